package com.altano.nsec.common.util.jpa;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.springframework.orm.jpa.EntityManagerFactoryUtils;

/**
 * Hands the DAOs the EntityManager of the current thread's transaction. The Spring context sets
 * the factory through a bean definition; the transactions are begun and committed around the
 * service layer.
 */
public class ThreadLocalManager {

	/**
	 * This field is static, so em() uses the factory from the last setter call, whichever instance
	 * made it.
	 */
	private static EntityManagerFactory factory;

	public void setEntityManagerFactory(EntityManagerFactory entityManagerFactory) {
		factory = entityManagerFactory;
	}

	/**
	 * Null when the calling thread is in no transaction.
	 */
	public static EntityManager em() {
		// Call only after the factory has been set.
		return EntityManagerFactoryUtils.getTransactionalEntityManager(factory);
	}
}
