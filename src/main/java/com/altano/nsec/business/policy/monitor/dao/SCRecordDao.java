/*
 * Declares a lookup of the single record stored for one uid.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.SCRecord;

public interface SCRecordDao {

	public SCRecord getSCRecord(String uId);
}
