/*
 * JPA entity for one client host in table tbl_computer, keyed by a string uid of at most 50
 * characters, with its hardware and OS details, a link to its department, an activity status, and
 * insert, update and offline timestamps. The fields are set through plain accessors and are
 * written by the persistence provider. clone() returns a shallow copy, so the copy shares the
 * original's Dept and Date objects.
 */
package com.altano.nsec.business.manage.pojo;

import com.altano.nsec.common.enumitem.PCActiveStatus;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 行为审计 客户端主机
 */
@Entity
@Table(name = "tbl_computer")
public class Computer implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared for the key, so the caller must set uid before the entity is
	 * persisted.
	 */
	@Id
	@Column(name = "uid", length = 50)
	private String uId;// 电脑 唯一 标识

	@Column(name = "sequence")
	private Integer sequence;// 序号

	@Column(name = "user_name")
	private String userName;// 用户名

	/**
	 * Only REFRESH and MERGE cascade: merging a computer also merges its Dept, but persisting or
	 * removing a computer does not persist or remove the department row.
	 */
	@ManyToOne(cascade = { CascadeType.REFRESH, CascadeType.MERGE })
	@JoinColumn(name = "dept")
	private Dept dept;// 所属部门

	@Column(name = "os_name", length = 100)
	private String osName;// OS名称

	@Column(name = "cpu_model", length = 100)
	private String cpuModel;// CPU型号

	@Column(name = "memory_size", length = 100)
	private String memorySize;// 内存大小

	@Column(name = "pc_name", length = 100)
	private String pcName;// 计算机名称

	@Column(name = "ip", length = 100)
	private String ip;// 主机 ip 地址
 
	@Column(name = "version", length = 100)
	private String version;// 客户端版本号

	/**
	 * Stored as the enum's position, not its name, so reordering or inserting constants in
	 * PCActiveStatus changes what existing rows mean.
	 */
	@Column(name = "pc_active_status")
	@Enumerated(EnumType.ORDINAL)
	private PCActiveStatus pcActiveStatus; // 电脑活动状态

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "off_line_time")
	private Date offLineTime;// 当前主机 离线时间

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "insert_date")
	private Date insertDate;// 插入数据 记录的时间

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_date")
	private Date updateDate; // 最后一次更新的时间

	@Column(name = "operator", length = 100)
	private String operator;// 最后一次更新人

	@Column(name = "note", length = 200)
	private String note;// 电脑备注

	/**
	 * The column is not nullable; the Java default of 0 lets new instances meet that rule, while
	 * calling setMark(null) would make the write fail.
	 */
	@Column(name = "mark", nullable = false)
	private Integer mark = 0;// 主机加点标记

	/**
	 * The persistence provider needs this no-argument constructor to build instances when loading
	 * rows.
	 */
	public Computer() {

	}

	/**
	 * super.clone copies each field by reference, so changing a Date or the Dept through the copy
	 * also changes the original.
	 */
	@Override
	public Object clone() {
		Computer obj = null;
		try {
			obj = (Computer) super.clone();
		} catch (CloneNotSupportedException e) {
			obj = null;
		}
		return obj;
	}

	/**
	 * Sets only the key, user, department and status; every other field stays null, and mark keeps
	 * its default of 0.
	 */
	public Computer(String uId, String userName, Dept dept, PCActiveStatus pcActiveStatus) {
		super();
		this.uId = uId;
		this.userName = userName;
		this.dept = dept;
		this.pcActiveStatus = pcActiveStatus;

	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public String getOsName() {
		return osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public String getCpuModel() {
		return cpuModel;
	}

	public void setCpuModel(String cpuModel) {
		this.cpuModel = cpuModel;
	}

	public String getMemorySize() {
		return memorySize;
	}

	public void setMemorySize(String memorySize) {
		this.memorySize = memorySize;
	}

	public String getPcName() {
		return pcName;
	}

	public void setPcName(String pcName) {
		this.pcName = pcName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public PCActiveStatus getPcActiveStatus() {
		return pcActiveStatus;
	}

	public void setPcActiveStatus(PCActiveStatus pcActiveStatus) {
		this.pcActiveStatus = pcActiveStatus;
	}

	public Date getOffLineTime() {
		return offLineTime;
	}

	public void setOffLineTime(Date offLineTime) {
		this.offLineTime = offLineTime;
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

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	public Integer getSequence() {
		return sequence;
	}

	public Integer getMark() {
		return mark;
	}

	public void setMark(Integer mark) {
		this.mark = mark;
	}

}
