/*
 * Sends a hand-built GWT RPC request to the running server's greet servlet and compares the reply
 * byte for byte.
 */
package es.ralravik.demo.server;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

public class GreetingServiceIT {

  @Test
  public void greetServerAnswersWithTheCallersName() throws Exception {
    String module = "http://localhost:8080/demotree/";
    // The body lists six strings, from the module URL to the argument Ana, then refers to them by
    // position to call greetServer with one String.
    String call = "7|0|6|" + module + "|0|es.ralravik.demo.client.GreetingService|greetServer"
        + "|java.lang.String/2004016611|Ana|1|2|3|4|1|5|6|";
    HttpRequest request = HttpRequest.newBuilder(URI.create(module + "greet"))
        .header("Content-Type", "text/x-gwt-rpc; charset=utf-8")
        .header("X-GWT-Permutation", "0")
        .POST(HttpRequest.BodyPublishers.ofString(call)).build();
    HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    // The leading //OK marks success, and the greeting is carried in the reply's string table.
    assertEquals("//OK[1,[\"Hello, Ana!\"],0,7]", response.body());
  }
}
