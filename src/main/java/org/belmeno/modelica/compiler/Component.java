/*
 * Component ties a component declaration to its declared type, that type resolved to a full class,
 * and the class it was found in. Static helpers walk class declarations. componentsWithUnit
 * collects non-parameter components whose type carries a given unit. elementType uses it to sort a
 * type into a physical domain. componentsForClass flattens a class into components keyed by dotted
 * path, recursing through superclasses and component types and applying redeclarations and
 * modifications combined by mergeModifications. getFQCN prefixes a class name with the within
 * clause of the stored definition that holds it.
 */
package org.belmeno.modelica.compiler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.logging.Logger;

public class Component {
	public ComponentDecl comp;
	/**
	 * Declared type, possibly a short class alias.
	 */
	public ClassDecl otyp;
	public FullClassDecl typ;
	/**
	 * Class in which the component declaration was found.
	 */
	public FullClassDecl model;

	public Component(ComponentDecl comp, ClassDecl otyp, FullClassDecl model) {
		this.comp = comp;
		this.otyp = otyp;
		this.model = model;
		ClassDecl c = otyp;
		// Each short class declaration is followed through its first superclass; a chain that ends
		// in something other than a full class leaves typ null.
		while (c instanceof ShortClassDecl) {
			c = c.superClasses().get(0).findClassDecl();
		}
		if (c instanceof FullClassDecl) {
			this.typ = (FullClassDecl) c;
		} else {
			this.typ = null;
		}
	}

	/**
	 * Requires at least one scalar component with the unit; the flow variant below also needs that
	 * match to be a flow component.
	 */
	public boolean hasComponentWithUnit(String unit) {
		return hasComponentWithUnit(unit, false, true);
	}

	public boolean hasFlowComponentWithUnit(String unit) {
		return hasComponentWithUnit(unit, true, true);
	}

	/**
	 * Missing subscript lists count as empty, so a component is scalar only when neither its own
	 * nor its type's subscripts have entries.
	 */
	public boolean isScalar() {
		ArraySubscripts s = comp.getVarArraySubscripts();
		ArraySubscripts t = comp.getTypeArraySubscripts();
		return (s == null || s.getNumSubscript() == 0) && (t == null || t.getNumSubscript() == 0);
	}

	private static void debug(String format, Object... parms) {
		System.err.println(String.format(format, parms));
	}

