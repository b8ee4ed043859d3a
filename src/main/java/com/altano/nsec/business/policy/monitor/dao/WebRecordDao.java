/*
 * Declares batch insertion of web records and reading back every stored web record.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.WebRecord;

import java.util.List;

public interface WebRecordDao {

	public void insertWebRecords(List<WebRecord> webRecords);
	
	public List<WebRecord> getAllWebRecord();
	
}
