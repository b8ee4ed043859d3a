/*
 * Single-method service contract returning a machine code as a string.
 */
package com.altano.nsec.business.tools.service;

public interface ToolsService {
	String getMachineCode();
}
