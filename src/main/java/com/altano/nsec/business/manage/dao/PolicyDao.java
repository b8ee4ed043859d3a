/*
 * Policy lookups by policy id, by uid, or by both, and creation of a policy for a uid.
 */
package com.altano.nsec.business.manage.dao;

import com.altano.nsec.business.manage.pojo.Policy;

import java.util.List;

public interface PolicyDao {
	List<Policy> findPolicyById(String id);
	List<Policy> findPolicyByUid(String uid);
	Policy getPolicyDetail(String uid, String policyId);
	void addPolicy(String uid, Integer policy);
}
