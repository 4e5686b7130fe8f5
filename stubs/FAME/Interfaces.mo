// Stand-in for the FAME library, written for this project's tool tests: connectors.
within FAME;
package Interfaces
  type Voltage = Real(unit="V");
  type Current = Real(unit="A");
  type Angle = Real(unit="rad");
  type Torque = Real(unit="N.m");
  type Position = Real(unit="m");
  type Force = Real(unit="N");
  type Temperature = Real(unit="K");
  type HeatFlowRate = Real(unit="W");
  type Pressure = Real(unit="Pa");
  type MassFlowRate = Real(unit="kg/s");
  type VolumeFlowRate = Real(unit="m3/s");
  type SpecificEnthalpy = Real(unit="J/kg");
  connector ElectricalPin
    Voltage v;
    flow Current i;
  end ElectricalPin;
  connector RotationalFlange
    Angle phi;
    flow Torque tau;
  end RotationalFlange;
  connector TranslationalFlange
    Position s;
    flow Force f;
  end TranslationalFlange;
  connector HeatPort
    Temperature T;
    flow HeatFlowRate Q_flow;
  end HeatPort;
  connector HydraulicPort
    Pressure p;
    flow VolumeFlowRate V_flow;
  end HydraulicPort;
  connector FluidPort
    Pressure p;
    flow MassFlowRate m_flow;
  end FluidPort;
  connector FluidHeatPort
    parameter Integer medium = 1;
    Pressure p;
    flow MassFlowRate m_flow;
    SpecificEnthalpy h;
    flow HeatFlowRate H_flow;
  end FluidHeatPort;
end Interfaces;
