/*
 * Builds a fixed SmartGWT tree out of one nested expression of PartsTreeNode constructors, so the
 * whole hierarchy exists as soon as the constructor returns. The constructor first sets the tree
 * to find sub-nodes in each node's children attribute and labels in its Nombre attribute. It then
 * passes the outermost node to setRoot. Every PartsTreeNode overload ends in one of two full
 * constructors that write those same attribute keys, and one of them also writes Campo1 and
 * Campo2. The keys in the node constructors and the names set on the tree must stay in step, or
 * nodes lose their labels or their sub-nodes.
 */
package es.ralravik.demo.client;

import com.smartgwt.client.types.TreeModelType;
import com.smartgwt.client.widgets.tree.Tree;
import com.smartgwt.client.widgets.tree.TreeNode;

/**
 * Static tree with the document structure of a building project.
 * Each TreeNode created is a {@link PartsTreeNode}.
 */
public class TreeEstructuraNodos extends Tree {

        
        /**
         * Icon for the Memoria branch and for every node beneath it. It is an instance field, not
         * a constant, and it is initialised after the Tree superclass constructor and before the
         * constructor body, so it already holds its file name when the node expression reads it.
         */
        String cubeGreen="cube_green.png";
        /**
         * Icon for the Planos branch and for all of its descendants. It is initialised at the same
         * point as cubeGreen.
         */
        String cubeYellow="cube_yellow.png";
                
        
	/**
	 * Each call builds a new and independent set of node objects, so two instances of this tree
	 * share no nodes. All structure is fixed at compile time, and nothing here adds or removes
	 * nodes later.
	 */
	public TreeEstructuraNodos() {
		// With the CHILDREN model, each node carries its own sub-nodes as an attribute, which
		// SmartGWT reads from the property named children by default. Every PartsTreeNode
		// constructor stores its array under exactly that key, so the two names must stay the same
		// for the nesting below to be found.
		setModelType(TreeModelType.CHILDREN);
		// Node labels are read from the Nombre attribute, which every PartsTreeNode constructor
		// sets. The key is case-sensitive and must match the literal used in those constructors.
		setNameProperty("Nombre");

		// Root has no icon and one child, Raiz, which holds Memoria and Planos. Memoria holds MD,
		// MC and MNCTE, and Planos holds PNID plus three groups of plans. The deepest paths have
		// eight nodes, for example Root > Raiz > Memoria > MD > Agentes > PP y Docs Tecnicos >
		// Trabajos... > E. Geotecnico. Nodes built with four or more string arguments carry a text
		// in Campo1 and always an empty Campo2. Nodes built with only a name and an icon get
		// neither key. Java evaluates the innermost constructors first, so every child array is
		// complete before its parent stores it.
		setRoot(new PartsTreeNode("Root", 
						new PartsTreeNode("Raiz", "cubes_all.png",
								new PartsTreeNode("Memoria", cubeGreen,                                                                                                                          
                                                                        new PartsTreeNode("MD. Memoria Descriptiva", cubeGreen,
                                                                                new PartsTreeNode("MD0. Indices y memoria", cubeGreen),
                                                                                new PartsTreeNode("MD1 Identificacion", cubeGreen,"MD1. Identificacion y objeto","",new PartsTreeNode("Titulo",cubeGreen,"MD1.1 Titulo del proyecto",""),new PartsTreeNode("Objeto",cubeGreen,"MD1.2 Objeto del encargo, con indicacion de la fase de proyecto",""),new PartsTreeNode("Situacion",cubeGreen,"MD1.3 Situacion","")) ,
                                                                                new PartsTreeNode("Agentes", cubeGreen,"MD2. Agentes","",new PartsTreeNode("Promotor",cubeGreen,"MD2.1 Promotor",""),
                                                                                                                                          new PartsTreeNode("Proyectista",cubeGreen,"MD2.2 Proyectista: Identificacion, titulacion y colegiacion.",""),
                                                                                                                                          new PartsTreeNode("Otros Tecnicos",cubeGreen,"MD2.3 Otros tecnicos. Relacion de documentos complementarios y proyectos parciales. El listado de trabajos profesionales se integra en los apartados “Anejos a la Memoria” y “Documentacion complementaria y Proyectos parciales”, siendo el mismo en ambos, intercambiables por decision del proyectista que debera incorporar en uno o en otro apartado los que considere para su proyecto, atendiendo a las peculiaridades de la tramitacion administrativa de cada uno de los trabajos y al objeto del encargo",""),
                                                                                                                                          new PartsTreeNode("PP y Docs Tecnicos",cubeGreen,"MD2.4 Relacion de documentos complementarios y proyectos parciales","",new PartsTreeNode("Trabajos con identificacion del trabajo y del autor, titulacion y colegiacion",cubeGreen,"","",
                                                                                                                                                                   new PartsTreeNode("E. Geotecnico",cubeGreen,"Estudio geotecnico. Informacion geotecnica. Se debera presentar un apartado con la informacion geotecnica precisa para el calculo de la cimentacion, suscrita por el proyectista, el director de obra u otro tecnico competente que contenga un estudio geotecnico o las conclusiones y recomendaciones finales, ademas de autor, titulacion y fecha de elaboracion de un estudio geotecnico o una “informacion geotecnica” donde se establezcan las bases de partida suficientes para el calculo de la cimentacion.",""),
                                                                                                                                                                   new PartsTreeNode("P.P. Estructuras",cubeGreen,"Calculo de la estructura, instalaciones",""),
                                                                                                                                                                   new PartsTreeNode("P.P. Instalaciones",cubeGreen,"Proteccion contra incendios",""),
                                                                                                                                                                   new PartsTreeNode("PCI",cubeGreen,"Proyecto de Infraestructuras comunes de Telecomunicaciones (si procede)",""),
                                                                                                                                                                   new PartsTreeNode("EBSS/ESS",cubeGreen,"Estudio de seguridad y salud, o Estudio Basico de seguridad y salud",""),
                                                                                                                                                                   new PartsTreeNode("Gestion RCDs",cubeGreen,"Estudio de gestion de residuos de la construccion y demolicion, en su caso. Si el estudio de gestion de residuos es redactado por el Arquitecto, se recomienda que se presente en unaseparata independiente y se tramitara junto con el expediente del proyecto de edificacion, incluyendo en este la valoracion del coste previsto de la gestion de los residuos, que formara parte del presupuesto del proyecto en capitulo independiente, de acuerdo con el articulo 4.1.a)7º del R.D. 105/2008. Si el estudio de gestion de residuos no es redactado por el Arquitecto, el promotor debera aportar la valoracion del coste previsto de la gestion de los residuos para incluirlo en el presupuesto del proyecto en capitulo independiente, de acuerdo con el articulo 4.1.a)7º",""),
                                                                                                                                                                   new PartsTreeNode("Certificacion energetica",cubeGreen,"Certificacion energetica. Eficiencia Energetica. Calificacion energetica. El certificado de eficiencia energetica del proyecto sera suscrito por el proyectista del edificio o del proyecto parcial de sus instalaciones termicas, y quedara incorporada al proyecto de ejecucion (RD47/2007)",""),
                                                                                                                                                                   new PartsTreeNode("Plan de Control de calidad",cubeGreen,"",""),
                                                                                                                                                                   new PartsTreeNode("Plan de Uso y mantenimiento",cubeGreen,"","")),
												new PartsTreeNode("Otros, cuando proceda",cubeGreen,
                                                                                                                                          new PartsTreeNode("Estudio topografico",cubeGreen),
                                                                                                                                          new PartsTreeNode("En caso de edificios catalogados o con algun tipo de proteccion",cubeGreen),
                                                                                                                                          new PartsTreeNode("En general, todo tipo de trabajos que las Administraciones Publicas competentes exijan",cubeGreen),
                                                                                                                                          new PartsTreeNode("Informe de patologias, informe del estado del edificio, levantamiento de planos, en intervenciones en edificios existentes",cubeGreen),
                                                                                                                                          new PartsTreeNode("Diligencias de coordinacion",cubeGreen),
                                                                                                                                          new PartsTreeNode("Andamiajes en todos sus tipos",cubeGreen),
                                                                                                                                          new PartsTreeNode("Apeos, apuntalamientos, acodalamientos",cubeGreen),
                                                                                                                                          new PartsTreeNode("Fases de proyecto: estudio previo, anteproyecto, Proyecto Basico",cubeGreen),
                                                                                                                                          new PartsTreeNode("Proyecto de obras urbanas asociadas a un edificio",cubeGreen),
                                                                                                                                          new PartsTreeNode("Proyecto de obras de urbanizacion adscritas al edificio",cubeGreen),
                                                                                                                                          new PartsTreeNode("Alineaciones oficiales, segregaciones, divisiones horizontales de la parcela a construir o del edificio a intervenir.",cubeGreen),
                                                                                                                                          new PartsTreeNode("Expedientes de cambio de uso",cubeGreen),
                                                                                                                                          new PartsTreeNode("Proyectos de Actividad, en todos sus tipos y versiones",cubeGreen),
                                                                                                                                          new PartsTreeNode("Modificados o Reformados",cubeGreen),
                                                                                                                                          new PartsTreeNode("Estudio de Impacto ambiental",cubeGreen),
                                                                                                                                          new PartsTreeNode("Normas de actuacion en caso de Emergencia (Plan de Emergencia)",cubeGreen),
                                                                                                                                          new PartsTreeNode("Demoliciones",cubeGreen),
                                                                                                                                          new PartsTreeNode("Servicios afectados",cubeGreen),
                                                                                                                                          new PartsTreeNode("Construcciones e instalaciones temporales",cubeGreen),
                                                                                                                                          new PartsTreeNode("Otros",cubeGreen)))

												)
												),
												new PartsTreeNode("MC. Memoria Constructiva", cubeGreen),
                                                                                                new PartsTreeNode("MNCTE. Cumpliento del CTE", cubeGreen,
                                                                                                                   new PartsTreeNode("MNCTE-SE. Seguridad estructural", cubeGreen),
                                                                                                                   new PartsTreeNode("MNCTE-SI. Seguridad en caso de incendio", cubeGreen,
                                                                                                                                   new PartsTreeNode("MNCTE-SI1. Propagacion interior", cubeGreen),
                                                                                                                                   new PartsTreeNode("MNCTE-SI2. Propagacion exterior", cubeGreen,
                                                                                                                                                      new PartsTreeNode("Medianeras", cubeGreen),
                                                                                                                                                      new PartsTreeNode("Fachadas", cubeGreen),
                                                                                                                                                      new PartsTreeNode("Cubiertas", cubeGreen)
                                                                                                                                                      ),
                                                                                                                                   new PartsTreeNode("MNCTE-SI3. Evacuacion de ocupantes", cubeGreen,
                                                                                                                                                      new PartsTreeNode("Residencial vivienda", cubeGreen),
                                                                                                                                                      new PartsTreeNode("Publica concurrencia", cubeGreen)
                                                                                                                                                      )
                                                                                                                                   ),
                                                                                                                   new PartsTreeNode("MNCTE-SUA. Seguridad de utilizacion y accesibilidad", cubeGreen),
                                                                                                                   new PartsTreeNode("MNCTE-HE. Ahorro de energia", cubeGreen),
                                                                                                                   new PartsTreeNode("MNCTE-HS. Salubridad", cubeGreen),
                                                                                                                   new PartsTreeNode("MNCTE-HR. Proteccion contra el ruido", cubeGreen)     
                                                                                                                   )
                                                                ),                                                       
							     new PartsTreeNode("Planos",cubeYellow,
								new PartsTreeNode("PNID. Indice de planos", cubeYellow),
								new PartsTreeNode("Emplazamiento y Urbanismo",cubeYellow,
                                                                       new PartsTreeNode("PU01. Situacion", cubeYellow),
								       new PartsTreeNode("PU02. Emplazamiento", cubeYellow),
								       new PartsTreeNode("PU03. Condiciones urbanisticas", cubeYellow),
								       new PartsTreeNode("PU04. Urbanizacion", cubeYellow),                                                                                                                                                                                                                            
								       new PartsTreeNode("PU05. Alineaciones", cubeYellow)
								),
								new PartsTreeNode("PA. Definicion arquitectonica",cubeYellow,
								       new PartsTreeNode("PA01. Distribucion y usos", cubeYellow),
                                                                       new PartsTreeNode("PA02. Cotas y superficies", cubeYellow),
								       new PartsTreeNode("PA03. Cubiertas", cubeYellow),
								       new PartsTreeNode("PA04. Alzados y secciones", cubeYellow)
								),
                                                                new PartsTreeNode("PSI. Seguridad en caso de incendio",cubeYellow,
								       new PartsTreeNode("PSI1. Propagacion interior", cubeYellow),
								       new PartsTreeNode("PSI2. Evacuacion de ocupantes", cubeYellow)
								)				
							)
								
						)
				));
	}

