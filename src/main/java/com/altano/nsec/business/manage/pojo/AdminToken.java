/*
 * JPA entity for one administrator row of tbl_admintoken, exposed through getters only; because
 * the mapping annotations sit on the fields, the provider reads and writes them directly and needs
 * no setters.
 */
package com.altano.nsec.business.manage.pojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 管理员。Rows are added by hand; the console logs in with the admin name and the encoded password
 * stored here.
 */
@Entity
@Table(name = "tbl_admintoken")
public class AdminToken implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY leaves the id null until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Integer id;

	@Column(name = "admin_name", length = 100)
	private String adminName;

	@Column(name = "encode_password", length = 200)
	private String encodePassword;

	/**
	 * superAdmin and acl1 to acl4 are nullable Integers; unboxing a null one into an int throws
	 * NullPointerException.
	 */
	@Column(name = "super_admin")
	private Integer superAdmin;

	@Column(name = "acl1")
	private Integer acl1;

	@Column(name = "acl2")
	private Integer acl2;

	@Column(name = "acl3")
	private Integer acl3;

	@Column(name = "acl4")
	private Integer acl4;

	public Integer getId() {
		return id;
	}

	public String getAdminName() {
		return adminName;
	}

	public String getEncodePassword() {
		return encodePassword;
	}

	public Integer getSuperAdmin() {
		return superAdmin;
	}

	public Integer getAcl1() {
		return acl1;
	}

	public Integer getAcl2() {
		return acl2;
	}

	public Integer getAcl3() {
		return acl3;
	}

	public Integer getAcl4() {
		return acl4;
	}
}
