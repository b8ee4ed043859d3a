/*
 * Lists departments and loads the default department through the current thread's EntityManager.
 */
package com.altano.nsec.business.manage.dao;

import com.altano.nsec.business.manage.pojo.Dept;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class DeptDaoImpl implements DeptDao {

	@Override
	public List<Dept> findAllDept() {
		String hql = " SELECT d FROM Dept d ";
		TypedQuery<Dept> query = ThreadLocalManager.em().createQuery(hql, Dept.class);
		List<Dept> result = query.getResultList();
		return result;
	}

	@Override
	public Dept getDefaultDept() {
		String hql = " SELECT c FROM Dept c WHERE c.id = :id ";
		TypedQuery<Dept> query = ThreadLocalManager.em().createQuery(hql, Dept.class);
		// The default department is the row with this fixed id; getSingleResult throws if that row
		// is absent, and updateComputer relies on this method for new or incomplete computers.
		query.setParameter("id", "00000000-0000-0000-0000-000000000000");
		Dept result = query.getSingleResult();
		return result;
	}

}
