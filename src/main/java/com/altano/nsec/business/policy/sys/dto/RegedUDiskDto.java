/*
 * Carries a registered disk record over XML with id, remark, regdate and lastusedate as
 * attributes. Both dates travel as text in the pattern "yyyy-MM-dd HH:mm:ss"; toPojo parses them
 * into the entity's date fields and toDto formats them back.
 */
package com.altano.nsec.business.policy.sys.dto;

import com.altano.nsec.business.policy.sys.pojo.RegedUDisk;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class RegedUDiskDto {
	private String id;
	private String remark;
	private String regDate;
	private String lastuseDate;
	
	@XmlAttribute(name = "id")
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	@XmlAttribute(name = "remark")
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@XmlAttribute(name = "regdate")
	public String getRegDate() {
		return regDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	@XmlAttribute(name = "lastusedate")
	public String getLastuseDate() {
		return lastuseDate;
	}
	public void setLastuseDate(String lastuseDate) {
		this.lastuseDate = lastuseDate;
	}
	
	/**
	 * Only non-null fields are copied, so a missing attribute leaves the entity's default. Both
	 * dates sit in one try block: if regDate does not match the pattern, the stack trace is
	 * printed, lastuseDate is not parsed, and the partly filled pojo is still returned.
	 */
	public static RegedUDisk toPojo(RegedUDiskDto dto){
		RegedUDisk pojo = new RegedUDisk();
		if(dto.getId() != null){
			pojo.setId(dto.getId());
		}
		if(dto.getRemark() != null){
			pojo.setRemark(dto.getRemark());
		}
		try {
			if(dto.getRegDate() != null){
				// A new SimpleDateFormat per call means no instance is shared between threads,
				// which that class does not support. Its default lenient parsing rolls over
				// out-of-range fields, such as month 13, instead of failing.
				pojo.setRegDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dto.getRegDate()));
			}
			if(dto.getLastuseDate() != null){
				pojo.setLastuseDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dto.getLastuseDate()));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return pojo;
	}
	
	/**
	 * A null pojo yields a dto with all four fields null. For a non-null pojo, both dates must be
	 * set, because formatting a null Date throws.
	 */
	public static RegedUDiskDto toDto(RegedUDisk pojo){
		RegedUDiskDto dto = new RegedUDiskDto();
		if(pojo != null){
			dto.setId(pojo.getId());
			dto.setRemark(pojo.getRemark());
			dto.setRegDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pojo.getRegDate()));
			dto.setLastuseDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pojo.getLastuseDate()));
			
		}
		return dto;
	}
	
}
