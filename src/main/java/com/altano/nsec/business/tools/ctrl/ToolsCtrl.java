/*
 * Serves REST endpoints under "tools". It returns the machine code from the tools service, and it
 * marks known terminals with a notify confirmation before returning the bytes of the update
 * description file. It also copies the web root's setup executable to a file named after a
 * caller-supplied IP. Files are found through the servlet context's real path for "/".
 */
package com.altano.nsec.business.tools.ctrl;

import com.altano.nsec.business.tools.service.ToolsService;
import com.altano.nsec.common.util.helper.FileHelper;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
@Path("tools")
public class ToolsCtrl {
	
	@Autowired
	private ToolsService toolsService;
	
	@GET
	@Consumes(MediaType.APPLICATION_XML)
	@Path("getMachineCode")
	public String getMachineCode() throws Exception {
		String code = toolsService.getMachineCode();
		return code;
	}
	
	@GET
	@Produces(MediaType.APPLICATION_XML)
	@Path("getUpdateInfo")
	public byte[] getUpdateInfo(@Context HttpServletRequest request) throws Exception {
		
		// Each listed terminal is looked up again by uid. Only those the session lookup still
		// returns get confirmNotify(1), and the rest are skipped.
		TerminalManager terminalMgr = TerminalManager.getInstance();
		Collection<Terminal> terminals = terminalMgr.getTerminals();
		for(Terminal ter:terminals){
			Terminal item = terminalMgr.getTerminalSession(ter.getUid());
			if(item != null){
				item.confirmNotify(1);
			}
		}
		
		String path = request.getSession().getServletContext().getRealPath("/") + "/app/update/updateinfo.xml";
		FileInputStream fis = new FileInputStream(new File(path));
		// The file goes back as raw bytes, and the stream is closed in finally even when reading
		// throws.
		try {
			byte[] content = new byte[fis.available()];
			fis.read(content);
			return content;
		} finally {
			fis.close();
		}
	}
	
	@POST
	@Produces(MediaType.APPLICATION_XML)
	@Consumes(MediaType.APPLICATION_XML)
	@Path("getClientSetup/{ip}")
	public void getClientSetup(@Context HttpServletRequest request, @PathParam("ip")String ip
			) throws Exception {
		System.out.println(ip);
		
		// the ip becomes part of a file name, so it must not leave the web root
		if (ip != null && (ip.contains("..") || ip.contains("/") || ip.contains("\\"))) {
			return;
		}
		
		String pathSrc = request.getSession().getServletContext().getRealPath("/") + "/setup.exe";
		String pathDst = request.getSession().getServletContext().getRealPath("/") + "/setup_" + ip + ".exe";
		FileHelper.copyFile(new File(pathSrc), new File(pathDst));
        
	}
}
