/*
 * Spring service implementing UploadService in which every method body is empty: the stream is
 * neither read nor closed and filePath is not used, so closing the stream stays with the caller.
 */
package com.altano.nsec.business.upload.service;

import java.io.InputStream;

import org.springframework.stereotype.Service;

@Service
public class UploadServiceImpl implements UploadService {

	/**
	 * Returns at once; no bytes are consumed, so the stream position is unchanged for the caller.
	 */
	@Override
	public void uploadWebs(InputStream uploadedInputStream, String filePath) {
	}

	@Override
	public void uploadApps(InputStream uploadedInputStream, String filePath) {
	}

	@Override
	public void uploadConfig(InputStream uploadedInputStream, String filePath) {
	}

	@Override
	public void uploadKey(InputStream uploadedInputStream, String filePath) {
	}

	@Override
	public void uploadAuth(InputStream uploadedInputStream, String filePath) {
	}

	@Override
	public void uploadUpdate(InputStream uploadedInputStream, String filePath) {
	}

	@Override
	public void uploadSCRecord(InputStream uploadedInputStream, String filePath) {
	}

	@Override
	public void uploadWordStat(InputStream uploadedInputStream, String filePath) {
	}

}
