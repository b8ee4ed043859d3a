/*
 * Carries one mail record, mostly as XML attributes, and converts it into a Mail entity.
 * Conversion runs only in that direction and copies just the fields that are set, parsing the date
 * text with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.altano.nsec.business.policy.monitor.dto;

import com.altano.nsec.business.policy.monitor.pojo.Mail;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MailDto {
	private String uId;
	private String date;
	private String mailFrom;
	private String mailTo;
	private String cc;
	private String bcc;
	private String mailSubject;
	private String content;
	private Integer eml;
	private String emlname;

	@XmlAttribute(name = "uid")
	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	@XmlAttribute(name = "date")
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Attribute names differ from field names here: mailFrom maps to from, mailTo to to, and
	 * mailSubject to subject.
	 */
	@XmlAttribute(name = "from")
	public String getMailFrom() {
		return mailFrom;
	}

	public void setMailFrom(String mailFrom) {
		this.mailFrom = mailFrom;
	}

	@XmlAttribute(name = "to")
	public String getMailTo() {
		return mailTo;
	}

	public void setMailTo(String mailTo) {
		this.mailTo = mailTo;
	}

	@XmlAttribute(name = "cc")
	public String getCc() {
		return cc;
	}

	public void setCc(String cc) {
		this.cc = cc;
	}

	@XmlAttribute(name = "bcc")
	public String getBcc() {
		return bcc;
	}

	public void setBcc(String bcc) {
		this.bcc = bcc;
	}

	@XmlAttribute(name = "subject")
	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	/**
	 * With no XmlAttribute annotation, JAXB's default mapping binds content as a child element
	 * named content rather than as an attribute.
	 */
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@XmlAttribute(name = "eml")
	public Integer getEml() {
		return eml;
	}

	public void setEml(Integer eml) {
		this.eml = eml;
	}

	@XmlAttribute(name = "emlname")
	public String getEmlname() {
		return emlname;
	}

	public void setEmlname(String emlname) {
		this.emlname = emlname;
	}

	/**
	 * Each null field is skipped rather than copied, so the Mail keeps whatever value its own
	 * constructor gives that field; for example, a DTO with only uid and subject set changes just
	 * those two.
	 */
	public static Mail toPojo(MailDto dto) {
		Mail mail = new Mail();
		if (dto.getuId() != null) {
			mail.setuId(dto.getuId());
		}
		if (dto.getMailFrom() != null) {
			mail.setMailFrom(dto.getMailFrom());
		}
		if (dto.getMailTo() != null) {
			mail.setMailTo(dto.getMailTo());
		}
		if (dto.getCc() != null) {
			mail.setCc(dto.getCc());
		}
		if (dto.getBcc() != null) {
			mail.setBcc(dto.getBcc());
		}
		if (dto.getContent() != null) {
			mail.setContent(dto.getContent());
		}
		if (dto.getEml() != null) {
			mail.setEml(dto.getEml());
		}
		if (dto.getEmlname() != null) {
			mail.setEmlname(dto.getEmlname());
		}
		if (dto.getMailSubject() != null) {
			mail.setMailSubject(dto.getMailSubject());
		}
		if (dto.getDate() != null) {
			try {
				// A new formatter is made per call; on a parse failure the stack trace is printed
				// and the date stays as the Mail had it, while the other fields are already
				// copied.
				mail.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dto.getDate()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return mail;
	}




}
