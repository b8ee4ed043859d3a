/*
 * Contract for the management layer, covering departments, client computers and their status,
 * policies per host, admin tokens, terminal notifications and per-host TCP terminal data. The
 * changeComputerStatus, find, update, delete and mark methods declare Exception, while the token,
 * policy-adding, count and TCP-port methods declare none.
 */
package com.altano.nsec.business.manage.service;

import com.altano.nsec.business.manage.dto.AdminTokenDto;
import com.altano.nsec.business.manage.dto.ComputerDto;
import com.altano.nsec.business.manage.dto.DeptDto;
import com.altano.nsec.business.manage.dto.PolicyDto;
import com.altano.nsec.business.manage.pojo.Computer;
import com.altano.nsec.ic.terminal.Terminal;

import java.util.List;

public interface ManageService {
	
	public void test() throws Exception;
	
	public List<DeptDto> findAllDept() throws Exception;
	
	public List<ComputerDto> findAllComputerByDeptId(String id) throws Exception;
	
	public List<Computer> findAllComputers() throws Exception;
	
	/**
	 * The uids of the terminals that came online and of those that went offline.
	 */
	public void changeComputerStatus(List<String> onLineEqs,List<String> offLineEqs) throws Exception;
	
	/**
	 * Despite the name, this returns DeptDto entries, unlike findAllComputers, which returns
	 * Computer entities.
	 */
	public List<DeptDto> findAllComputer() throws Exception;

	public ComputerDto findComputerByUid(String uid) throws Exception;
	
	public ComputerDto getPCMark(String uid) throws Exception;
	
	public boolean deleteComputerByUid(String uid) throws Exception;
	
	public List<PolicyDto> findPolicyByUid(String uid) throws Exception;
	
	public PolicyDto getPolicyDetail(String uid,String pid) throws Exception;
	
	public List<PolicyDto> findPolicyById(Integer id) throws Exception;
	
	/**
	 * No checked exception is declared here or on the methods below, other than confirmPowerMark,
	 * so implementations of these methods cannot throw checked exceptions.
	 */
	public void pushTerminalNotify(List<Terminal> terminals);
	
	//when update computerDto change computer info
	public void updateComputer(ComputerDto computerDto) throws Exception;
	/**
	 * Overload that takes the entity itself rather than a ComputerDto.
	 */
	public void updateComputer(Computer computer) throws Exception;
	
	public AdminTokenDto getAdminToken(String username,String password);
	
	public AdminTokenDto isAdminExist(String username);
	
	public void addPolicy(String uid,Integer pid);
	
	/**
	 * The count is returned as a String, not a number.
	 */
	public String getComputerCount();
	
	/**
	 * Paired with setTcpPort: both are keyed by host uid and work with a Terminal.
	 */
	public Terminal getTcpPort(String uid);
	
	public void setTcpPort(String uid,Terminal ter);
	
	public boolean confirmPowerMark(String uid) throws Exception;
}
