/*
 * Stand-in for the simulation runtime's TranslatorUtil (no registry serves that library): this
 * project only constructs it, and no translation tool is loaded.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
