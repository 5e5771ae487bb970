/*
 * Tests which HTTP calls and settings loads AppSettingsLoader.checkSettings makes for each app
 * status. It runs against a local HttpServer that records each request method and answers with a
 * chosen status code. A "new" app POSTs and loads only after a 200, and "configured" loads without
 * sending. "activated" sends a PUT only when an update is required and loads nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsLoaderTest {
    HttpServer server;
    /**
     * Status code the server returns for every request; each test sets it before calling check.
     */
    int answer;
    final List<String> sent = new ArrayList<>();
    final List<CacheBehavior> loads = new ArrayList<>();
    /**
     * Records the CacheBehavior of each load it is asked for instead of loading anything; the
     * executor is ignored.
     */
    final SettingsLoader loader = (behavior, executor) -> loads.add(behavior);
    AppSettingsLoader settings;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, which check reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            sent.add(exchange.getRequestMethod());
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(answer, -1);
            exchange.close();
        });
        server.start();
        AppOptions options = new AppOptions(RuntimeEnvironment.getApplication(), true);
        settings = new AppSettingsLoader(options, options.applicationContext, new SettingsProvider("model"), new DataCollectionArbiter(options));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    void check(String status, boolean updateRequired) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings";
        // Runnable::run keeps the work on the calling thread, so sent and loads are filled by the
        // time check returns and the asserts can read them at once.
        settings.checkSettings(new AppSettings(status, "id1", url, updateRequired), "key", loader, Runnable::run, true);
    }

    @Test
    public void newAppPostsThenLoadsOnlyWhenThePostSucceeds() {
        answer = 500;
        check("new", false);
        assertEquals("[POST]", sent.toString());
        assertTrue(loads.isEmpty());

        answer = 200;
        check("new", false);
        assertEquals("[POST, POST]", sent.toString());
        assertEquals("[SKIP_CACHE_LOOKUP]", loads.toString());
    }

    @Test
    public void configuredLoadsWithoutSendingAndOtherStatusesOnlyUpdate() {
        answer = 200;
        check("configured", true);
        assertTrue(sent.isEmpty());
        assertEquals("[SKIP_CACHE_LOOKUP]", loads.toString());
        loads.clear();

        check("activated", false);
        assertTrue(sent.isEmpty());
        check("activated", true);
        assertEquals("[PUT]", sent.toString());
        assertTrue(loads.isEmpty());
    }
}
