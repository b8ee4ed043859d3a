/*
 * Starts two Apache MINA UDP listeners that share one ManageService: one on the heartbeat port
 * handled by HBHandler, and one on the control port handled by UpHandler. StopMinaNativeServer
 * disposes both acceptors.
 */
package com.altano.nsec.ic.server;

import com.altano.nsec.business.manage.service.ManageService;
import com.altano.nsec.common.util.helper.LogHelper;
import com.altano.nsec.ic.config.IcConfig;
import com.altano.nsec.ic.handler.HBHandler;
import com.altano.nsec.ic.handler.UpHandler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Objects;

import org.apache.mina.transport.socket.DatagramAcceptor;
import org.apache.mina.transport.socket.nio.NioDatagramAcceptor;

public class MinaNativeServer {
	
	DatagramAcceptor hbIoAcceptor = new NioDatagramAcceptor();
	DatagramAcceptor conIoAcceptor = new NioDatagramAcceptor();
	
	private ManageService manageService;
	
	public void StartMinaNativeServer( ManageService manage )
	{
		try {
			// A null manager throws NullPointerException here, before any acceptor is configured.
			// The catch below does not handle it.
			Objects.requireNonNull(manage);
			manageService = manage;
			
			LogHelper.log(this.getClass(), LogHelper.INFO, "UDP型服务器启动开始");
			hbIoAcceptor.setHandler(new HBHandler(manage));
			hbIoAcceptor.getSessionConfig().setReadBufferSize(IcConfig.BUFF_SIZE);
			// The handler and buffer size are set before bind, so the first datagrams that arrive
			// are already handled.
			hbIoAcceptor.bind(new InetSocketAddress(IcConfig.HB_PORT));
			LogHelper.log(this.getClass(), LogHelper.INFO, "UDP型服务器启动完成");
			
			//监听设备控制接口消息
			conIoAcceptor.setHandler(new UpHandler(manage));
			conIoAcceptor.getSessionConfig().setReadBufferSize(IcConfig.BUFF_SIZE);
			conIoAcceptor.bind(new InetSocketAddress(IcConfig.CON_PORT));
			
		} catch (IOException e) {
			// A bind failure is only printed. If the heartbeat bind fails, the control port is
			// never bound, and the caller gets no error.
			e.printStackTrace();
		}

	}
	
	public void StopMinaNativeServer()
	{
		hbIoAcceptor.dispose();
		conIoAcceptor.dispose();
	}

}
