/*
 * Stand-in for the display library's ResourceLoader (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources by name: as given, then in each recorded place. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The first hit, as a class-path resource, a file or a URL, of the name and then of each place joined with it; else null. */
  public static URL getResource(String name) {
    URL url = find(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i);
      url = find(path.endsWith("/") ? path + name : path + "/" + name);
    }
    return url;
  }

  private static URL find(String name) {
    name = name.replace("/./", "/");
    String plain = name.startsWith("./") ? name.substring(2) : name;
    URL url = ResourceLoader.class.getClassLoader().getResource(plain.startsWith("/") ? plain.substring(1) : plain);
    if (url != null) return url;
    File file = new File(plain);
    try {
      if (file.isFile()) return file.toURI().toURL();
      url = new URL(name);
      url.openStream().close();
      return url;
    } catch (IOException exc) {
      return null;
    }
  }
}
