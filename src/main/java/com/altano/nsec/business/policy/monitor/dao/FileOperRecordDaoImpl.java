/*
 * Persists each file operation record in list order via ThreadLocalManager.em(); an empty list
 * persists nothing, and rows are written on flush or commit.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.FileOperRecord;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class FileOperRecordDaoImpl implements FileOperRecordDao {

	@Override
	public void insertFileOperRecord(List<FileOperRecord> fileOperRecords) {
		for(FileOperRecord e: fileOperRecords) {
			ThreadLocalManager.em().persist(e);
		}
	}

}
