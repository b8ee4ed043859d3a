/*
 * JPA entity for table tbl_roudisk: a uId key, a type code, three integer access columns and a
 * lazily fetched LOB in ro_ids, all exposed as plain getters and setters for ROUDiskDto
 * conversion.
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
@Table(name = "tbl_roudisk")
public class ROUDisk implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "uid", length = 50)
	private String uId;
	
	/**
	 * Integer wrappers rather than int let type and the access columns hold SQL NULL, so callers
	 * that unbox them must check for null first.
	 */
	@Column(name = "type")
	private Integer type;
	
	@Column(name = "access1")
	private Integer access1;
	
	@Column(name = "access2")
	private Integer access2;
	
	/**
	 * LOB under a lazy fetch hint, so the provider may defer reading ro_ids until getRoIDs is
	 * called.
	 */
	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "ro_ids")
	private String roIDs;
	
	@Column(name = "access3")
	private Integer access3;
	
	
	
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

	public Integer getAccess1() {
		return access1;
	}

	public void setAccess1(Integer access1) {
		this.access1 = access1;
	}

	public Integer getAccess2() {
		return access2;
	}

	public void setAccess2(Integer access2) {
		this.access2 = access2;
	}

	public String getRoIDs() {
		return roIDs;
	}

	public void setRoIDs(String roIDs) {
		this.roIDs = roIDs;
	}

	public Integer getAccess3() {
		return access3;
	}

	public void setAccess3(Integer access3) {
		this.access3 = access3;
	}

}
