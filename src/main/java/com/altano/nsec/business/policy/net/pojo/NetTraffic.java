/*
 * Plain, unmapped holder of one terminal's traffic figures and address, set and read through
 * getters and setters.
 */
package com.altano.nsec.business.policy.net.pojo;

/**
 * One terminal's traffic: the sizes it last reported and its running totals.
 */
public class NetTraffic {
	private String uid;
	private int upSize;
	private int downSize;
	/**
	 * Totals are long, so they can pass Integer.MAX_VALUE, 2 147 483 647, the ceiling of a single
	 * int report; adding two reports of 2 000 000 000 gives 4 000 000 000.
	 */
	private long totalUpSize;
	private long totalDownSize;
	private String ip;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public int getUpSize() {
		return upSize;
	}

	public void setUpSize(int upSize) {
		this.upSize = upSize;
	}

	public int getDownSize() {
		return downSize;
	}

	public void setDownSize(int downSize) {
		this.downSize = downSize;
	}

	public long getTotalUpSize() {
		return totalUpSize;
	}

	public void setTotalUpSize(long totalUpSize) {
		this.totalUpSize = totalUpSize;
	}

	public long getTotalDownSize() {
		return totalDownSize;
	}

	public void setTotalDownSize(long totalDownSize) {
		this.totalDownSize = totalDownSize;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
}
