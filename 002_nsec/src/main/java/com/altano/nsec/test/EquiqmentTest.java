package com.altano.nsec.test;

import com.altano.nsec.ic.terminal.Terminal;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class EquiqmentTest
{
	@Test
	public void test1() throws Exception
	{
		ConcurrentHashMap<String, Terminal> equipmentPool = new ConcurrentHashMap<String, Terminal>();
		
		equipmentPool.remove("11");
		System.out.println(equipmentPool.get("11"));
		
	}

}
