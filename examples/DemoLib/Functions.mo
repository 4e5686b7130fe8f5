within DemoLib;
package Functions "Functions with algorithms"
  function limit "Clamps x to [lo, hi]"
    input Real x;
    input Real lo = -1;
    input Real hi = 1;
    output Real y;
  algorithm
    y := x;
    if x > hi then
      y := hi;
    elseif x < lo then
      y := lo;
    end if;
  end limit;
end Functions;
