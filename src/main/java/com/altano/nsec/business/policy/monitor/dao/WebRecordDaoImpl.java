/*
 * Stores web records one at a time and reads the whole table back, both through the entity manager
 * from ThreadLocalManager.em().
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.WebRecord;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class WebRecordDaoImpl implements WebRecordDao {

	@Override
	public void insertWebRecords(List<WebRecord> webRecords) {
		for(WebRecord e: webRecords) {
			ThreadLocalManager.em().persist(e);
		}
	}

	@Override
	public List<WebRecord> getAllWebRecord() {
		// With no WHERE or ORDER BY, every row comes back in unspecified order; an empty table
		// yields an empty list, not null.
		String hql = " SELECT c FROM WebRecord c ";
		TypedQuery<WebRecord> query = ThreadLocalManager.em().createQuery(hql, WebRecord.class);
		List<WebRecord> result = query.getResultList();
		return result;
	}

}
