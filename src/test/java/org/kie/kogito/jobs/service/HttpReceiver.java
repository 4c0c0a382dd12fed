/*
 * Test HTTP endpoint that records callbacks for assertions, plus a polling helper. The constructor
 * starts the Vert.x server and blocks up to 10 seconds until it listens; url builds addresses on
 * the port actually bound, received filters the log by exact path, and close shuts the private
 * Vert.x instance down.
 */
package org.kie.kogito.jobs.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.vertx.core.MultiMap;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;

/**
 * An HTTP server for the tests on a local port (a free one by default): it keeps every request it receives and answers 404 to paths
 * under /missing, nothing to paths under /silent, 200 to the others.
 */
public class HttpReceiver implements AutoCloseable {

    public record Request(String method, String path, MultiMap params, MultiMap headers, String body) {
    }

    private final Vertx vertx = Vertx.vertx();
    /**
     * Appended on the Vert.x event loop and read from test threads, hence a copy-on-write list.
     */
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public HttpReceiver() throws Exception {
        // Port 0 lets the system pick a free port; url reports the one chosen.
        this(0);
    }

    public HttpReceiver(int port) throws Exception {
        server = vertx.createHttpServer()
                .requestHandler(request -> request.body().onSuccess(body -> {
                    requests.add(new Request(request.method().name(), request.path(), request.params(), request.headers(),
                            body.toString()));
                    if (request.path().startsWith("/silent")) {
                        // Silent requests are left open with no response at all, so the caller
                        // waits until its own timeout.
                        return;
                    }
                    request.response().setStatusCode(request.path().startsWith("/missing") ? 404 : 200).end();
                }))
                .listen(port, "localhost").toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
    }

    public String url(String path) {
        return "http://localhost:" + server.actualPort() + path;
    }

    public List<Request> received(String path) {
        // Compares the path without the query string, e.g. a call to /repeat/x?source=test is
        // found under /repeat/x.
        return requests.stream().filter(request -> request.path().equals(path)).collect(Collectors.toList());
    }

    @Override
    public void close() {
        vertx.close();
    }

    /**
     * Waits up to {@code millis} for the condition to hold.
     */
    public static void await(BooleanSupplier condition, long millis) {
        // The condition is tested before the deadline, so one already true returns at once even
        // with millis 0; otherwise it is polled every 100 ms.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + millis + " ms");
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing the test.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
