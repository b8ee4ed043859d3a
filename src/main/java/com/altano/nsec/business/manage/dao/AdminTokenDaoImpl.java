/*
 * Finds the AdminToken whose adminName equals the given name, using the current thread's
 * EntityManager.
 */
package com.altano.nsec.business.manage.dao;

import com.altano.nsec.business.manage.pojo.AdminToken;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class AdminTokenDaoImpl implements AdminTokenDao {

	@Override
	public AdminToken getAdminToken(String userName) {
		AdminToken result = null;
		try {
			String hql = " SELECT c FROM AdminToken c WHERE c.adminName = :admin";
			TypedQuery<AdminToken> query = ThreadLocalManager.em().createQuery(hql, AdminToken.class);
			query.setParameter("admin", userName);
			// No match throws NoResultException, which is caught below, so the method returns
			// null; more than one match is not caught and propagates.
			result = query.getSingleResult();
		}
		catch (NoResultException e) {
			// do nothing
		}
		return result;
	}

}
