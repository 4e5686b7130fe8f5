within;
package Sources "A second library, found through the library path"
  model ConstantVoltage "Source of constant voltage"
    extends DemoLib.Interfaces.OnePort;
    parameter DemoLib.Voltage V = 1 "Value of the voltage";
  equation
    v = V;
  end ConstantVoltage;
end Sources;
