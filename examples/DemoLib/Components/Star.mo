within DemoLib.Components;
model Star "Three resistors joined at one node"
  DemoLib.Interfaces.Pin p[3];
  DemoLib.Interfaces.Pin n;
  parameter DemoLib.Resistance R = 1;
equation
  for k in 1:3 loop
    p[k].v - n.v = R * p[k].i;
  end for;
  sum(p.i) + n.i = 0;
end Star;
