within DemoLib.Components;
model Capacitor "Ideal capacitor"
  extends DemoLib.Interfaces.OnePort(v(start = 0));
  parameter Real C(unit = "F") = 1e-3;
equation
  i = C * der(v);
end Capacitor;
