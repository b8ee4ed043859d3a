/*
 * Declares a lookup by id and a last-use-date update for registered disk records.
 */
package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.RegedUDisk;

import org.springframework.stereotype.Repository;

@Repository
public interface RegedUDiskDao {
	RegedUDisk getRUD(String id);
	
	void updateRUD(RegedUDisk pojo);
}
