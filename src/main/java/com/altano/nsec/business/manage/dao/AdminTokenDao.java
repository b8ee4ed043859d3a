/*
 * Looks up an admin token record by admin name.
 */
package com.altano.nsec.business.manage.dao;

import com.altano.nsec.business.manage.pojo.AdminToken;

public interface AdminTokenDao {
	AdminToken getAdminToken(String adminName);
}
