/*
 * Declares the lookup of one application-ban record by its uid.
 */
package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.AppBan;

public interface AppBanDao {
	AppBan getAppBan(String uid);
}
