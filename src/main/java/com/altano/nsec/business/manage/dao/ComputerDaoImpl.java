/*
 * Reads and writes Computer entities through the EntityManager that ThreadLocalManager supplies
 * for the current thread. Single lookups by uId return null on no match. updateComputer builds on
 * that lookup to choose between inserting a new record and copying non-null fields onto the stored
 * one. New or incomplete records get the default department from DeptDao, and deletion proceeds
 * only when bit 0 of the record's mark is set.
 */
package com.altano.nsec.business.manage.dao;

import com.altano.nsec.business.manage.pojo.Computer;
import com.altano.nsec.common.util.jpa.ThreadLocalManager;

import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ComputerDaoImpl implements ComputerDao {

	@Autowired
	private DeptDao deptDao;
	
	@Override
	public List<Computer> findAllComputerByDeptId(String id) {
		String hql = " SELECT c FROM Computer c WHERE c.dept.id = :id ";
		TypedQuery<Computer> query = ThreadLocalManager.em().createQuery(hql, Computer.class);
		query.setParameter("id", id);
		List<Computer> result = query.getResultList();
		// Each result is refreshed, so its state is reloaded from the database and overwrites
		// anything cached in the persistence context.
		for (Computer c: result) {
			ThreadLocalManager.em().refresh(c);
		}
		return result;
	}

	@Override
	public List<Computer> findAllComputer() throws Exception {
		String hql = " SELECT c FROM Computer c ";
		TypedQuery<Computer> query = ThreadLocalManager.em().createQuery(hql, Computer.class);
		List<Computer> result = query.getResultList();
		return result;
	}
	
	@Override
	public List<Computer> findByUids(List<String> uids) throws Exception {
		String hql = " SELECT c FROM Computer c WHERE c.uId IN :uids ";
		TypedQuery<Computer> query = ThreadLocalManager.em().createQuery(hql, Computer.class);
		query.setParameter("uids", uids);
		List<Computer> result = query.getResultList();
		return result;
	}

	@Override
	public Computer findComputerByUid(String uid) throws Exception {
		Computer result = null;
		try {
			String hql = " SELECT c FROM Computer c WHERE c.uId = :uid ";
			TypedQuery<Computer> query = ThreadLocalManager.em().createQuery(hql, Computer.class);
			query.setParameter("uid", uid);
			result = query.getSingleResult();
			// Refreshed so that mark and the other fields reflect the database rather than an
			// earlier cached copy; the refresh is skipped when no row matched.
			ThreadLocalManager.em().refresh(result);
			System.out.print(result.getMark());
		} catch(NoResultException e) {
			// do nothing
		}
		return result;
	}

	@Override
	public void updateComputer(Computer pc) throws Exception {
		// Upsert keyed by uId: if no record is stored, pc itself is persisted; otherwise only
		// fields that are non-null in pc overwrite the stored ones.
		Computer computer = this.findComputerByUid(pc.getuId());
		if (computer == null) {
			// A new record without a user name takes its PC name, and one without a department
			// gets the default department.
			if (null == pc.getUserName()) {
				pc.setUserName(pc.getPcName());
			}
			if (null == pc.getDept()) {
				pc.setDept(this.deptDao.getDefaultDept());
			}
			ThreadLocalManager.em().persist(pc);
		}
		else {
			if (pc.getUserName() != null) {
				computer.setUserName(pc.getUserName());
			}
			if (pc.getDept() != null) {
				computer.setDept(pc.getDept());
			}
			if (pc.getOsName() != null) {
				computer.setOsName(pc.getOsName());
			}
			if (pc.getCpuModel() != null) {
				computer.setCpuModel(pc.getCpuModel());
			}
			if (pc.getMemorySize() != null) {
				computer.setMemorySize(pc.getMemorySize());
			}
			if (pc.getPcName() != null) {
				computer.setPcName(pc.getPcName());
			}
			if (pc.getVersion() != null) {
				computer.setVersion(pc.getVersion());
			}
			if (pc.getIp() != null) {
				computer.setIp(pc.getIp());
			}
			if (pc.getMark() != null) {
				computer.setMark(pc.getMark());
			}
			if (pc.getPcActiveStatus() != null) {
				computer.setPcActiveStatus(pc.getPcActiveStatus());
			}
			// After copying, gaps left on the stored record are filled as for new records, from
			// the incoming PC name and the default department.
			if (null == computer.getUserName()) {
				computer.setUserName(pc.getPcName());
			}
			if (null == computer.getDept()) {
				computer.setDept(this.deptDao.getDefaultDept());
			}
			ThreadLocalManager.em().merge(computer);
		}
	}

	@Override
	public boolean deleteComputerByUid(String uid) throws Exception {
		boolean b = false;
		// Any exception thrown in find, refresh or removal is swallowed, so a failure and a
		// cleared bit both return false.
		try {
			Computer result = ThreadLocalManager.em().find(Computer.class, uid);
			ThreadLocalManager.em().refresh(result);
			int mark = result.getMark();
			// Only a record with bit 0 of mark set is removed: mark 3 gives 3 & 1 = 1 and is
			// deleted, while mark 2 gives 0 and returns false.
			if (0 != (mark & 0x1)) {
				result = ThreadLocalManager.em().merge(result);
				ThreadLocalManager.em().remove(result);
				b = true;
			}
		} catch (Exception e) {
			// do nothing
		}
		return b;
	}

}
