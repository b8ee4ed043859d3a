package com.altano.nsec.common.util.helper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes a message to the log of the calling class; the levels are java.util.logging's.
 */
public class LogHelper {
	/**
	 * These are the java.util.logging numbers, 800 for INFO and 900 for WARNING.
	 */
	public static final int INFO = Level.INFO.intValue();
	public static final int WARNING = Level.WARNING.intValue();

	public static void log(Class<?> cls, int level, String message) {
		// Level.parse accepts the number as text, so "800" maps back to Level.INFO.
		Logger.getLogger(cls.getName()).log(Level.parse(String.valueOf(level)), message);
	}
}
