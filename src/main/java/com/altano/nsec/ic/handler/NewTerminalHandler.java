package com.altano.nsec.ic.handler;

import com.altano.nsec.business.manage.pojo.Computer;
import com.altano.nsec.business.manage.service.ManageService;
import com.altano.nsec.common.enumitem.PCActiveStatus;

/**
 * <P>Description: 新增终端处理 </P>
 */
public class NewTerminalHandler {

	private ManageService service;

	public NewTerminalHandler(ManageService manageService) {
		this.service = manageService;
	}

	/**
	 * Saves the terminal as an online Computer; a new one goes into the default group.
	 */
	public void handle(String uid) throws Exception {
		// Both handlers call this right after a uid first appears in TerminalManager. Only the uid
		// and the status are set here.
		Computer computer = new Computer();
		computer.setuId(uid);
		computer.setPcActiveStatus(PCActiveStatus.ON_LINE);
		service.updateComputer(computer);
	}
}
