/*
 * Contract for loading per-key policy records as dtos; every method takes or returns a dto, never
 * an entity, and updateRUD is the only one that writes.
 */
package com.altano.nsec.business.policy.sys.service;

import com.altano.nsec.business.policy.sys.dto.AppBanDto;
import com.altano.nsec.business.policy.sys.dto.DevConDto;
import com.altano.nsec.business.policy.sys.dto.GPolicyDto;
import com.altano.nsec.business.policy.sys.dto.ROUDiskDto;
import com.altano.nsec.business.policy.sys.dto.RegedUDiskDto;

public interface SysService {
	GPolicyDto getGPolicy(String uid);
	AppBanDto getAppBan(String uid);
	DevConDto getDevCon(String uid);
	RegedUDiskDto getRUD(String id);
	void updateRUD(RegedUDiskDto dto);
	ROUDiskDto getROUD(String id);
}
