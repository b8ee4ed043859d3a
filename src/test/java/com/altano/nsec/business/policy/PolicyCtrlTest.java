/*
 * Seeds policy tables or in-memory terminals under a per-test uid prefix, calls an endpoint and
 * checks the returned XML or the stored row. Lookups for unknown uids must answer with an empty
 * body. Reported leak tracks must be stored decoded, and only when their date parses.
 */
package com.altano.nsec.business.policy;

import static com.altano.nsec.NsecServer.*;
import static org.junit.Assert.*;

import com.altano.nsec.NsecServer;
import com.altano.nsec.ic.terminal.Terminal;

import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * net/, dlp/ and sys/.
 */
public class PolicyCtrlTest {

	@BeforeClass
	public static void startServer() throws Exception {
		NsecServer.start();
	}

	@Test
	public void webBanInfoOfATerminal() throws Exception {
		sql("INSERT INTO tbl_webbanlist (uid, type, keywords, class_name, livetime) VALUES (?, ?, ?, ?, ?)", "WB-1", 2, "game", "c1", "1d");
		assertHas(get("net/getWebBanInfo/WB-1"), "<classNames>c1</classNames>", "<keywords>game</keywords>", "<liveTime>1d</liveTime>",
				"<type>2</type>", "<uid>WB-1</uid>");
		// An unknown uid gives status 200 with no text once tags are stripped.
		assertEquals("200 ", get("net/getWebBanInfo/WB-none").replaceAll("<.*?>", ""));
	}

	@Test
	public void topNetTrafficIsOrderedByTotalsAndCappedAt50() throws Exception {
		// Sixty terminals, where up is 60 - i, totalUp is 1000000000 + i and totalDown is i, so a
		// higher i means higher totals.
		for (int i = 0; i < 60; i++) {
			Terminal terminal = terminal("TOP-" + i, 0);
			terminal.setUpSize(60 - i);
			terminal.setTotalUpSize(1000000000L + i);
			terminal.setTotalDownSize(i);
		}
		String top = get("net/getTopNetTraffic");
		// Only 50 entries come back, so the ten with the lowest totals are dropped.
		assertEquals(50, top.split("<netTrafficDto ").length - 1);
		assertTrue(top, top.indexOf("uid=\"TOP-59\"") < top.indexOf("uid=\"TOP-58\""));
		// TOP-59 has both the highest totals and up = 60 - 59 = 1.
		assertHas(tag(top, "uid=\"TOP-59\""), "totalDown=\"59\"", "totalUp=\"1000000059\"", "up=\"1\"");
		// The closing quote stops this from matching TOP-90-style prefixes such as TOP-59. TOP-0
		// to TOP-9 fall outside the 50.
		assertFalse(top.contains("uid=\"TOP-9\""));
	}

	/**
	 * Builds a one-entry report in which des, file and process are base64-encoded and the date is
	 * plain text.
	 */
	private static String leakTrack(String guid, String date) {
		return "<leakTrackDtoes><leakTrackDto><uId>LT-1</uId><guid>" + guid + "</guid><date>" + date + "</date><rank>2</rank><des>"
				+ base64("外发") + "</des><file>" + base64("c:\\plan.doc") + "</file><process>" + base64("mail.exe")
				+ "</process></leakTrackDto></leakTrackDtoes>";
	}

	@Test
	public void leakTracksAreDecodedAndStored() throws Exception {
		assertEquals("200 success", http("dlp/reportEncodeLeakTrack", leakTrack("g-1", "2026-03-04 05:06:07")));
		// The stored row holds the decoded text, joined in column order.
		assertEquals("外发|c:\\plan.doc|mail.exe|2|LT-1|2026-03-04 05:06:07",
				value("SELECT CONCAT_WS('|', des, file, process, rank, uid, track_date) FROM tbl_leaktrack WHERE guid = ?", "g-1"));
		// test1 returns a fixed sample track.
		assertHas(get("dlp/test1"), "<guid>guid</guid>");
	}

	@Test
	public void leakTrackWithABadDateIsNotStored() throws Exception {
		// A date that cannot be parsed makes the report fail and stores nothing.
		assertEquals("200 fail", http("dlp/reportEncodeLeakTrack", leakTrack("g-2", "yesterday")));
		assertNull(value("SELECT id FROM tbl_leaktrack WHERE guid = ?", "g-2"));
	}

	@Test
	public void systemPoliciesOfATerminal() throws Exception {
		sql("INSERT INTO tbl_gpolicy (uid, gpolicy) VALUES (?, ?)", "SY-1", "gp");
		sql("INSERT INTO tbl_appban (uid, appban, livetime) VALUES (?, ?, ?)", "SY-1", "ab", "1h");
		sql("INSERT INTO tbl_devcon (uid, policyxml) VALUES (?, ?)", "SY-1", "dc");
		sql("INSERT INTO tbl_roudisk (uid, type, access1, ro_ids) VALUES (?, ?, ?, ?)", "SY-1", 1, 2, "a;b");
		assertHas(get("sys/getGPolicy/SY-1"), "<policyXml>gp</policyXml>");
		assertHas(get("sys/getAppBan/SY-1"), "liveTime=\"1h\"", "xml=\"ab\"", "uid=\"SY-1\"");
		assertHas(get("sys/getDevCon/SY-1"), "uid=\"SY-1\"", "xml=\"dc\"");
		assertHas(get("sys/getROUD/SY-1"), "<access1>2</access1>", "<roIDs>a;b</roIDs>", "<type>1</type>", "<uId>SY-1</uId>");
		for (String resource : new String[] { "getGPolicy", "getAppBan", "getDevCon", "getROUD" }) {
			// Every resource answers an unknown uid with an empty body.
			assertEquals(resource, "200 ", get("sys/" + resource + "/SY-none").replaceAll("<.*?>", ""));
		}
	}

	@Test
	public void registeredUDiskIsFoundByHexIdAndUpdatesOnlyItsLastUse() throws Exception {
		Timestamp date = Timestamp.valueOf("2026-01-01 00:00:00");
		sql("INSERT INTO tbl_regedudisk (id, remark, reg_date, lastuse_date) VALUES (?, ?, ?, ?)", "255", "usb", date, date);
		// The disk id is stored as decimal 255 but looked up as hex ff.
		assertHas(get("sys/getRUD/ff"), "id=\"255\"", "lastusedate=\"2026-01-01 00:00:00\"");
		// The update also sends a new remark, yet only lastusedate may change.
		assertEquals("204 ", http("sys/updateRUD", "<regedUDiskDto id=\"255\" remark=\"other\" lastusedate=\"2026-05-06 07:08:09\"/>"));
		assertHas(get("sys/getRUD/ff"), "lastusedate=\"2026-05-06 07:08:09\"", "regdate=\"2026-01-01 00:00:00\"", "remark=\"usb\"");
	}
}
