/*
 * Keeps one process-wide registry of Terminal objects by string key. The eagerly created instance
 * is shared by every caller. The ConcurrentHashMap lets several threads add, remove and look up
 * entries without outside locking.
 */
package com.altano.nsec.ic.terminal;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 终端管理器,保存终端的相关信息
 */
public class TerminalManager
{
	private TerminalManager()
	{
	}
	
	private static TerminalManager instance = new TerminalManager();
	
	public static TerminalManager getInstance()
	{
		return instance;
	}
	
	// 终端管理
	private ConcurrentHashMap<String, Terminal> terminalPool = new ConcurrentHashMap<String, Terminal>();
	
	/**
	 * 加入终端
	 * 
	 * @param terminalKey
	 *        ：终端标识
	 * @param equipment
	 *        ：设备数据
	 */
	public void addTerminal(String terminalKey, Terminal equipment)
	{
		// A second put with the same key replaces the earlier Terminal. ConcurrentHashMap throws
		// NullPointerException for a null key or value.
		terminalPool.put(terminalKey, equipment);
	}
	
	/**
	 * 去除终端
	 * 
	 * @param terminalKey
	 */
	public void removeTerminalSession(String terminalKey)
	{
		terminalPool.remove(terminalKey);
	}
	
	/**
	 * 描述：取得终端
	 * @param terminalKey
	 * @return 终端数据，不存在时为null
	 */
	public Terminal getTerminalSession(String terminalKey)
	{
		return terminalPool.get(terminalKey);
	}
	
	/**
	 * 获得终端数据列表
	 * 
	 * @return Collection
	 */
	public Collection<Terminal> getTerminals()
	{
		// values() is a live view, so later adds and removes show through it, and iterating it
		// never throws ConcurrentModificationException.
		return terminalPool.values();
	}
}
