within;
package DemoLib "A small electrical library for the tools' examples"
  type Voltage = Real(unit = "V") "Electric potential";
  type Current = Real(unit = "A") "Electric current";
  type Resistance = Real(unit = "Ohm", min = 0);
  constant Real pi = 3.14159;
  annotation(Documentation(info = "<html>Example library</html>"));
end DemoLib;
