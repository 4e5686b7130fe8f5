within DemoLib.Components;
model Switch "Conducts while closed"
  extends DemoLib.Interfaces.OnePort;
  parameter DemoLib.Resistance Ron = 1e-5 "Resistance when closed";
  input Boolean closed;
  Real g "Conductance";
algorithm
  g := if closed then 1 / Ron else 0;
equation
  if closed then
    v = Ron * p.i;
  else
    p.i = g * v;
  end if;
end Switch;
