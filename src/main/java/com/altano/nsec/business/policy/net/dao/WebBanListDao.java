/*
 * Looks up the stored web ban entry for a single uid.
 */
package com.altano.nsec.business.policy.net.dao;

import com.altano.nsec.business.policy.net.pojo.WebBanList;

public interface WebBanListDao {
	WebBanList getWebBanInfo(String uid);
}
