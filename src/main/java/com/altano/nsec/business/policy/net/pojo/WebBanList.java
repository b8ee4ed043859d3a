/*
 * JPA entity read from tbl_webbanlist and exposed through getters only; with the annotations on
 * the fields the provider fills them directly, so no setters are needed.
 */
package com.altano.nsec.business.policy.net.pojo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * Entity mapped to tbl_webbanlist, one row per uid: the ban type, keywords, classes and live time.
 */
@Entity
@Table(name = "tbl_webbanlist")
public class WebBanList implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The uid is the primary key, so there is at most one row per uid.
	 */
	@Id
	@Column(name = "uid", length = 50)
	private String uId;

	@Column(name = "type")
	private Integer type;

	/**
	 * LOB text, loaded lazily if the provider honours the hint.
	 */
	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "keywords")
	private String keywords;

	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "class_name")
	private String className;

	@Column(name = "livetime", length = 128)
	private String liveTime;

	public String getuId() {
		return uId;
	}

	public Integer getType() {
		return type;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getClassName() {
		return className;
	}

	public String getLiveTime() {
		return liveTime;
	}
}
