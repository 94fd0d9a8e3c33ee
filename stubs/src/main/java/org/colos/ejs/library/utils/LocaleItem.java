/*
 * Stand-in for the simulation runtime's LocaleItem (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** A locale the simulation can be shown in; "_default_" names the default one. */
public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<>();

  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** One shared item per name; null for a name that is neither "_default_" nor a known locale. */
  public static LocaleItem getLocaleItem(String name) {
    LocaleItem item = items.get(name);
    if (item == null && ("_default_".equals(name) || Arrays.asList(Locale.getAvailableLocales())
        .contains(Locale.forLanguageTag(name.replace('_', '-'))))) {
      item = new LocaleItem(name);
      items.put(name, item);
    }
    return item;
  }

  public boolean isDefaultItem() { return "_default_".equals(name); }
}
