/*
 * Builds a page of five tree grids when the module loads, each inside a collapsible section. One
 * section stack on the left holds the node structure, and one on the right holds incidents, files,
 * work types and document types. Every grid is a PartsTreeGrid, whose constructor registers a drop
 * handler and sets up five columns. One of these is an image column, "tipo", whose picture is
 * named by the record's tipo attribute. Dropping a single record whose Campo2 is "x" onto a grid
 * does not copy it: the handler writes the dropped record's icon name into the tipo of the row
 * under the pointer and cancels the drop. On the left grid the name and tipo image stay visible,
 * while the right-hand grids show only the name.
 */
package es.ralravik.demo.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.RootPanel;
import com.smartgwt.client.types.Alignment;
import com.smartgwt.client.types.DragDataAction;
import com.smartgwt.client.types.ListGridFieldType;
import com.smartgwt.client.types.VisibilityMode;
import com.smartgwt.client.util.EventHandler;
import com.smartgwt.client.widgets.ImgButton;
import com.smartgwt.client.widgets.events.DropEvent;
import com.smartgwt.client.widgets.events.DropHandler;
import com.smartgwt.client.widgets.grid.CellFormatter;
import com.smartgwt.client.widgets.grid.HoverCustomizer;
import com.smartgwt.client.widgets.grid.ListGridField;
import com.smartgwt.client.widgets.grid.ListGridRecord;
import com.smartgwt.client.widgets.grid.events.CellClickEvent;
import com.smartgwt.client.widgets.grid.events.CellClickHandler;
import com.smartgwt.client.widgets.layout.HLayout;
import com.smartgwt.client.widgets.layout.SectionStack;
import com.smartgwt.client.widgets.layout.SectionStackSection;
import com.smartgwt.client.widgets.layout.VLayout;
import com.smartgwt.client.widgets.tree.TreeGrid;

public class DemoTree2 implements EntryPoint {

	public void onModuleLoad() {

		int x = 2;

		// x is 2, so the default branch runs modo2 and case 1 is never taken.
		switch (x) {

		default:

			modo2();

			break;

		case 1:

			break;

		}

	}

