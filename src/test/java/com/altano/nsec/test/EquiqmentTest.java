/*
 * Checks ConcurrentHashMap behaviour: removing an absent key does nothing, and get on an absent
 * key returns null.
 */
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

	public static void main(String[] args) {
		ConcurrentHashMap<String, String> pool = new ConcurrentHashMap<String, String>();
		pool.put("1", "123");
		// The second put for key "1" overwrites the first, leaving "456".
		pool.put("1", "456");
		pool.remove("321");
		// "2" was never stored, so this prints null.
		System.out.println(pool.get("2"));
		
	}

}
