/*
 * Drives the server's UDP side: heartbeats and reports sent to the HB and CON ports, the
 * background scan that saves silent terminals offline, the worker's download, and a full stop and
 * restart. Datagrams go out through udp and their replies are compared as text. Live terminals are
 * read from TerminalManager and the scan's copies from TerminalManagerLast. Background threads act
 * on their own schedule, so checks on them poll with await and a timeout in seconds.
 */
package com.altano.nsec.ic;

import static com.altano.nsec.NsecServer.*;
import static org.junit.Assert.*;

import com.altano.nsec.NsecServer;
import com.altano.nsec.common.enumitem.PCActiveStatus;
import com.altano.nsec.ic.config.IcConfig;
import com.altano.nsec.ic.handler.ScanHandler;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;
import com.altano.nsec.ic.terminal.TerminalManagerLast;
import com.altano.nsec.worker.Worker;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

public class NativeServerTest {

	@BeforeClass
	public static void startServer() throws Exception {
		NsecServer.start();
	}

	static String heartbeat(String uid, int up, int down, String ip) throws Exception {
		// The ip attribute is left out when ip is null, which lets a test check that the stored ip
		// survives.
		String xml = "<hb uid=\"" + uid + "\" up=\"" + up + "\" down=\"" + down + "\"" + (ip == null ? "" : " ip=\"" + ip + "\"") + "/>";
		return udp(IcConfig.HB_PORT, xml.getBytes(StandardCharsets.UTF_8));
	}

	private static Terminal terminal(String uid) {
		return TerminalManager.getInstance().getTerminalSession(uid);
	}

	private static Object status(String uid) throws Exception {
		return value("SELECT pc_active_status FROM tbl_computer WHERE uid = ?", uid);
	}

	/**
	 * True if any live thread has a frame of that class on its stack, meaning its code is still
	 * running.
	 */
	private static boolean running(Class<?> cls) {
		return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
				.anyMatch(frame -> frame.getClassName().equals(cls.getName()));
	}

