/*
 * Fetches a URL by GET through the single enum instance and returns the whole body as UTF-8 text;
 * any failure prints its stack trace and gives null.
 */
package app.net.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP 请求帮助类
 */
public enum HttpHelper {

	INSTANCE;

	/** GET 请求，返回 UTF-8 文本；请求失败时返回 null */
	public String get(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// An error status makes getInputStream throw, so only a successful body is returned.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies only the n bytes each read returns, so a short last chunk adds nothing stale;
			// the loop ends when read gives -1.
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
