/*
 * JAX-RS resource at perf/getNetStatus that hands each GET to the injected PerfService and returns
 * its traffic totals marshalled as XML.
 */
package com.altano.nsec.business.perf.ctrl;

import com.altano.nsec.business.perf.dto.NetStatusDto;
import com.altano.nsec.business.perf.service.PerfService;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 
 * 性能 监察
 * 
 */
@Controller
@Path("perf")
public class PerfCtrl {
	/**
	 * Spring field injection; this stays null if the class is created outside the container.
	 */
	@Autowired
	private PerfService perfService;

	@GET
	@Produces("application/xml")
	@Consumes("application/xml")
	@Path("getNetStatus")
	public NetStatusDto getNetStatus() {
		return perfService.getNetStatus();
	}

}
