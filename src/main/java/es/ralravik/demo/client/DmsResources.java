/*
 * Bundles delete.png as an image resource, reached through the generated INSTANCE.
 */
package es.ralravik.demo.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

public interface DmsResources extends ClientBundle {
    DmsResources INSTANCE = GWT.create(DmsResources.class);
    
    @Source("delete.png")
    ImageResource delete();
 
}
