/*
 * Department access: listing all departments and loading the default one.
 */
package com.altano.nsec.business.manage.dao;

import com.altano.nsec.business.manage.pojo.Dept;

import java.util.List;

public interface DeptDao {
	List<Dept> findAllDept();
	Dept getDefaultDept();
}
