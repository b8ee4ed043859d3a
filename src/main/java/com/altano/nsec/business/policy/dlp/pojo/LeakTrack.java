/*
 * JPA entity for one leak-track row of tbl_leaktrack; LeakTrackDto.toPojo fills it through setters
 * and LeakTrackDaoImpl persists it, and with no getters it is only written here.
 */
package com.altano.nsec.business.policy.dlp.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 泄露轨迹: one row per reported leak track, several per terminal uid.
 */
@Entity
@Table(name = "tbl_leaktrack")
public class LeakTrack implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY leaves the id unset until the database generates it on insert; there is no setter
	 * for it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * The length values size the columns when the schema is generated from this mapping.
	 */
	@Column(name = "uid", length = 50)
	private String uId;

	@Column(name = "guid", length = 100)
	private String guid;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "track_date")
	private Date date;

	@Column(name = "rank")
	private Integer rank;

	/**
	 * Large text stored as a LOB; LAZY is only a hint, which the provider may ignore, to load the
	 * column on first access.
	 */
	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "des")
	private String des;

	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "file")
	private String file;

	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "process")
	private String process;

	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "additional")
	private String additional;

	public void setuId(String uId) {
		this.uId = uId;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public void setAdditional(String additional) {
		this.additional = additional;
	}
}
