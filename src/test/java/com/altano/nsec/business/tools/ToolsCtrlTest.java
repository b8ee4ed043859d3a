/*
 * Tests the tools/ endpoints: the format and stability of the machine code, update info delivery
 * and its effect on terminal status bits, and copying the client installer under an ip-based name
 * inside the webapp folder.
 */
package com.altano.nsec.business.tools;

import static com.altano.nsec.NsecServer.*;
import static org.junit.Assert.*;

import com.altano.nsec.NsecServer;
import com.altano.nsec.ic.terminal.Terminal;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class ToolsCtrlTest {

	@BeforeClass
	public static void startServer() throws Exception {
		NsecServer.start();
	}

	@Test
	public void machineCodeIsTheSameOnEveryCall() throws Exception {
		String code = get("tools/getMachineCode");
		// The body must be 32 uppercase hex digits.
		assertTrue(code, code.matches("200 [0-9A-F]{32}"));
		assertEquals(code, get("tools/getMachineCode"));
	}

	@Test
	public void updateInfoIsSentAndClearsBit1OnEveryTerminal() throws Exception {
		// Statuses 3 and 2 both have bit 2 set. Sending update info clears that bit on every
		// terminal, giving 1 and 0.
		Terminal first = terminal("UP-1", 3);
		Terminal second = terminal("UP-2", 2);
		String info = new String(Files.readAllBytes(webapp.resolve("app/update/updateinfo.xml")), StandardCharsets.UTF_8);
		assertEquals("200 " + info, get("tools/getUpdateInfo"));
		assertEquals(1, first.getStatus());
		assertEquals(0, second.getStatus());
	}

	@Test
	public void clientSetupIsCopiedUnderTheIpsNameInsideTheWebapp() throws Exception {
		byte[] setup = "setup bytes".getBytes(StandardCharsets.UTF_8);
		Files.write(webapp.resolve("setup.exe"), setup);
		assertEquals("204 ", http("tools/getClientSetup/10.0.0.9", ""));
		assertArrayEquals(setup, Files.readAllBytes(webapp.resolve("setup_10.0.0.9.exe")));
		// An ip containing two dots in a row must produce no copy.
		http("tools/getClientSetup/a..b", "");
		assertFalse(Files.exists(webapp.resolve("setup_a..b.exe")));
	}
}
