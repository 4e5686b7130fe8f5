// Stand-in for the FAME library, written for this project's tool tests: parameter faults.
within FAME;
package Parametric
  partial model BaseParametricFault "subclass adds Modes, mode and y = f(u)"
    replaceable type ParamType = Real;
    input ParamType u "nominal value";
    output ParamType y "value in use";
    input Real amount = 0 "fault amount, may vary in time";
  end BaseParametricFault;
  partial model BaseParametricFaultAmountAsParameter
    replaceable type ParamType = Real;
    input ParamType u;
    output ParamType y;
    parameter Real amount = 0;
  end BaseParametricFaultAmountAsParameter;
end Parametric;
