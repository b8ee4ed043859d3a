/*
 * JAX-RS resource under dlp. The POST reportEncodeLeakTrack takes a list of leak records whose
 * description, file and process fields arrive as Base64 of UTF-8 text. It decodes them in place
 * and passes the list to DLPService, then answers with the plain string "success" or "fail". The
 * GET test1 returns one fixed sample record, which shows the shape a LeakTrackDto takes on the
 * wire.
 */
package com.altano.nsec.business.policy.dlp.ctrl;

import com.altano.nsec.business.policy.dlp.dto.LeakTrackDto;
import com.altano.nsec.business.policy.dlp.service.DLPService;
import com.altano.nsec.common.util.helper.Base64;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 
 * 数据泄露防护 中心端接收客户端生成数据
 * 
 */
@Controller
@Path("dlp")
public class DLPCtrl {

	@Autowired
	private DLPService dlpService;

	@POST
	@Produces(value = MediaType.APPLICATION_XML)
	@Path("reportEncodeLeakTrack")
	public String reportEncodeLeakTrack(List<LeakTrackDto> dtos) throws Exception {
		// Decoding runs over the whole batch before the service call, so an exception on any
		// record means no record reaches the service; a null list throws here.
		for (LeakTrackDto e : dtos) {
			// The decoded text replaces the encoded value on the same DTO, so the service receives
			// readable strings.
			String des = new String(Base64.base64Decode(e.getDes()), "UTF-8");
			String file = new String(Base64.base64Decode(e.getFile()), "UTF-8");
			String process = new String(Base64.base64Decode(e.getProcess()), "UTF-8");
			e.setDes(des);
			e.setFile(file);
			e.setProcess(process);
		}
		if (dlpService.reportEncodeLeakTrack(dtos)) {
			return "success";
		} else {
			return "fail";
		}
	}

	/**
	 * Every value in the returned record is a fixed literal.
	 */
	@GET
	@Path("test1")
	public List<LeakTrackDto> test(@Context HttpServletRequest request) throws Exception {

		List<LeakTrackDto> dtos = new ArrayList<>();
		LeakTrackDto dto = new LeakTrackDto();
		dto.setuId("uid");
		dto.setFile("file");
		dto.setAdditional("additional");
		dto.setDate("2012-12-12 12:12:12");
		dto.setDes("des");
		dto.setGuid("guid");
		dto.setProcess("process");
		dto.setRank(1);
		dtos.add(dto);
		return dtos;

	}

}
