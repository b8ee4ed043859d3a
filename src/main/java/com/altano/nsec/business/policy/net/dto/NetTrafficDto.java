/*
 * Carries one terminal's traffic counters and IP address as XML attributes on a JAXB root element.
 * toDto fills it by copying every field from a NetTraffic entity.
 */
package com.altano.nsec.business.policy.net.dto;

import com.altano.nsec.business.policy.net.pojo.NetTraffic;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class NetTrafficDto {
	private String uid;
	/**
	 * These counters are primitive longs, so any counter that is never set stays 0 and is still
	 * written as an attribute.
	 */
	private long upSize;
	private long downSize ;
	private long totalUpSize ;
	private long totalDownSize ;
	private String ip ;


	@XmlAttribute(name = "ip")
	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	@XmlAttribute(name = "uid")
	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * The XML attribute names are the short forms up, down, totalUp and totalDown, so clients
	 * depend on these names rather than on the property names.
	 */
	@XmlAttribute(name = "up")
	public long getUpSize() {
		return upSize;
	}

	public void setUpSize(long upSize) {
		this.upSize = upSize;
	}

	@XmlAttribute(name = "down")
	public long getDownSize() {
		return downSize;
	}

	public void setDownSize(long downSize) {
		this.downSize = downSize;
	}

	@XmlAttribute(name = "totalUp")
	public long getTotalUpSize() {
		return totalUpSize;
	}

	public void setTotalUpSize(long totalUpSize) {
		this.totalUpSize = totalUpSize;
	}


	@XmlAttribute(name = "totalDown")
    public   long getTotalDownSize() {
		return totalDownSize;
	}

	public void setTotalDownSize(long totalDownSize) {
		this.totalDownSize = totalDownSize;
	}

	/**
	 * Expects a non-null entity; a null argument fails on the first getter call.
	 */
	public static NetTrafficDto toDto(NetTraffic pojo) {
		NetTrafficDto dto = new NetTrafficDto();
		dto.setUid(pojo.getUid());		
		dto.setUpSize(pojo.getUpSize());
		dto.setDownSize(pojo.getDownSize());
		dto.setTotalDownSize(pojo.getTotalDownSize());
		dto.setTotalUpSize(pojo.getTotalUpSize());
		dto.setIp(pojo.getIp());	
		return dto;
	}
}
