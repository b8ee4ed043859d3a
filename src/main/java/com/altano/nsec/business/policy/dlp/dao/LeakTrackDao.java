/*
 * Contract for storing a batch of LeakTrack records.
 */
package com.altano.nsec.business.policy.dlp.dao;

import com.altano.nsec.business.policy.dlp.pojo.LeakTrack;

import java.util.List;

public interface LeakTrackDao {
	void insertLeakTrackRecord(List<LeakTrack> records);
}
