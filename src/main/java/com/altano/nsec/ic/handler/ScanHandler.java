/*
 * Polls terminal state in a loop: each scan times out silent online terminals, compares each with
 * the state last saved in TerminalManagerLast, and saves only the uids that changed.
 */
package com.altano.nsec.ic.handler;

import com.altano.nsec.business.manage.service.ManageService;
import com.altano.nsec.common.enumitem.PCActiveStatus;
import com.altano.nsec.ic.config.IcConfig;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;
import com.altano.nsec.ic.terminal.TerminalManagerLast;

import java.util.ArrayList;
import java.util.List;

/**
 * <P>Description: 扫描终端在线状态 </P>
 * A terminal silent for longer than IcConfig.OFF_LINE_TIMEOUT goes offline; the terminals whose
 * state differs from the last scan are saved through the ManageService.
 */
public class ScanHandler implements Runnable {

	private ManageService service;

	public ScanHandler(ManageService manageService) {
		this.service = manageService;
	}

	private void scan() throws Exception {
		TerminalManagerLast terminalManagerLast = TerminalManagerLast.getInstance();
		long time = System.currentTimeMillis();
		List<Terminal> changed = new ArrayList<Terminal>();
		List<String> onLine = new ArrayList<String>();
		List<String> offLine = new ArrayList<String>();
		for (Terminal terminal : TerminalManager.getInstance().getTerminals()) {
			// Only online terminals time out, and strictly: with the 90 000 ms limit, a 100 000 ms
			// gap goes offline while exactly 90 000 ms stays online.
			if (PCActiveStatus.ON_LINE == terminal.getOnLineFlag()
					&& time - terminal.getUpdateDate().getTime() > IcConfig.OFF_LINE_TIMEOUT) {
				terminal.setOnLineFlag(PCActiveStatus.OFF_LINE);
			}
			// one snapshot, so the state saved and the state recorded are the same
			Terminal now = (Terminal) terminal.clone();
			Terminal last = terminalManagerLast.getTerminalSession(now.getUid());
			// A uid with no recorded state counts as changed, so its first scan always saves it.
			if (last == null || last.getOnLineFlag() != now.getOnLineFlag()) {
				changed.add(now);
				if (PCActiveStatus.ON_LINE == now.getOnLineFlag()) {
					onLine.add(now.getUid());
				} else {
					offLine.add(now.getUid());
				}
			}
		}
		if (changed.isEmpty()) {
			return;
		}
		// If this throws, nothing is recorded, so the next scan finds the same differences and
		// saves them again.
		service.changeComputerStatus(onLine, offLine);
		// 保存成功后记录本次状态
		for (Terminal terminal : changed) {
			terminalManagerLast.addTerminal(terminal.getUid(), terminal);
		}
	}

	@Override
	public void run() {
		while (true) {
			try {
				// The first scan comes one interval after start; an interrupt while sleeping ends
				// the loop, while other failures are only printed.
				Thread.sleep(IcConfig.SCAN_INTERVAL);
				scan();
			} catch (InterruptedException x) {
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		System.out.println("Scan Thread exit");
	}
}
