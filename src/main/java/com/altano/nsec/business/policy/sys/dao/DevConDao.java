/*
 * Declares the lookup of one device-control record by its uid.
 */
package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.DevCon;

public interface DevConDao {
	DevCon getDevCon(String uid);
}
