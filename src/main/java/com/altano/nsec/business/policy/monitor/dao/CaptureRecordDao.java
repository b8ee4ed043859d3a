/*
 * Declares persisting a batch of capture records passed in as one list.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.CaptureRecord;

import java.util.List;

public interface CaptureRecordDao {

	public void insertCaptureRecord(List<CaptureRecord> captureRecords);
}
