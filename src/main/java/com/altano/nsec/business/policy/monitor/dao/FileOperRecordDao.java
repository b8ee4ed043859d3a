/*
 * Declares persisting a batch of file operation records passed in as one list.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.FileOperRecord;

import java.util.List;

public interface FileOperRecordDao {

	public void insertFileOperRecord(List<FileOperRecord> fileOperRecords);
	
}
