/*
 * Builds a fixed SmartGWT tree of rule groups whose leaves are individual items, each marked by
 * one of two icons. The constructor sets the tree to read sub-nodes from each node's children
 * attribute and labels from Nombre. It then passes setRoot one nested expression of PartsTreeNode
 * constructors. Every node, whichever constructor built it, ends up with an eliminar attribute
 * holding the same delete icon file name. It also gets an otro Campo attribute that is null unless
 * a value is passed.
 */
package es.ralravik.demo.client;

import com.smartgwt.client.types.TreeModelType;
import com.smartgwt.client.widgets.tree.Tree;
import com.smartgwt.client.widgets.tree.TreeNode;

/**
 * Static tree of regulations with their incidents and observations.
 * Each TreeNode created is a {@link PartsTreeNode}.
 */
public class TreeIncidencias extends Tree {

        /**
         * Icon for every grouping node. It is also used on three childless nodes under Normativa
         * general: RITE RD1027/2007, EHE and Certificacion Energetica.
         */
        String alertRoot = "alert.png";
        /**
         * Leaf icon that, paired with alertIncidencia, is the only thing telling apart same-named
         * siblings such as the two Habitabilidad nodes.
         */
        String alertObservacion = "alert-triangle-blue.png";
        String alertIncidencia = "alert-triangle-red.png";
        
	/**
	 * The three icon fields are initialised before this body runs, so the node expression reads
	 * non-null file names.
	 */
	public TreeIncidencias() {
		setModelType(TreeModelType.CHILDREN);
		setNameProperty("Nombre");

		// Root holds four top-level groups. Branches pass an empty string as otroCampo, while
		// leaves built from only a name and an icon get null there. Names are not checked for
		// uniqueness. For example, Autonomica - Galicia holds an Accesibilidad branch whose single
		// child is also named Accesibilidad, and Habitabilidad and Contaminacion acustica each
		// appear twice as siblings.
		setRoot(new PartsTreeNode("Root",
		    
                            new PartsTreeNode("Normativa general",alertRoot,"",new PartsTreeNode("CTE",alertRoot,"",
                                                                                            new PartsTreeNode("DBSUA",alertRoot,"",new PartsTreeNode("Condiciones escaleras uso general (SUA1)",alertIncidencia),
                                                                                                                                   new PartsTreeNode("Limpieza de los acristalamientos",alertObservacion)),
                                                                                            new PartsTreeNode("DBSI",alertRoot,"",new PartsTreeNode("Locales de riesgo especial",alertObservacion),
                                                                                                                                  new PartsTreeNode("Limitacion de la propagacion horizontal (SI2)",alertIncidencia))
                                                                                            ), 
                                                              new PartsTreeNode("RITE RD1027/2007",alertRoot),
                                                              new PartsTreeNode("EHE",alertRoot),
                                                              new PartsTreeNode("Certificacion Energetica",alertRoot)),
                             
                             new PartsTreeNode("Normativa local",alertRoot,"",new PartsTreeNode("Autonomica - Galicia",alertRoot,"",new PartsTreeNode("Accesibilidad",alertRoot,"",new PartsTreeNode("Accesibilidad",alertIncidencia)),
                                                                                                                                 new PartsTreeNode("Habitabilidad",alertObservacion),
                                                                                                                                 new PartsTreeNode("Habitabilidad",alertIncidencia),
                                                                                                                                 new PartsTreeNode("Contaminacion acustica",alertObservacion),
                                                                                                                                 new PartsTreeNode("Contaminacion acustica",alertIncidencia),
                                                                                                                                 new PartsTreeNode("Lei do Solo",alertIncidencia)
                                                ),   
                                                                    new PartsTreeNode("Municipal - O Grove",alertRoot,"",new PartsTreeNode("Plan General",alertIncidencia),
                                                                                                                         new PartsTreeNode("Planeamiento de desarrollo",alertIncidencia),
                                                                                                                         new PartsTreeNode("Ordenanzas Ruido",alertObservacion),
                                                                                                                         new PartsTreeNode("Ordenanzas Agua",alertObservacion)
                                                )   

                             ),
                             new PartsTreeNode("Normativa visado",alertRoot,"",new PartsTreeNode("Deontologia",alertRoot,"",new PartsTreeNode("Sustituciones de Arquitectos",alertIncidencia),
                                                                                                                             new PartsTreeNode("Plagio de proyecto o una de sus partes",alertObservacion),
                                                                                                                             new PartsTreeNode("Presupuesto de ejecucion excesivamente bajo",alertObservacion)
                                                                                                         )), 
                             new PartsTreeNode("Presentacion / tramitacion",alertRoot,"",new PartsTreeNode("Orientacion de los planos",alertIncidencia),
                                                                                               new PartsTreeNode("Ubicacion del sello de visado",alertIncidencia),
                                                                                               new PartsTreeNode("Datos tecnios no especificados",alertIncidencia))
				));
	}

	/**
	 * Differs from the same-named nested classes of the other trees: it carries a single otroCampo
	 * value instead of Campo1 and Campo2, and it always writes the eliminar attribute.
	 */
	public static class PartsTreeNode extends TreeNode {

            
		public PartsTreeNode(String name, String icon) {
			// Passes null for otroCampo and an explicit empty array, so that the call reaches the
			// four-argument varargs constructor rather than the three-string overload.
			this(name, icon, null,new PartsTreeNode[0]);
		}

                public PartsTreeNode(String name, String icon, String otroCampo) {
			this(name, icon,otroCampo, new PartsTreeNode[0]);
		}
                
		/**
		 * Used for the outer Root node, which therefore has both icon and otroCampo null.
		 */
		public PartsTreeNode(String name, PartsTreeNode... children) {
			this(name, null, null,children);
		}
                
                 /**
                  * Every constructor ends here, so each node gets Nombre, otro Campo, eliminar and
                  * children. The otro Campo key contains a space and is set even when its value is
                  * null. The eliminar value is the same constant on every node.
                  */
                 public PartsTreeNode(String name, String icon, String otroCampo, PartsTreeNode... children) {
			setAttribute("Nombre", name);      
			setAttribute("otro Campo", otroCampo);
                        setAttribute("eliminar", "delete.png");
                        setAttribute("children", children);
                        if (icon != null) {
				setAttribute("icon", icon);
			}
		}
                
	}

}
