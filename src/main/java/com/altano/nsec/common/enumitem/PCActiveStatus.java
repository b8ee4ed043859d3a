package com.altano.nsec.common.enumitem;

import com.altano.nsec.common.util.enumutil.EnumEntity;

/**
 * 电脑活动状态。Computer stores the ordinal, and the key orders ON_LINE above OFF_LINE.
 */
public enum PCActiveStatus implements EnumEntity {
	/**
	 * Keys 0 and 1 are what getKey returns. Other classes compare these constants with == and !=,
	 * which works because each enum constant is a single instance.
	 */
	OFF_LINE(0, "离线"),
	ON_LINE(1, "在线");

	private final Integer key;
	private final String value;

	private PCActiveStatus(Integer key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public Integer getKey() {
		return key;
	}

	@Override
	public String getValue() {
		return value;
	}
}
