// Stand-in for the FAME library, written for this project's tool tests.
within;
package FAME "Fault components named by FF5: dampers, bridges, parametric faults"
end FAME;
