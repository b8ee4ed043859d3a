/*
 * Holds one uid's web ban settings for XML output, filled from a WebBanList entity by toDto. With
 * no attribute annotations, JAXB writes each getter/setter property as a child element.
 */
package com.altano.nsec.business.policy.net.dto;

import com.altano.nsec.business.policy.net.pojo.WebBanList;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WebBanListDto {
	private String uid;
	private Integer type;
	private String keywords;
	private String classNames ;
	private String liveTime;
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public String getClassNames() {
		return classNames;
	}
	public void setClassNames(String classNames) {
		this.classNames = classNames;
	}
	public String getLiveTime() {
		return liveTime;
	}
	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}

	public static WebBanList toPojo(WebBanListDto dto){
		WebBanList pojo = new WebBanList();
		return pojo;
	}

	/**
	 * Copies five fields from the entity. The caller must pass a non-null entity, which
	 * NetServiceImpl checks before calling.
	 */
	public static WebBanListDto toDto(WebBanList pojo){
		WebBanListDto dto = new WebBanListDto();
		dto.setUid(pojo.getuId());
		dto.setLiveTime(pojo.getLiveTime());
		dto.setType(pojo.getType());
		dto.setKeywords(pojo.getKeywords());
		// The entity's className value is exposed here under the plural property classNames.
		dto.setClassNames(pojo.getClassName());
		return dto;
	}
}
