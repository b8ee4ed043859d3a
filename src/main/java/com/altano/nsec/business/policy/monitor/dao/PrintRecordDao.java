/*
 * Declares persisting a batch of print records given as one list.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.PrintRecord;

import java.util.List;

public interface PrintRecordDao {

	public void insertPrintRecord(List<PrintRecord> printRecords);
}
