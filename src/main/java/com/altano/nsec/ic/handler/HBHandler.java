/*
 * Handles heartbeat datagrams from terminals. Each message is parsed as XML into a uid, traffic
 * sizes and an optional IP. The matching Terminal in the shared TerminalManager is created if
 * absent, then updated and re-registered. The reply is the terminal's status as an XML document,
 * written back on the same session. A terminal seen for the first time is registered before
 * NewTerminalHandler runs for its uid, so that handler runs only while the manager has no entry
 * for the uid.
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
 * <P>ClassName: HBHandler </P>
 * <P>Description: HB处理器 </P>
 */
public class HBHandler extends IoHandlerAdapter {
	
	/**
	 * Passed on to NewTerminalHandler for terminals not yet known.
	 */
	private ManageService service;
	
	public HBHandler(ManageService manageService){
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
		
    	System.out.println("--------------------HB--------------------");
    	TerminalManager terminalManager = TerminalManager.getInstance();
		
		// 获取信息
		IoBuffer recvBuffer = (IoBuffer) message;
		// Incoming buffers are switched to little-endian before any reading; the XML is then read
		// through an input stream over the buffer.
		if (recvBuffer.order() == ByteOrder.BIG_ENDIAN) {
			recvBuffer.order(ByteOrder.LITTLE_ENDIAN);
		}	
		
		InputStream is = recvBuffer.asInputStream(); 
		XMLHandler hand = new XMLHandler();
		hand.parseXml(is);
		String uid = hand.getUid();
		
		Terminal terminal = terminalManager.getTerminalSession(uid);
		if(terminal == null){
			terminal = new Terminal();
			terminal.setUid(uid);
			terminalManager.addTerminal(uid, terminal);
			
			// 处理新增终端
			NewTerminalHandler newTerminal = new NewTerminalHandler(service);
			newTerminal.handle(uid);
		}
		
		// Current sizes replace the last report while totals accumulate: a stored total up size of
		// 1000 plus a reported up size of 200 gives 1200.
		terminal.setUpSize(hand.getUpSize());
		terminal.setDownSize(hand.getDownSize());
		terminal.setTotalUpSize(terminal.getTotalUpSize() + hand.getUpSize());
		terminal.setTotalDownSize(terminal.getTotalDownSize() + hand.getDownSize());
		terminal.setUpdateDate(new Date());
		terminal.setOnLineFlag(PCActiveStatus.ON_LINE);
		// A heartbeat without an IP keeps the IP stored earlier.
		if(hand.getIp() != null){
			terminal.setIp(hand.getIp());
		}
		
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
		
		// Decoded with the platform default charset only for console output; the bytes sent are
		// byteArr itself.
		String str = new String(byteArr);
		System.out.println(str);
		
		IoBuffer buffer = IoBuffer.wrap(byteArr);
		session.write(buffer);
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        
    }
}
