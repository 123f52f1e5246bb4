/*
 * Builds a fixed file tree for the grids. A Root node holds the groups Carpetas, Archivos and
 * Marcadores, which contain folders, PDF entries or markers. PartsTreeNode stores every value as a
 * record attribute, so the grids read Nombre for the name column, Campo1 and Campo2 for their own
 * columns, and icon for the node picture. Leaf nodes get Campo1 "" and Campo2 "x", the mark that
 * DemoTree2's drop handler looks for; group nodes have no Campo2.
 */
package es.ralravik.demo.client;

import com.smartgwt.client.types.TreeModelType;
import com.smartgwt.client.widgets.tree.Tree;
import com.smartgwt.client.widgets.tree.TreeNode;

public class TreeArchivos extends Tree {

	/**
	 * These instance fields are set before the constructor body runs, so setRoot can use them.
	 */
	String carpeta = "folder_closed.png";
	String adobe = "pdficon_small.gif";
	String mark = "mark.png";
	String categoria = "categoria.png";

	public TreeArchivos() {

		// The CHILDREN model reads each node's children from its "children" attribute, which
		// PartsTreeNode always sets.
		setModelType(TreeModelType.CHILDREN);
		// Node names come from Nombre, the same attribute the grids' first column shows.
		setNameProperty("Nombre");
		setRoot(new PartsTreeNode("Root", new PartsTreeNode("Carpetas",
				categoria, new PartsTreeNode("Memoria", carpeta, "", "x"),
				new PartsTreeNode("Planos", carpeta, "", "x"),
				new PartsTreeNode("Presupuesto y Mediciones", carpeta, "", "x"),
				new PartsTreeNode("Anexos", carpeta, "", "x"),
				new PartsTreeNode("Proyectos parciales", carpeta, "", "x")),
				new PartsTreeNode("Archivos", categoria, new PartsTreeNode(
						"Memoria", categoria, new PartsTreeNode(
								"Memoria descriptiva", adobe, "", "x"),
						new PartsTreeNode("Memoria constructiva", adobe, "",
								"x"), new PartsTreeNode("Memoria justificativa",
								adobe, "", "x")), new PartsTreeNode("Planos",
						categoria, new PartsTreeNode("Situacion", adobe, "",
								"x"), new PartsTreeNode("Instalaciones", adobe,
								"", "x"),
						new PartsTreeNode("Estructuras", adobe, "", "x")),
				new PartsTreeNode("Presupuesto y Medicion", categoria,
						new PartsTreeNode("presupuesto", adobe, "", "x"),
						new PartsTreeNode("mediciones", adobe, "", "x"))),
				new PartsTreeNode("Marcadores", categoria, new PartsTreeNode(
						"CTE", categoria,
						new PartsTreeNode("dbSE", mark, "", "x"),
						new PartsTreeNode("dbSI", mark, "", "x"),
						new PartsTreeNode("dbSUA", mark, "", "x"),
						new PartsTreeNode("dbHE", mark, "", "x"),
						new PartsTreeNode("dbHS", mark, "", "x"),
						new PartsTreeNode("dbHR", mark, "", "x")))));

	}

	public static class PartsTreeNode extends TreeNode {

		public PartsTreeNode(String name, String icon) {
			// Resolves to the name, icon and children constructor, with an empty children array.
			this(name, icon, new PartsTreeNode[] {});
		}

		public PartsTreeNode(String name, PartsTreeNode... children) {
			// Passes null as the icon, so the icon attribute is left unset.
			this(name, null, children);
		}

		public PartsTreeNode(String name, String icon, String campo1,
				String campo2, PartsTreeNode... children) {
			
			
			setAttribute("Nombre", name);
			// children is always set, as an empty array when no children are given.
			setAttribute("children", children);

			setAttribute("Campo1", campo1);
			setAttribute("Campo2", campo2);

			// A null icon leaves the attribute unset rather than storing null.
			if (icon != null) {
				setAttribute("icon", icon);
			}
			
		}

		public PartsTreeNode(String name, String icon,
				PartsTreeNode... children) {
			
			setAttribute("Nombre", name);
			setAttribute("children", children);

			if (icon != null) {
				setAttribute("icon", icon);
			}
			
		}
	}

}
