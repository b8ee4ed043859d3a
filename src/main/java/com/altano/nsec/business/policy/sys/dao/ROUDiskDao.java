/*
 * Declares the lookup of one read-only disk record by its uid.
 */
package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.ROUDisk;

public interface ROUDiskDao {
	ROUDisk getROUD(String uid);
}
