/*
 * Runs JUnit tests against the database by loading a Spring context from
 * applicationContext-dbgenerator.xml and taking its JPA EntityManagerFactory bean. checkEM only
 * opens and commits an empty transaction to prove the wiring works. insertData seeds two
 * departments and four computers in one transaction. Each test closes the entity manager, the
 * factory and the context in the reverse order of creation.
 */
package com.altano.nsec.test;

import com.altano.nsec.business.manage.pojo.Computer;
import com.altano.nsec.business.manage.pojo.Dept;
import com.altano.nsec.common.enumitem.PCActiveStatus;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import junit.framework.Assert;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class DadabaseTest 
{
   @Test
   public void checkEM() throws Exception 
   {
      // The classpath*: prefix matches every resource with this name on the classpath, not just
      // the first one.
      ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("classpath*:/applicationContext-dbgenerator.xml");
      EntityManagerFactory entityManagerFactory = (EntityManagerFactory)ctx.getBean("entityManagerFactory");
      EntityManager em = entityManagerFactory.createEntityManager();
      em.getTransaction().begin();
      Assert.assertNotNull(em);
      em.getTransaction().commit();
      em.close();
      entityManagerFactory.close();
      ctx.close();
   }
   
   @Test
   public void insertData() throws Exception 
   {
      ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("classpath*:/applicationContext-dbgenerator.xml");
      EntityManagerFactory entityManagerFactory = (EntityManagerFactory)ctx.getBean("entityManagerFactory");
      EntityManager em = entityManagerFactory.createEntityManager();
      em.getTransaction().begin();
      Dept dept1 = new Dept("XXX", "开发部", "110", "张三");
      
      Dept dept2 = new Dept("YYY", "市场部", "911", "李四");
      
      // Computers 1 and 2 belong to dept2 and computers 3 and 4 to dept1, and all four start
      // OFF_LINE.
      Computer computer1 = new Computer("00000001", "name1", dept2, PCActiveStatus.OFF_LINE);
      Computer computer2 = new Computer("00000002", "name2", dept2, PCActiveStatus.OFF_LINE);
      Computer computer3 = new Computer("00000003", "name3", dept1, PCActiveStatus.OFF_LINE);
      Computer computer4 = new Computer("00000004", "name4", dept1, PCActiveStatus.OFF_LINE);
      
      // The departments are persisted before the computers, so each Computer's dept reference
      // points to an already managed entity at commit.
      em.persist(dept2);
      em.persist(dept1);
      em.persist(computer1);
      em.persist(computer2);
      em.persist(computer3);
      em.persist(computer4);
      
      // Nothing is written until this commit; an exception before it leaves the transaction
      // uncommitted.
      em.getTransaction().commit();
      em.close();
      entityManagerFactory.close();
      ctx.close();
   }
   
}
