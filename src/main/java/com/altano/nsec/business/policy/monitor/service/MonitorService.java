/*
 * Declares the monitoring operations in two groups. Clients report web, IM, encode file, encode
 * mail, encode print and capture records in batches. Callers read back all web records, one screen
 * record by uid, or screen record lists by uid or by file name. Only the web and IM report methods
 * declare checked exceptions; the others declare none.
 */
package com.altano.nsec.business.policy.monitor.service;

import com.altano.nsec.business.policy.monitor.dto.CaptureRecordDto;
import com.altano.nsec.business.policy.monitor.dto.FileOperRecordDto;
import com.altano.nsec.business.policy.monitor.dto.IMRecordDto;
import com.altano.nsec.business.policy.monitor.dto.MailDto;
import com.altano.nsec.business.policy.monitor.dto.PrintRecordDto;
import com.altano.nsec.business.policy.monitor.dto.SCRecordDto;
import com.altano.nsec.business.policy.monitor.dto.SCRecordFileDto;
import com.altano.nsec.business.policy.monitor.dto.WebRecordDto;

import java.util.List;

public interface MonitorService {
	boolean reportWebRecords(List<WebRecordDto> records) throws Exception;

	/**
	 * Besides the record list, IM reports also take a sending account and a uid.
	 */
	boolean reportIMRecords(String sendAccount, String uid, List<IMRecordDto> records) throws Exception;

	List<WebRecordDto> getAllWebRecord();

	SCRecordDto getSCRecord(String uid);

	List<SCRecordFileDto> getSCRecordList(String uid);

	List<SCRecordFileDto> getSCRecordFileList(String fileName);

	boolean reportEncodeFileRecord(List<FileOperRecordDto> records);

	boolean reportEncodeMail(List<MailDto> records);

	boolean reportEncodePrint(List<PrintRecordDto> records);

	boolean reportCaptureRecord(List<CaptureRecordDto> records);

}
