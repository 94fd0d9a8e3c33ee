/*
 * Stand-in for the simulation runtime's HtmlPageInfo (no registry serves that library): a small
 * working replacement written from what this project calls.
 */
package org.colos.ejs.library.utils;

/** A description page: its locale and the resource it links to; the title names the page. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String link;

  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.link = link;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getLink() { return link; }
}
