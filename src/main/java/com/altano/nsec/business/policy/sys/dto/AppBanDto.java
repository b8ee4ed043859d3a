/*
 * Carries an application-ban record over XML as a root element whose uid, policy text and liveTime
 * are attributes. toPojo and toDto copy those three values one to one between this class and the
 * AppBan entity.
 */
package com.altano.nsec.business.policy.sys.dto;

import com.altano.nsec.business.policy.sys.pojo.AppBan;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AppBanDto {
	private String uid;
	private String policyXml;
	private String liveTime;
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
	@XmlAttribute(name = "liveTime")
	public String getLiveTime() {
		return liveTime;
	}
	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}
	
	/**
	 * Builds a fresh AppBan from the three values; dto must not be null.
	 */
	public static AppBan toPojo(AppBanDto dto){
		AppBan pojo = new AppBan();
		pojo.setuId(dto.getUid());
		pojo.setPolicyXml(dto.getPolicyXml());
		pojo.setLiveTime(dto.getLiveTime());
		return pojo;
	}
	
	/**
	 * pojo must not be null; callers have to handle a missing record first.
	 */
	public static AppBanDto toDto(AppBan pojo){
		AppBanDto dto = new AppBanDto();
		dto.setUid(pojo.getuId());
		dto.setPolicyXml(pojo.getPolicyXml());
		dto.setLiveTime(pojo.getLiveTime());
		return dto;
	}
}
