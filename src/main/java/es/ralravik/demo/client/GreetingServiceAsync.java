/*
 * Callback form of the greeting call: the result string arrives through the AsyncCallback instead
 * of being returned.
 */
package es.ralravik.demo.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * The async counterpart of <code>GreetingService</code>.
 */
public interface GreetingServiceAsync {
  void greetServer(String input, AsyncCallback<String> callback)
      throws IllegalArgumentException;
}
