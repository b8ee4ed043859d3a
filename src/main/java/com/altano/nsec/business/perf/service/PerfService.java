/*
 * Contract that returns the current network traffic totals as a NetStatusDto.
 */
package com.altano.nsec.business.perf.service;

import com.altano.nsec.business.perf.dto.NetStatusDto;

public interface PerfService {

	public NetStatusDto getNetStatus();
}
