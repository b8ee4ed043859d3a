/*
 * Converts reported leak-track DTOs to persistence objects and stores them in one batch through
 * the injected DAO, returning success as a boolean instead of throwing.
 */
package com.altano.nsec.business.policy.dlp.service;

import com.altano.nsec.business.policy.dlp.dao.LeakTrackDao;
import com.altano.nsec.business.policy.dlp.dto.LeakTrackDto;
import com.altano.nsec.business.policy.dlp.pojo.LeakTrack;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DLPServiceImpl implements DLPService {

	@Autowired
	private LeakTrackDao leakTrackDao;

	@Override
	public boolean reportEncodeLeakTrack(List<LeakTrackDto> dtos) {
		// A null list or any failure in conversion or in the insert is caught and gives false; an
		// empty list still reaches the DAO.
		boolean success = true;
		try {
			List<LeakTrack> tracks = new ArrayList<>();
			for (LeakTrackDto e : dtos) {
				tracks.add(LeakTrackDto.toPojo(e));
			}
			leakTrackDao.insertLeakTrackRecord(tracks);
		} catch (Exception e) {
			success = false;
		}
		return success;
	}

}