	/**
	 * This node type is separate from the equally named nested classes in TreeIncidencias,
	 * TreeTiposDocumento and TreeTiposObra. Their nodes are different types and cannot be passed
	 * to these constructors. Every constructor here delegates, directly or not, to either the
	 * three-argument or the five-argument constructor, and only those two write attributes.
	 */
	public static class PartsTreeNode extends TreeNode {

		/**
		 * Builds a leaf with an icon and no Campo1 or Campo2 keys. Examples are MD0 and the items
		 * under Otros, cuando proceda.
		 */
		public PartsTreeNode(String name, String icon) {
			// Passing the empty array explicitly is needed to reach the varargs overload, because
			// a two-argument call would resolve to this same constructor. It also makes a leaf's
			// children attribute a zero-length array rather than null.
			this(name, icon, new PartsTreeNode[0]);
		}

                /**
                 * Builds a leaf with two extra text attributes. Every call in this tree passes a
                 * description, sometimes empty, as campo1 and an empty string as campo2, as in
                 * Titulo with campo1 MD1.1 Titulo del proyecto.
                 */
                public PartsTreeNode(String name, String icon, String campo1,String campo2) {
			// As in the two-argument form, the explicit empty array both selects the five-argument
			// constructor and keeps children non-null.
			this(name, icon,campo1,campo2, new PartsTreeNode[0]);
		}
                
