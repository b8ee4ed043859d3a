/*
 * Persists each print record through the entity manager from ThreadLocalManager.em(); nothing is
 * written until that context flushes, and an empty list changes nothing.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.PrintRecord;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PrintRecordDaoImpl implements PrintRecordDao {

	@Override
	public void insertPrintRecord(List<PrintRecord> printRecords) {
		for(PrintRecord e: printRecords) {
			ThreadLocalManager.em().persist(e);
		}
	}

}
