package es.ralravik.demo;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/** Opens the screens of the war that Jetty serves in headless Chromium and acts on their trees as a user. */
public abstract class ScreenIT {

  static final String BASE = "http://localhost:8080/";

  static WebDriver driver;
  static WebDriverWait wait;

  @BeforeClass
  public static void startBrowser() {
    // Fixed system paths, so Chromium and its driver must be installed exactly there.
    System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
    ChromeOptions options = new ChromeOptions();
    options.setBinary("/usr/bin/chromium");
    // A fixed window size keeps element positions, and so the drag offsets, the same on every run.
    options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
        "--disable-component-update", "--window-size=1400,1000");
    driver = new ChromeDriver(options);
    wait = new WebDriverWait(driver, Duration.ofSeconds(30));
  }

  @AfterClass
  public static void stopBrowser() {
    driver.quit();
  }

  static void open(String page) {
    driver.get(BASE + page);
    // Waiting for Raiz means the screen has drawn before any test acts on it.
    node("Raiz");
  }

  /** The visible text of a tree node; waits for it. */
  static WebElement node(String name) {
    return wait.until(ExpectedConditions.visibilityOfElementLocated(nodeBy(name)));
  }

  static By nodeBy(String name) {
    // Names are matched by exact text inside a quoted XPath literal, so they must not contain a
    // single quote.
    return By.xpath("//nobr[text()='" + name + "']");
  }

  static int count(String name) {
    return driver.findElements(nodeBy(name)).size();
  }

  /** Clicks the opener of each node in turn, each a child of the one before. */
  static void expand(String... path) {
    for (String name : path) {
      node(name).findElement(By.xpath("ancestor::table[1]//img[contains(@name,'open_icon')]")).click();
    }
  }

  /** The grid row (outer tr) that shows the node. */
  static WebElement row(String name) {
    // A node's label sits in nested tables; last() picks the outermost tree-cell row of the grid.
    return node(name).findElement(By.xpath("ancestor::tr[td[contains(@class,'treeCell')]][last()]"));
  }

  /** Drags a node and drops it in the empty part of another grid, that far below one of its nodes. */
  static void drag(String name, String onto, int below) {
    // Two small moves start the drag before the target is reached; the pause lets the grid see the
    // drop point.
    new Actions(driver).clickAndHold(node(name)).moveByOffset(10, 5).moveByOffset(10, 5)
        .moveToElement(node(onto), 0, below).pause(Duration.ofMillis(300)).release().perform();
  }

  /** Fails when the page asked for anything that the server did not have. */
  static void assertNothingMissing() {
    @SuppressWarnings("unchecked")
    List<Object> missing = (List<Object>) ((JavascriptExecutor) driver).executeScript(
        "return performance.getEntriesByType('resource')"
            + ".filter(function (e) { return e.responseStatus >= 400; }).map(function (e) { return e.name; });");
    assertEquals("resources not found", List.of(), missing);
  }
}
