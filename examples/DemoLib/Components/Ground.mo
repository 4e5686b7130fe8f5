within DemoLib.Components;
model Ground "Zero potential"
  DemoLib.Interfaces.Pin p;
equation
  p.v = 0;
end Ground;
