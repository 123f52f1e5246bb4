/*
 * Builds a page of four tree grids when the module loads. One grid sits on the left, and three
 * more are stacked in a vertical column on its right. All of them go into a 700-pixel-high
 * horizontal layout that is attached to the page root. Every grid is a PartsTreeGrid, which sets
 * up the same four columns, lets records be dragged and copied between grids, and adds a delete
 * icon column that removes the clicked record.
 */
package es.ralravik.demo.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.RootPanel;
import com.smartgwt.client.types.DragDataAction;
import com.smartgwt.client.types.ListGridFieldType;
import com.smartgwt.client.widgets.grid.ListGridRecord;
import com.smartgwt.client.widgets.grid.events.CellClickEvent;
import com.smartgwt.client.widgets.grid.events.CellClickHandler;
import com.smartgwt.client.widgets.layout.HLayout;
import com.smartgwt.client.widgets.layout.VLayout;
import com.smartgwt.client.widgets.tree.TreeGrid;
import com.smartgwt.client.widgets.tree.TreeGridField;

public class DemoTree implements EntryPoint {

  public void onModuleLoad() {

    int x = 2;

    // x is fixed at 2, so no case matches and the default branch runs modo2; case 1 does nothing.
    switch (x) {

      default:

        modo2();

        break;

      case 1:

        break;

    }

  }

  private void modo2() {

    int HEIGHT = 700;

    // LAYOUT

    HLayout hp = new HLayout();
    hp.setWidth100();
    hp.setHeight(String.valueOf(HEIGHT));

    // ESTRUCTURA DE NODOS

    PartsTreeGrid treeGridEstructuraNodos = new PartsTreeGrid();
    treeGridEstructuraNodos.setData(new TreeEstructuraNodos());
    hp.addMember(treeGridEstructuraNodos);

    // INCIDENCIAS NODOS

    VLayout vp = new VLayout();

    PartsTreeGrid treeGridIncidencias = new PartsTreeGrid();
    treeGridIncidencias.setData(new TreeIncidencias());
    vp.addMember(treeGridIncidencias);

    // TIPOS OBRA NODOS

    PartsTreeGrid treeGridTipos = new PartsTreeGrid();
    treeGridTipos.setData(new TreeTiposObra());
    vp.addMember(treeGridTipos);

    // ARCHIVOS NODOS
    PartsTreeGrid treeGridArchivos = new PartsTreeGrid();
    treeGridArchivos.setData(new TreeArchivos());
    vp.addMember(treeGridArchivos);

    // The vertical column is added after the left grid, so it appears to that grid's right.
    hp.addMember(vp);

    // Nothing is shown until the outer layout is attached to the root panel, which happens only
    // after every member has been added.
    RootPanel.get().add(hp);

  }

  public static class PartsTreeGrid extends TreeGrid {

    public PartsTreeGrid() {

      setWidth(600);
      setHeight100();

      setShowEdges(true);
      setBorder("0px");

      // ******* FIELDS *******

      Object _camposView[] = new Object[] { "Nombre", "Campo1", "Campo2", "eliminar" };

      TreeGridField campos[] = new TreeGridField[_camposView.length];

      int fieldIndex = 0;

      // Each name becomes a plain TreeGridField except "eliminar" (in any case), which becomes an
      // icon column with an empty title; fieldIndex keeps campos in the same order as _camposView.
      for (Object unCampo : _camposView) {

        if (!unCampo.toString().equalsIgnoreCase("eliminar")) {

          campos[fieldIndex] = new TreeGridField(unCampo.toString());

        } else {

          // BOTON ELIMINAR GRID
          TreeGridField eliminarField = new TreeGridField("eliminar", "");
          eliminarField.setType(ListGridFieldType.ICON);

          // Every cell in this column shows the delete.png image bundled by DmsResources.
          eliminarField.setCellIcon(DmsResources.INSTANCE.delete().getURL());

          campos[fieldIndex] = eliminarField;

        }

        fieldIndex++;
      }

      setFields(campos);

      // ******* fin FIELDS *******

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
      // COPY means records dragged into another grid are copied, so the source grid keeps them.
      setDragDataAction(DragDataAction.COPY);

      addCellClickHandler(new CellClickHandler() {
        @Override
        public void onCellClick(CellClickEvent event) {

          int colNum = event.getColNum();

          // Only clicks in the eliminar column delete a record; clicks in any other column are
          // ignored.
          if (getFieldName(colNum).equalsIgnoreCase("eliminar")) {

            deleteRegistro(event.getRecord());

          }

        }
      });

    }

    public void deleteRegistro(ListGridRecord pRegistro) {

      // removeData takes the clicked record out of this grid's tree data.
      removeData(pRegistro);

    }

  }

}
