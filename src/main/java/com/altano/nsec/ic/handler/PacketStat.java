package com.altano.nsec.ic.handler;

import com.altano.nsec.ic.GlobalNet;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;

import java.util.TimerTask;

/**
 * <P>Description: 流量统计, totals the sizes that the terminals last reported into GlobalNet </P>
 */
public class PacketStat extends TimerTask {

	@Override
	public void run() {
		// The sums restart at 0 on every run, so GlobalNet holds the sum of the latest reports,
		// not a running total. For example, terminals at 100 and 50 give 150.
		long upSize = 0;
		long downSize = 0;
		for (Terminal terminal : TerminalManager.getInstance().getTerminals()) {
			upSize += terminal.getUpSize();
			downSize += terminal.getDownSize();
		}
		GlobalNet.getInstance().setUpSize(upSize);
		GlobalNet.getInstance().setDownSize(downSize);
	}
}
