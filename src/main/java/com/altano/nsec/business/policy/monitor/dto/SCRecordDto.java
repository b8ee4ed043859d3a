/*
 * Carries one SCRecord as XML attributes and copies all five fields between it and the entity in
 * both directions, nulls included.
 */
package com.altano.nsec.business.policy.monitor.dto;

import com.altano.nsec.business.policy.monitor.pojo.SCRecord;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SCRecordDto {

	private String uId;
	private Integer type;
	private String process;
	private Integer qa;
	private Integer spf;
	
	@XmlAttribute(name="uid")
	public String getuId() {
		return uId;
	}
	public void setuId(String uId) {
		this.uId = uId;
	}
	
	@XmlAttribute(name="type")
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	
	@XmlAttribute(name="process")
	public String getProcess() {
		return process;
	}
	public void setProcess(String process) {
		this.process = process;
	}
	
	/**
	 * The attribute names are upper case, QA and SPF, while the properties are qa and spf; XML
	 * names are case-sensitive, so input must use the upper-case spelling to be bound.
	 */
	@XmlAttribute(name="QA")
	public Integer getQa() {
		return qa;
	}
	public void setQa(Integer qa) {
		this.qa = qa;
	}
	
	@XmlAttribute(name="SPF")
	public Integer getSpf() {
		return spf;
	}
	public void setSpf(Integer spf) {
		this.spf = spf;
	}

	public static SCRecord toPojo(SCRecordDto dto) {
		SCRecord pojo = new SCRecord();
		pojo.setuId(dto.getuId());
		pojo.setProcess(dto.getProcess());
		pojo.setQa(dto.getQa());
		pojo.setSpf(dto.getSpf());
		pojo.setType(dto.getType());
		return pojo;
	}
	
	/**
	 * Expects a non-null pojo; SCRecordDaoImpl.getSCRecord returns null when no row matches its
	 * uid, so that case must be handled before calling this.
	 */
	public static SCRecordDto toDto(SCRecord pojo) {
		SCRecordDto dto = new SCRecordDto();
		dto.setProcess(pojo.getProcess());
		dto.setQa(pojo.getQa());
		dto.setSpf(pojo.getSpf());
		dto.setType(pojo.getType());
		dto.setuId(pojo.getuId());
		return dto;
	}
	
}