	private void modo2() {

		int WIDTH = 600;

		// LAYOUT

		HLayout hp = new HLayout();
		hp.setWidth100();
		hp.setHeight100();

		// Estructura nodos

		SectionStack sectionIzq = new SectionStack();

		// MULTIPLE lets several sections be expanded at the same time, so the grids added below
		// can all stay open together.
		sectionIzq.setVisibilityMode(VisibilityMode.MULTIPLE);
		sectionIzq.setWidth(WIDTH);
		sectionIzq.setHeight100();

		PartsTreeGrid treeGridEstructuraNodos = new PartsTreeGrid();
		treeGridEstructuraNodos.setData(new TreeEstructuraNodos());
		// Hidden fields keep their data, so Campo1 can still be read by the hover text below.
		treeGridEstructuraNodos.hideField("Campo1");
		treeGridEstructuraNodos.hideField("Campo2");
		treeGridEstructuraNodos.hideField("eliminar");
		treeGridEstructuraNodos.setShowConnectors(true);
		treeGridEstructuraNodos.setShowHover(true);
		// Hovering any cell of this grid shows the record's Campo1 value as its tooltip.
		treeGridEstructuraNodos.setHoverCustomizer(new HoverCustomizer() {

			@Override
			public String hoverHTML(Object value, ListGridRecord record,
					int rowNum, int colNum) {
				return record.getAttributeAsString("Campo1");
			}
		});

		// The left stack is added first and sectionDer later, so the two stacks sit side by side
		// in that order.
		hp.addMember(sectionIzq);

		SectionStackSection section1 = new SectionStackSection(
				"Elementos tematicos");
		section1.setExpanded(true);

		section1.addItem(treeGridEstructuraNodos);

		sectionIzq.addSection(section1);

		// Incidencias nodos

		VLayout vp = new VLayout();

		SectionStack sectionDer = new SectionStack();

		sectionDer.setVisibilityMode(VisibilityMode.MULTIPLE);
		sectionDer.setWidth(WIDTH);
		sectionDer.setHeight100();

		PartsTreeGrid treeGridIncidencias = new PartsTreeGrid();
		treeGridIncidencias.setData(new TreeIncidencias());
		treeGridIncidencias.hideField("Campo1");
		treeGridIncidencias.hideField("Campo2");
		treeGridIncidencias.hideField("eliminar");
		treeGridIncidencias.hideField("tipo");

		SectionStackSection section2 = new SectionStackSection("Incidencias");
		section2.setCanCollapse(true);
		section2.setExpanded(true);
		section2.setExpanded(true);
		section2.addItem(treeGridIncidencias);

		sectionDer.addSection(section2);

		// ARCHIVOS NODOS
		PartsTreeGrid treeGridArchivos = new PartsTreeGrid();
		treeGridArchivos.setData(new TreeArchivos());
		treeGridArchivos.hideField("Campo1");
		treeGridArchivos.hideField("Campo2");
		treeGridArchivos.hideField("eliminar");
		treeGridArchivos.hideField("tipo");
		// Sections appear top to bottom in the order they are added to sectionDer: Incidencias,
		// Archivos, then the work-type and document-type sections.
		SectionStackSection section4 = new SectionStackSection("Archivos");
		section4.setCanCollapse(true);
		section4.setExpanded(true);
		section4.setExpanded(true);
		section4.addItem(treeGridArchivos);
		sectionDer.addSection(section4);

		// TIPOS OBRA NODOS

		PartsTreeGrid treeGridTiposObra = new PartsTreeGrid();
		treeGridTiposObra.setData(new TreeTiposObra());
		treeGridTiposObra.hideField("Campo1");
		treeGridTiposObra.hideField("Campo2");
		treeGridTiposObra.hideField("eliminar");
		treeGridTiposObra.hideField("tipo");
		SectionStackSection section3 = new SectionStackSection(
				"Usos / Actividades y tipo de obra");
		section3.setCanCollapse(true);
		section3.setExpanded(true);
		section3.setExpanded(true);
		section3.addItem(treeGridTiposObra);
		sectionDer.addSection(section3);

		// TIPOS DOCUMENTO

		PartsTreeGrid treeGridTiposDocumento = new PartsTreeGrid();
		treeGridTiposDocumento.setData(new TreeTiposDocumento());
		treeGridTiposDocumento.hideField("Campo1");
		treeGridTiposDocumento.hideField("Campo2");
		treeGridTiposDocumento.hideField("eliminar");
		treeGridTiposDocumento.hideField("tipo");
		SectionStackSection section5 = new SectionStackSection(
				"Tipo de documento");
		section5.setCanCollapse(true);
		section5.setExpanded(true);
		section5.setExpanded(true);
		section5.addItem(treeGridTiposDocumento);
		sectionDer.addSection(section5);

		hp.addMember(sectionDer);

		RootPanel.get().add(hp);

	}

	ListGridField tSname = new ListGridField("SkillName", "Skill Name");
	ListGridField tlevel = new ListGridField("Level", "Level");

	public static class PartsTreeGrid extends TreeGrid {

