/*
 * Starts an HTTP server on a free local port, points the app.backend.url system property at it,
 * saves a token, and makes one blocking getStudentInfo call through HKRetrofitManager. The handler
 * records the request path and the Authorization header, so the test can check the base URL, the
 * endpoint path and the Bearer prefix. The finally block puts the property back, stops the server
 * and resets the cached client and routes, so that later tests build against their own backend.
 */
package com.jalmetro.common.hk.net;

import static org.junit.Assert.assertEquals;

import com.jalmetro.common.entry.User;
import com.jalmetro.common.hk.net.response.BaseResponse;
import com.jalmetro.common.net.api.UserApi;
import com.jalmetro.common.utils.AppPrefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HKRetrofitManagerTest {
    @Test
    public void hkRequestsGoToTheConfiguredBackendWithTheSavedToken() throws Exception {
        // Index 0 holds the request path and index 1 the header; an array is used because the
        // handler lambda cannot assign captured locals.
        final String[] seen = new String[2];
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestURI().getPath();
            seen[1] = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = "{\"status\":\"1\",\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Declares a fixed length equal to the body size; closing the stream in
            // try-with-resources ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Remembers any earlier value so that later tests in the same JVM see it again.
        String previous = System.getProperty("app.backend.url");
        try {
            System.setProperty("app.backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            AppPrefs.INSTANCE.saveToken("t-1");
            // blockingFirst waits for the first response, so by the asserts the handler has
            // already filled seen.
            BaseResponse<User> response = HKRetrofitManager.getInstance().create(UserApi.class)
                    .getStudentInfo().blockingFirst();
            assertEquals("1", response.getStatus());
            assertEquals("/student/info.json", seen[0]);
            assertEquals("Bearer t-1", seen[1]);
        } finally {
            if (previous == null) {
                System.clearProperty("app.backend.url");
            } else {
                System.setProperty("app.backend.url", previous);
            }
            server.stop(0);
            // the client keeps the address it was made with
            com.ralvivex.main.testing.Reader.forgetHkClientAndRoutes();
        }
    }
}
