/*
 * Holds a managed computer's hardware, network, status and audit data as a JAXB-mapped bean and
 * converts it to and from the Computer entity. Each public converter either creates a fresh target
 * or fills one the caller passes in, then hands off to a private routine, so the two-argument
 * toPojo can overlay a DTO onto an already loaded entity. Converting to the entity copies only
 * fields that hold a value, while converting from it turns the entity's active status into its
 * enum ordinal.
 */
package com.altano.nsec.business.manage.dto;

import com.altano.nsec.business.manage.pojo.Computer;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ComputerDto {
	private Integer id;
	
	private String uid;
	
	private String osName;
	
	private String cpuModel;
	
	private String memorySize;
	
	private String pcName;

	private String ip;
	
	private String version;

	/**
	 * Holds the ordinal of the entity's status enum, not the enum itself, so reordering that
	 * enum's constants changes what these numbers mean.
	 */
	private int pcActiveStatus;

	private String userName;
	
	private Date offLineTime;

	private Date insertDate; // 插入日期

	private Date updateDate; // 修改日期

	private String operator; // 操作员

	private String note; // 备注
	
	/**
	 * Starts at 0 rather than null, so toPojo copies 0 into the entity unless a caller sets mark
	 * to null first.
	 */
	private Integer mark=0;//标记
	
	/**
	 * Both ports start at 0 and neither converter reads or writes them, so they carry only what a
	 * caller sets.
	 */
	private int servPort=0;
	
	private int userPort=0;

	public int getServPort() {
		return servPort;
	}

	public void setServPort(int servPort) {
		this.servPort = servPort;
	}

	public int getUserPort() {
		return userPort;
	}

	public void setUserPort(int userPort) {
		this.userPort = userPort;
	}

	public Integer getMark() {
		return mark;
	}

	public void setMark(Integer mark) {
		this.mark = mark;
	}

	public ComputerDto()
	{
		
	}
	

	/**
	 * Builds a partial bean with only uid and status; every other field keeps its default.
	 */
	public ComputerDto(String uid,int pcActiveStatus) {
		this.uid = uid;
		this.pcActiveStatus =pcActiveStatus;
	}
	
	
	public ComputerDto(String uid,String userName,int pcActiveStatus) {
		this.uid = uid;
		this.userName =userName;
		this.pcActiveStatus = pcActiveStatus;
	}
	
	/**
	 * Passing a null mark here makes toPojo leave the entity's mark unchanged.
	 */
	public ComputerDto(String uid,Integer mark) {
		this.uid = uid;
		this.mark = mark;
	}
	
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	
	/**
	 * Backs the uid field under the accessor names getuId and setuId, which both converters use.
	 */
	public String getuId() {
		return uid;
	}

	public void setuId(String uId) {
		this.uid = uId;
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
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public int getPcActiveStatus() {
		return pcActiveStatus;
	}

	public void setPcActiveStatus(int pcActiveStatus) {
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

	public static Computer toPojo(ComputerDto computerDto)
	{
		Computer computer = new Computer();
		return toPojoPrivate(computerDto,computer);
	}

	/**
	 * Overlays the DTO onto an existing entity: fields that are null or empty in the DTO keep the
	 * entity's current values.
	 */
	public static Computer toPojo(ComputerDto computerDto,Computer computer)
	{
		return toPojoPrivate(computerDto,computer);
	}
	
	public static ComputerDto toDto(Computer computer)
	{
		ComputerDto computerDto = new ComputerDto();
		return toDtoPrivate(computerDto,computer);
	}

	/**
	 * Fills the caller's DTO in place and returns that same instance.
	 */
	public static ComputerDto toDto(ComputerDto computerDto,Computer computer)
	{
		return toDtoPrivate(computerDto,computer);
	}
	
	private static ComputerDto toDtoPrivate(ComputerDto dto,Computer item)
	{
		
			try{
			dto.setuId(item.getuId());
			dto.setUserName(item.getUserName());
			dto.setCpuModel(item.getCpuModel());
			dto.setMemorySize(item.getMemorySize());
			dto.setOffLineTime(item.getOffLineTime());
			dto.setOsName(item.getOsName());
			// Stores the enum's ordinal, e.g. the third constant becomes 2.
			dto.setPcActiveStatus(item.getPcActiveStatus().ordinal());
			dto.setPcName(item.getPcName());
			dto.setIp(item.getIp());
			dto.setVersion(item.getVersion());
			dto.setInsertDate(item.getInsertDate());
			dto.setNote(item.getNote());
			dto.setOperator(item.getOperator());
			dto.setUpdateDate(item.getUpdateDate());
			dto.setMark(item.getMark());
			}catch(Exception e)
			{
				
			}

		
		System.out.print(dto.getMark());
		
		return dto;
	}
	
	
	/**
	 * Copies each string field only when it is non-null and non-empty, so an empty string never
	 * clears an entity value; a Date never equals a String, so each date is copied whenever it is
	 * non-null. id, pcActiveStatus and both ports are never copied.
	 */
	private static Computer toPojoPrivate(ComputerDto computerDto,Computer computer)
	{
		if(computerDto.getCpuModel()!=null && !"".equals(computerDto.getCpuModel()))
		{
			computer.setCpuModel(computerDto.getCpuModel());
		}

		if(computerDto.getuId()!=null && !"".equals(computerDto.getuId()))
		{
			computer.setuId(computerDto.getuId());
		}
		
		if(computerDto.getMemorySize()!=null && !"".equals(computerDto.getMemorySize()))
		{
			computer.setMemorySize(computerDto.getMemorySize());
		}
		
		if(computerDto.getOffLineTime()!=null && !"".equals(computerDto.getOffLineTime()))
		{
			computer.setOffLineTime(computerDto.getOffLineTime());
		}
		
		if(computerDto.getOsName()!=null && !"".equals(computerDto.getOsName()))
		{
			computer.setOsName(computerDto.getOsName());
		}
		
		if(computerDto.getUserName()!=null && !"".equals(computerDto.getUserName()))
		{
			computer.setUserName(computerDto.getUserName());
		}
		
		
		if(computerDto.getPcName()!=null && !"".equals(computerDto.getPcName()))
		{
			computer.setPcName(computerDto.getPcName());
		}
		
		
		if(computerDto.getIp()!=null && !"".equals(computerDto.getIp()))
		{
			computer.setIp(computerDto.getIp());
		}
		
		
		if(computerDto.getVersion()!=null && !"".equals(computerDto.getVersion()))
		{
			computer.setVersion(computerDto.getVersion());
		}
		
		if(computerDto.getInsertDate()!=null && !"".equals(computerDto.getInsertDate()))
		{
			computer.setInsertDate(computerDto.getInsertDate());
		}
		
		
		if(computerDto.getUpdateDate()!=null && !"".equals(computerDto.getUpdateDate()))
		{
			computer.setUpdateDate(computerDto.getUpdateDate());
		}
		
		
		if(computerDto.getOperator()!=null && !"".equals(computerDto.getOperator()))
		{
			computer.setOperator(computerDto.getOperator());
		}
		
		if(computerDto.getNote()!=null && !"".equals(computerDto.getNote()))
		{
			computer.setNote(computerDto.getNote());
		}

		// mark is only null-checked, so a value of 0 is copied like any other.
		if(computerDto.getMark()!=null)
		{
			computer.setMark(computerDto.getMark());
		}
		return computer;
	}
	
	
}
