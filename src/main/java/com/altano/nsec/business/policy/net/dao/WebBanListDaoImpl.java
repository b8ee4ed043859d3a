package com.altano.nsec.business.policy.net.dao;

import com.altano.nsec.business.policy.net.pojo.WebBanList;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class WebBanListDaoImpl implements WebBanListDao {
	/**
	 * Returns null when no row matches; more than one row or any other query error is thrown.
	 */
	@Override
	public WebBanList getWebBanInfo(String uid) {
		WebBanList bean = null;
		try{
		String hql =" SELECT c FROM WebBanList c WHERE c.uId = :uid";
		// Uses the entity manager bound to the current thread.
		TypedQuery<WebBanList> query =ThreadLocalManager.em().createQuery(hql, WebBanList.class);
		query.setParameter("uid", uid);
		bean= query.getSingleResult();
		}catch(NoResultException e){
			
		}
		return bean;
	}

}
