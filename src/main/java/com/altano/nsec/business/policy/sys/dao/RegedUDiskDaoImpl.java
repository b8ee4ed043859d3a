/*
 * Reads a registered disk entity by its string id through JPQL, and updates it by loading the
 * stored row with that lookup and merging it back.
 */
package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.RegedUDisk;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class RegedUDiskDaoImpl implements RegedUDiskDao {

	@Override
	public RegedUDisk getRUD(String id) {
		RegedUDisk pojo = null;
		try {
			String ql = " SELECT c FROM RegedUDisk c WHERE c.id = :id";
			TypedQuery<RegedUDisk> query = ThreadLocalManager.em().createQuery(ql, RegedUDisk.class);
	        query.setParameter("id", id);
	        // No matching row gives null; several rows throw.
	        pojo = query.getSingleResult();
		} catch (NoResultException e) {
		}
		return pojo;
	}

	@Override
	public void updateRUD(RegedUDisk pojo) {
		// Only lastuseDate is taken from the argument; its other fields are ignored. An id with no
		// stored row makes the call do nothing, and a null pojo throws here.
		RegedUDisk stored = getRUD(pojo.getId());
		if(stored != null){
			stored.setLastuseDate(pojo.getLastuseDate());
			ThreadLocalManager.em().merge(stored);
		}
	}

}
