/*
 * Persists each LeakTrack of a batch, in list order, through the thread's transactional
 * EntityManager.
 */
package com.altano.nsec.business.policy.dlp.dao;

import com.altano.nsec.business.policy.dlp.pojo.LeakTrack;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LeakTrackDaoImpl implements LeakTrackDao {

	@Override
	public void insertLeakTrackRecord(List<LeakTrack> records) {
		for (LeakTrack e : records) {
			// Needs an active transaction; outside one em() returns null.
			ThreadLocalManager.em().persist(e);
		}
	}

}
