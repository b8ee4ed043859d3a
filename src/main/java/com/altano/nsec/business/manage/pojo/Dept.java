/*
 * JPA entity for one department row of tbl_dept, a plain bean whose every field maps to a column
 * and is read and written through getters and setters.
 */
package com.altano.nsec.business.manage.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 部门(分组)。The id is supplied by the caller; the default group has the id
 * 00000000-0000-0000-0000-000000000000.
 */
@Entity
@Table(name = "tbl_dept")
public class Dept implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the id must be set before persisting; a second Dept with the
	 * same id clashes on the primary key.
	 */
	@Id
	@Column(name = "id", length = 50)
	private String id;

	@Column(name = "dept_name", length = 100)
	private String deptName;// 部门名称

	@Column(name = "phone", length = 50)
	private String phone;

	@Column(name = "dept_manger", length = 100)
	private String deptManger; // 经理

	/**
	 * TIMESTAMP keeps the time of day as well as the date; nothing in this class fills insertDate
	 * or updateDate, so callers set them.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "insert_date")
	private Date insertDate; // 插入日期

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_date")
	private Date updateDate; // 修改日期

	@Column(name = "operator", length = 100)
	private String operator; // 操作员

	@Column(name = "note", length = 200)
	private String note; // 备注

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public Dept() {

	}

	/**
	 * Leaves insertDate, updateDate, operator and note null for the caller to fill.
	 */
	public Dept(String id, String deptName, String phone, String deptManger) {
		this.id = id;
		this.deptName = deptName;
		this.phone = phone;
		this.deptManger = deptManger;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDeptManger() {
		return deptManger;
	}

	public void setDeptManger(String deptManger) {
		this.deptManger = deptManger;
	}

	public Date getInsertDate() {
		return insertDate;
	}

	public void setInsertDate(Date insertDate) {
		this.insertDate = insertDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
