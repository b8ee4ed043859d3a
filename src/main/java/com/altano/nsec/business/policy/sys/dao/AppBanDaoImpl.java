/*
 * Finds the AppBan entity whose uId equals the given uid with a typed JPQL query on the
 * EntityManager returned by ThreadLocalManager.em().
 */
package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.AppBan;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class AppBanDaoImpl implements AppBanDao {

	@Override
	public AppBan getAppBan(String uid) {
		AppBan pojo = null;
		try {
			// The uid is bound as a named parameter rather than joined into the query text.
			String ql = " SELECT c FROM AppBan c WHERE c.uId = :uid";
			TypedQuery<AppBan> query = ThreadLocalManager.em().createQuery(ql, AppBan.class);
	        query.setParameter("uid", uid);
	        // No matching row gives null; several rows throw.
	        pojo = query.getSingleResult();
		} catch (NoResultException e) {
		}
		return pojo;
	}

}
