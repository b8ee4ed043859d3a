/*
 * Exposes the console management REST resource under the manage path, exchanging XML and passing
 * each request to the injected ManageService, except findAllTerminals, which reads TerminalManager
 * directly. Several read endpoints write an info log line before and after the service call, built
 * from ACTION_NAME, an action label and START or END. Two POST endpoints feed the same
 * updateComputer call: one takes the fields as sent, and the other first decodes memory size and
 * PC name. Boolean service results for deletion and power-mark confirmation become the plain
 * strings Success or Failed.
 */
package com.altano.nsec.business.manage.ctrl;

import com.altano.nsec.business.manage.dto.AdminTokenDto;
import com.altano.nsec.business.manage.dto.ComputerDto;
import com.altano.nsec.business.manage.dto.DeptDto;
import com.altano.nsec.business.manage.dto.PolicyDto;
import com.altano.nsec.business.manage.service.ManageService;
import com.altano.nsec.common.util.helper.Base64;
import com.altano.nsec.common.util.helper.LogHelper;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
@Path("manage")
public class ManageCtrl {
	/**
	 * Prefix of every log message here; START and END are suffixes marking the entry and the exit
	 * of a call.
	 */
	private final static String ACTION_NAME = "控制台管理-";
	private final static String START = "-开始";
	private final static String END = "-结束";
	
	/**
	 * Injected by Spring; apart from the static log strings, this is the only state the class
	 * holds.
	 */
	@Autowired
	private ManageService manageService;
	
	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("findAllDept")
	public List<DeptDto> findAllDept() throws Exception {
		// The end line is logged only when the service returns; an exception skips it and
		// propagates to the JAX-RS runtime.
		String log = ACTION_NAME + "查询所有部门" + START;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		List<DeptDto> result = manageService.findAllDept();
		log = ACTION_NAME + "查询所有部门" + END;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		return result;
	}
	
	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("findAllComputerByDeptId/{id}")
	public List<ComputerDto> findAllComputerByDeptId(@PathParam("id") String id) throws Exception {
		// The id comes straight from the URL path and is passed to the service unchecked.
		String log = ACTION_NAME + "根据部门id查询所有客户机" + START;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		List<ComputerDto> result = manageService.findAllComputerByDeptId(id);
		log = ACTION_NAME + "根据部门id查询所有客户机" + END;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		return result;
	}
	
	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("findAllComputer")
	public List<DeptDto> findAllComputer() throws Exception {
		String log = ACTION_NAME + "查询所有客户端信息" + START;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		List<DeptDto> result = manageService.findAllComputer();
		log = ACTION_NAME + "查询所有客户端信息" + END;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		return result;
	}
	
	@GET
	@Consumes(MediaType.APPLICATION_XML)
	@Path("getComputerCount")
	public String getComputerCount() throws Exception {
		return manageService.getComputerCount();
	}
	
	@POST
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("reportPCInfo")
	public void updateComputer(ComputerDto computerDto) throws Exception {
		manageService.updateComputer(computerDto);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("reportEncodePCInfo")
	public void save(ComputerDto computerDto) throws Exception {
		// Memory size and PC name arrive encoded; each is decoded with the Base64 helper and its
		// bytes read as UTF-8 before the shared update path runs. No other field is decoded.
		String memSize = new String(Base64.base64Decode(computerDto.getMemorySize()), "UTF-8");
		String pcName = new String(Base64.base64Decode(computerDto.getPcName()), "UTF-8");
		computerDto.setMemorySize(memSize);
		computerDto.setPcName(pcName);
		manageService.updateComputer(computerDto);
	}
	
	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("findPolicyByUid/{uid}")
	public List<PolicyDto> findPolicyByUid(@PathParam("uid") String uid) throws Exception {
		String log = ACTION_NAME + "根据部门uid查询所有所有策略" + START;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		List<PolicyDto> result = manageService.findPolicyByUid(uid);
		log = ACTION_NAME + "根据部门uid查询所有所有策略" + END;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		return result;
	}
	
	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("getPolicyDetail/{uid}/{id}")
	public PolicyDto getPolicyDetail(@PathParam("uid") String uid, @PathParam("id") String id) throws Exception {
		PolicyDto result = manageService.getPolicyDetail(uid, id);
		return result;
	}

	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("findAllTerminals")
	public List<Terminal> findAllTerminals() throws Exception {
		// Reads the terminal registry directly instead of going through ManageService; the
		// collection is copied into a new ArrayList so the endpoint returns a List, and later
		// additions to or removals from the registry's collection do not change this response.
		TerminalManager terminalMgr = TerminalManager.getInstance();
		Collection<Terminal> col = terminalMgr.getTerminals();
		List<Terminal> result = new ArrayList<Terminal>();
		for (Terminal e: col) {
			result.add(e);
		}
		return result;
	}
	
	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("findComputerByUid/{uid}")
	public ComputerDto findComputerByUid(@PathParam("uid") String uid) throws Exception {
		ComputerDto result = manageService.findComputerByUid(uid);
		return result;
	}
	
	@GET
	@Consumes(MediaType.APPLICATION_XML)
	@Path("getPCMark/{uid}")
	public ComputerDto getPCMark(@PathParam("uid") String uid) throws Exception {
		ComputerDto result = manageService.getPCMark(uid);
		return result;
	}

	@GET
	@Consumes(MediaType.APPLICATION_XML)
	@Path("deleteComputerByUid/{uid}")
	public String deleteComputerByUid(@PathParam("uid") String uid) throws Exception {
		// Maps the service's boolean to a text status; Failed covers every case in which the
		// service reports false.
		if (manageService.deleteComputerByUid(uid)) {
			return "Success";
		}
		else {
			return "Failed";
		}
	}
	
	@GET
	@Consumes(MediaType.APPLICATION_XML)
	@Path("getTcpPort/{uid}")
	public Terminal getTcpPort(@PathParam("uid") String uid) throws Exception {
		return manageService.getTcpPort(uid);
	}
	
	@POST
	@Consumes(MediaType.APPLICATION_XML)
	@Path("setTcpPort/{uid}")
	public void setTcpPort(@PathParam("uid") String uid, Terminal ter) throws Exception {
		// The request body is bound to a Terminal and handed to the service together with the uid
		// from the path.
		manageService.setTcpPort(uid, ter);
	}
	
	@GET
	@Consumes(MediaType.APPLICATION_XML)
	@Path("confirmPowerMark/{uid}")
	public String confirmPowerMark(@PathParam("uid") String uid) throws Exception {
		if (manageService.confirmPowerMark(uid)) {
			return "Success";
		}
		else {
			return "Failed";
		}
	}
	
	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("isAdminExist/{user}")
	public AdminTokenDto isAdminExist(@PathParam("user") String user) throws Exception {
		String log = ACTION_NAME + "判断管理员用户名是否存在" + START;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		AdminTokenDto result = manageService.isAdminExist(user);
		log = ACTION_NAME + "判断管理员用户名是否存在" + END;
		LogHelper.log(getClass(), LogHelper.INFO, log);
		return result;
	}
	
	@POST
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("getAdminToken")
	public AdminTokenDto getAdminToken(AdminTokenDto dto) throws Exception {
		// Only the name and password of the posted DTO are used; any other fields it carries are
		// ignored here.
		return manageService.getAdminToken(dto.getAdminName(), dto.getPassword());
	}
	
	@POST
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("pushTerminalNotify")
	public void pushTerminalNotify(List<Terminal> terminals) throws Exception {
		manageService.pushTerminalNotify(terminals);
	}
}
