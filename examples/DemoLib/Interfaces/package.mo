within DemoLib;
package Interfaces "Connectors and partial models"
end Interfaces;
