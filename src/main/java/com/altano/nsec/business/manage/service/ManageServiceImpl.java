/*
 * Turns department, computer, policy and admin-token records from the DAOs into DTOs for callers,
 * and keeps stored computer state in step with the in-memory terminal sessions held by the
 * TerminalManager singleton. Computer records carry a bit mask: bits 1, 2, 4 and 8 are read when
 * listing, and bits 2, 4 and 8 are cleared once a power action is confirmed. Live session data
 * such as ports and notify status is read from or written to the Terminal objects rather than the
 * DAOs. Deleting a computer removes its sessions from both TerminalManager and
 * TerminalManagerLast, but only after the DAO reports success.
 */
package com.altano.nsec.business.manage.service;

import com.altano.nsec.business.manage.dao.AdminTokenDao;
import com.altano.nsec.business.manage.dao.ComputerDao;
import com.altano.nsec.business.manage.dao.DeptDao;
import com.altano.nsec.business.manage.dao.PolicyDao;
import com.altano.nsec.business.manage.dto.AdminTokenDto;
import com.altano.nsec.business.manage.dto.ComputerDto;
import com.altano.nsec.business.manage.dto.DeptDto;
import com.altano.nsec.business.manage.dto.PolicyDto;
import com.altano.nsec.business.manage.pojo.AdminToken;
import com.altano.nsec.business.manage.pojo.Computer;
import com.altano.nsec.business.manage.pojo.Dept;
import com.altano.nsec.business.manage.pojo.Policy;
import com.altano.nsec.common.enumitem.PCActiveStatus;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;
import com.altano.nsec.ic.terminal.TerminalManagerLast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ManageServiceImpl implements ManageService {
    @Autowired
    private DeptDao deptDao;

    @Autowired
    private ComputerDao computerDao;

    @Autowired
    private PolicyDao policyDao;

    @Autowired
    private AdminTokenDao adminTokenDao;

    @Override
    public void test() throws Exception {
        System.out.println("helloword");
    }

    @Override
    public List<DeptDto> findAllDept() throws Exception {
        // Each Dept entity maps one to one to a DeptDto in DAO order, so an empty DAO list yields
        // an empty result.
        List<Dept> depts = deptDao.findAllDept();
        List<DeptDto> result = new ArrayList<>();
        for (Dept e : depts) {
            DeptDto dto = DeptDto.toDto(e);
            result.add(dto);
        }
        return result;
    }

    @Override
    public List<ComputerDto> findAllComputerByDeptId(String id) throws Exception {
        List<Computer> computers = computerDao.findAllComputerByDeptId(id);
        List<ComputerDto> result = new ArrayList<>();
        for (Computer e : computers) {
            ComputerDto dto = ComputerDto.toDto(e);
            result.add(dto);
        }
        return result;
    }
    
    @Override
    public List<Computer> findAllComputers() throws Exception {
        List<Computer> result = computerDao.findAllComputer();
        return result;
    }
    
    @Override
    public void changeComputerStatus(List<String> onLineEqs,List<String> offLineEqs) throws Exception {
		// Online uids are looked up one at a time; an unknown uid gets a new Computer placed in
		// the default department and passed to updateComputer, while a known one only has its
		// status changed on the returned object.
		if (onLineEqs.size()!=0) {
			for(String s:onLineEqs){
				Computer pc = computerDao.findComputerByUid(s);
				if(pc!=null){
					pc.setPcActiveStatus(PCActiveStatus.ON_LINE);
				}else{
					Computer newPc = new Computer();
					newPc.setuId(s);
					newPc.setPcActiveStatus(PCActiveStatus.ON_LINE);
					newPc.setDept(deptDao.getDefaultDept());
					computerDao.updateComputer(newPc);
				}
			}
		}
		if (offLineEqs.size() != 0) {
			// Offline uids are fetched in one batch, and only computers the DAO returns are marked
			// offline and stamped with the current time.
			List<Computer> computers = computerDao.findByUids(offLineEqs);
			for (int i = 0; i < computers.size(); i++) {
				computers.get(i).setPcActiveStatus(PCActiveStatus.OFF_LINE);
				computers.get(i).setOffLineTime(new Date());
			}
		}

    }

    @Override
    public List<DeptDto> findAllComputer() throws Exception {
        List<Dept> depts = deptDao.findAllDept();
        List<DeptDto> deptDtos = new ArrayList<>();
        for(Dept d:depts){
            List<Computer> computers = computerDao.findAllComputerByDeptId(d.getId());
            List<ComputerDto> computerDtos = new ArrayList<>();
            for(Computer c:computers){
            	// Any exception for one computer is caught and dropped, so a bad record only
            	// removes that computer from its department's list while the rest are still built.
            	try{
            		// Bit 1 of the mark hides the computer entirely; records without a user name
            		// or active status are left out as well.
            		if ((c.getMark() & 1) != 0)continue;
	            	if(c.getUserName()!=null&&null!=c.getPcActiveStatus()){
	            		String tmpName=c.getUserName();
	            		// Only one notice is appended, checked in the order 2, 4, 8; for example
	            		// mark 6 has bits 2 and 4 set, so the name gets only the "正在进入休眠状态..."
	            		// notice.
	            		if ((c.getMark() & 2) != 0) {
	            			tmpName=c.getUserName()+" 正在进入休眠状态...";
	            		}else if ((c.getMark() & 4) != 0){
	            			tmpName=c.getUserName()+" 正在关机...";
	            		}else if ((c.getMark() & 8) != 0){
	            			tmpName=c.getUserName()+" 正在重启...";
	                    }
	            		ComputerDto computerDto = new ComputerDto(c.getuId(),tmpName,c.getPcActiveStatus().getKey());
	                	computerDto.setOffLineTime(c.getOffLineTime());
	                	computerDto.setIp(c.getIp());
	                	// Ports come from the live session when one exists; without a session the
	                	// DTO keeps whatever its constructor set.
	                	Terminal ter=TerminalManager.getInstance().getTerminalSession(c.getuId());
	                	if(ter!=null){
	                		computerDto.setUserPort(ter.getUserPort());
	                		computerDto.setServPort(ter.getServPort());
	                	}
	                    computerDtos.add(computerDto);
	            	}
            	}catch(Exception e){
            	}
            }
             //按状态值降序排序
            Collections.sort(computerDtos, new Comparator<ComputerDto>() {
                @Override
                public int compare(ComputerDto arg0, ComputerDto arg1) {
                    // Collections.sort is stable, so computers with equal status keep the order
                    // the DAO returned them in.
                    int k1 = arg0.getPcActiveStatus();
                    int k2 = arg1.getPcActiveStatus();
                    return ((k1>k2) ? -1 : ((k1 < k2) ? 1: 0 ));
                }
            });
            // Every department is added, including one whose computers were all filtered out,
            // which then carries an empty list.
            DeptDto deptDto = new DeptDto(d.getId(),d.getDeptName(),computerDtos);
            deptDtos.add(deptDto);
        }
        return deptDtos;
    }

    @Override
    public String getComputerCount() {
        // The total sums the per-department lists, so it counts only computers reached through
        // findAllDept, and the mark and status filters of findAllComputer are not applied here.
        int count = 0;
        List<Dept> depts = deptDao.findAllDept();
        for(Dept d:depts){
            List<Computer> computers = computerDao.findAllComputerByDeptId(d.getId());
            count += computers.size();
        }
        return String.valueOf(count);
    }

    @Override
    public ComputerDto findComputerByUid(String uid) throws Exception {
        Computer computer = computerDao.findComputerByUid(uid);
        return ComputerDto.toDto(computer);
    }

    
    @Override
    public ComputerDto getPCMark(String uid) throws Exception {
        // Fetching the mark first calls confirmNotify(2) on the live session when one exists,
        // before the stored record is read.
        TerminalManager terminalMgr = TerminalManager.getInstance();
        Terminal item = terminalMgr.getTerminalSession(uid);
        if (item != null) {
        	item.confirmNotify(2);
        }
        Computer computer = computerDao.findComputerByUid(uid);
        // An unknown uid yields an empty DTO rather than null, so callers always get an object
        // back.
        if (computer == null) {
        	return new ComputerDto();
        }
        ComputerDto computerDto=new ComputerDto(computer.getuId(),computer.getMark());
        return computerDto;
    }

    @Override
    public List<PolicyDto> findPolicyByUid(String uid) throws Exception {
        TerminalManager terminalMgr = TerminalManager.getInstance();
        Terminal item = terminalMgr.getTerminalSession(uid);
        if (item != null) {
        	// Like getPCMark, this confirms on the live session first, here with 0.
        	item.confirmNotify(0);
        }
        List<Policy> policy = policyDao.findPolicyByUid(uid);
        List<PolicyDto> result = new ArrayList<>();
        for (Policy e : policy) {
            PolicyDto dto = PolicyDto.toDto(e);
            // The additional field is cleared in list results; getPolicyDetail returns a single
            // policy with it left as toDto produced it.
            dto.setAdditional(null);
            result.add(dto);
        }
        return result;
    }

    @Override
    public PolicyDto getPolicyDetail(String uid, String id) throws Exception {
        Policy policy = policyDao.getPolicyDetail(uid, id);
        return PolicyDto.toDto(policy);
    }

    @Override
    public List<PolicyDto> findPolicyById(Integer id) throws Exception {
        return null;
    }

    @Override
    public void updateComputer(ComputerDto pc) throws Exception {
        computerDao.updateComputer(ComputerDto.toPojo(pc));
    }

    @Override
    public void updateComputer(Computer pc) throws Exception {
        computerDao.updateComputer(pc);
    }

    
    @Override
    public void pushTerminalNotify(List<Terminal> terminals){
    	
    	 // Incoming statuses are OR-ed into the live session's status, so bits only accumulate
    	 // here: a session at 1 receiving 4 ends at 5. Uids with no live session are skipped.
    	 TerminalManager terminalMgr = TerminalManager.getInstance();
    	 for(Terminal ter:terminals){
    		 Terminal item = terminalMgr.getTerminalSession(ter.getUid());
    		 if(item != null){
    			 int newStatus=ter.getStatus()|item.getStatus();
    			 item.setStatus(newStatus);
    		 }
    	 }
    }
    
    @Override
    public AdminTokenDto getAdminToken(String adminName, String password) {
        // Error code 1 means no admin has that name and 2 means the password did not match; on
        // success the token is converted with toDto and no error code is set here.
        AdminToken token = adminTokenDao.getAdminToken(adminName);
        if(token == null){
            AdminTokenDto dto = new AdminTokenDto();
            dto.setErrorCode(1);
            return dto;
        }
        if(passwordMatches(token.getEncodePassword(), password)){
            return AdminTokenDto.toDto(token);
        } else {
            AdminTokenDto dto = new AdminTokenDto();
            dto.setErrorCode(2);
            return dto;
        }
    }
    
    private static boolean passwordMatches(String stored, String supplied) {
        if (supplied == null) {
            return false;
        }
        // Both strings are compared as UTF-8 bytes with MessageDigest.isEqual, whose running time
        // does not depend on where the arrays first differ; a null supplied password returns false
        // before any encoding.
        return MessageDigest.isEqual(stored.getBytes(StandardCharsets.UTF_8),
                supplied.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public AdminTokenDto isAdminExist(String adminName) {
        AdminToken token = adminTokenDao.getAdminToken(adminName);
        // An unknown name yields an empty DTO rather than null; a known one is converted with
        // toSimpleDto.
        return token == null ? new AdminTokenDto() : AdminTokenDto.toSimpleDto(token);
    }

    @Override
    public void  addPolicy(String uid,Integer planId){
         policyDao.addPolicy(uid,planId);
    }
    @Override
    public boolean deleteComputerByUid(String uid) throws Exception {
    	// Live sessions are removed from both managers only when the DAO reports the delete
    	// succeeded, so a failed delete leaves them in place.
    	boolean b= computerDao.deleteComputerByUid(uid);
    	if(b){
    		TerminalManager terminalMgr = TerminalManager.getInstance();
	        terminalMgr.removeTerminalSession(uid);
	        TerminalManagerLast terminalMgrLast = TerminalManagerLast.getInstance();
        	terminalMgrLast.removeTerminalSession(uid);
    	}
        return b;
    }
    
    @Override
	public Terminal getTcpPort(String uid) {
    	TerminalManager terminalMgr = TerminalManager.getInstance();
		Terminal ter = terminalMgr.getTerminalSession(uid);
		return ter;
	}
    
    @Override
    public void setTcpPort(String uid,Terminal ter){
    	TerminalManager terminalMgr = TerminalManager.getInstance();
		Terminal terx = terminalMgr.getTerminalSession(uid);
		if(terx == null)
			return;
		// A zero port in the incoming terminal means leave unchanged, so a caller can set one port
		// alone; for example servPort 0 with userPort 5000 changes only the user port. Nothing
		// happens when the uid has no live session.
		if(ter.getServPort()!=0)
			terx.setServPort(ter.getServPort());
		if(ter.getUserPort()!=0)
			terx.setUserPort(ter.getUserPort());
    }

	@Override
	public boolean confirmPowerMark(String uid) throws Exception {
		boolean b=false;
		// The live session is flagged offline even when no stored computer exists, but the method
		// returns true only when the computer record was found and updated.
		TerminalManager terMgr = TerminalManager.getInstance();
		Terminal ter = terMgr.getTerminalSession(uid);
		if (ter != null)
			ter.setOnLineFlag(PCActiveStatus.OFF_LINE);
		Computer computer = computerDao.findComputerByUid(uid);
        if(computer!=null) {
        	b=true;
        	computer.setPcActiveStatus(PCActiveStatus.OFF_LINE);
        	int mark=computer.getMark();
        	// Each power-action bit 2, 4 and 8 is flipped off only if set, which clears exactly
        	// those bits and keeps the rest; for example mark 13 (bits 1, 4, 8) becomes 9 and then
        	// 1, so the hiding bit 1 survives.
        	if ((mark & 2) != 0) {
            	mark ^= 2;
            }
            if ((mark & 4) != 0){
            	mark ^= 4;
            }
            if ((mark & 8) != 0){
            	mark ^= 8;
            }
            computer.setMark(mark);
            computerDao.updateComputer(computer);
        }
		return b;
	}
}
