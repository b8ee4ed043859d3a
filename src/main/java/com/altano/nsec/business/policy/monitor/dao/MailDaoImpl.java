/*
 * Persists every mail record in the list, in list order, through the entity manager from
 * ThreadLocalManager.em().
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.Mail;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MailDaoImpl implements MailDao {

	@Override
	public void insertMailRecord(List<Mail> mailRecords) {
		for(Mail e: mailRecords) {
			ThreadLocalManager.em().persist(e);
		}
	}

}
