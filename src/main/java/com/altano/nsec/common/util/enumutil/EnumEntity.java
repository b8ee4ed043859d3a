/*
 * Contract for enums that pair an integer key with a string value.
 */
package com.altano.nsec.common.util.enumutil;

public interface EnumEntity {
	Integer getKey();

	String getValue();
}
