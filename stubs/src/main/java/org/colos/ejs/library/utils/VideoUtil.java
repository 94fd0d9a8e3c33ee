/*
 * Stand-in for the simulation runtime's VideoUtil (no registry serves that library): this project
 * only constructs it, and no video tool is loaded.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
