package com.altano.nsec.business.policy.dlp.service;

import com.altano.nsec.business.policy.dlp.dto.LeakTrackDto;

import java.util.List;

/**
 * Stores the leak tracks that terminals report; false when they could not be stored.
 */
public interface DLPService {
	/**
	 * An empty list stores nothing and still returns true.
	 */
	boolean reportEncodeLeakTrack(List<LeakTrackDto> dtos);
}
