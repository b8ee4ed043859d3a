package com.altano.nsec.common.util.helper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileHelper {

	/**
	 * 下载文件。A failure is logged, not thrown, and leaves no partial file behind.
	 */
	public static void downloadFromUrl(String url, String path) {
		File file = new File(path);
		// openStream uses the JVM's proxy settings, such as https.proxyHost, and for https it also
		// uses the default SSL socket factory.
		try (InputStream in = new URL(url).openStream()) {
			// An existing file at path is overwritten.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// The delete also runs when the file was never created, and its result is ignored.
			file.delete();
			LogHelper.log(FileHelper.class, LogHelper.WARNING, "下载失败: " + url + " " + e);
		}
	}

	/**
	 * 复制文件, replacing the destination.
	 */
	public static void copyFile(File src, File dst) throws IOException {
		// Throws if src is missing or the parent folder of dst does not exist.
		Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
