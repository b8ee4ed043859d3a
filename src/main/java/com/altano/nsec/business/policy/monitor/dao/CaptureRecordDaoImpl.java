/*
 * Persists capture records one by one through the entity manager from ThreadLocalManager.em();
 * rows reach the database when that persistence context flushes or commits.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.CaptureRecord;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CaptureRecordDaoImpl implements CaptureRecordDao {

	@Override
	public void insertCaptureRecord(List<CaptureRecord> captureRecords) {
		for(CaptureRecord e: captureRecords) {
			ThreadLocalManager.em().persist(e);
		}
	}

}
