/*
 * Carries one file operation record as XML attributes and converts it to and from the
 * FileOperRecord entity; only the date is reshaped, held here as text in yyyy-MM-dd HH:mm:ss form
 * and as a Date on the entity.
 */
package com.altano.nsec.business.policy.monitor.dto;

import com.altano.nsec.business.policy.monitor.pojo.FileOperRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class FileOperRecordDto {
	private String uId;
	private Integer type;
	private String srcFile;
	private String dstFile;
	private String date;
	private Integer usb;

	/**
	 * JAXB reads and writes the attribute names given here, so uId appears as uid, srcFile as src
	 * and dstFile as dst.
	 */
	@XmlAttribute(name = "uid")
	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	@XmlAttribute(name = "type")
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@XmlAttribute(name = "src")
	public String getSrcFile() {
		return srcFile;
	}

	public void setSrcFile(String srcFile) {
		this.srcFile = srcFile;
	}

	@XmlAttribute(name = "dst")
	public String getDstFile() {
		return dstFile;
	}

	public void setDstFile(String dstFile) {
		this.dstFile = dstFile;
	}

	@XmlAttribute(name = "date")
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	@XmlAttribute(name = "usb")
	public Integer getUsb() {
		return usb;
	}

	public void setUsb(Integer usb) {
		this.usb = usb;
	}

	public static FileOperRecordDto toDto(FileOperRecord pojo) {
		FileOperRecordDto dto = new FileOperRecordDto();
		dto.setuId(pojo.getuId());
		dto.setType(pojo.getType());
		dto.setSrcFile(pojo.getSrcFile());
		dto.setDstFile(pojo.getDstFile());
		// A fresh formatter per call, since SimpleDateFormat holds mutable state; formatting uses
		// the JVM default time zone.
		dto.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pojo.getDate()));
		dto.setUsb(pojo.getUsb());
		return dto;
	}

	public static FileOperRecord toPojo(FileOperRecordDto dto) {
		FileOperRecord pojo = new FileOperRecord();
		pojo.setuId(dto.getuId());
		pojo.setType(dto.getType());
		pojo.setSrcFile(dto.getSrcFile());
		pojo.setDstFile(dto.getDstFile());
		try {
			// Text that does not match the pattern prints a stack trace and skips setDate, yet the
			// other fields are still copied; lenient parsing rolls a month of 13 into the next
			// year instead of failing.
			pojo.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dto.getDate()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		pojo.setUsb(dto.getUsb());
		return pojo;
	}

}
