within DemoLib.Components;
model Resistor "Ideal linear resistor"
  extends DemoLib.Interfaces.OnePort;
  parameter DemoLib.Resistance R = 1 "Resistance";
equation
  v = R * i;
end Resistor;
