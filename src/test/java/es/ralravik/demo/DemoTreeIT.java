/*
 * Browser tests for the DemoTree screen. They check that its roots appear with no failed resource
 * loads, that a drag copies a node into another grid, and that only a row's delete icon removes
 * it.
 */
package es.ralravik.demo;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

public class DemoTreeIT extends ScreenIT {

  @Before
  public void openScreen() {
    open("DemoTree.html");
  }

  @Test
  public void showsFourGridsWithTheirIconsAndOpensNodes() {
    for (String root : new String[] { "Raiz", "Normativa general", "Normativa local", "Normativa visado",
        "Presentacion / tramitacion", "Actividades", "Tipos de Obra", "Carpetas", "Archivos", "Marcadores" }) {
      node(root);
    }
    expand("Raiz", "Memoria");
    node("MD. Memoria Descriptiva");
    assertNothingMissing();
  }

  @Test
  public void draggingANodeOntoAnotherGridCopiesIt() {
    assertEquals(1, count("Actividades"));
    drag("Actividades", "Carpetas", 100);
    wait.until(d -> count("Actividades") == 2);
  }

  @Test
  public void theDeleteIconRemovesItsNodeAndOtherCellsRemoveNothing() {
    // Clicking the node's text first shows that an ordinary cell click deletes nothing; the image
    // in the last cell is the delete icon.
    node("Normativa local").click();
    assertEquals(1, count("Normativa local"));
    row("Normativa visado").findElement(By.xpath("td[last()]//img")).click();
    wait.until(d -> count("Normativa visado") == 0);
    assertEquals(1, count("Normativa local"));
  }
}
