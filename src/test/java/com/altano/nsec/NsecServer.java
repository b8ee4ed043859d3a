package com.altano.nsec;

import com.altano.nsec.common.enumitem.PCActiveStatus;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;
import com.altano.nsec.ic.terminal.TerminalManagerLast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Assert;

/**
 * The web application as web.xml joins it, in an embedded Jetty on loopback, shared by the tests.
 * Its webapp folder is a temporary copy of src/main/webapp, its database is in memory, and the
 * JVM's HTTPS proxy is a loopback server that answers the tunnel itself and serves the codec
 * download over TLS, with a certificate for the download host that keytool makes and this JVM
 * trusts.
 */
public class NsecServer {
	public static final String DEFAULT_DEPT = "00000000-0000-0000-0000-000000000000";
	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive for the whole JVM, so the tables
	 * outlive any one connection.
	 */
	public static final String DB_URL = "jdbc:h2:mem:nsec-test;DB_CLOSE_DELAY=-1";
	public static final byte[] CODEC = "codec bytes".getBytes(StandardCharsets.UTF_8);
	public static final String CODEC_HOST = "downloads.example";
	/**
	 * This must match the Worker's URL exactly, because serveCodec compares the request line as
	 * text.
	 */
	public static final String CODEC_PATH = "/package%2Fcodec.exe";

	public static Path webapp;
	private static Server server;
	private static int port;

