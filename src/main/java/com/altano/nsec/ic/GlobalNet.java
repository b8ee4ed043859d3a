package com.altano.nsec.ic;

/**
 * 全网流量: the up and down sizes of all terminals, totalled by PacketStat.
 */
public class GlobalNet {

	private static GlobalNet instance = new GlobalNet();

	/**
	 * Declaring the long volatile makes each read and write atomic. Up and down are set one after
	 * the other, so a reader can see up from one run and down from another.
	 */
	private volatile long upSize = 0;

	private volatile long downSize = 0;

	private GlobalNet() {
	}

	public static GlobalNet getInstance() {
		return instance;
	}

	public long getUpSize() {
		return upSize;
	}

	public void setUpSize(long upSize) {
		this.upSize = upSize;
	}

	public long getDownSize() {
		return downSize;
	}

	public void setDownSize(long downSize) {
		this.downSize = downSize;
	}
}
