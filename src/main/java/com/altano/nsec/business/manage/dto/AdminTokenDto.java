/*
 * Carries an administrator's token data as a JAXB-mapped bean, with accessors for every field and
 * static converters from the AdminToken entity. toDto copies the id, admin name, super-admin flag
 * and the four acl values and sets errorCode to 0, leaving password, group, session and both dates
 * null. toSimpleDto copies only the admin name, so callers that need less of the entity get a
 * narrower object.
 */
package com.altano.nsec.business.manage.dto;

import com.altano.nsec.business.manage.pojo.AdminToken;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AdminTokenDto {
	
	private Integer id;
	private String  adminName;	
	private String  password; 
	private String  adminGroup;
	private String  session;
	private Integer superAdmin;
	private Integer acl1;
	private Integer acl2;
	private Integer acl3;
	private Integer acl4;
	private Date createDate;
	private Date invalidDate;
	/**
	 * Filled with 0 by toDto; nothing else here sets it, so a bean built with the no-arg
	 * constructor holds null until a caller sets it.
	 */
	private Integer errorCode;
	
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getAdminName() {
		return adminName;
	}
	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getAdminGroup() {
		return adminGroup;
	}
	public void setAdminGroup(String adminGroup) {
		this.adminGroup = adminGroup;
	}
	public String getSession() {
		return session;
	}
	public void setSession(String session) {
		this.session = session;
	}
	public Integer getSuperAdmin() {
		return superAdmin;
	}
	public void setSuperAdmin(Integer superAdmin) {
		this.superAdmin = superAdmin;
	}
	public Integer getAcl1() {
		return acl1;
	}
	public void setAcl1(Integer acl1) {
		this.acl1 = acl1;
	}
	public Integer getAcl2() {
		return acl2;
	}
	public void setAcl2(Integer acl2) {
		this.acl2 = acl2;
	}
	public Integer getAcl3() {
		return acl3;
	}
	public void setAcl3(Integer acl3) {
		this.acl3 = acl3;
	}
	public Integer getAcl4() {
		return acl4;
	}
	public void setAcl4(Integer acl4) {
		this.acl4 = acl4;
	}

	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public Date getInvalidDate() {
		return invalidDate;
	}
	public void setInvalidDate(Date invalidDate) {
		this.invalidDate = invalidDate;
	}
	
	public Integer getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}
	
	public static AdminToken toPojo(AdminTokenDto adminTokenDto)
	{
		AdminToken adminToken = new AdminToken();
		return adminToken;
	}
	
	/**
	 * Reads the entity's getters directly, so a null adminToken throws NullPointerException; a
	 * null acl or superAdmin in the entity stays null in the DTO.
	 */
	public static AdminTokenDto toDto(AdminToken adminToken)
	{
		AdminTokenDto adminTokenDto = new AdminTokenDto();
		adminTokenDto.setId(adminToken.getId());
		adminTokenDto.setErrorCode(0);
		adminTokenDto.setAdminName(adminToken.getAdminName());
		adminTokenDto.setSuperAdmin(adminToken.getSuperAdmin());
		adminTokenDto.setAcl1(adminToken.getAcl1());
		adminTokenDto.setAcl2(adminToken.getAcl2());
		adminTokenDto.setAcl3(adminToken.getAcl3());
		adminTokenDto.setAcl4(adminToken.getAcl4());
		return adminTokenDto;
	}
	
	/**
	 * Every field but adminName stays null, errorCode included, unlike toDto.
	 */
	public static AdminTokenDto toSimpleDto(AdminToken adminToken)
	{
		AdminTokenDto adminTokenDto = new AdminTokenDto();
		adminTokenDto.setAdminName(adminToken.getAdminName());
		return adminTokenDto;
	}
}
