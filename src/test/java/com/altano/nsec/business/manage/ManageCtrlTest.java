/*
 * Tests the manage/ endpoints against a server started once per class. Each test seeds rows with
 * sql, calls endpoints through get and http, and checks the reply, which these asserts read as the
 * status code, a space and the body. Some tests also register terminals with terminal, to check
 * how an endpoint changes their status bits or the mark column. Uids carry a per-test prefix, so
 * tests sharing one database and terminal registry never match each other's rows.
 */
package com.altano.nsec.business.manage;

import static com.altano.nsec.NsecServer.*;
import static org.junit.Assert.*;

import com.altano.nsec.NsecServer;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;
import com.altano.nsec.ic.terminal.TerminalManagerLast;

import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class ManageCtrlTest {

	@BeforeClass
	public static void startServer() throws Exception {
		NsecServer.start();
	}

	/**
	 * Inserts one tbl_computer row. Status is boxed so it can be null, and mark holds the bit
	 * flags that later requests read and clear.
	 */
	private static void computer(String uid, String dept, String userName, Integer status, int mark) throws Exception {
		sql("INSERT INTO tbl_computer (uid, dept, user_name, pc_active_status, mark) VALUES (?, ?, ?, ?, ?)",
				uid, dept, userName, status, mark);
	}

	/**
	 * Returns null when no row has that uid, which the delete test relies on to prove a row is
	 * gone.
	 */
	private static Object column(String column, String uid) throws Exception {
		return value("SELECT " + column + " FROM tbl_computer WHERE uid = ?", uid);
	}

	@Test
	public void departmentsAndTheirComputers() throws Exception {
		sql("INSERT INTO tbl_dept (id, dept_name) VALUES (?, ?)", "D-1", "研发部");
		computer("DC-1", "D-1", "alice", 0, 0);
		computer("DC-2", "D-1", "bob", 1, 0);
		// The default group, with its fixed name, is listed beside the inserted department.
		assertHas(get("manage/findAllDept"), "<id>D-1</id>", "<deptName>研发部</deptName>", "<id>" + DEFAULT_DEPT + "</id>", "<deptName>未分组</deptName>");
		String computers = get("manage/findAllComputerByDeptId/D-1");
		assertHas(computers, "<uId>DC-1</uId>", "<uId>DC-2</uId>");
		// Splitting on the opening tag yields one more piece than there are elements, so this
		// proves exactly the two D-1 computers come back.
		assertEquals(2, computers.split("<computerDto>").length - 1);
		assertHas(get("manage/findComputerByUid/DC-2"), "<userName>bob</userName>");
		assertEquals("200 " + value("SELECT COUNT(*) FROM tbl_computer"), get("manage/getComputerCount"));
	}

	@Test
	public void findAllComputerHidesMarkedAndUnnamedAndPutsOnlineFirst() throws Exception {
		sql("INSERT INTO tbl_dept (id, dept_name) VALUES (?, ?)", "D-2", "市场部");
		computer("FA-1", "D-2", "off", 0, 0);
		computer("FA-2", "D-2", "sleeping", 1, 2);
		computer("FA-3", "D-2", "deleted", 1, 1);
		computer("FA-4", "D-2", null, 1, 0);
		String all = get("manage/findAllComputer");
		// Computers are nested under their department, so this keeps only the piece holding D-2's
		// computers.
		String dept = Arrays.stream(all.split("<deptDto>")).filter(d -> d.contains("<id>D-2</id>")).findFirst().get();
		// FA-2 has status 1 and FA-1 has status 0, so online computers must come first.
		assertTrue(dept, dept.indexOf("FA-2") < dept.indexOf("FA-1"));
		// Mark 2 appends the sleep notice to the user name.
		assertHas(dept, "<userName>sleeping 正在进入休眠状态...</userName>");
		// Mark 1 and a null user name each keep a computer out of the list.
		assertFalse(dept.contains("FA-3") || dept.contains("FA-4"));
	}

	@Test
	public void pcInfoReportsSaveTheComputerAndKeepWhatTheyLeaveOut() throws Exception {
		// A first report creates the row in the default group and copies pcName into user_name.
		assertEquals("204 ", http("manage/reportPCInfo", "<computerDto><uId>PI-1</uId><pcName>host1</pcName><osName>Win7</osName></computerDto>"));
		assertEquals("host1", column("user_name", "PI-1"));
		assertEquals(DEFAULT_DEPT, column("dept", "PI-1"));
		// The encoded variant base64-decodes each field. An empty osName must keep Win7, and a new
		// pcName must not overwrite user_name.
		assertEquals("204 ", http("manage/reportEncodePCInfo", "<computerDto><uId>PI-1</uId><pcName>" + base64("主机1")
				+ "</pcName><memorySize>" + base64("8 GB") + "</memorySize><osName></osName></computerDto>"));
		assertEquals("主机1", column("pc_name", "PI-1"));
		assertEquals("8 GB", column("memory_size", "PI-1"));
		assertEquals("Win7", column("os_name", "PI-1"));
		assertEquals("host1", column("user_name", "PI-1"));
	}

	@Test
	public void policiesOfATerminalClearItsPolicyBit() throws Exception {
		sql("INSERT INTO tbl_policy (policy_id, uid, update_date, additional) VALUES (?, ?, ?, ?)",
				7, "PO-1", Timestamp.valueOf("2026-01-02 03:04:05"), "allow-usb");
		// Status 3 has bits 1 and 2 set, so reading the policies must clear bit 1 and leave 2.
		Terminal terminal = terminal("PO-1", 3);
		String policies = get("manage/findPolicyByUid/PO-1");
		assertHas(tag(policies, "uid=\"PO-1\""), "policyId=\"7\"", "time=\"2026-01-02 03:04:05\"");
		// The list leaves out the additional text, which only the detail endpoint returns.
		assertFalse(policies.contains("allow-usb"));
		assertEquals(2, terminal.getStatus());
		assertHas(get("manage/getPolicyDetail/PO-1/7"), "<additional>allow-usb</additional>");
	}

	@Test
	public void terminalNotifyBitsAndPorts() throws Exception {
		Terminal terminal = terminal("NT-1", 1);
		// Mask 6 is ORed into status 1, giving 7.
		assertEquals("204 ", http("manage/pushTerminalNotify", "<terminals><terminal uid=\"NT-1\" mask=\"6\"/></terminals>"));
		assertEquals(7, terminal.getStatus());
		assertHas(tag(get("manage/findAllTerminals"), "uid=\"NT-1\""), "mask=\"7\"");
		http("manage/setTcpPort/NT-1", "<terminal servport=\"5000\"/>");
		http("manage/setTcpPort/NT-1", "<terminal userport=\"5001\"/>");
		assertHas(get("manage/getTcpPort/NT-1"), "servport=\"5000\"", "userport=\"5001\"", "uid=\"NT-1\"");
		computer("NT-1", DEFAULT_DEPT, "n", 0, 8);
		// Reading the mark clears the bit worth 4 in the terminal status, so 7 becomes 3.
		assertHas(get("manage/getPCMark/NT-1"), "<mark>8</mark>");
		assertEquals(3, terminal.getStatus());
	}

	@Test
	public void confirmPowerMarkClearsThePowerBitsAndSavesOffline() throws Exception {
		// Mark 15 sets bits 1, 2, 4 and 8. Confirming keeps only bit 1 and writes the computer
		// offline.
		computer("PW-1", DEFAULT_DEPT, "p", 1, 1 | 2 | 4 | 8);
		terminal("PW-1", 0);
		assertEquals("200 Success", get("manage/confirmPowerMark/PW-1"));
		assertEquals(1, column("mark", "PW-1"));
		assertEquals(0, column("pc_active_status", "PW-1"));
		// PW-2 has no registered terminal, yet confirming must still succeed, taking mark 4 down
		// to 0.
		computer("PW-2", DEFAULT_DEPT, "q", 1, 4);
		assertEquals("200 Success", get("manage/confirmPowerMark/PW-2"));
		assertEquals(0, column("mark", "PW-2"));
	}

	@Test
	public void deleteComputerOnlyWhenMarkedForDeletion() throws Exception {
		computer("DEL-1", DEFAULT_DEPT, "a", 0, 0);
		computer("DEL-2", DEFAULT_DEPT, "b", 0, 1);
		terminal("DEL-2", 0);
		// Mark 0 refuses the delete and leaves the row in place.
		assertEquals("200 Failed", get("manage/deleteComputerByUid/DEL-1"));
		assertEquals("DEL-1", column("uid", "DEL-1"));
		// Mark 1 deletes the row and drops the uid from both terminal managers.
		assertEquals("200 Success", get("manage/deleteComputerByUid/DEL-2"));
		assertNull(column("uid", "DEL-2"));
		assertNull(TerminalManager.getInstance().getTerminalSession("DEL-2"));
		assertNull(TerminalManagerLast.getInstance().getTerminalSession("DEL-2"));
	}

	private static String login(String name, String password) throws Exception {
		return http("manage/getAdminToken", "<adminTokenDto><adminName>" + name + "</adminName><password>" + password + "</password></adminTokenDto>");
	}

	@Test
	public void adminLoginHasThreeOutcomes() throws Exception {
		sql("INSERT INTO tbl_admintoken (admin_name, encode_password, super_admin, acl1) VALUES (?, ?, ?, ?)", "root", "pw", 1, 3);
		assertHas(get("manage/isAdminExist/root"), "<adminName>root</adminName>");
		// Once tags are stripped only the status remains, so an unknown admin gets an empty body.
		assertEquals("200 ", get("manage/isAdminExist/nobody").replaceAll("<.*?>", ""));
		// Error code 1 means an unknown name, 2 a wrong password, and 0 success with the admin's
		// rights.
		assertHas(login("nobody", "pw"), "<errorCode>1</errorCode>");
		assertHas(login("root", "wrong"), "<errorCode>2</errorCode>");
		String token = login("root", "pw");
		assertHas(token, "200 ", "<acl1>3</acl1>", "<errorCode>0</errorCode>", "<superAdmin>1</superAdmin>");
		assertFalse(token, token.contains("<password>"));
	}
}
