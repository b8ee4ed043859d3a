/*
 * Holds a department's name, phone, manager id, audit fields and an optional list of its computers
 * as a JAXB-mapped bean, converting to and from the Dept entity. Each public converter creates or
 * receives the target and delegates to a private routine. Neither conversion touches the computer
 * list, so it is filled only through the three-argument constructor or its setter.
 */
package com.altano.nsec.business.manage.dto;

import com.altano.nsec.business.manage.pojo.Dept;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DeptDto {
	private String id;
	
	private String deptName;// 部门名称
	
	private String phone;
	
	private String deptManger; // 经理id
	
	private Date insertDate; // 插入日期

	private Date updateDate; // 修改日期

	private String operator; // 操作员

	private String note; // 备注

	
	/**
	 * Not copied by toDto, so a DTO from the one-argument toDto has a null list, while the
	 * two-argument form keeps whatever list the passed DTO already held.
	 */
	private List<ComputerDto> computerDtos;
	
	/**
	 * Sets only id, name and computer list; phone, manager, audit fields and note stay null.
	 */
	public DeptDto(String id, String deptName,List<ComputerDto> computerDtos) {
		super();
		this.id = id;
		this.deptName = deptName;
		this.computerDtos = computerDtos;
	}
	
	public DeptDto()
	{
		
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
	
	
	public List<ComputerDto> getComputerDtos() {
		return computerDtos;
	}

	public void setComputerDtos(List<ComputerDto> computerDtos) {
		this.computerDtos = computerDtos;
	}

	public static Dept toPojo(DeptDto deptDto)
	{
		Dept item = new Dept();
		return toPojoPrivate (deptDto,item);
	}

	/**
	 * Overlays onto an existing entity; DTO fields that are null or empty leave the entity's
	 * values as they are.
	 */
	public static Dept toPojo(DeptDto deptDto,Dept item)
	{
		return toPojoPrivate (deptDto,item);
	}
	
	public static DeptDto toDto(Dept dept)
	{
		DeptDto dto = new DeptDto ();
		return toDtoPrivate(dto,dept);
	}

	public static DeptDto toDto(DeptDto dto,Dept dept)
	{
		return toDtoPrivate(dto,dept);
	}
	
	/**
	 * Copies every scalar field unconditionally, so nulls in the entity overwrite whatever the
	 * passed DTO held.
	 */
	private static DeptDto toDtoPrivate(DeptDto dto,Dept dept)
	{
		dto.setId(dept.getId());
		dto.setDeptName(dept.getDeptName());
		dto.setDeptManger(dept.getDeptManger());
		dto.setPhone(dept.getPhone());
		dto.setInsertDate(dept.getInsertDate());
		dto.setNote(dept.getNote());
		dto.setOperator(dept.getOperator());
		dto.setUpdateDate(dept.getUpdateDate());

	
		return dto;
	}
	
	
	/**
	 * id is never copied, so the target keeps its own id; string fields must be non-null and
	 * non-empty, while dates need only be non-null since a Date never equals a String.
	 */
	private static Dept toPojoPrivate(DeptDto dto,Dept item)
	{

		
		if(dto.getDeptManger()!=null && !"".equals(dto.getDeptManger()))
		{
			item.setDeptManger(dto.getDeptManger());
		}
		
		if(dto.getDeptName()!=null && !"".equals(dto.getDeptName()))
		{
			item.setDeptName(dto.getDeptName());
		}
		
		if(dto.getPhone()!=null && !"".equals(dto.getPhone()))
		{
			item.setPhone(dto.getPhone());
		}
		
		if(dto.getInsertDate()!=null && !"".equals(dto.getInsertDate()))
		{
			item.setInsertDate(dto.getInsertDate());
		}
		
		
		if(dto.getUpdateDate()!=null && !"".equals(dto.getUpdateDate()))
		{
			item.setUpdateDate(dto.getUpdateDate());
		}
		
		
		if(dto.getOperator()!=null && !"".equals(dto.getOperator()))
		{
			item.setOperator(dto.getOperator());
		}
		
		if(dto.getNote()!=null && !"".equals(dto.getNote()))
		{
			item.setNote(dto.getNote());
		}

		return item;
	}
	
	
	
	
}
