/*
 * Finds the GPolicy entity whose uId equals the given uid with a typed JPQL query on the
 * EntityManager returned by ThreadLocalManager.em().
 */
package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.GPolicy;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class GPolicyDaoImpl implements GPolicyDao {

	@Override
	public GPolicy getGPolicy(String uid) {
		GPolicy pojo = null;
		try {
			// The uid is bound as a named parameter rather than joined into the query text.
			String ql = " SELECT c FROM GPolicy c WHERE c.uId = :uid";
			TypedQuery<GPolicy> query = ThreadLocalManager.em().createQuery(ql, GPolicy.class);
	        query.setParameter("uid", uid);
	        // No matching row gives null; several rows throw.
	        pojo = query.getSingleResult();
		} catch (NoResultException e) {
		}
		return pojo;
	}

}
