/*
 * Runs as a background loop that every 30 seconds makes sure app/codec/codec.exe exists beside the
 * web root, downloading it when it is absent.
 */
package com.altano.nsec.worker;

import com.altano.nsec.common.util.helper.FileHelper;

import java.io.File;
import java.net.URISyntaxException;

public class Worker implements Runnable
{
	private void downloadCodec()
	{
		try
		{
			// getResource("") resolves to the classpath root. If that is
			// /srv/site/WEB-INF/classes, file becomes /srv/site/WEB-INF and codec becomes
			// /srv/site/app/codec/codec.exe.
			File file = new File(Thread.currentThread().getContextClassLoader().getResource("").toURI());
			file = new File(file.getParent());
			
			String codec = file.getParent() + "/app/codec/codec.exe";
			File codecFile = new File(codec);
			// A file already present is left as is, whatever its contents.
			if(false == codecFile.exists())
			{
				File dir = new File(codecFile.getParent());
				if(false == dir.exists())
				{
					dir.mkdirs();
				}
				FileHelper.downloadFromUrl("https://downloads.example/package%2Fcodec.exe", codec);
			}
		}
		catch (URISyntaxException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void run()
	{
		while (true)
		{
			try
			{
				// 每隔30秒检查一次codec是否存在
				Thread.sleep(1000 * 30);
				downloadCodec();
			}
			catch (InterruptedException x)
			{
				// An interrupt during the sleep is the only way out of the loop. Any other
				// exception is printed, and checking continues.
				break;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		System.out.println("Worker Thread exit");
	}
}