	private static boolean timerRunning() {
		// java.util.Timer names its thread Timer-N by default, so this detects any live timer.
		return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("Timer-"));
	}

	private static boolean bound(int port) {
		// Binding succeeds only on a free port. Try-with-resources releases it at once, so the
		// probe itself never holds the port.
		try (DatagramSocket socket = new DatagramSocket(port)) {
			return false;
		} catch (SocketException e) {
			return true;
		}
	}

	@Test
	public void startLoadsTerminalsAndStopEndsThreadsTimerAndPorts() throws Exception {
		sql("INSERT INTO tbl_computer (uid, dept, mark) VALUES (?, ?, 0)", "BOOT-1", DEFAULT_DEPT);
		NsecServer.stop();
		// Stopping must release both UDP ports and end the worker, scan and timer threads.
		assertTrue(await(10, () -> !bound(IcConfig.HB_PORT) && !bound(IcConfig.CON_PORT)));
		assertTrue(await(10, () -> !running(Worker.class) && !running(ScanHandler.class) && !timerRunning()));

		NsecServer.start();
		// Restarting loads BOOT-1 from tbl_computer into both managers as separate offline objects
		// and writes status 0.
		assertEquals(PCActiveStatus.OFF_LINE, terminal("BOOT-1").getOnLineFlag());
		Terminal last = TerminalManagerLast.getInstance().getTerminalSession("BOOT-1");
		assertNotSame(terminal("BOOT-1"), last);
		assertEquals(PCActiveStatus.OFF_LINE, last.getOnLineFlag());
		assertEquals(0, status("BOOT-1"));
		assertTrue(bound(IcConfig.HB_PORT) && bound(IcConfig.CON_PORT));
		assertTrue(await(5, () -> running(Worker.class) && running(ScanHandler.class) && timerRunning()));
	}

	@Test
	public void heartbeatOfNewUidAddsTerminalAndComputerInDefaultGroup() throws Exception {
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<status mask=\"0\"/>", heartbeat("HB-1", 10, 20, "192.0.2.1"));
		assertEquals(PCActiveStatus.ON_LINE, terminal("HB-1").getOnLineFlag());
		assertEquals("192.0.2.1", terminal("HB-1").getIp());
		assertHas(get("manage/findAllTerminals"), "uid=\"HB-1\"");
		assertEquals(DEFAULT_DEPT, value("SELECT dept FROM tbl_computer WHERE uid = ?", "HB-1"));
		assertEquals(1, status("HB-1"));
	}

	@Test
	public void heartbeatAddsToTotalsKeepsIpAndRepliesWithTheMask() throws Exception {
		heartbeat("HB-2", 5, 7, "192.0.2.2");
		terminal("HB-2").setStatus(5);
		// The reply echoes the terminal's status mask, 5 here.
		assertHas(heartbeat("HB-2", 1, 2, null), "<status mask=\"5\"/>");
		Terminal t = terminal("HB-2");
		// up and down hold the latest report, while the totals add up: 5 + 1 = 6 and 7 + 2 = 9.
		assertEquals(1, t.getUpSize());
		assertEquals(2, t.getDownSize());
		assertEquals(6, t.getTotalUpSize());
		assertEquals(9, t.getTotalDownSize());
		assertEquals("192.0.2.2", t.getIp());
	}

	@Test
	public void reportOnConPortIsKeptLikeAHeartbeat() throws Exception {
		byte[] xml = "<report uid=\"CON-1\"/>".getBytes(StandardCharsets.UTF_8);
		// A CON datagram has an 8-byte little-endian header: two shorts, then the XML length as an
		// int.
		ByteBuffer datagram = ByteBuffer.allocate(8 + xml.length).order(ByteOrder.LITTLE_ENDIAN);
		datagram.putShort((short) 1).putShort((short) 2).putInt(xml.length).put(xml);
		assertHas(udp(IcConfig.CON_PORT, datagram.array()), "<status mask=\"0\"/>");
		assertEquals(PCActiveStatus.ON_LINE, terminal("CON-1").getOnLineFlag());
		assertEquals(DEFAULT_DEPT, value("SELECT dept FROM tbl_computer WHERE uid = ?", "CON-1"));
	}

	@Test
	public void scanSavesSilentTerminalOfflineAndReturningOneOnline() throws Exception {
		heartbeat("SCAN-1", 0, 0, null);
		// Waits for the terminal to appear in TerminalManagerLast before backdating it.
		assertTrue(await(15, () -> TerminalManagerLast.getInstance().getTerminalSession("SCAN-1") != null));
		// Backdating the last update to one second past OFF_LINE_TIMEOUT makes a later scan save
		// status 0 and an offline time.
		terminal("SCAN-1").setUpdateDate(new Date(System.currentTimeMillis() - IcConfig.OFF_LINE_TIMEOUT - 1000));
		assertTrue(await(15, () -> Integer.valueOf(0).equals(status("SCAN-1"))));
		assertEquals(PCActiveStatus.OFF_LINE, terminal("SCAN-1").getOnLineFlag());
		assertNotNull(value("SELECT off_line_time FROM tbl_computer WHERE uid = ?", "SCAN-1"));

		// A fresh heartbeat must bring the saved status back to 1.
		heartbeat("SCAN-1", 0, 0, null);
		assertTrue(await(15, () -> Integer.valueOf(1).equals(status("SCAN-1"))));
	}

	@Test
	public void netStatusTotalsTheSizesTerminalsLastReported() throws Exception {
		heartbeat("NET-1", 300, 400, null);
		heartbeat("NET-1", 30, 40, null);
		// The expected sums are rebuilt from every terminal's latest sizes, so NET-1 counts 30 and
		// 40, not 330 and 440. The check is polled until the server's totals match.
		assertTrue(await(10, () -> {
			long up = 0;
			long down = 0;
			for (Terminal t : TerminalManager.getInstance().getTerminals()) {
				up += t.getUpSize();
				down += t.getDownSize();
			}
			String status = get("perf/getNetStatus");
			return status.contains("downTotalSize=\"" + down + "\"") && status.contains("upTotalSize=\"" + up + "\"");
		}));
	}

	@Test
	public void workerDownloadsTheMissingCodec() throws Exception {
		Path codec = webapp.resolve("app/codec/codec.exe");
		// The worker has up to 75 seconds to write codec.exe with exactly the CODEC bytes.
		assertTrue(await(75, () -> Files.exists(codec) && Arrays.equals(CODEC, Files.readAllBytes(codec))));
	}
}
