/*
 * Runs in a fixed order on each call. It checks connectivity, builds a log line from the URL, the
 * connection and the headers, appends the body for POSTs other than the large-file upload, logs it
 * and lets the call proceed. The reply's body is read once into a byte array and logged as text,
 * and those same bytes go back on the response. The interceptor has no fields, so one instance can
 * serve every request.
 */
package app.network;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs API requests and responses and fails fast when there is no network connection.
 * The response body is consumed for logging and then rebuilt into the returned response.
 */
public final class LoggingInterceptor implements Interceptor {

    public LoggingInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

            // The check runs before the request is read, so nothing is sent while offline. Being
            // an IOException, it surfaces like any other network failure.
            if (!SnackbarHelper.isNetworkAvailable()) {
                throw new NoInternetException();
            }

            Request request = chain.request();

            long t1 = System.nanoTime();

            Connection connection = chain.connection();
            String requestLog = String.format("Sending request %s on %s%n%s",
                    request.url(), connection,
                    request.headers());

            // Only POST bodies are added. The comparison ignores case, so "POST" and "post" both
            // match.
            if (request.method().compareToIgnoreCase("post") == 0) {
                // Upload bodies are left out, so a file is not copied into memory just to be
                // logged.
                if (StringsKt.contains(request.url().toString(), "/File/FileUploadLarge", false))
                    ViewUtils.log("LoggingInterceptor", "requestLog: file upload won't print logs.....");
                else {
                    try {
                        requestLog = "\n\n                " +
                                requestLog +
                                "\n                " +
                                bodyToString(request) +
                                "\n                ";
                        // trimIndent drops the blank first and last lines and strips only the
                        // indent that all non-blank lines share.
                        requestLog = StringsKt.trimIndent(requestLog);
                    } catch (Exception ex) {
                        ViewUtils.log("API_REQUEST", "request\n" + ex.getLocalizedMessage());
                    }
                }
            }

            ViewUtils.log("API_REQUEST", "request\n" + requestLog);

            Response response = chain.proceed(request);
            long t2 = System.nanoTime();

            String responseBody = null;
            byte[] responseBytes = null;
            ResponseBody responseBody1 = response.body();
            if (responseBody1 != null) {
                // bytes() reads the whole body into memory and closes it, so the original body
                // cannot be read again.
                responseBytes = responseBody1.bytes();
                // The text is decoded from the copied bytes; string() uses the content type's
                // charset, else UTF-8.
                responseBody = ResponseBody.create(responseBody1.contentType(), responseBytes).string();
            }
            ViewUtils.log("API_RESPONSE", "response only\n" + responseBody);

            Response.Builder builder = response.newBuilder();

            MediaType contentType = null;
            if (responseBody1 != null) {
                contentType = responseBody1.contentType();
            }

            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                charset = contentType.charset();

                // A content type with no charset gets "; charset=utf-8" appended, so
                // "application/json" becomes "application/json; charset=utf-8".
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                    contentType = MediaType.parse(contentType + "; charset=" + "utf-8");
                }
            }

            // The body was consumed above, so a fresh copy is attached to the returned response.
            builder.body(ResponseBody.create(contentType, responseBytes));

            return builder.build();
    }

    /**
     * Writes the body into an in-memory buffer and reads it as UTF-8. An empty body gives "", and
     * an IOException while writing leaves the "did not work" text.
     */
    private static String bodyToString(Request request) {
        String result = "did not work";
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            RequestBody body = copy.body();
            if (body != null) {
                body.writeTo(buffer);
            }

            result = buffer.readUtf8();
        } catch (IOException e) {
        }

        return result;
    }

}
