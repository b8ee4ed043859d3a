package com.altano.nsec.ic.server;

import com.altano.nsec.common.util.helper.LogHelper;
import com.altano.nsec.ic.config.IcConfig;
import com.altano.nsec.ic.handler.CONHandler;
import com.altano.nsec.ic.handler.HBHandler;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.apache.mina.transport.socket.DatagramAcceptor;
import org.apache.mina.transport.socket.nio.NioDatagramAcceptor;

/**
 * 描述：Mina本地UDP型服务器
 */
public class MinaNativeServer
{
	/**
	 * 本地UDP HB型服务器
	 */
	DatagramAcceptor hbIoAcceptor = new NioDatagramAcceptor();
	
	/**
	 * 本地UDP CON型服务器
	 */
	DatagramAcceptor conIoAcceptor = new NioDatagramAcceptor();
	
	/**
	 * 描述：开始启动服务
	 */
	public void StartMinaNativeServer()
	{
		try
		{
			LogHelper.log(getClass(), LogHelper.INFO, "UDP型服务器启动开始");
			// 本地UDP HB型服务器注册处理者
			hbIoAcceptor.setHandler(new HBHandler());
			// 本地UDP HB型服务器设定读缓冲区大小
			hbIoAcceptor.getSessionConfig().setReadBufferSize(IcConfig.BUFF_SIZE);
			// 本地UDP HB型服务器绑定端口
			hbIoAcceptor.bind(new InetSocketAddress(IcConfig.HB_PORT));
			
			LogHelper.log(getClass(), LogHelper.INFO, "UDP型服务器启动完成");
			// 本地UDP CON型服务器注册处理者
			conIoAcceptor.setHandler(new CONHandler());
			// 本地UDP CON型服务器设定读缓冲区大小
			conIoAcceptor.getSessionConfig().setReadBufferSize(IcConfig.BUFF_SIZE);
			// 本地UDP CON型服务器绑定端口
			conIoAcceptor.bind(new InetSocketAddress(IcConfig.CON_PORT));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 描述：停止服务，手动释放acceptor
	 */
	public void StopMinaNativeServer()
	{
		hbIoAcceptor.dispose();
		conIoAcceptor.dispose();
	}
}