	/**
	 * otyp must be a full class here, or the cast throws ClassCastException. With isScalar, at
	 * least one match must be scalar; with isFlow, some match must be flow and, when isScalar is
	 * set, also scalar. Example: a scalar potential v and an array flow i with both flags give
	 * one_scalar true, then false from the flow loop.
	 */
	public boolean hasComponentWithUnit(String unit, boolean isFlow, boolean isScalar) {
		Map<String, Component> comps = componentsWithUnit((FullClassDecl) otyp, unit);
		if (comps.size() < 1) {
			return false;
		}
		if (isScalar) {
			boolean one_scalar = false;
			for (Component c : comps.values()) {
				if (c.isScalar()) {
					one_scalar = true;
				}
			}
			if (!one_scalar) {
				return false;
			}
		}
		if (isFlow) {
			for (Component c : comps.values()) {
				if (c.comp.isFlow() && (!isScalar || c.isScalar())) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Domains are tested in a fixed order and the first match wins, so a type with V and flow A is
	 * Electrical whatever else it has. FluidHeat is tested before Fluid because Fluid's test is a
	 * subset of it. Returns null when nothing matches.
	 */
	public String elementType() {
		if (hasComponentWithUnit("V") && hasFlowComponentWithUnit("A")) {
			return "Electrical";
		}
		if (hasComponentWithUnit("rad") && hasFlowComponentWithUnit("N.m") && !hasFlowComponentWithUnit("N")) {
			return "Rotational";
		}
		if (hasComponentWithUnit("m") && hasFlowComponentWithUnit("N") && !hasFlowComponentWithUnit("N.m")) {
			return "Translational";
		}
		if (hasComponentWithUnit("Pa") && hasFlowComponentWithUnit("kg/s") && hasComponentWithUnit("J/kg") && hasFlowComponentWithUnit("W")) {
			return "FluidHeat";
		}
		if (hasComponentWithUnit("K") && hasFlowComponentWithUnit("W")) {
			return "Thermal";
		}
		if (hasComponentWithUnit("Pa") && hasFlowComponentWithUnit("m3/s")) {
			return "Hydraulic";
		}
		if (hasComponentWithUnit("Pa") && hasFlowComponentWithUnit("kg/s")) {
			return "Fluid";
		}
		return null;
	}

	/**
	 * Class names treated as primitives; components typed by them are skipped by both collectors
	 * below.
	 */
	static public HashSet<String> PrimitiveTypes = new HashSet<String>();
	static {
		PrimitiveTypes.add("RealType");
		PrimitiveTypes.add("IntegerType");
		PrimitiveTypes.add("BooleanType");
		PrimitiveTypes.add("EnumType");
		PrimitiveTypes.add("StringType");
	}

	/**
	 * Depth-first search from current through nested classes, descending only into classes whose
	 * restriction prints as package. It returns the within text, empty when absent, once cd is
	 * reached, or null when cd is not under current.
	 */
	static String getWithin2(Within w, FullClassDecl current, ClassDecl cd) {
		if (current == cd) {
			return w == null ? "" : w.toString();
		}
		if (current.getRestriction().toString().equals("package")) {
			for (ClassDecl c : current.getClassDeclList()) {
				if (c instanceof FullClassDecl) {
					String v = getWithin2(w, (FullClassDecl) c, cd);
					if (v != null) return v;
				}
			}
		}
		return null;
	}

	/**
	 * Checks every top-level full class of each stored definition; falls back to the empty string
	 * when cd lies under none of them.
	 */
	private static String getWithin(ClassDecl cd) {
		for (StoredDefinition sd : ((SourceRoot) cd.root()).getProgram().getUnstructuredEntitys()) {
			Within w = sd.hasWithin() ? sd.getWithin() : null;
			for (Element e : sd.getElements()) {
				if (e instanceof FullClassDecl) {
					String within = getWithin2(w, (FullClassDecl) e, cd);
					if (within != null) {
						return within;
					}
				}
			}
		}
		return "";
	}

	/**
	 * Example: within text a.b and qualified name C.D give a.b.C.D; with no within clause the
	 * result is just C.D.
	 */
	public static String getFQCN(ClassDecl cd) {
		String within = getWithin(cd);
		if (within.length() > 0) {
			within += ".";
		}
		return within + cd.qualifiedName().toString();
	}
	
	/**
	 * Walks parent links upward past non-class nodes; returns null once the tree top is passed.
	 */
	protected static ClassDecl findEnclosingClass(ClassDecl cd) {
	    ASTNode n = cd;
	    while (n != null) {
	        n = n.getParent();
            if (n instanceof ClassDecl) {
                return (ClassDecl)n;
            }
	    }
	    return null;
	}
	
	// resolves a possibly dotted class name, searching outwards from the given class for the first part
	protected static ClassDecl findClass(ClassDecl reference, String classname) {
	    // For A.B.C, A is looked up in reference and then in each enclosing class outward; B.C is
	    // then resolved recursively starting from the class found for A.
	    if (classname.contains(".")) {
            String[] parts = classname.split("\\.");
            ClassDecl c=null;
            for (ClassDecl currentScope = reference; currentScope != null; currentScope = findEnclosingClass(currentScope)) {
                c = currentScope.simpleLookupClassMemberScope(parts[0]);
                if (c != null && ! c.isUnknown()) {
                    break;
                }
            }
            if (c != null && ! c.isUnknown()) {
                return findClass(c, classname.substring(parts[0].length()+1));
            }
            // A first part found in no scope yields the program's unknown class declaration rather
            // than null.
            return ((SourceRoot) reference.root()).getProgram().getUnknownClassDecl();
        } else {
            // Undotted names are looked up only in reference's own member scope, not outward.
            return reference.simpleLookupClassMemberScope(classname);
        }
	}


	/**
	 * Type resolution tries findClass from cd, then the class name's own lookup, then a dotted
	 * lookup in the program. Unresolved types are logged and skipped.
	 */
	public static Map<String,Component> componentsWithUnit(FullClassDecl cd, String unitname) {
		HashSet<Component> comps = new HashSet();
		for (ComponentDecl comp : cd.components()) {
			if (comp.isParameter() || comp.isConstant()) {
				continue;
			}
			String cn2 = comp.getClassName().toString();
			if (PrimitiveTypes.contains(cn2)) {
				continue;
			}
			ClassDecl cd2 = findClass(cd, cn2);
			if (cd2.isUnknown()) {
			    cd2 = comp.getClassName().findClassDecl();
			}
			if (cd2.isUnknown()) {
		        cd2 = ((SourceRoot) cd.root()).getProgram().simpleLookupClassDotted(cn2);
			}
			if (cd2.isUnknown()) {
				FullClassDecl.log.warning("Can't find type for component '" + comp.name() + "' of type " + cn2 + " in " + cd.name());
			} else {
				String unittype = null;
				// Along the alias chain, the first unit modification met wins, nearest alias
				// first. Example: an alias with unit="V" over another alias with a different unit
				// yields V.
				while (cd2 instanceof ShortClassDecl) {
					if (unittype == null) {
						ExtendsClauseShortClass ecsc = ((ShortClassDecl) cd2).getExtendsClauseShortClass();
						ClassModification cmod = ecsc.hasClassModification() ? ecsc.getClassModification() : null;
						if (cmod != null) {
							for (Argument arg : cmod.getArguments()) {
								if (unittype == null) {
								    if (arg instanceof ComponentModification) {
    									if ((((ComponentModification) arg).getName().toString().equals("unit")) && ((ComponentModification) arg).hasModification()) {
    										// The unit modification's expression must be a string
    										// literal value, or the casts throw
    										// ClassCastException.
    										unittype = ((StringLitExp) ((ValueModification) ((ComponentModification) arg).getModification()).getExp()).getSTRING();
    									}
								    }
    						    }
							}
						}
					}
					cd2 = cd2.superClasses().get(0).findClassDecl();
				}
				// When no alias supplied a unit, the resolved class's own unit parameter is
				// compared instead; the search stops at the first parameter named unit, matching
				// or not.
				if (unittype != null) {
					if (unittype.equals(unitname)) {
						comps.add(new Component(comp, (FullClassDecl) cd2, cd));
					}
				} else {
					for (ComponentDecl comp2 : cd2.components()) {
						if (comp2.isParameter() && comp2.name().equals("unit") && comp2.hasModification()
								&& comp2.getModification() instanceof ValueModification) {
							if (((ValueModification) comp2.getModification()).getExp().toString().equals(unitname)) {
								comps.add(new Component(comp, (FullClassDecl) cd2, cd));
							}
							break;
						}
					}
				}
			}
		}
		// Components inherited through full-class superclasses are added recursively; primitive
		// superclasses and cd itself are skipped.
		for (ExtendsClause e : cd.superClasses()) {
			ClassDecl c = e.findClassDecl();
			if (c instanceof FullClassDecl) {
					// The class itself as its superclass is skipped to avoid recursing into itself.
					if (!c.isPrimitive() && c != cd) {
						comps.addAll(componentsWithUnit((FullClassDecl) c, unitname).values());
					}
			}
		}
		// Keyed by simple name, so when cd and a superclass share a component name the map keeps
		// whichever the set's unordered iteration reaches last.
		HashMap<String, Component> mapped = new HashMap();
		for (Component c : comps) {
			mapped.put(c.comp.name(), c);
		}
		return mapped;
	}

	/**
	 * Maps each redeclared name to a copy of the new declaration, with its location kept and its
	 * redeclare marker cleared; a null cm gives an empty map.
	 */
	private static HashMap<String,ComponentDecl> parseRedeclarations(ClassModification cm) {
		HashMap<String,ComponentDecl> mods = new HashMap<String,ComponentDecl>();
		if (cm != null) {
			for (Argument arg : cm.getArgumentsNoTransform()) {
				if (arg instanceof ComponentRedeclare) {
					ComponentDecl cdecl = ((ComponentRedeclare)arg).getComponentDecl();
					ComponentDecl cdecl2 = cdecl.fullCopy();
					cdecl2.setLocationNoTree(cdecl);
					cdecl2.setRedeclareOpt(new Opt<Redeclare>());
					mods.put(((ComponentRedeclare)arg).getName().name(), cdecl2);
				}
			}
		}
		return mods;
	}

	/**
	 * A later argument for the same name replaces an earlier one; copies keep the source location.
	 */
	private static HashMap<String,ComponentModification> parseComponentMods(ClassModification cm) {
		HashMap<String,ComponentModification> mods = new HashMap<String,ComponentModification>();
		if (cm != null) {
			for (Argument arg : cm.getArgumentList()) {
				if (arg instanceof ComponentModification) {
					ComponentModification cm2 = (ComponentModification)arg.fullCopy();
					cm2.setLocationNoTree(arg);
					mods.put(((ComponentModification)arg).getName().name(), cm2);
				}
			}
		}
		return mods;
	}

	/**
	 * cm2 takes precedence over cm1. If either is null, the other is returned uncopied. Otherwise
	 * both are copied and normalised: a class modification becomes a complete modification with no
	 * value, and a component modification contributes its inner modification.
	 */
	private static Opt<Modification> mergeModifications(ClassDecl top, ClassDecl c, Modification cm1, Modification cm2) {
		// returns cm, merging m1 and m2
		Modification cm = cm2 == null ? null : (Modification)cm2.fullCopy();
		if (cm == null) return cm1 == null ? new Opt() : new Opt(cm1); 
		cm.setLocationNoTree(cm2);
		// merged modification, the result of merging m1 and m2.
		Modification m = cm1 == null ? null : (Modification)cm1.fullCopy();
		if (m == null) return cm2 == null ? new Opt() : new Opt(cm2);  
		m.setLocationNoTree(cm1);
		Modification m2 = null;
		if (cm instanceof ValueModification || cm instanceof CompleteModification) {
			m2 = cm;
		} else if (cm instanceof ComponentModification) {
			m2 = ((ComponentModification)cm).getModification();
		} else if (cm instanceof ClassModification) {
			m2 = new CompleteModification((ClassModification)cm, new Opt<ValueModification>());
			m2.setLocationNoTree(cm2);
		}
		if (m instanceof ClassModification) {
			m = new CompleteModification((ClassModification)m, new Opt<ValueModification>());
			m.setLocationNoTree(cm1);
		}
		// Complete inner and value outer: a copy of the inner keeps its class modification and
		// takes the outer value.
		if (m instanceof CompleteModification && m2 instanceof ValueModification) {
			Modification m3 = (Modification)m.fullCopy();
			((CompleteModification)m3).setValueModification(((ValueModification)m2).fullCopy());
			m3.setLocationNoTree(m);
			m2 = m3; 
		} else if (m instanceof ValueModification && m2 instanceof ValueModification) {
			// both are plain values, m2 is kept as it is
		} else if (m instanceof ValueModification && m2 instanceof CompleteModification) {
			// Value inner and complete outer: the inner value fills in only when the outer has
			// none.
			Modification m3 = (Modification)m.fullCopy();
			m3.setLocationNoTree(m);
			if (((CompleteModification)m2).hasValueModification()) {
				// m2 keeps its own value
			} else {
				// m2 has no value of its own, so the one from m is used
				((CompleteModification)m2).setValueModification((ValueModification)m3);
			}
		} else if (m instanceof CompleteModification && m2 instanceof CompleteModification) {
			// Both complete: an outer value replaces the inner one on a copy of the inner before
			// the class modifications are combined.
			if (((CompleteModification)m2).hasValueModification()) {
				Modification m3 = (Modification)m.fullCopy();
				m3.setLocationNoTree(m);
				ValueModification m4 = ((CompleteModification)m2).getValueModification().fullCopy();
				m4.setLocationNoTree(m2);
				((CompleteModification)m3).setValueModification(m4);
				m = m3;
			}
			ClassModification clmod1 = ((CompleteModification)m).getClassModification();
			ClassModification clmod2 = ((CompleteModification)m2).getClassModification();
			// With no inner class modification, the outer one is attached to a copy of the inner
			// and that copy becomes the result.
			if (clmod1 == null) {
				if (clmod2 != null) {
					Modification m3 = (Modification)m.fullCopy();
					m3.setLocationNoTree(m);
					((CompleteModification)m3).setClassModification(clmod2);
					m2 = m3;
				}
			} else {
				// Arguments are merged by name, outer after inner so it wins: inner (a=1, b=2) and
				// outer (b=3) give a=1, b=3. The new list follows HashMap order, not source order.
				if (clmod2 != null) {
					HashMap<String, NamedModification> mods = new HashMap<String,NamedModification>();
					for (Argument arg : clmod1.getArgumentList()) {
						if (! (arg instanceof NamedModification)) {
							// Any argument that is not a named modification ends the process with
							// status 1.
							System.err.printf("  non-NamedModification: %s.%s, %s\n    [%s] %s\n", top.qualifiedName(), c.name(), c.qualifiedName(), arg.getClass().getName(), arg);
							System.exit(1);
						}
						mods.put(((NamedModification)arg).getName().toString(), (NamedModification)arg);
					}
					for (Argument arg : clmod2.getArgumentList()) {
						if (! (arg instanceof NamedModification)) {
							System.err.printf("  non-NamedModification: %s.%s, %s\n    [%s] %s\n", top.qualifiedName(), c.name(), c.qualifiedName(), arg.getClass().getName(), arg);
							System.exit(1);
						}
						mods.put(((NamedModification)arg).getName().toString(), (NamedModification)arg);
					}
					List<Argument> newargs = new List();
					for (java.util.Map.Entry<String, NamedModification> value : mods.entrySet()) {
						NamedModification nm = (NamedModification)value.getValue().fullCopy();
						nm.setLocationNoTree(value.getValue());
						newargs.add(nm);
					}
					clmod1.setArgumentList(newargs);
				}
				// The merged inner copy is the result in this branch.
				m2 = m;
			}
		} else {
			// m2 is null here when normalising the outer produced nothing, for example a component
			// modification without its own modification, and then the inner is used; any other
			// pairing ends the process.
			if (m2 == null) {
				m2 = m;
			} else {
				System.err.printf("should never happen!  mergeModifications(%s.%s, %s\n    [%s] %s\n    [%s] %s)\n",
					top.qualifiedName(), c.name(), c.qualifiedName(),
					m.getClass().getName(), m,
					(m2 != null) ? m2.getClass().getName() : "", m2);
				System.exit(1);
			}
		}
		return m2 == null ? new Opt() : new Opt(m2);
	}

	/**
	 * The copy keeps the location but names its type by the resolved class's qualified name
	 * instead of as written.
	 */
	public static ComponentDecl cloneComponent(ComponentDecl c) {
		ComponentDecl copy = c.fullCopy();
		copy.setLocationNoTree(c);
		copy.setClassName(new ClassAccess(c.getClassName().findClassDecl().qualifiedName()));
		return copy;
	}

	/**
	 * Starts with no outer modification, cd as its own top class and no logger.
	 */
	public static Map<String, Component> componentsForClass(FullClassDecl cd, String prefix, boolean addAll, boolean directOnly, String typename) {
		return componentsForClass(cd, prefix, addAll, directOnly, typename, null, cd, null);
	}

	public static Map<String, Component> componentsForClass(FullClassDecl cd, String prefix) {
		return componentsForClass(cd, prefix, false, false, null, null, cd, null);
	}

	/**
	 * With addAll false, only leaf components are kept, under paths with no prefix.
	 */
	public static Map<String, Component> componentsForClass(FullClassDecl cd) {
		return componentsForClass(cd, "");
	}

	/**
	 * Superclasses are flattened first, so an own component with the same path overwrites an
	 * inherited one. cm is the modification applied from outside to cd's components and
	 * redeclarations. With addAll, every non-primitive component gets its own entry besides its
	 * subcomponents. typename keeps only components whose type or alias chain names it, and
	 * directOnly stops descent into component types. topclass feeds only mergeModifications' error
	 * output.
	 */
	public static Map<String, Component> componentsForClass(FullClassDecl cd, String prefix, boolean addAll, boolean directOnly, String typename, ClassModification cm, FullClassDecl topclass, Logger logger) {
		HashMap<String, Component> comps = new HashMap<String, Component>();
			for (ExtendsClause e : cd.superClasses()) {
				String cn2 = e.getSuper().toString();
				ClassDecl cd2 = e.findClassDecl();
				if (cd2.isUnknown()) {
					cd2 = ((SourceRoot) cd.root()).getProgram().simpleLookupClassDotted(cn2);
				}
				if (cd2.isUnknown()) {
					FullClassDecl.log.warning("Can't find type for superclass '" + cn2 + "' in " + Component.getFQCN(cd));
				} else {
					if (cd2 instanceof FullClassDecl) {
						// A class listing itself as superclass is logged and skipped, preventing
						// endless recursion. A different object with the same qualified name is
						// skipped silently.
						if (cd2 == cd) {
							FullClassDecl.log.debug("%s is a supertype of %s\n", cd2.qualifiedName(), cd.qualifiedName());
						} else if (!cd2.qualifiedName().equals(cd.qualifiedName())) {
							ClassModification mod = null;
							// Example: extends B(x=1) under an outer modification (x=2) passes x=2
							// down to B; with no extends modification the outer cm passes through
							// unchanged.
							if (e.getClassModification() != null) {
								// we have a modification -- first combine any inherited classmod with ours...
								Modification mergedmod = mergeModifications(topclass == null ? cd : topclass, cd2, e.getClassModification(), cm).getChild(0);
								if (mergedmod != null) {
									if (mergedmod instanceof CompleteModification) {
										mod = ((CompleteModification)mergedmod).getClassModification();
									} else if (mergedmod instanceof ValueModification) {
										// this is just an assignment on the superclass.
										mod = null;
									} else if (mergedmod instanceof ClassModification) {
										mod = (ClassModification) mergedmod;
									} else {
										debug("unhandled case of mergedmod");
									}
								}
							} else {
								mod = cm;
							}
							comps.putAll(componentsForClass((FullClassDecl) cd2, prefix, addAll, directOnly, typename, mod, topclass == null ? cd : topclass, logger));
						}
					}
				}
			}
		// A null pointer while parsing is reported with a tree dump and stack trace, leaving no
		// redeclarations.
		HashMap<String, ComponentDecl> redeclarations = new HashMap<String, ComponentDecl>();
		try {
			redeclarations = parseRedeclarations(cm);
		} catch (NullPointerException e) {
		    debug("Can't parse %s", cm);
		    cm.dumpTree("");
		    e.printStackTrace(System.err);
		}
		HashMap<String, ComponentModification> mods = parseComponentMods(cm);

		for (ComponentDecl comp : cd.components()) {
			if (comp.name().equals("powerBalance")) {
			}
			// A redeclaration replaces the declared component. It is reattached to the original's
			// parent, and its modification is merged over the original's so the redeclared one
			// wins. It also inherits a conditional attribute it lacks.
			if (redeclarations.containsKey(comp.name())) {
				ComponentDecl comp2 = redeclarations.get(comp.name());
				comp2.setParent(comp.getParent());
				comp2.setModificationOpt(
						mergeModifications(
							topclass == null ? cd : topclass,
							cd,
					        comp.getModification(),
					        comp2.getModification())
						);
				// keep the conditional attribute of the original declaration if the redeclaration has none
				if (!comp2.hasConditionalAttribute() && comp.hasConditionalAttribute()) {
					comp2.setConditionalAttribute(comp.getConditionalAttribute().fullCopy());
				}
				comp = comp2;
			}
			String cn2 = comp.getClassName().toString();
			if (PrimitiveTypes.contains(cn2)) {
				// primitive types contribute no components
			} else {
				ClassDecl cd2 = comp.getClassName().findClassDecl();
				if (cd2.isUnknown()) {
                    cd2 = ((SourceRoot) cd.root()).getProgram().simpleLookupClassDotted(cn2);
				}
				// Components of unresolved type are dropped here without a warning, unlike in
				// componentsWithUnit.
				if (cd2.isUnknown()) {
					continue;
				} else {
					if (typename == null || cn2.equals(typename)) {
						// no type filter, or the type matches directly
					} else {
						// found becomes true when the type, or any alias along its chain, has
						// qualified name typename.
						boolean found = cn2.equals(typename) || cd2.qualifiedName().equals(typename);
						while (cd2 instanceof ShortClassDecl) {
							cd2 = cd2.superClasses().get(0).findClassDecl();
							found = found || cd2.qualifiedName().equals(typename);
						}
						if (!found) {
							continue;
						}
					}
					// In the unfiltered case cd2 may still be an alias; after the filter loop this
					// loop does nothing.
					while (cd2 instanceof ShortClassDecl) {
						cd2 = cd2.superClasses().get(0).findClassDecl();
					}
					// A bad class declaration returns what was collected so far, skipping the rest
					// of cd's components.
					if (cd2 instanceof BadClassDecl) {
						return comps;
					}
					// An outer modification for this component is merged onto a copy with outer
					// values winning, and final carries over when the outer modification is final.
					if (mods.containsKey(comp.name())) {
						ComponentModification cm2 = mods.get(comp.name());
						ComponentDecl comp2 = comp.fullCopy();
						comp2.setParent(comp.getParent());
						if (cm2.hasFinal()) {
							comp2.setFinal(new Final());
						}
						comp2.setModificationOpt(
						        mergeModifications(topclass == null ? cd : topclass, cd,
							                comp.getModification(),
							                cm2.getModification())
							    );
						comp = comp2;
						assert comp.getParent() != null;
					}

					// Built-in and primitive types, or directOnly, record the component itself
					// without descending.
					if (!directOnly && ! (cd2 instanceof BuiltInClassDecl) && ! (cd2 instanceof PrimitiveClassDecl)) {
						if (addAll) {
							comps.put(prefix + comp.name(), new Component(comp, (FullClassDecl) cd2, cd));
						}
						// The component's own modification, outer ones merged in above, applies to its class.
						Modification own = comp.getModification();
						ClassModification owncm = own instanceof CompleteModification ? ((CompleteModification) own).getClassModification() : own instanceof ClassModification ? (ClassModification) own : null;
						// Paths grow by component name: prefix a. with component r gives a.r. for
						// its subcomponents, so a leaf v becomes a.r.v.
						Map<String, Component> subcomponents = Component.componentsForClass((FullClassDecl) cd2, prefix + comp.name() + ".", addAll, directOnly, typename, owncm, topclass == null ? cd : topclass, logger);
						if (subcomponents.size() > 0) {
							comps.putAll(subcomponents);
						} else {
							// Without addAll, a component is recorded only when its type yields no
							// subcomponents, so the map holds leaves.
							if (!addAll) {
								comps.put(prefix + comp.name(), new Component(comp, (FullClassDecl) cd2, cd));
							}
						}
					} else {
						comps.put(prefix + comp.name(), new Component(comp, (FullClassDecl) cd2, cd));
					}
				}
			}
		}

		return comps;
	}
}
