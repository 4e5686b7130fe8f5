within DemoLib.Components;
model Lamp "A resistor that reports its power; its pins are used in connect equations"
  DemoLib.Interfaces.Pin p;
  DemoLib.Interfaces.Pin n;
  Resistor r(R = 50);
  Real power "Dissipated power";
equation
  connect(p, r.p);
  connect(r.n, n);
  power = r.v * r.i;
end Lamp;
