within DemoLib.Interfaces;
connector Pin "Pin of an electrical component"
  DemoLib.Voltage v "Potential at the pin";
  flow DemoLib.Current i "Current flowing into the pin";
end Pin;
