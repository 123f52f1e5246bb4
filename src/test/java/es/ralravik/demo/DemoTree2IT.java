/*
 * Browser tests for the DemoTree2 screen that use the shared ScreenIT helpers. Each test first
 * reopens the page. It then hovers over, clicks or drags nodes and checks the text, node counts
 * and type icons that result.
 */
package es.ralravik.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.interactions.Actions;

public class DemoTree2IT extends ScreenIT {

  @Before
  public void openScreen() {
    open("DemoTree2.html");
  }

  @Test
  public void showsFiveSectionsWithTheirTrees() {
    for (String section : new String[] { "Elementos tematicos", "Incidencias", "Archivos",
        "Usos / Actividades y tipo de obra", "Tipo de documento" }) {
      // The section headers are waited for rather than asserted, so a header that never appears
      // fails the test only when the shared wait times out.
      wait.until(d -> !d.findElements(By.xpath("//*[text()='" + section + "']")).isEmpty());
    }
    String[] roots = { "Raiz", "Normativa general", "Carpetas", "Actividades", "Estudios previos" };
    for (String root : roots) {
      node(root);
    }
    assertNothingMissing();
    // For each TreeGrid on the page, taken in canvas order, the script reads the name that its
    // data gives the first top-level node; the list must match roots in both order and count.
    assertEquals("each tree names its nodes by Nombre", List.of(roots), ((JavascriptExecutor) driver).executeScript(
        "return isc.Canvas._canvasList.filter(function (c) { return c.isA && c.isA('TreeGrid'); })"
            + ".map(function (g) { var t = g.data; return t.getName(t.getChildren(t.getRoot())[0]); });"));
  }

  @Test
  public void hoveringANodeShowsItsCampo1() {
    expand("Raiz", "Memoria", "MD. Memoria Descriptiva");
    new Actions(driver).moveToElement(node("MD1 Identificacion")).perform();
    wait.until(d -> d.findElement(By.tagName("body")).getText().contains("MD1. Identificacion y objeto"));
  }

  @Test
  public void droppingAFileOnTheSelectedNodeGivesItThatTypeAndOtherNodesAreCopied() {
    // Dropping a node that is not a file, such as Normativa general, copies it, so its count rises
    // to 2 and the selected Raiz still shows no type icon.
    node("Raiz").click();
    drag("Normativa general", "Raiz", 150);
    wait.until(d -> count("Normativa general") == 2);
    assertTrue(row("Raiz").findElements(By.xpath("td[last()]//img")).isEmpty());

    expand("Archivos", "Memoria");
    // A file dropped 150 pixels below Raiz gives the selected Raiz its type icon instead of being
    // copied, so its count stays at 1.
    drag("Memoria descriptiva", "Raiz", 150);
    wait.until(d -> !row("Raiz").findElements(By.xpath("td[last()]//img[contains(@src,'pieces/16/pdficon_small.png')]")).isEmpty());
    assertEquals(1, count("Memoria descriptiva"));
  }

  @Test
  public void droppingAFileOnANodeGivesThatNodeTheTypeAndNotTheSelectedOne() {
    expand("Raiz", "Marcadores", "CTE");
    node("Planos").click();
    // An offset of 0 drops dbSE on Memoria itself, so Memoria gets the mark icon and the selected
    // Planos still has none.
    drag("dbSE", "Memoria", 0);
    wait.until(d -> !row("Memoria").findElements(By.xpath("td[last()]//img[contains(@src,'pieces/16/mark.png')]")).isEmpty());
    assertTrue(row("Planos").findElements(By.xpath("td[last()]//img")).isEmpty());
  }
}
