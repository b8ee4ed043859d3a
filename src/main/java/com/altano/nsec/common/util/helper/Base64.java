package com.altano.nsec.common.util.helper;

/**
 * Base64 decoding of the encoded fields that terminals report.
 */
public class Base64 {

	/**
	 * Line breaks inside the text are ignored.
	 */
	public static byte[] base64Decode(String text) {
		// The MIME decoder skips characters outside the Base64 alphabet, so text with line breaks
		// still decodes.
		return java.util.Base64.getMimeDecoder().decode(text);
	}
}
