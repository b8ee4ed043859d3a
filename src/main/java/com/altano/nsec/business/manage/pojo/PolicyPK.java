/*
 * Key class that compares by value: two instances are equal, and hash alike, exactly when policyId
 * and uid both match, with a null field matching only null.
 */
package com.altano.nsec.business.manage.pojo;

import java.io.Serializable;
import java.util.Objects;

/**
 * Composite key of Policy: policyId plus uid.
 */
public class PolicyPK implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer policyId;

	private String uid;

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PolicyPK)) {
			return false;
		}
		PolicyPK other = (PolicyPK) o;
		return Objects.equals(policyId, other.policyId) && Objects.equals(uid, other.uid);
	}

	@Override
	public int hashCode() {
		return Objects.hash(policyId, uid);
	}
}
