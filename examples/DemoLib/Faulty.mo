within DemoLib;
package Faulty "Models holding fault components, as the fault augmentor writes them"
  model FaultyResistor "A resistor with a damper on each pin"
    DemoLib.Interfaces.Pin p;
    DemoLib.Interfaces.Pin n;
    DemoLib.Components.Resistor r(R = 10);
    FAME.Dampers.ElectricalWithConnectEquations _famefault_p;
    FAME.Dampers.ElectricalWithConnectEquations _famefault_n;
  equation
    connect(p, _famefault_p.port_a);
    connect(_famefault_p.port_b, r.p);
    connect(n, _famefault_n.port_a);
    connect(_famefault_n.port_b, r.n);
  end FaultyResistor;
  model Divider "Two faulty resistors in series; r1.n and r2.p share one connect equation"
    FaultyResistor r1;
    FaultyResistor r2;
    DemoLib.Components.Ground g;
  equation
    connect(r1.n, r2.p);
    connect(r2.n, g.p);
    connect(r1.p, g.p);
  end Divider;
end Faulty;
