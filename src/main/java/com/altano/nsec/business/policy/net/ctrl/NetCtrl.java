/*
 * Exposes the net policy service as a JAX-RS resource under the path net, with two GET endpoints
 * that return XML and pass straight through to the injected NetService.
 */
package com.altano.nsec.business.policy.net.ctrl;

import com.altano.nsec.business.policy.net.dto.NetTrafficDto;
import com.altano.nsec.business.policy.net.dto.WebBanListDto;
import com.altano.nsec.business.policy.net.service.NetService;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
@Path("net")
public class NetCtrl {
	@Autowired
	private NetService netService;
	
    @GET
    @Produces("application/xml")
    @Consumes("application/xml")
    @Path("getWebBanInfo/{uid}")
     public WebBanListDto getWebBanInfo(@PathParam("uid") String uid) throws Exception{
   	 // An unknown uid still yields a dto, empty rather than null, because the service substitutes
   	 // a new one.
   	 return netService.getWebBanInfo(uid);
    }
    
    @GET
    @Produces("application/xml")
    @Consumes("application/xml")
    @Path("getTopNetTraffic")
     public List<NetTrafficDto> getTopNetTraffic() throws Exception{
   	 // The list comes back ordered by combined total traffic and capped at 50 terminals.
   	 return netService.getTopNetTraffic();
    }
}
