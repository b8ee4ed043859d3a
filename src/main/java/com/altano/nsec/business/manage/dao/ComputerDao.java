/*
 * Data access for Computer records: listing by department, listing all or by uId, single lookup,
 * deletion with a success flag, and insert-or-update.
 */
package com.altano.nsec.business.manage.dao;

import com.altano.nsec.business.manage.pojo.Computer;

import java.util.List;

public interface ComputerDao {
	List<Computer> findAllComputerByDeptId(String id);
	List<Computer> findAllComputer() throws Exception;
	List<Computer> findByUids(List<String> uids) throws Exception;
	Computer findComputerByUid(String uid) throws Exception;
	boolean deleteComputerByUid(String uid) throws Exception;
	void updateComputer(Computer pc) throws Exception;
}
