/*
 * Queries and stores Policy entities through the current thread's EntityManager; each policy pairs
 * a uid with an integer policy id.
 */
package com.altano.nsec.business.manage.dao;

import com.altano.nsec.business.manage.pojo.Policy;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.Date;
import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class PolicyDaoImpl implements PolicyDao {

	@Override
	public List<Policy> findPolicyById(String id) {
		String jpql = " SELECT c FROM Policy c WHERE c.policyId = :id ";
		TypedQuery<Policy> query = ThreadLocalManager.em().createQuery(jpql, Policy.class);
		// The string id is converted with Integer.valueOf, so "7" matches policyId 7, and a
		// non-numeric id throws NumberFormatException before the query runs.
		query.setParameter("id", Integer.valueOf(id));
		List<Policy> result = query.getResultList();
		return result;
	}

	@Override
	public List<Policy> findPolicyByUid(String uid) {
		String jpql = " SELECT c FROM Policy c WHERE c.uid = :uid ";
		TypedQuery<Policy> query = ThreadLocalManager.em().createQuery(jpql, Policy.class);
		query.setParameter("uid", uid);
		List<Policy> result = query.getResultList();
		return result;
	}

	@Override
	public Policy getPolicyDetail(String uid, String id) {
		String jpql = " SELECT c FROM Policy c WHERE c.uid = :uid AND c.policyId = :id";
		TypedQuery<Policy> query = ThreadLocalManager.em().createQuery(jpql, Policy.class);
		query.setParameter("uid", uid);
		query.setParameter("id", Integer.valueOf(id));
		// Unlike the computer and admin lookups, a missing row is not caught here: getSingleResult
		// throws NoResultException, or NonUniqueResultException when several rows share the uid
		// and id.
		Policy result = query.getSingleResult();
		return result;
	}

	@Override
	public void addPolicy(String uid, Integer id) {
		// The new policy is stamped with the current time and persisted without a check for
		// existing rows with the same uid and id.
		Policy policy = new Policy(uid, id, new Date());
		ThreadLocalManager.em().persist(policy);
	}
	
}
