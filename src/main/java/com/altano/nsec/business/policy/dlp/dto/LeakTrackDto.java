/*
 * Carries one reported leak track as plain strings and numbers for JAXB binding, and converts it
 * with toPojo into a LeakTrack entity, parsing the text date on the way.
 */
package com.altano.nsec.business.policy.dlp.dto;

import com.altano.nsec.business.policy.dlp.pojo.LeakTrack;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A leak track as a terminal reports it; the date travels as "yyyy-MM-dd HH:mm:ss".
 */
@XmlRootElement
public class LeakTrackDto {
	private String uId;
	private String guid;
	/**
	 * Kept as text, so a malformed date surfaces in toPojo rather than during XML binding.
	 */
	private String date;
	private Integer rank;
	private String des;
	private String file;
	private String process;
	private String additional;

	public String getuId() {
		return uId;
	}
	public void setuId(String uId) {
		this.uId = uId;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public Integer getRank() {
		return rank;
	}
	public void setRank(Integer rank) {
		this.rank = rank;
	}
	public String getDes() {
		return des;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	public String getProcess() {
		return process;
	}
	public void setProcess(String process) {
		this.process = process;
	}
	public String getAdditional() {
		return additional;
	}
	public void setAdditional(String additional) {
		this.additional = additional;
	}

	/**
	 * A date that does not parse throws, so the report is not stored.
	 */
	public static LeakTrack toPojo(LeakTrackDto dto) throws ParseException {
		LeakTrack pojo = new LeakTrack();
		pojo.setuId(dto.getuId());
		pojo.setGuid(dto.getGuid());
		// A null date is skipped, leaving the entity's date null; the other fields, null or not,
		// are copied as they are.
		if (dto.getDate() != null) {
			// A new formatter per call, since a SimpleDateFormat carries mutable state that
			// threads must not share; it reads the text in the JVM's default time zone.
			pojo.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dto.getDate()));
		}
		pojo.setRank(dto.getRank());
		pojo.setDes(dto.getDes());
		pojo.setFile(dto.getFile());
		pojo.setProcess(dto.getProcess());
		pojo.setAdditional(dto.getAdditional());
		return pojo;
	}
}
