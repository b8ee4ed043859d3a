package com.altano.nsec.business.policy.monitor.dao;

import com.altano.nsec.business.policy.monitor.pojo.IMRecord;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.Date;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class IMRecordDaoImpl implements IMRecordDao {

	@Override
	public void updateIMRecord(String uid) {
		IMRecord result = null;
		// No match leaves result null and falls through to an insert; more than one match or any
		// other failure is thrown.
		try {
			String hql = " SELECT c FROM IMRecord c WHERE c.uId = :uid ";
			TypedQuery<IMRecord> query = ThreadLocalManager.em().createQuery(hql, IMRecord.class);
			query.setParameter("uid", uid);
			result = query.getSingleResult();
		} catch(NoResultException e) {
		}
		// A new row is created only when no row was found.
		if(result == null) {
			IMRecord reco = new IMRecord();
			reco.setDate(new Date());
			reco.setuId(uid);
			ThreadLocalManager.em().persist(reco);
		} else {
			result.setDate(new Date());
			// Merge covers the case where the loaded row is detached. Within the same persistence
			// context, the setDate change alone is already tracked.
			ThreadLocalManager.em().merge(result);
		}
		
	}

	@Override
	public List<IMRecord> getUpdateTime() {
		String hql = " SELECT c FROM IMRecord c";
		TypedQuery<IMRecord> query = ThreadLocalManager.em().createQuery(hql, IMRecord.class);
		List<IMRecord> result = query.getResultList();
		return result;
	}

}