		public PartsTreeGrid() {

			sindicarEventos();

			setWidth(600);
			setHeight100();

			setShowEdges(true);
			setBorder("0px");

			// ******* COLUMNAS *******

			ListGridField[] campos = new ListGridField[5];

			HLayout recordCanvas = new HLayout(3);
			recordCanvas.setHeight(22);
			recordCanvas.setAlign(Alignment.CENTER);

			ImgButton editImg = new ImgButton();
			editImg.setShowDown(false);
			editImg.setShowRollOver(false);
			editImg.setLayoutAlign(Alignment.CENTER);
			editImg.setSrc("silk/comment_edit.png");
			editImg.setPrompt("Edit Comments");
			editImg.setHeight(16);
			editImg.setWidth(16);
			recordCanvas.addMember(editImg);

			campos[0] = new ListGridField("Nombre");

			campos[2] = new ListGridField("Campo1");

			campos[3] = new ListGridField("Campo2");

			campos[4] = new ListGridField("eliminar");

			// Slot 1 is filled last, but the array order decides the column order: Nombre, tipo,
			// Campo1, Campo2, eliminar.
			campos[1] = new ListGridField("tipo", "", 40);

			campos[1].setAlign(Alignment.CENTER);
			campos[1].setType(ListGridFieldType.IMAGE);

			// The tipo value is wrapped with this prefix and suffix to build the image URL; for
			// example, tipo "mark" shows pieces/16/mark.png.
			campos[1].setImageURLPrefix("pieces/16/");
			campos[1].setImageURLSuffix(".png");

			// Tooltip
			campos[1].setShowHover(true);
			// The hover width is set on the grid, so it applies to every tooltip the grid shows,
			// not only to the tipo column.
			setHoverWidth(300);
			campos[1].setHoverCustomizer(new HoverCustomizer() {

				@Override
				public String hoverHTML(Object value, ListGridRecord record,
						int rowNum, int colNum) {
					// The tipo tooltip shows Campo1, which TreeArchivos sets to an empty string on
					// its leaf nodes.
					return record.getAttributeAsString("Campo1");
				}
			});

			// The name cell always shows the record's Nombre attribute, whatever value the grid
			// passes in.
			campos[0].setCellFormatter(new CellFormatter() {
				public String format(Object value, ListGridRecord record,
						int rowNum, int colNum) {
					return record.getAttribute("Nombre");
				}
			});

			setFields(campos);

			setBodyStyleName("normal");
			setShowHeader(true);
			setLeaveScrollbarGap(false);
			setEmptyMessage("<br>Drag & drop parts here");

			setManyItemsImage("cubes_all.png");
			setAppImgDir("pieces/16/");

			setCanReorderRecords(true);
			setCanAcceptDroppedRecords(true);
			setCanDragRecordsOut(true);
			setCanGroupBy(true);
			// COPY keeps records in the source grid on a plain drop; tagging drops are cancelled
			// by the drop handler, so those records are never copied.
			setDragDataAction(DragDataAction.COPY);

			addCellClickHandler(new CellClickHandler() {
				@Override
				public void onCellClick(CellClickEvent event) {

					int colNum = event.getColNum();

					// Clicks in the eliminar column remove the record; clicks in other columns do
					// nothing.
					if (getFieldName(colNum).equalsIgnoreCase("eliminar")) {

						deleteRegistro(event.getRecord());

					}

				}
			});

		}

		private void sindicarEventos() {

			addDropHandler(new DropHandler() {

				@Override
				public void onDrop(DropEvent event) {

					// getDragTarget is the grid the drag started from, and the cast requires it to
					// be a PartsTreeGrid.
					PartsTreeGrid compTree = (PartsTreeGrid) EventHandler.getDragTarget();

					ListGridRecord selected = compTree.getSelectedRecord();
					// Only a drag of exactly one selected record is handled here; drags of several
					// records fall through to the normal copy.
					if (compTree.getSelection().length == 1) {

						// Campo2 equal to "x" (in any case) marks a record as a tag; in
						// TreeArchivos only leaf nodes carry it, so dragging a folder or group
						// node copies it normally.
						if (selected.getAttribute("Campo2") != null
								&& selected.getAttribute("Campo2")
										.equalsIgnoreCase("x")) {

							try {

								System.out.println(selected
										.getAttribute("Nombre"));

								// The event source is the grid that received the drop, not the one
								// the drag came from.
								Object source = event.getSource();

								if (source instanceof PartsTreeGrid) {
									PartsTreeGrid sourceTree = (PartsTreeGrid) source;
									// getEventRow is the row under the pointer at drop time; if
									// that row gives no record, the target grid's selected record
									// is used instead.
									ListGridRecord sourceRecord = sourceTree
											.getRecord(sourceTree.getEventRow());
									if (sourceRecord == null) {
										sourceRecord = sourceTree.getSelectedRecord();
									}

									System.out.println(sourceRecord
											.getAttribute("Nombre"));

									// Strips the last four characters of the dragged record's icon
									// file name; for example, "folder_closed.png" becomes
									// "folder_closed", which the tipo column turns back into
									// pieces/16/folder_closed.png.
									String icono = selected.getAttribute(
											"icon").substring(
											0,
											selected.getAttribute("icon")
													.length() - 4);
									sourceRecord.setAttribute("tipo", icono);

									System.out.println(sourceRecord
											.getAttribute("Nombre")
											+ " "
											+ icono);

								}
							} catch (Exception e) {
								// Any exception while reading or writing the records is only
								// printed, and the redraw and cancel below still run.
								System.out.println("error!");
							}

							((PartsTreeGrid) event.getSource()).redraw();
							// Cancelling stops the default COPY, so the tag record is not added to
							// the target grid; the redraw just before it shows the new tipo image.
							event.cancel();

						}
					}

				}
			});
		}

		public void deleteRegistro(ListGridRecord pRegistro) {

			// Removes the record from this grid's tree data.
			removeData(pRegistro);

		}

	}

}