	public static synchronized void start() throws Exception {
		// start does nothing while a server runs. After stop, the next start makes a new server on
		// a new port and reuses the webapp copy.
		if (server != null) {
			return;
		}
		// The copy, the proxy and the shutdown hook are made once per JVM.
		if (webapp == null) {
			webapp = Files.createTempDirectory("nsec-webapp");
			Path src = Paths.get("src/main/webapp");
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
			// Set before the web app starts, so the property is visible while its context loads.
			System.setProperty("nsec.db.url", DB_URL);
			// The keystore sits in the temporary folder and is deleted with it. keytool needs a
			// store path that does not exist yet.
			SSLContext tls = tls(webapp.resolve("WEB-INF/tls.p12"));
			// This applies JVM-wide to later HTTPS connections, so the Worker's download trusts
			// the generated certificate.
			HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
			// Port 0 picks a free port, and the socket listens on loopback only.
			ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
			Thread proxyThread = new Thread(() -> {
				while (true) {
					// Connections are served one at a time, and each socket closes after its
					// answer.
					try (Socket socket = proxy.accept()) {
						serveCodec(socket, tls);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			// A daemon thread, so the endless accept loop does not keep the JVM alive.
			proxyThread.setDaemon(true);
			proxyThread.start();
			// Every https URL opened in this JVM now goes through this proxy.
			System.setProperty("https.proxyHost", "127.0.0.1");
			System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
			Runtime.getRuntime().addShutdownHook(new Thread(NsecServer::cleanUp));
		}
		server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		WebAppContext context = new WebAppContext(webapp.toString(), "/nsec");
		server.setHandler(context);
		server.start();
		// The web app can fail to deploy without server.start throwing, so availability is checked
		// here.
		if (!context.isAvailable()) {
			throw new IllegalStateException("the web application did not start", context.getUnavailableException());
		}
		// The real port is read after start, because 0 was asked for.
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	private static SSLContext tls(Path store) throws Exception {
		char[] password = "nsec-test".toCharArray();
		// Uses keytool from the running JDK. The SAN entry lets hostname verification accept
		// downloads.example, and the certificate is valid for two days.
		Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
				"-genkeypair", "-alias", "codec", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=" + CODEC_HOST,
				"-ext", "SAN=dns:" + CODEC_HOST, "-storetype", "PKCS12", "-keystore", store.toString(),
				"-storepass", new String(password)).inheritIO().start();
		// A nonzero exit code, such as from an existing store, fails the start.
		Assert.assertEquals(0, keytool.waitFor());
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(store)) {
			keys.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, password);
		TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// The same store serves as the trust store, so its self-signed certificate is trusted.
		trustManagers.init(keys);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
		return tls;
	}

	/** Reads an HTTP head and returns its first line. */
	private static String head(InputStream in) throws Exception {
		String first = null;
		StringBuilder line = new StringBuilder();
		// Reads byte by byte, so nothing past the blank line is consumed. This matters because the
		// TLS handshake follows on the same stream.
		for (int b; (b = in.read()) >= 0;) {
			if (b != '\n') {
				line.append((char) b);
			} else if (line.toString().trim().isEmpty()) {
				break;
			} else {
				// trim drops the \r. Null is returned when the stream ends before any line.
				first = first == null ? line.toString().trim() : first;
				line.setLength(0);
			}
		}
		return first;
	}

	/** Answers a CONNECT to the download host by taking the TLS side of the tunnel itself. */
	private static void serveCodec(Socket socket, SSLContext tls) throws Exception {
		boolean codec = ("CONNECT " + CODEC_HOST + ":443 HTTP/1.1").equals(head(socket.getInputStream()));
		// The tunnel is accepted for any request so the client starts TLS. A mismatch gets a 404
		// afterwards.
		socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
		// autoClose is false, so the raw socket is left for the accept loop's try block to close.
		try (SSLSocket tunnel = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), false)) {
			// The proxy plays the download host, so it takes the server side of the handshake.
			tunnel.setUseClientMode(false);
			// Both the CONNECT line and the GET line must match to serve the codec.
			codec &= ("GET " + CODEC_PATH + " HTTP/1.1").equals(head(tunnel.getInputStream()));
			OutputStream out = tunnel.getOutputStream();
			// For example, the codec answer carries Content-Length: 11, the length of "codec
			// bytes".
			out.write(((codec ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Length: " + (codec ? CODEC.length : 0)
					+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			out.write(codec ? CODEC : new byte[0]);
			out.flush();
		}
	}

	public static synchronized void stop() throws Exception {
		// Call only after start, since server is null before then.
		server.stop();
		server = null;
	}

	private static void cleanUp() {
		try {
			if (server != null) {
				server.stop();
			}
			try (Stream<Path> files = Files.walk(webapp)) {
				// Reverse order deletes files before their folders. Failed deletes are ignored.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** GET or, with a body, POST of XML; returns the status and the body as "200 body". */
	public static String http(String path, String xml) throws Exception {
		// Uses the port from the last start.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/nsec/rest/" + path).openConnection();
		if (xml != null) {
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "application/xml");
			c.setDoOutput(true);
			c.getOutputStream().write(xml.getBytes(StandardCharsets.UTF_8));
		}
		int status = c.getResponseCode();
		// The error stream can be null when the response has no body, which gives "404 ".
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		return status + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
	}

	public static String get(String path) throws Exception {
		return http(path, null);
	}

	/** Sends one datagram from a fresh loopback socket and returns the reply. */
	public static String udp(int udpPort, byte[] data) throws Exception {
		try (DatagramSocket socket = new DatagramSocket()) {
			// receive waits at most 5 seconds, then throws SocketTimeoutException.
			socket.setSoTimeout(5000);
			socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), udpPort));
			// Replies longer than 4096 bytes are truncated, the same size as IcConfig.BUFF_SIZE.
			DatagramPacket reply = new DatagramPacket(new byte[4096], 4096);
			socket.receive(reply);
			return new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8);
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, Object[] params) throws Exception {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			// JDBC parameters are numbered from 1.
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
		// The basic encoder adds no line breaks, and the MIME decoder reads it too.
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/** Fails unless the text holds every part; JAXB writes siblings in no fixed order. */
	public static void assertHas(String text, String... parts) {
		for (String part : parts) {
			// On failure, the message shows the whole text.
			Assert.assertTrue(text, text.contains(part));
		}
	}

	/** The start tag of the element that has the attribute, e.g. uid="X"; "" when none has it. */
	public static String tag(String xml, String attribute) {
		int at = xml.indexOf(attribute);
		// Uses the first match. For example, <a><b uid="X"/></a> with uid="X" gives <b uid="X"/>.
		return at < 0 ? "" : xml.substring(xml.lastIndexOf('<', at), xml.indexOf('>', at) + 1);
	}

	/** Waits up to the given seconds for the condition to hold. */
	public static boolean await(int seconds, Callable<Boolean> condition) throws Exception {
		// Multiplying by 1000L avoids int overflow. For example, 10 seconds gives 10 000 ms.
		long end = System.currentTimeMillis() + seconds * 1000L;
		// Returns at once if the condition already holds. Otherwise it polls every 200 ms, and one
		// check can fall after the deadline.
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(200);
		}
		return true;
	}
}
