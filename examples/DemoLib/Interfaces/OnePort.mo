within DemoLib.Interfaces;
partial model OnePort "Component with two electrical pins"
  DemoLib.Voltage v "Voltage drop between the pins";
  DemoLib.Current i "Current from p to n";
  Pin p;
  Pin n;
equation
  v = p.v - n.v;
  0 = p.i + n.i;
  i = p.i;
end OnePort;
