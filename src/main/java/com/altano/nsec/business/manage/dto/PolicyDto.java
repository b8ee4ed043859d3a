/*
 * Maps a policy record to XML as a Policy element and back to the Policy entity. policyId, uid and
 * updateDate are written as attributes, the last under the name time, and updateDate travels as
 * text in the pattern yyyy-MM-dd HH:mm:ss that both converters share.
 */
package com.altano.nsec.business.manage.dto;

import com.altano.nsec.business.manage.pojo.Policy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Policy")
public class PolicyDto {
	
	private Integer id;
	private Integer policyId;
	private String  uid;
	/**
	 * Kept as a string so the attribute holds the formatted text; changing the pattern in one
	 * converter alone would make the other fail to parse it.
	 */
	private String  updateDate;
	private String  additional;
	
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	

	@XmlAttribute(name = "policyId")
	public Integer getPolicyId() {
		return policyId;
	}
	public void setPolicyId(Integer policyId) {
		this.policyId = policyId;
	}
	
	@XmlAttribute(name = "uid")
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
	@XmlAttribute(name = "time")
	public String getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	
	public String getAdditional() {
		return additional;
	}
	public void setAdditional(String additional) {
		this.additional = additional;
	}
	
	
	public static PolicyDto toDto(Policy policy)
	{
		PolicyDto policyDto = new PolicyDto();
		return toDtoPrivate(policyDto, policy);
	}	
	
	public static Policy toPojo(PolicyDto policyDto)
	{
		Policy policy = new Policy();
		return toPojoPrivate(policy, policyDto);
	}
	
	private static PolicyDto toDtoPrivate(PolicyDto dto,Policy item)
	{
		dto.setPolicyId(item.getPolicyId());
		dto.setUid(item.getUid());
		dto.setUpdateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getUpdateDate()));
		dto.setAdditional(item.getAdditional());
		return dto;
	}
	
	/**
	 * Copies only non-null fields, and never id.
	 */
	private static Policy toPojoPrivate(Policy item,PolicyDto dto)
	{
		if(dto.getUid() != null)
		{
			item.setUid(dto.getUid());
		}
		if(dto.getPolicyId() != null)
		{
			item.setPolicyId(dto.getPolicyId());
		}
		if(dto.getUpdateDate()!=null)
		{
			// A new formatter per call means no SimpleDateFormat instance is shared between
			// threads.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// A string that doesn't match the pattern is logged and skipped, leaving updateDate
			// unset while the remaining fields are still copied.
			try {
				Date date = sdf.parse(dto.getUpdateDate());
				item.setUpdateDate(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if(dto.getAdditional()!=null)
		{
			item.setAdditional(dto.getAdditional());
		}
		return item;
	}

}
