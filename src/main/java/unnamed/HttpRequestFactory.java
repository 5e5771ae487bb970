/*
 * Opens a new connection on each call, sends the headers and the form fields as a URL-encoded
 * UTF-8 body, and returns the status code. The connection is disconnected in every case, even when
 * writing or reading throws.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends form-encoded HTTP requests and reports the response code.
 */
public class HttpRequestFactory {

    public HttpRequestFactory() {
    }

    public int send(HttpMethod method, String url, Map<String, String> headers, Map<String, String> form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.name());
            connection.setDoOutput(true);
            // Set before the caller's headers, so a Content-Type entry in headers replaces it.
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                // A null value drops the whole field, key included; for example, {a=1, b=null,
                // c="x y"} is sent as "a=1&c=x+y".
                if (field.getValue() == null) {
                    continue;
                }
                // The separator only goes before fields after the first one written, so skipped
                // nulls leave no stray '&'.
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // Waits for the reply's status; the response body is never read.
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
