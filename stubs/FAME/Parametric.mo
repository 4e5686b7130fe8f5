// Stand-in for the FAME library, written for the C2M2L tools' tests: bases of FF5's _famefaults_<param> models.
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
