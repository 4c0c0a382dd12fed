/*
 * Makes one callback attempt for a job and reduces the outcome to a boolean. A 2xx status gives
 * true. Any other status, a timeout or a request error gives false, so these cases do not fail the
 * returned Uni. The Vert.x web client is created once after injection and reused for every call.
 */
package org.kie.kogito.jobs.service.executor;

import java.time.Duration;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.model.ScheduledJob;

import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.buffer.Buffer;
import io.vertx.mutiny.ext.web.client.HttpRequest;
import io.vertx.mutiny.ext.web.client.WebClient;
import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Calls a job's endpoint: POST with query parameter {@code limit}, the payload (if any) as JSON body. An endpoint that does
 * not answer within {@code jobs-service.callback-timeout} counts as failed.
 */
@ApplicationScoped
public class HttpJobExecutor {

    private static final Logger LOGGER = Logger.getLogger(HttpJobExecutor.class);

    @Inject
    Vertx vertx;

    /**
     * Read as a Duration with a default of 60 seconds, and applied to each request in
     * milliseconds.
     */
    @ConfigProperty(name = "jobs-service.callback-timeout", defaultValue = "60s")
    Duration timeout;

    private WebClient client;

    @PostConstruct
    void init() {
        // Created in init and not in a field initializer, because vertx is injected only after
        // construction.
        client = WebClient.create(vertx);
    }

    /**
     * Answers whether the endpoint answered 2xx within the timeout.
     */
    public Uni<Boolean> execute(ScheduledJob job, int limit) {
        HttpRequest<Buffer> request = client.postAbs(job.getCallbackEndpoint())
                .addQueryParam("limit", String.valueOf(limit))
                .putHeader("Content-Type", "application/json")
                .timeout(timeout.toMillis());
        // Without a payload the POST is sent with no body, though the JSON Content-Type header is
        // still set; with a payload, the JsonNode's toString text becomes the body.
        return (job.getPayload() == null ? request.send() : request.sendBuffer(Buffer.buffer(job.getPayload().toString())))
                .map(response -> {
                    LOGGER.debugf("Job %s: %s answered %d", job.getId(), job.getCallbackEndpoint(), response.statusCode());
                    // For example, 204 gives true, while 302, 404 and 500 all give false.
                    return response.statusCode() >= 200 && response.statusCode() < 300;
                })
                .onFailure().recoverWithItem(error -> {
                    LOGGER.warnf("Job %s: calling %s failed: %s", job.getId(), job.getCallbackEndpoint(), error.getMessage());
                    return false;
                });
    }
}
