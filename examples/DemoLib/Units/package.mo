within DemoLib;
package Units "Derived types; its directory holds only this package.mo"
  type Power = Real(unit = "W");
  type Potential = DemoLib.Voltage;
  type Drop = Units.Potential;
end Units;
