/*
 * Implements the greeting RPC on the server: a non-blank name is answered with a greeting, and a
 * null or blank one is refused.
 */
package es.ralravik.demo.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import es.ralravik.demo.client.GreetingService;

/**
 * The server-side implementation of the RPC service.
 */
@SuppressWarnings("serial")
public class GreetingServiceImpl extends RemoteServiceServlet implements GreetingService {

  public String greetServer(String name) throws IllegalArgumentException {
    // Whitespace-only names count as blank, but the greeting keeps the name untrimmed, so " Ana"
    // gives "Hello,  Ana!".
    if (name == null || name.trim().isEmpty()) {
      throw new IllegalArgumentException("Name must not be empty");
    }
    return "Hello, " + name + "!";
  }
}
