/*
 * Defines the two net policy queries: a uid's web ban settings, and the busiest terminals ranked
 * by traffic.
 */
package com.altano.nsec.business.policy.net.service;

import com.altano.nsec.business.policy.net.dto.NetTrafficDto;
import com.altano.nsec.business.policy.net.dto.WebBanListDto;

import java.util.List;

public interface NetService {
WebBanListDto getWebBanInfo(String uid);	
List<NetTrafficDto> getTopNetTraffic() throws Exception;
}
