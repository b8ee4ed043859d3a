/*
 * JPA entity for table tbl_gpolicy: a uId key and one large text column named gpolicy, mapped to
 * the policyXml property through plain accessors.
 */
package com.altano.nsec.business.policy.sys.pojo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_gpolicy")
public class GPolicy implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key column uid, at most 50 characters long.
	 */
	@Id
	@Column(name = "uid", length = 50)
	private String uId;
	
	/**
	 * LOB with a lazy fetch hint; the text may load only when first read.
	 */
	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "gpolicy")
	private String policyXml;
	
	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	public String getPolicyXml() {
		return policyXml;
	}

	public void setPolicyXml(String policyXml) {
		this.policyXml = policyXml;
	}
	
}
