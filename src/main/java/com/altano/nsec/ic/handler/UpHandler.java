/*
 * Handles report datagrams from terminals that start with a binary header, followed by XML that
 * XMLHandler turns into a uid. The header holds a 16-bit version, a 16-bit command and a 32-bit
 * length, all read little-endian. The matching Terminal in the shared TerminalManager is created
 * if absent, marked online with the current time and re-registered. The reply is its status as an
 * XML document. Unlike heartbeats, no traffic sizes or IP are taken from this message.
 */
package com.altano.nsec.ic.handler;

import com.altano.nsec.business.manage.service.ManageService;
import com.altano.nsec.common.enumitem.PCActiveStatus;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.dom4j.Document;
import org.dom4j.io.XMLWriter;

/**
 * <P>ClassName: UpHandler </P>
 * <P>Description: 上报信息处理 </P>
 */
public class UpHandler extends IoHandlerAdapter {
	
	private ManageService service;
	
	public UpHandler(ManageService manageService){
		this.service = manageService;
	}
	
    @Override
    public void sessionOpened(IoSession session) throws Exception {
    }

    /**
     * Handle received message of datagram.
     */
    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
		
    	TerminalManager terminalManager = TerminalManager.getInstance();
		
		// 获取信息
		IoBuffer recvBuffer = (IoBuffer) message;
		if (recvBuffer.order() == ByteOrder.BIG_ENDIAN) {
			recvBuffer.order(ByteOrder.LITTLE_ENDIAN);
		}	
		
		// The header takes 8 bytes. For example, 01 00 02 00 10 00 00 00 read little-endian gives
		// ver 1, cmd 2 and len 16. The input stream then starts at the XML that follows.
		short ver = recvBuffer.getShort();
		short cmd = recvBuffer.getShort();
		int len = recvBuffer.getInt();
	
		InputStream is = recvBuffer.asInputStream(); 
		XMLHandler hand = new XMLHandler(ver, cmd, len);
		String uid = hand.getXMLInfo(is);
		
		Terminal terminal = terminalManager.getTerminalSession(uid);
		// A new terminal is registered before NewTerminalHandler handles its uid, so new-terminal
		// handling runs only when the manager has no entry for it.
		if(terminal == null){
			terminal = new Terminal();
			terminal.setUid(uid);
			terminalManager.addTerminal(uid, terminal);
			
			// 处理新增终端
			NewTerminalHandler newTerminal = new NewTerminalHandler(service);
			newTerminal.handle(uid);
		}
		
		terminal.setUpdateDate(new Date());
		terminal.setOnLineFlag(PCActiveStatus.ON_LINE);
		
		// Removing and re-adding under the same uid leaves the manager holding this updated
		// object.
		terminalManager.removeTerminalSession(uid);
		terminalManager.addTerminal(uid, terminal);
		
		// 回应状态
		int status = terminal.getStatus();
		Document document = XMLHandler.createXML(status);
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		XMLWriter xmlWriter = new XMLWriter(byteOut);
		xmlWriter.write(document);
		byte[] byteArr = byteOut.toByteArray();
		
		IoBuffer buffer = IoBuffer.wrap(byteArr);
		session.write(buffer);
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        
    }
}
