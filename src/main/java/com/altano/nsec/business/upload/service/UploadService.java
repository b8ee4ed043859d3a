/*
 * Service contract with eight upload operations of identical shape, each taking an input stream
 * with the uploaded content and a target file path; the method chosen decides the upload kind.
 */
package com.altano.nsec.business.upload.service;

import java.io.InputStream;

public interface UploadService {
	void uploadWebs(InputStream uploadedInputStream,String filePath);
	void uploadApps(InputStream uploadedInputStream,String filePath);
	void uploadConfig(InputStream uploadedInputStream,String filePath);
	void uploadKey(InputStream uploadedInputStream,String filePath);
	void uploadAuth(InputStream uploadedInputStream,String filePath);
	void uploadUpdate(InputStream uploadedInputStream,String filePath);
	void uploadSCRecord(InputStream uploadedInputStream,String filePath);
	void uploadWordStat(InputStream uploadedInputStream,String filePath);
}
