/*
 * Loads an offline HTML page from a fixed path into an X5 WebView. On KitKat and later it loads
 * the page by file URL with the given headers; on older systems it reads the file into a string
 * and loads that as data.
 */
package com.melvalia.browser.download;

import android.os.Build;
import android.util.Log;

import com.melvalia.browser.constant.EncodingNames;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class HtmlStorageHelper {
	public static void loadHtmlPage(WebView webView, Map<String,String> headers) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			final String url = "file:///" + EncodingNames.OFFLINE_PAGE_PATH;
			Log.d("HtmlStorageHelper",url);
			webView.loadUrl(url,headers);
		}else {

			// If reading fails, the trace is printed and data stays null, which is still passed to
			// the WebView.
			String data = null;
			try {
				data = readFile(EncodingNames.OFFLINE_PAGE_PATH);
			} catch (Exception e) {
				e.printStackTrace();
			}
			webView.loadDataWithBaseURL(null,data,"application/x-webarchive-xml","UTF-8",null);

		}
	}

	/**
	 * 读取文件
	 */
	private static String readFile(String filePath) throws Exception {
		File htmlFile = new File(filePath);
		FileInputStream is = new FileInputStream(htmlFile);
		try {
			String htmlString = readStream(is);
			return htmlString;
		} finally {
			is.close();
		}
	}

	/**
	 * 读取为String
	 * @param is，输入流
	 */
	private static String readStream(InputStream is) throws Exception {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		StringBuilder sb = new StringBuilder();
		String line;

		// readLine strips line endings and each line gets "\n", so the result always ends in a
		// newline even when the file does not. The reader uses the platform default charset.
		while((line = reader.readLine())!=null){
			sb.append(line).append("\n");
		}

		reader.close();
		return sb.toString();
	}
}
