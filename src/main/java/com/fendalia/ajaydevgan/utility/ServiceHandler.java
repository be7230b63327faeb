package com.fendalia.ajaydevgan.utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes HTTP requests for the feed.
 */
public class ServiceHandler {
	/**
	 * Returns the response body of the request, or null when it fails. method 1 is GET, the only
	 * one the app makes, so every request is sent as a GET.
	 */
	public String makeServiceCall(String url, int method) {
		HttpURLConnection connection = null;
		try {
			// The method argument is ignored, and openConnection sends a GET by default.
			connection = (HttpURLConnection) new URL(url).openConnection();
			// getResponseCode sends the request. Any status but 200 gives null, the same as a
			// network error.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;)
				body.write(buffer, 0, n);
			// The body is decoded as UTF-8, whatever charset the response names.
			return body.toString("UTF-8");
		} catch (IOException e) {
			return null;
		} finally {
			// Runs on every path, failures included.
			if (connection != null)
				connection.disconnect();
		}
	}
}
