package com.altano.nsec;

import com.altano.nsec.common.enumitem.PCActiveStatus;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;
import com.altano.nsec.ic.terminal.TerminalManagerLast;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Assert;

/**
 * The web application as web.xml joins it, in an embedded Jetty on loopback, shared by the tests.
 * Its webapp folder is a temporary copy of src/main/webapp, its database is in memory, and the
 * JVM's HTTP proxy is a loopback server that serves the codec download.
 */
public class NsecServer {
	public static final String DEFAULT_DEPT = "00000000-0000-0000-0000-000000000000";
	public static final String DB_URL = "jdbc:h2:mem:nsec-test;DB_CLOSE_DELAY=-1";
	public static final byte[] CODEC = "codec bytes".getBytes(StandardCharsets.UTF_8);
	public static final String CODEC_URL = "http://downloads.example/package%2Fcodec.exe";

	public static Path webapp;
	private static Server server;
	private static int port;

	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		if (webapp == null) {
			webapp = Files.createTempDirectory("nsec-webapp");
			Path src = Paths.get("002_nsec/src/main/webapp");
			try (Stream<Path> files = Files.walk(src)) {
				for (Path p : (Iterable<Path>) files::iterator) {
					if (Files.isRegularFile(p)) {
						Path dst = webapp.resolve(src.relativize(p).toString());
						Files.createDirectories(dst.getParent());
						Files.copy(p, dst);
					}
				}
			}
			// the Worker finds the webapp two folders above the classes folder
			Files.createDirectories(webapp.resolve("WEB-INF/classes"));
			System.setProperty("nsec.db.url", DB_URL);
			HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			proxy.createContext("/", exchange -> {
				boolean codec = CODEC_URL.equals(exchange.getRequestURI().toString());
				exchange.sendResponseHeaders(codec ? 200 : 404, codec ? CODEC.length : -1);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(codec ? CODEC : new byte[0]);
				}
			});
			proxy.start();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
			Runtime.getRuntime().addShutdownHook(new Thread(NsecServer::cleanUp));
		}
		server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		WebAppContext context = new WebAppContext(webapp.toString(), "/nsec");
		server.setHandler(context);
		server.start();
		if (!context.isAvailable()) {
			throw new IllegalStateException("the web application did not start", context.getUnavailableException());
		}
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	public static synchronized void stop() throws Exception {
		server.stop();
		server = null;
	}

	private static void cleanUp() {
		try {
			if (server != null) {
				server.stop();
			}
			try (Stream<Path> files = Files.walk(webapp)) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** GET or, with a body, POST of XML; returns the status and the body as "200 body". */
	public static String http(String path, String xml) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/nsec/rest/" + path).openConnection();
		if (xml != null) {
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "application/xml");
			c.setDoOutput(true);
			c.getOutputStream().write(xml.getBytes(StandardCharsets.UTF_8));
		}
		int status = c.getResponseCode();
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		return status + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
	}

	public static String get(String path) throws Exception {
		return http(path, null);
	}

	/** Sends one datagram from a fresh loopback socket and returns the reply. */
	public static String udp(int udpPort, byte[] data) throws Exception {
		try (DatagramSocket socket = new DatagramSocket()) {
			socket.setSoTimeout(5000);
			socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), udpPort));
			DatagramPacket reply = new DatagramPacket(new byte[4096], 4096);
			socket.receive(reply);
			return new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8);
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, Object[] params) throws Exception {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}

	public static void sql(String sql, Object... params) throws Exception {
		try (Connection c = DriverManager.getConnection(DB_URL, "sa", ""); PreparedStatement ps = prepare(c, sql, params)) {
			ps.execute();
		}
	}

	/** The first column of the first row, or null when there is no row. */
	public static Object value(String sql, Object... params) throws Exception {
		try (Connection c = DriverManager.getConnection(DB_URL, "sa", "");
				PreparedStatement ps = prepare(c, sql, params);
				ResultSet rs = ps.executeQuery()) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	/** An offline terminal in both managers, so the scan finds nothing to save for it. */
	public static Terminal terminal(String uid, int status) {
		Terminal terminal = new Terminal(uid, PCActiveStatus.OFF_LINE, new Date(), status);
		TerminalManager.getInstance().addTerminal(uid, terminal);
		TerminalManagerLast.getInstance().addTerminal(uid, (Terminal) terminal.clone());
		return terminal;
	}

	public static String base64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/** Fails unless the text holds every part; JAXB writes siblings in no fixed order. */
	public static void assertHas(String text, String... parts) {
		for (String part : parts) {
			Assert.assertTrue(text, text.contains(part));
		}
	}

	/** The start tag of the element that has the attribute, e.g. uid="X"; "" when none has it. */
	public static String tag(String xml, String attribute) {
		int at = xml.indexOf(attribute);
		return at < 0 ? "" : xml.substring(xml.lastIndexOf('<', at), xml.indexOf('>', at) + 1);
	}

	/** Waits up to the given seconds for the condition to hold. */
	public static boolean await(int seconds, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(200);
		}
		return true;
	}
}
