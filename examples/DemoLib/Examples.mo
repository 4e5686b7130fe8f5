within DemoLib;
package Examples "Circuits"
  model RCCircuit "A resistor charging a capacitor"
    Sources.ConstantVoltage src(V = 5) "From the library path";
    DemoLib.Components.Resistor r(R = 100);
    DemoLib.Components.Capacitor c(C = 0.01);
    DemoLib.Components.Ground g;
    Real u "Limited time";
  equation
    u = Functions.limit(time, 0, 1);
    connect(src.p, r.p);
    connect(r.n, c.p);
    connect(c.n, g.p);
    connect(src.n, g.p);
  end RCCircuit;
end Examples;
