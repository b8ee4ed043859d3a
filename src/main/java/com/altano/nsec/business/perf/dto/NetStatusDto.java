/*
 * JAXB root element that carries upload and download totals as the XML attributes upTotalSize and
 * downTotalSize; both start at zero.
 */
package com.altano.nsec.business.perf.dto;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class NetStatusDto {

	private long upTotal;

	private long downTotal;

	public NetStatusDto() {
		this.upTotal = 0;
		this.downTotal = 0;
	}

	/**
	 * The attribute name on the getter overrides the property name in the XML.
	 */
	@XmlAttribute(name = "upTotalSize")
	public long getUpTotal() {
		return upTotal;
	}

	public void setUpTotal(long upTotal) {
		this.upTotal = upTotal;
	}

	@XmlAttribute(name = "downTotalSize")
	public long getDownTotal() {
		return downTotal;
	}

	public void setDownTotal(long downTotal) {
		this.downTotal = downTotal;
	}

}
