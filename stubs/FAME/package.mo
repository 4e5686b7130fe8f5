// Stand-in for the FAME library, written for the C2M2L tools' tests; it is not the maker's library.
within;
package FAME "Fault components named by FF5: dampers, bridges, parametric faults"
end FAME;
