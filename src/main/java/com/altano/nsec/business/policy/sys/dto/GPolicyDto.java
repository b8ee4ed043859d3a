/*
 * Carries a general-policy record over XML. toPojo and toDto copy uid and policy text one to one
 * to and from the GPolicy entity.
 */
package com.altano.nsec.business.policy.sys.dto;

import com.altano.nsec.business.policy.sys.pojo.GPolicy;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class GPolicyDto {
	private String uid;
	private String policyXml;
    public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getPolicyXml() {
		return policyXml;
	}
	public void setPolicyXml(String policyXml) {
		this.policyXml = policyXml;
	}

	/**
	 * Builds a fresh GPolicy from the two values; dto must not be null.
	 */
	public static GPolicy toPojo(GPolicyDto dto){
		GPolicy pojo = new GPolicy();
		pojo.setuId(dto.getUid());
		pojo.setPolicyXml(dto.getPolicyXml());
		return pojo;
		
	}
    
	/**
	 * pojo must not be null; callers have to handle a missing record first.
	 */
	public static GPolicyDto toDto(GPolicy pojo){
		GPolicyDto dto = new GPolicyDto();
		dto.setUid(pojo.getuId());
		dto.setPolicyXml(pojo.getPolicyXml());
		return dto;
	}
}
