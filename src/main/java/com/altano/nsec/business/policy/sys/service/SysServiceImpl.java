/*
 * Spring service that answers SysService calls by handing each lookup to the matching DAO and
 * converting the entity through the dto's static toDto. Five DAOs are field-injected, one per
 * record kind, and no other state is kept between calls. The write path runs the other way:
 * updateRUD turns a dto into an entity with toPojo and passes it to the DAO.
 */
package com.altano.nsec.business.policy.sys.service;

import com.altano.nsec.business.policy.sys.dao.AppBanDao;
import com.altano.nsec.business.policy.sys.dao.DevConDao;
import com.altano.nsec.business.policy.sys.dao.GPolicyDao;
import com.altano.nsec.business.policy.sys.dao.ROUDiskDao;
import com.altano.nsec.business.policy.sys.dao.RegedUDiskDao;
import com.altano.nsec.business.policy.sys.dto.AppBanDto;
import com.altano.nsec.business.policy.sys.dto.DevConDto;
import com.altano.nsec.business.policy.sys.dto.GPolicyDto;
import com.altano.nsec.business.policy.sys.dto.ROUDiskDto;
import com.altano.nsec.business.policy.sys.dto.RegedUDiskDto;
import com.altano.nsec.business.policy.sys.pojo.AppBan;
import com.altano.nsec.business.policy.sys.pojo.DevCon;
import com.altano.nsec.business.policy.sys.pojo.GPolicy;
import com.altano.nsec.business.policy.sys.pojo.ROUDisk;
import com.altano.nsec.business.policy.sys.pojo.RegedUDisk;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each getter loads the entity by key and converts it with the matching dto's toDto; a missing
 * entity gives an empty dto.
 */
@Service
public class SysServiceImpl implements SysService {
	@Autowired
	private GPolicyDao gpolicyDao;
	
	@Autowired
	private AppBanDao appBanDao;
	
	@Autowired
	private DevConDao devConDao;
	
	@Autowired 
	private RegedUDiskDao rudDao;
	
	@Autowired
	private ROUDiskDao roudDao;
	
	@Override
	public GPolicyDto getGPolicy(String uid) {
		GPolicy pojo=gpolicyDao.getGPolicy(uid);
		// A missing row yields a default-constructed dto instead of null from this branch.
		return pojo == null ? new GPolicyDto() : GPolicyDto.toDto(pojo);
	}

	@Override
	public AppBanDto getAppBan(String uid) {
		AppBan pojo=appBanDao.getAppBan(uid);
		return pojo == null ? new AppBanDto() : AppBanDto.toDto(pojo);
	}

	@Override
	public DevConDto getDevCon(String uid) {
		DevCon pojo=devConDao.getDevCon(uid);
		return pojo == null ? new DevConDto() : DevConDto.toDto(pojo);
	}

	/**
	 * Unlike the other getters, this one applies no null check, so what a missing key produces
	 * depends on how RegedUDiskDto.toDto treats null.
	 */
	@Override
	public RegedUDiskDto getRUD(String id) {
		RegedUDisk pojo=rudDao.getRUD(id);
		return RegedUDiskDto.toDto(pojo);
	}

	@Override
	public void updateRUD(RegedUDiskDto dto) {
		rudDao.updateRUD(RegedUDiskDto.toPojo(dto));
	}

	@Override
	public ROUDiskDto getROUD(String id) {
		ROUDisk pojo=roudDao.getROUD(id);
		return pojo == null ? new ROUDiskDto() : ROUDiskDto.toDto(pojo);
	}

}