		/**
		 * Builds a branch without an icon. In this tree, only the outer Root node is built this
		 * way.
		 */
		public PartsTreeNode(String name, PartsTreeNode... children) {
			// The null literal fills the icon parameter of the three-argument constructor, which
			// then skips setting any icon attribute.
			this(name, null, children);
		}

		/**
		 * Used by every branch here that has an icon but no Campo values, such as Memoria, MNCTE
		 * and Planos, and by leaves through the two-argument form. Nodes built here leave Campo1
		 * and Campo2 absent rather than empty, so code reading those keys must handle both cases.
		 */
		public PartsTreeNode(String name, String icon, PartsTreeNode... children) {
			// This key must equal the value passed to setNameProperty in the enclosing tree's
			// constructor.
			setAttribute("Nombre", name);
			// Stores the child array under the key the CHILDREN model reads. A zero-length array
			// gives a node with no sub-nodes.
			setAttribute("children", children);
			// When the icon is null, the icon attribute is left absent instead of being set to
			// null.
			if (icon != null) {
				setAttribute("icon", icon);
			}
		}
                
                 /**
                  * Follows the same steps as the three-argument constructor, plus Campo1 and
                  * Campo2. Those two are stored even when they hold an empty string, so every node
                  * built here has both keys, unlike nodes from the shorter constructors.
                  */
                 public PartsTreeNode(String name, String icon, String campo1,String campo2, PartsTreeNode... children) {
			setAttribute("Nombre", name);      
			setAttribute("children", children);
			// Campo1 holds the longer description; the label shown comes from Nombre, not from
			// this key.
			setAttribute("Campo1", campo1);
                        setAttribute("Campo2", campo2);
                        if (icon != null) {
				setAttribute("icon", icon);
			}
		}
                
	}

}
