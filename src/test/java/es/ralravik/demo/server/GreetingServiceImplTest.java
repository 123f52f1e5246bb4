/*
 * Calls greetServer directly, without a server, and expects a name of only spaces to be refused.
 */
package es.ralravik.demo.server;

import org.junit.Test;

public class GreetingServiceImplTest {

  @Test(expected = IllegalArgumentException.class)
  public void aBlankNameIsRefused() {
    new GreetingServiceImpl().greetServer("  ");
  }
}
