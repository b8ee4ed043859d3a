/*
 * JPA entity for one row of tbl_regedudisk, a plain bean whose fields map to columns and are read
 * and written through getters and setters.
 */
package com.altano.nsec.business.policy.sys.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity mapped to tbl_regedudisk: a registered USB disk, keyed by its id in decimal, with its
 * remark, registration date and last-use date.
 */
@Entity
@Table(name = "tbl_regedudisk")
public class RegedUDisk implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by the caller, with no generator: it must be set before persisting, and a repeated
	 * id clashes on the primary key.
	 */
	@Id
	@Column(name = "id", length = 50)
	private String id;

	@Column(name = "remark", length = 200)
	private String remark;

	/**
	 * TIMESTAMP keeps the time of day, not just the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "reg_date")
	private Date regDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "lastuse_date")
	private Date lastuseDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getRegDate() {
		return regDate;
	}

	public void setRegDate(Date regDate) {
		this.regDate = regDate;
	}

	public Date getLastuseDate() {
		return lastuseDate;
	}

	public void setLastuseDate(Date lastuseDate) {
		this.lastuseDate = lastuseDate;
	}
}
