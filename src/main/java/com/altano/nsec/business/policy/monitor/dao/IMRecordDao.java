/*
 * Declares stamping the current time for a uid and reading every stamped record back.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.IMRecord;

import java.util.List;

public interface IMRecordDao {

	public void updateIMRecord(String uid);
	
	public List<IMRecord> getUpdateTime();
	
}
