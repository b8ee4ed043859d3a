package com.altano.nsec.business.tools.service;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * The machine code is a digest of this machine's hardware: the MAC addresses of its network
 * interfaces, its processor architecture and its processor count.
 */
@Service
public class ToolsServiceImpl implements ToolsService {

	@Override
	public String getMachineCode() {
		try {
			List<String> macs = new ArrayList<String>();
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = ni.getHardwareAddress();
				// Interfaces without a hardware address, and loopback ones, are left out, so
				// adding or removing them does not change the code.
				if (mac != null && !ni.isLoopback()) {
					macs.add(HexFormat.of().formatHex(mac));
				}
			}
			// 排序, so the order the interfaces are listed in does not change the code
			Collections.sort(macs);
			// The sorted list prints in brackets, followed by arch and count. For example,
			// [001122334455] with amd64 and 8 processors gives "[001122334455]amd648".
			String hardware = macs + System.getProperty("os.arch") + Runtime.getRuntime().availableProcessors();
			byte[] digest = MessageDigest.getInstance("MD5").digest(hardware.getBytes(StandardCharsets.UTF_8));
			// MD5 yields 16 bytes, so the code is always 32 uppercase hex characters.
			return HexFormat.of().withUpperCase().formatHex(digest);
		} catch (Exception e) {
			// Any failure, including a null interface list, becomes an unchecked
			// IllegalStateException.
			throw new IllegalStateException(e);
		}
	}
}
