/*
 * Finds the single SCRecord row for a uid with a JPQL query, returning null when none matches.
 */
package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.SCRecord;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class SCRecordDaoImpl implements SCRecordDao {

	@Override
	public SCRecord getSCRecord(String uid) {
		SCRecord pojo = null;
		try {
			String hql = " SELECT c FROM SCRecord c WHERE c.uId = :uid";
			TypedQuery<SCRecord> query = ThreadLocalManager.em().createQuery(hql, SCRecord.class);
			query.setParameter("uid", uid);
			// getSingleResult throws NoResultException when no row matches, and the catch below
			// turns that into a null return; two or more matches throw NonUniqueResultException to
			// the caller.
			pojo = query.getSingleResult();
		} catch(NoResultException e) {
		}
		return pojo;
	}

}
