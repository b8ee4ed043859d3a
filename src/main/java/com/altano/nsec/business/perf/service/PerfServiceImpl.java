/*
 * Spring service that fills a new NetStatusDto from the GlobalNet singleton's download and upload
 * sizes.
 */
package com.altano.nsec.business.perf.service;

import com.altano.nsec.business.perf.dto.NetStatusDto;
import com.altano.nsec.ic.GlobalNet;

import org.springframework.stereotype.Service;

@Service
public class PerfServiceImpl implements PerfService {

	@Override
	public NetStatusDto getNetStatus() {
		NetStatusDto dto = new NetStatusDto();
		// Each value comes from a separate getInstance call.
		dto.setDownTotal(GlobalNet.getInstance().getDownSize());
		dto.setUpTotal(GlobalNet.getInstance().getUpSize());
		return dto;
	}

}
