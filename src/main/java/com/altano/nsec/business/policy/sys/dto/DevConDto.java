/*
 * Carries a device-control record over XML as a root element with uid and policy text as
 * attributes. toPojo and toDto copy both values one to one to and from the DevCon entity.
 */
package com.altano.nsec.business.policy.sys.dto;

import com.altano.nsec.business.policy.sys.pojo.DevCon;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DevConDto {
	private String uid;
	private String policyXml;
	@XmlAttribute(name = "uid")
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	/**
	 * The policy text goes out under the attribute name "xml".
	 */
	@XmlAttribute(name = "xml")
	public String getPolicyXml() {
		return policyXml;
	}
	public void setPolicyXml(String policyXml) {
		this.policyXml = policyXml;
	}
	
	/**
	 * Builds a fresh DevCon from the two values; dto must not be null.
	 */
	public static DevCon toPojo(DevConDto dto){
		DevCon pojo = new DevCon();
		pojo.setuId(dto.getUid());
		pojo.setPolicyXml(dto.getPolicyXml());
		return pojo;
	}
	
	/**
	 * pojo must not be null; callers have to handle a missing record first.
	 */
	public static DevConDto toDto(DevCon pojo){
		DevConDto dto = new DevConDto();
		dto.setUid(pojo.getuId());
		dto.setPolicyXml(pojo.getPolicyXml());
		return dto;
	}
	
}
