/*
 * Starts and stops the native terminal server. init loads every stored computer into two terminal
 * registries, then schedules packet statistics, starts a scan thread and a worker thread, and
 * finally starts the MINA server; the scan handler and the MINA server both receive the injected
 * manageService. cleanup interrupts both threads, cancels the timer and stops MINA; since a
 * cancelled Timer refuses new tasks, init cannot run again on the same instance.
 */
package com.altano.nsec.ic;

import com.altano.nsec.business.manage.pojo.Computer;
import com.altano.nsec.business.manage.service.ManageService;
import com.altano.nsec.common.enumitem.PCActiveStatus;
import com.altano.nsec.ic.handler.PacketStat;
import com.altano.nsec.ic.handler.ScanHandler;
import com.altano.nsec.ic.server.MinaNativeServer;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;
import com.altano.nsec.ic.terminal.TerminalManagerLast;
import com.altano.nsec.worker.Worker;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import org.springframework.beans.factory.annotation.Autowired;

public class NativeServer {

	@Autowired
	private ManageService manageService;
	// 工作线程
    Thread workerThread = null;
    // 扫描线程
    Thread scanThread = null ;
    // 流量统计定时器
    Timer timer = new Timer();
    // MINA服务
    MinaNativeServer minaServer = new MinaNativeServer();

    /**
     * 初始化主体信息
     * 将数据库中的所有终端载入终端管理器
     */
    private void initTerminals() {
        try {
        	TerminalManager equipmentManager = TerminalManager.getInstance();
        	TerminalManagerLast equipmentManagerLast =  TerminalManagerLast.getInstance();

            // 获取所有终端
        	List<Computer> computers = manageService.findAllComputers();

            // A computer with no stored status is set to OFF_LINE and saved, so the registries and
            // the database start from the same status.
            for (Computer e : computers) {
                // 如果初始设备上线状态为null,则改变状态且写入数据库
                if (null == e.getPcActiveStatus()) {
                    e.setPcActiveStatus(PCActiveStatus.OFF_LINE);
                    manageService.updateComputer(e);
                }
                Terminal equipment = new Terminal(e.getuId(),
                        e.getPcActiveStatus(), new Date(), 0);
                equipmentManager.addTerminal(e.getuId(), equipment);
                equipmentManagerLast.addTerminal(e.getuId(), (Terminal) equipment.clone());
            }

        } catch (Exception e) {
            // Any failure, such as the computer query throwing, is only printed; terminals added
            // before it stay registered and init carries on.
            e.printStackTrace();
        }
    }

    // 创建Worker,Scan和记录线程
    public void init() throws Exception {
    	
		// 初始化所有终端信息
    	initTerminals();
		
		// 流量统计
		PacketStat packetStat = new PacketStat();
        // First statistics run after 1000 ms, then every 5000 ms on the timer's single background
        // thread.
        timer.schedule(packetStat, 1000, 5000);

		// 启动worker线程
        workerThread = new Thread(new Worker());

		// 启动扫描线程
        scanThread = new Thread(new ScanHandler(manageService));
        scanThread.start();
        
        workerThread.start();
        
        // 启动MINA服务
        minaServer.StartMinaNativeServer(manageService);
    }

    /**
     * Requires init to have run: before it both thread fields are null and interrupt would throw
     * NullPointerException.
     */
    public void cleanup() throws Exception{
		// 将扫描和Worker线程中断
        scanThread.interrupt();
        workerThread.interrupt();
        // 取消定时器
        timer.cancel();
        
        minaServer.StopMinaNativeServer();
    }
}
