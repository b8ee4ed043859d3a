/*
 * JPA entity for table tbl_policy whose composite key is a policy id and a host uid, with an
 * update timestamp and a large text column.
 */
package com.altano.nsec.business.manage.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The JPA spec requires PolicyPK to declare fields matching policyId and uid by name and type, and
 * to implement equals and hashCode over them.
 */
@Entity
@Table(name = "tbl_policy")
@IdClass(PolicyPK.class)
public class Policy implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(name = "policy_id", nullable = false)
	private Integer policyId;//策略ID

	@Id
	@Column(name = "uid", nullable = false)
	private String uid;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_date")
	private Date updateDate;//时间
	
	/**
	 * Lazy fetching of a basic field is only a hint that providers may ignore.
	 */
	@Lob
	@Basic(fetch=FetchType.LAZY)
	@Column(name = "additional")
	private String additional;//附属信息
	
	public Policy(){
		
	}
	
	/**
	 * Takes uid before policyId; additional is left null.
	 */
	public Policy(String uId, Integer policyId, Date date) {
		super();
		this.uid = uId;
		this.policyId = policyId;
		this.updateDate = date;
	}

	public Integer getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Integer policyId) {
		this.policyId = policyId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getAdditional() {
		return additional;
	}

	public void setAdditional(String additional) {
		this.additional = additional;
	}
}
