package es.ralravik.demo.build;

import java.net.URL;

/**
 * System class loader for the GWT compiler's JVM only (see pom.xml): it hides
 * the JDK's java.lang.Record, which SmartGWT's sources would otherwise find
 * beside com.smartgwt.client.data.Record through their package imports.
 */
public class GwtCompilerClassLoader extends ClassLoader {

  public GwtCompilerClassLoader(ClassLoader parent) {
    super(parent);
  }

  @Override
  public URL getResource(String name) {
    // Only this exact resource name is hidden; every other lookup goes to the parent unchanged.
    return "java/lang/Record.class".equals(name) ? null : super.getResource(name);
  }
}
