/*
 * Serves a JAX-RS resource under "sys". Its GET handlers return one policy record by uid (general
 * policy, application ban, device control, read-only disk) or a registered disk by id. Its POST
 * handler updates a registered disk. Each handler passes its input straight to the injected
 * SysService and returns its result, and any exception from the service propagates out of the
 * handler.
 */
package com.altano.nsec.business.policy.sys.ctrl;

import com.altano.nsec.business.policy.sys.dto.AppBanDto;
import com.altano.nsec.business.policy.sys.dto.DevConDto;
import com.altano.nsec.business.policy.sys.dto.GPolicyDto;
import com.altano.nsec.business.policy.sys.dto.ROUDiskDto;
import com.altano.nsec.business.policy.sys.dto.RegedUDiskDto;
import com.altano.nsec.business.policy.sys.service.SysService;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
@Path("sys")
public class SysCtrl {
	/**
	 * Every handler delegates here, so lookup, conversion and persistence all happen behind this
	 * service.
	 */
	@Autowired
	private SysService sysService;
	
	@GET
    @Consumes(MediaType.APPLICATION_XML)
	@Path("getGPolicy/{uid}")
	public GPolicyDto getGPolicy (@PathParam("uid") String uid) throws Exception{
		GPolicyDto result = sysService.getGPolicy(uid);
        return result;
	}
	
	@GET
    @Consumes(MediaType.APPLICATION_XML)
	@Path("getAppBan/{uid}")
	public AppBanDto getAppBan (@PathParam("uid") String uid) throws Exception{
		AppBanDto result = sysService.getAppBan(uid);
        return result;
	}
	
	@GET
    @Consumes(MediaType.APPLICATION_XML)
	@Path("getDevCon/{uid}")
	public DevConDto getDevCon (@PathParam("uid") String uid) throws Exception{
		DevConDto result = sysService.getDevCon(uid);
        return result;
	}
	
	@GET
    @Consumes(MediaType.APPLICATION_XML)
	@Path("getRUD/{id}")
	public RegedUDiskDto getRUD (@PathParam("id") String id) throws Exception{
		// For example, "ff" becomes 255 and is looked up as "255". A non-hex id, or one beyond the
		// long range, throws NumberFormatException before the service is called.
		long pid = Long.parseLong(id,16);	//16进制转10进制
		RegedUDiskDto result = sysService.getRUD(String.valueOf(pid));
        return result;
	}
	
	@POST
	@Produces(MediaType.APPLICATION_XML)
    @Consumes(MediaType.APPLICATION_XML)
	@Path("updateRUD")
	public void updateRUD (RegedUDiskDto dto) throws Exception{
		sysService.updateRUD(dto);
		return;
	}
	
	@GET
    @Produces(MediaType.APPLICATION_XML)
    @Consumes(MediaType.APPLICATION_XML)
	@Path("getROUD/{uid}")
	public ROUDiskDto getROUD(@PathParam("uid") String uid) throws Exception{
		return sysService.getROUD(uid);
	}
}
