/*
 * JPA entity for table tbl_appban: each row is keyed by uId and carries a large text column plus a
 * liveTime string, exposed through plain getters and setters.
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
@Table(name = "tbl_appban")
public class AppBan implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "uid", length = 50)
	private String uId;

	/**
	 * LOB mapped with a lazy fetch hint, so the provider may load the text only when getPolicyXml
	 * is first called.
	 */
	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "appban")
	private String policyXml;
	
	@Column(name = "livetime", length = 128)
	private String liveTime;

	public String getLiveTime() {
		return liveTime;
	}

	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}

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
