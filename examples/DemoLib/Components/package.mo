within DemoLib;
package Components "Basic components"
  import DemoLib.Interfaces.*;
end Components;
