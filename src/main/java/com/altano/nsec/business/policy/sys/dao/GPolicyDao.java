/*
 * Declares the lookup of one general-policy record by its uid.
 */
package com.altano.nsec.business.policy.sys.dao;

import com.altano.nsec.business.policy.sys.pojo.GPolicy;

public interface GPolicyDao {
	GPolicy getGPolicy(String uid);
}
