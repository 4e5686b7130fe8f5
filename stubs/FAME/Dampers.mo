// Stand-in for the FAME library, written for this project's tool tests: port dampers.
within FAME;
package Dampers
  model ElectricalWithConnectEquations
    type Modes = enumeration(Nominal, OpenConnection, BadConnection, ShortToGround);
    parameter Modes mode = Modes.Nominal;
    parameter Real amount = 0;
    Interfaces.ElectricalPin port_a, port_b;
  equation
    port_a.i + port_b.i = 0;
    if mode == Modes.OpenConnection then
      port_a.i = 0;
    elseif mode == Modes.ShortToGround then
      port_b.v = (1 - amount) * port_a.v;
    else
      port_a.v - port_b.v = (if mode == Modes.BadConnection then 1e3 * amount else 0) * port_a.i;
    end if;
  end ElectricalWithConnectEquations;
  model RotationalWithConnectEquations
    type Modes = enumeration(Nominal, Stick, Broken);
    parameter Modes mode = Modes.Nominal;
    parameter Real amount = 0;
    Interfaces.RotationalFlange port_a, port_b;
  equation
    port_a.tau + port_b.tau = (if mode == Modes.Stick then amount * port_a.tau else 0);
    0 = if mode == Modes.Broken then port_a.tau else port_a.phi - port_b.phi;
  end RotationalWithConnectEquations;
  model TranslationalWithConnectEquations
    type Modes = enumeration(Nominal, Stick, Broken);
    parameter Modes mode = Modes.Nominal;
    parameter Real amount = 0;
    Interfaces.TranslationalFlange port_a, port_b;
  equation
    port_a.f + port_b.f = (if mode == Modes.Stick then amount * port_a.f else 0);
    0 = if mode == Modes.Broken then port_a.f else port_a.s - port_b.s;
  end TranslationalWithConnectEquations;
  model FluidHeatWithConnectEquations
    type Modes = enumeration(Nominal, Leak, Obstruction);
    parameter Modes mode = Modes.Nominal;
    parameter Real amount = 0;
    parameter Integer medium = 1;
    Interfaces.FluidHeatPort port_a(medium = medium), port_b(medium = medium);
  equation
    port_a.h = port_b.h;
    port_a.H_flow + port_b.H_flow = 0;
    port_a.m_flow + port_b.m_flow = (if mode == Modes.Leak then amount * port_a.m_flow else 0);
    0 = if mode == Modes.Obstruction then port_a.m_flow else port_a.p - port_b.p;
  end FluidHeatWithConnectEquations;
  model ThermalWithConnectEquations
    type Modes = enumeration(Nominal, Leak, Rupture);
    parameter Modes mode = Modes.Nominal;
    parameter Real amount = 0;
    Interfaces.HeatPort port_a, port_b;
  equation
    port_a.Q_flow + port_b.Q_flow = (if mode == Modes.Leak then amount * port_a.Q_flow else 0);
    0 = if mode == Modes.Rupture then port_a.Q_flow else port_a.T - port_b.T;
  end ThermalWithConnectEquations;
  model HydraulicWithConnectEquations
    type Modes = enumeration(Nominal, Leak, Rupture);
    parameter Modes mode = Modes.Nominal;
    parameter Real amount = 0;
    Interfaces.HydraulicPort port_a, port_b;
  equation
    port_a.V_flow + port_b.V_flow = (if mode == Modes.Leak then amount * port_a.V_flow else 0);
    0 = if mode == Modes.Rupture then port_a.V_flow else port_a.p - port_b.p;
  end HydraulicWithConnectEquations;
  model FluidWithConnectEquations
    type Modes = enumeration(Nominal, Leak, Rupture);
    parameter Modes mode = Modes.Nominal;
    parameter Real amount = 0;
    Interfaces.FluidPort port_a, port_b;
  equation
    port_a.m_flow + port_b.m_flow = (if mode == Modes.Leak then amount * port_a.m_flow else 0);
    0 = if mode == Modes.Rupture then port_a.m_flow else port_a.p - port_b.p;
  end FluidWithConnectEquations;
  model ElectricalWithConnectEquationsAasP extends ElectricalWithConnectEquations; end ElectricalWithConnectEquationsAasP;
  model ElectricalWithoutConnectEquations extends ElectricalWithConnectEquations; end ElectricalWithoutConnectEquations;
  model ElectricalWithoutConnectEquationsAasP extends ElectricalWithConnectEquations; end ElectricalWithoutConnectEquationsAasP;
  model RotationalWithConnectEquationsAasP extends RotationalWithConnectEquations; end RotationalWithConnectEquationsAasP;
  model RotationalWithoutConnectEquations extends RotationalWithConnectEquations; end RotationalWithoutConnectEquations;
  model RotationalWithoutConnectEquationsAasP extends RotationalWithConnectEquations; end RotationalWithoutConnectEquationsAasP;
  model TranslationalWithConnectEquationsAasP extends TranslationalWithConnectEquations; end TranslationalWithConnectEquationsAasP;
  model TranslationalWithoutConnectEquations extends TranslationalWithConnectEquations; end TranslationalWithoutConnectEquations;
  model TranslationalWithoutConnectEquationsAasP extends TranslationalWithConnectEquations; end TranslationalWithoutConnectEquationsAasP;
  model FluidHeatWithConnectEquationsAasP extends FluidHeatWithConnectEquations; end FluidHeatWithConnectEquationsAasP;
  model FluidHeatWithoutConnectEquations extends FluidHeatWithConnectEquations; end FluidHeatWithoutConnectEquations;
  model FluidHeatWithoutConnectEquationsAasP extends FluidHeatWithConnectEquations; end FluidHeatWithoutConnectEquationsAasP;
  model ThermalWithConnectEquationsAasP extends ThermalWithConnectEquations; end ThermalWithConnectEquationsAasP;
  model ThermalWithoutConnectEquations extends ThermalWithConnectEquations; end ThermalWithoutConnectEquations;
  model ThermalWithoutConnectEquationsAasP extends ThermalWithConnectEquations; end ThermalWithoutConnectEquationsAasP;
  model HydraulicWithConnectEquationsAasP extends HydraulicWithConnectEquations; end HydraulicWithConnectEquationsAasP;
  model HydraulicWithoutConnectEquations extends HydraulicWithConnectEquations; end HydraulicWithoutConnectEquations;
  model HydraulicWithoutConnectEquationsAasP extends HydraulicWithConnectEquations; end HydraulicWithoutConnectEquationsAasP;
  model FluidWithConnectEquationsAasP extends FluidWithConnectEquations; end FluidWithConnectEquationsAasP;
end Dampers;
