/*
 * Carries a read-only disk record over XML as a root element. Its six properties have no attribute
 * annotations, so JAXB's default writes them as child elements. toDto fills them from a ROUDisk
 * entity.
 */
package com.altano.nsec.business.policy.sys.dto;

import com.altano.nsec.business.policy.sys.pojo.ROUDisk;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ROUDiskDto {
	private String uId;
	private Integer type;
	private Integer access1;
	private Integer access2;
	private String roIDs;
	private Integer access3;
	
	public String getuId() {
		return uId;
	}
	public void setuId(String uId) {
		this.uId = uId;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public Integer getAccess1() {
		return access1;
	}
	public void setAccess1(Integer access1) {
		this.access1 = access1;
	}
	public Integer getAccess2() {
		return access2;
	}
	public void setAccess2(Integer access2) {
		this.access2 = access2;
	}
	public String getRoIDs() {
		return roIDs;
	}
	public void setRoIDs(String roIDs) {
		this.roIDs = roIDs;
	}
	public Integer getAccess3() {
		return access3;
	}
	public void setAccess3(Integer access3) {
		this.access3 = access3;
	}
	
	public static ROUDisk toPojo(ROUDiskDto dto){
		ROUDisk pojo = new ROUDisk();
		return pojo;
	}
	
	/**
	 * pojo must not be null. Each of the six values is copied as is, nulls included.
	 */
	public static ROUDiskDto toDto(ROUDisk pojo){
		ROUDiskDto dto = new ROUDiskDto();
		dto.setuId(pojo.getuId());
		dto.setType(pojo.getType());
		dto.setAccess1(pojo.getAccess1());
		dto.setAccess2(pojo.getAccess2());
		dto.setAccess3(pojo.getAccess3());
		dto.setRoIDs(pojo.getRoIDs());
		return dto;
	}
}
