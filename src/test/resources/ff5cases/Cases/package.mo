package Cases "One model per FF5 case"
  type Voltage = Real(unit="V");
  type Current = Real(unit="A");
  connector Pin
    Voltage v;
    flow Current i;
  end Pin;
  partial model TwoPin
    Pin p;
    Pin n;
    Real v;
  equation
    v = p.v - n.v;
    0 = p.i + n.i;
  end TwoPin;
  model Drifting "a fault row for a variable or an Integer leaves the others"
    parameter Real R = 1;
    parameter Integer N = 1;
    Real x;
  equation
    x = R;
  end Drifting;
  model Heat
  end Heat;
  model HeatAlias = Heat;
  model M "a short superclass first"
    extends HeatAlias;
    extends TwoPin;
  end M;
  model Bus "a scalar and an array port"
    Pin p[2];
    Pin n;
  equation
    p[1].v = n.v;
  end Bus;
  model Open "an open dimension"
    Pin p[:];
    Pin n;
  equation
    p[1].v = n.v;
  end Open;
  model Pair "two array ports"
    Pin p[2];
    Pin n[3];
  equation
    p[1].v = n[1].v;
  end Pair;
  model Opens "two open dimensions"
    Pin p[:];
    Pin n[:];
  equation
    p[1].v = n[1].v;
  end Opens;
  model BaseMod
    extends TwoPin;
    parameter Real R(min = 0) = 1;
  equation
    v = R * p.i;
  end BaseMod;
  model ModVal "a modification with a value"
    extends BaseMod(R(min = 1) = 5);
  end ModVal;
  model ModAgain "a modification of a modified superclass"
    extends ModVal(R(min = 2) = 7);
  end ModAgain;
  package Wrapped
    connector Pin
      extends Cases.Pin;
    end Pin;
    model Two "ports of a connector named as its superclass"
      Pin p;
      Pin n;
    equation
      p.v = n.v;
    end Two;
  end Wrapped;
  connector C
    Voltage v;
    flow Current i[2];
    Current aux;
  end C;
  model TwoC "a flow array and a scalar non-flow are no power port"
    C a;
    C b;
  equation
    a.v = b.v;
  end TwoC;
end Cases;
