/*
 * Answers the net queries. Ban settings come from the WebBanListDao. Traffic figures are read live
 * from the TerminalManager singleton's terminal collection, turned into NetTraffic entities and
 * then into dtos. The traffic list is sorted and trimmed before it is returned, so the controller
 * receives a ranked, bounded list.
 */
package com.altano.nsec.business.policy.net.service;

import com.altano.nsec.business.policy.net.dao.WebBanListDao;
import com.altano.nsec.business.policy.net.dto.NetTrafficDto;
import com.altano.nsec.business.policy.net.dto.WebBanListDto;
import com.altano.nsec.business.policy.net.pojo.NetTraffic;
import com.altano.nsec.business.policy.net.pojo.WebBanList;
import com.altano.nsec.ic.terminal.Terminal;
import com.altano.nsec.ic.terminal.TerminalManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NetServiceImpl implements NetService{
	@Autowired
	private WebBanListDao webBanListDao;
	/**
	 * The DAO returns null when no entry exists, which gives an empty dto.
	 */
	@Override
	public WebBanListDto getWebBanInfo(String uid) {
		WebBanList pojo = webBanListDao.getWebBanInfo(uid);
		return pojo == null ? new WebBanListDto() : WebBanListDto.toDto(pojo);
	}
	@Override
	public List<NetTrafficDto> getTopNetTraffic() throws Exception {
		List<NetTrafficDto> list = new ArrayList<>();
		TerminalManager terMgr = TerminalManager.getInstance();
		 Collection<Terminal> terminals = terMgr.getTerminals();
		 for (Terminal ter : terminals) {
				// Terminals without a uid are left out, so they never appear in the ranking.
				if (ter.getUid() == null || ter.getUid().isEmpty())
					continue;
				NetTraffic net = new NetTraffic();
				net.setUid(ter.getUid());
				net.setDownSize(ter.getDownSize());
				net.setUpSize(ter.getUpSize());
				net.setTotalDownSize(ter.getTotalDownSize());
				net.setTotalUpSize(ter.getTotalUpSize());
				// The IP is copied only when present, so a terminal with a null IP leaves the
				// entity's IP unset.
				if(ter.getIp()!=null){
					net.setIp(ter.getIp());
				}
				NetTrafficDto dto = NetTrafficDto.toDto(net);
				list.add(dto);		
		 }
		 
			// sort by total traffic, largest first
			Collections.sort(list, new Comparator<NetTrafficDto>(){
       		 public int compare( NetTrafficDto arg0,  NetTrafficDto arg1) {
       			 // The rank key is total down plus total up. For example, 300 down and 200 up
       			 // gives 500, which sorts ahead of 100 down and 100 up, which gives 200.
       			 long k1=arg0.getTotalDownSize()+arg0.getTotalUpSize();
       			 long k2=arg1.getTotalDownSize()+arg1.getTotalUpSize();
       		        // Explicit comparisons avoid narrowing a long difference to int. Equal totals
       		        // return 0, and Collections.sort is stable, so ties keep the order of the
       		        // terminal collection.
       		        return k1>k2? -1 : k1<k2 ? 1 : 0 ;
       			}
       		 });
			// keep at most the first 50 entries
			long index = 0;
			List<NetTrafficDto> dtos = new ArrayList<>();
			for (NetTrafficDto item : list) {
				dtos.add(item);
				index++;
				// With 120 eligible terminals the loop stops after the 50th; with fewer, every
				// entry is copied.
				if (index == 50)
					break;
			}
			return dtos;
	}

}
