/*
 * A single process-wide instance maps each uid to its MINA IoSession in a ConcurrentHashMap.
 */
package com.altano.nsec.ic.session;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.session.IoSession;

public class SessionPool {

	private SessionPool() {
	}

	private static SessionPool instance = new SessionPool();

	public static SessionPool getInstance() {
		return instance;
	}

	private ConcurrentHashMap<String, IoSession> sessionPool = new ConcurrentHashMap<String, IoSession>();

	public void addSession(String uid, IoSession session) {
		// Putting a uid that is already present replaces the earlier session.
		sessionPool.put(uid, session);
	}

	public IoSession getSession(String uid) {
		// Returns null for an unregistered uid.
		return sessionPool.get(uid);
	}
}
