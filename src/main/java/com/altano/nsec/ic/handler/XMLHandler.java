package com.altano.nsec.ic.handler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * <P>Description: 终端XML消息的解析与应答 </P>
 * Heartbeat: {@code <hb uid="..." up="..." down="..." ip="..."/>}, ip optional.
 * Report: the header ver, cmd, len, then len bytes of XML whose root names the uid:
 * {@code <report uid="..."/>}.
 * Reply to both: {@code <status mask="..."/>}.
 */
public class XMLHandler {

	private int len;

	private String uid;

	private int upSize;

	private int downSize;

	private String ip;

	public XMLHandler() {
	}

	/**
	 * ver and cmd are read off the header but not interpreted; len is the length of the XML.
	 */
	public XMLHandler(short ver, short cmd, int len) {
		this.len = len;
	}

	/**
	 * 解析心跳XML; the up and down sizes are required.
	 */
	public void parseXml(InputStream is) throws DocumentException {
		Element root = read(is);
		uid = root.attributeValue("uid");
		// Integer.parseInt throws NumberFormatException on a missing attribute or a value that is
		// not an integer.
		upSize = Integer.parseInt(root.attributeValue("up"));
		downSize = Integer.parseInt(root.attributeValue("down"));
		// Null when the heartbeat has no ip attribute.
		ip = root.attributeValue("ip");
	}

	/**
	 * 解析上报XML, the len bytes that follow the header, and returns the uid it names.
	 */
	public String getXMLInfo(InputStream is) throws Exception {
		byte[] xml = new byte[len];
		// Reads exactly len bytes, so any bytes after the XML are left unread.
		new DataInputStream(is).readFully(xml);
		// Null when the root has no uid attribute.
		uid = read(new ByteArrayInputStream(xml)).attributeValue("uid");
		return uid;
	}

	private static Element read(InputStream is) throws DocumentException {
		// A new reader on each call, so concurrent handlers share no parser.
		return new SAXReader().read(is).getRootElement();
	}

	/**
	 * 生成应答XML, carrying the terminal's status mask.
	 */
	public static Document createXML(int status) {
		Document document = DocumentHelper.createDocument();
		// For example, status 4 becomes mask="4".
		document.addElement("status").addAttribute("mask", String.valueOf(status));
		return document;
	}

	public String getUid() {
		return uid;
	}

	public int getUpSize() {
		return upSize;
	}

	public int getDownSize() {
		return downSize;
	}

	public String getIp() {
		return ip;
	}
}
