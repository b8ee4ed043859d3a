/*
 * Declares persisting a batch of mail records given as one list.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.Mail;

import java.util.List;

public interface MailDao {

	public void insertMailRecord(List<Mail> mailRecords);
}
