/*
 * Maps one row of tbl_screcord through JPA, keyed by a string uid of up to 50 characters and
 * holding an integer type, a large process text, and the integer columns qa and SPF. Each accessor
 * reads or writes its field unchanged.
 */
package com.altano.nsec.business.policy.monitor.pojo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_screcord")
public class SCRecord implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "uid", length = 50)
	private String uId;
	@Column(name = "type")
	private Integer type;
	/**
	 * Stored as a LOB. Under JPA the lazy fetch is only a hint, so the provider may still load
	 * this text together with the row.
	 */
	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "process")
	private String process;
	@Column(name = "qa")
	private Integer qa;
	@Column(name = "SPF")
	private Integer spf;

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

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public Integer getQa() {
		return qa;
	}

	public void setQa(Integer qa) {
		this.qa = qa;
	}

	public Integer getSpf() {
		return spf;
	}

	public void setSpf(Integer spf) {
		this.spf = spf;
	}

}
