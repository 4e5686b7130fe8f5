// Stand-in for the FAME library, written for this project's tool tests: two-port bridges.
within FAME;
package Bridges
  model Electrical
    type Modes = enumeration(Nominal, Shorted);
    parameter Modes mode = Modes.Nominal;
    parameter Real amount = 0;
    Interfaces.ElectricalPin port_a, port_b;
  equation
    port_a.i + port_b.i = 0;
    if mode == Modes.Shorted then
      port_a.v - port_b.v = 1e3 * (1 - amount) * port_a.i;
    else
      port_a.i = 0;
    end if;
  end Electrical;
  model ElectricalAmountAsParameter
    extends Electrical;
  end ElectricalAmountAsParameter;
end Bridges;
