within DemoLib;
package Examples "Circuits"
  model RCCircuit "A resistor charging a capacitor"
    DemoLib.Components.Resistor r(R = 100);
    DemoLib.Components.Capacitor c(C = 0.01);
    DemoLib.Components.Ground g;
    Real u = DemoLib.Functions.limit(time, 0, 1) "Source";
  equation
    r.p.v = u;
    connect(r.n, c.p);
    connect(c.n, g.p);
  end RCCircuit;
end Examples;
