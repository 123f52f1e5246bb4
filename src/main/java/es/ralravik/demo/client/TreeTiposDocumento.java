/*
 * Builds a flat SmartGWT tree in which a Root node without an icon holds five leaf document types
 * that share one icon. Names are read from the Nombre attribute and sub-nodes from children.
 */
package es.ralravik.demo.client;

import com.smartgwt.client.types.TreeModelType;
import com.smartgwt.client.widgets.tree.Tree;
import com.smartgwt.client.widgets.tree.TreeNode;

/**
 * Static tree of document types.
 * Each TreeNode created is a {@link PartsTreeNode}.
 */
public class TreeTiposDocumento extends Tree {

        String documento="blue-document-rename.png";
        
	public TreeTiposDocumento() {
		setModelType(TreeModelType.CHILDREN);
		setNameProperty("Nombre");

		// Root uses the name-and-children constructor. The five leaves use the two-argument form,
		// so each gets an empty child array.
		setRoot(new PartsTreeNode("Root",
                            new PartsTreeNode("Estudios previos", documento), 
                            new PartsTreeNode("Anteproyecto", documento),
                            new PartsTreeNode("Proyecto basico", documento),
                            new PartsTreeNode("Proyecto de ejecucion completo", documento),
                            new PartsTreeNode("CFO", documento)
                            )       
		);
	}

	public static class PartsTreeNode extends TreeNode {

            
		public PartsTreeNode(String name, String icon) {
			// The explicit empty array sends the call to the varargs constructor instead of back
			// to this one.
			this(name, icon, new PartsTreeNode[0]);
		}

                
		public PartsTreeNode(String name, PartsTreeNode... children) {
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
