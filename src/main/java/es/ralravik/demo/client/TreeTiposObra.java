/*
 * Builds a fixed SmartGWT tree of building uses and works types under a Root node. The tree reads
 * sub-nodes from each node's children attribute and labels from Nombre. Every node in a branch
 * uses that branch's icon field. The nested PartsTreeNode stores only a name, an optional icon and
 * children, like the one in TreeTiposDocumento, though the two are separate types.
 */
package es.ralravik.demo.client;

import com.smartgwt.client.types.TreeModelType;
import com.smartgwt.client.widgets.tree.Tree;
import com.smartgwt.client.widgets.tree.TreeNode;

/**
 * Static tree of activities and works types.
 * Each TreeNode created is a {@link PartsTreeNode}.
 */
public class TreeTiposObra extends Tree {

        /**
         * Icon for the Actividades branch and all its descendants. It is set before the
         * constructor body reads it.
         */
        String torreHercules="building-old.png";
        String edificioFlechaVerde="building_go.png";
        
	public TreeTiposObra() {
		setModelType(TreeModelType.CHILDREN);
		setNameProperty("Nombre");

		// Actividades holds fourteen uses, and two of them, Comercial and Residencial privado,
		// hold two sub-uses each. Tipos de Obra holds two leaves. Only Root is built without an
		// icon.
		setRoot(new PartsTreeNode("Root",
		    
                            new PartsTreeNode("Actividades", torreHercules, 
                                new PartsTreeNode("Administrativo privado", torreHercules),
                                new PartsTreeNode("Administrativo publico", torreHercules),
                                new PartsTreeNode("Almacen o Industrial", torreHercules),
                                new PartsTreeNode("Aparcamiento", torreHercules),
                                new PartsTreeNode("Comercial", torreHercules, 
                                        new PartsTreeNode("Locales", torreHercules),
                                        new PartsTreeNode("Hosteleria", torreHercules)   
                                ),
                                new PartsTreeNode("Terciario (sin acondicionar)", torreHercules),
                                new PartsTreeNode("Deportivo", torreHercules),
                                new PartsTreeNode("Docente", torreHercules),
                                new PartsTreeNode("Publica concurrencia", torreHercules),
                                new PartsTreeNode("Residencial privado", torreHercules, 
                                        new PartsTreeNode("Vivienda colectiva", torreHercules),
                                        new PartsTreeNode("Vivienda unifamiliar", torreHercules)   
                                ),
                                new PartsTreeNode("Residencial publico", torreHercules),
                                new PartsTreeNode("Sanitario", torreHercules),
                                new PartsTreeNode("Urbanizacion privada", torreHercules),
                                new PartsTreeNode("Urbanizacion publica colectiva", torreHercules)
                            ), 
                            new PartsTreeNode("Tipos de Obra", edificioFlechaVerde, 
                                new PartsTreeNode("Reabilitacion", edificioFlechaVerde),
                                new PartsTreeNode("Demolicion", edificioFlechaVerde)   
                            )          
                    )       
		);
	}

	public static class PartsTreeNode extends TreeNode {

            
		public PartsTreeNode(String name, String icon) {
			// The explicit empty array keeps each leaf's children non-null and makes the call
			// reach the three-argument overload instead of itself.
			this(name, icon, new PartsTreeNode[0]);
		}

                
		public PartsTreeNode(String name, PartsTreeNode... children) {
			// A null icon means the three-argument constructor writes no icon attribute for this
			// node.
			this(name, null, children);
		}
                
                 public PartsTreeNode(String name, String icon, PartsTreeNode... children) {
			setAttribute("Nombre", name);      
			setAttribute("children", children);
		                       
                        if (icon != null) {
				setAttribute("icon", icon);
			}
		}
                
	}

}
