package CaseLib "Cases for the fault and call tools"
  function f
    input Real x;
    output Real y;
  algorithm
    y := x;
  end f;
  function g
    input Real x;
    output Real y;
  algorithm
    y := -x;
  end g;
  function h
    input Real x;
    output Real y;
  algorithm
    y := 2 * x;
  end h;
  model Calls "Calls in an if test, an else branch and the argument of a call equation"
    Real x = time;
    Real y;
  equation
    if f(x) > 0 then
      y = x;
    elseif x < -1 then
      y = -x;
    else
      y = g(x);
    end if;
    assert(h(x) > -1, "h(x) out of range");
  end Calls;
  model Part "Two pins, each behind a damper"
    FAME.Interfaces.ElectricalPin p, n;
    FAME.Dampers.ElectricalWithConnectEquations _famefault_p, _famefault_n;
  equation
    connect(p, _famefault_p.port_a);
    connect(_famefault_p.port_b, _famefault_n.port_b);
    connect(n, _famefault_n.port_a);
  end Part;
  model Empty
  end Empty;
  model EmptyAlias = Empty;
  model Pair "Two parts sharing one connect equation, on a short superclass"
    extends EmptyAlias;
    Part q, r;
  equation
    connect(q.p, r.p);
  end Pair;
  model Top "A damper on the model's own pin and a part behind the same connect equation"
    FAME.Interfaces.ElectricalPin p;
    FAME.Dampers.ElectricalWithConnectEquations _famefault_p;
    Part r;
  equation
    connect(p, r.p);
  end Top;
  model Swapped "A part whose damper the component's own modification redeclares"
    Part r(redeclare FAME.Bridges.Electrical _famefault_p);
  end Swapped;
end CaseLib;
