package com.altano.nsec.common.util.enumutil;

/**
 * One entry of an enum dictionary: the constant's key and its display text.
 */
public class DocBean {
	/**
	 * Both fields are set only by the constructor and may be null.
	 */
	private Integer key;
	private String value;

	public DocBean(Integer key, String value) {
		this.key = key;
		this.value = value;
	}
}
