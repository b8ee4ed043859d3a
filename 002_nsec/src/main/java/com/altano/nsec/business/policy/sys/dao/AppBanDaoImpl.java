package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.AppBan;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class AppBanDaoImpl implements AppBanDao {

	@Override
	public AppBan getAppBan(String uid) {
		AppBan pojo = null;
		try {
			String ql = " SELECT c FROM AppBan c WHERE c.uId = :uid";
			TypedQuery<AppBan> query = ThreadLocalManager.em().createQuery(ql, AppBan.class);
	        query.setParameter("uid", uid);
	        // getSingleResult throws on zero or several rows; the empty catch turns both into a
	        // null result.
	        pojo = query.getSingleResult();
		} catch (Exception e) {
		}
		return pojo;
	}

}
