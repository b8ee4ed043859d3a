/*
 * JPA entity for table tbl_devcon, keyed by uId, holding one large text column named policyxml;
 * its plain accessors are what DevConDto conversion in the service layer works against.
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
@Table(name = "tbl_devcon")
public class DevCon implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "uid", length = 50)
	private String uId;
	
	/**
	 * Lazy fetch on a LOB is only a hint; the provider may still load it eagerly.
	 */
	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "policyxml")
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
