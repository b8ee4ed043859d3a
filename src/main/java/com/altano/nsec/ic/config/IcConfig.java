package com.altano.nsec.ic.config;

/**
 * 终端通信配置
 */
public class IcConfig {

	/**
	 * 心跳(HB) UDP端口
	 */
	public static final int HB_PORT = 9101;

	/**
	 * 上报/控制(CON) UDP端口
	 */
	public static final int CON_PORT = 9102;

	/**
	 * UDP读缓冲区大小
	 */
	public static final int BUFF_SIZE = 4096;

	/**
	 * 扫描间隔(毫秒)
	 */
	public static final long SCAN_INTERVAL = 5 * 1000;

	/**
	 * 终端超过此时间(毫秒)未发消息即为离线
	 */
	public static final long OFF_LINE_TIMEOUT = 90 * 1000;
}
