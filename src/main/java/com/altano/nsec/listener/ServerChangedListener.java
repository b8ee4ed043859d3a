/*
 * A servlet context listener whose start and shutdown callbacks have empty bodies, so neither does
 * any work.
 */
package com.altano.nsec.listener;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ServerChangedListener implements ServletContextListener
{
	public void contextInitialized(ServletContextEvent arg0)
	{
	}
	
	public void contextDestroyed(ServletContextEvent arg0)
	{
	}
}
