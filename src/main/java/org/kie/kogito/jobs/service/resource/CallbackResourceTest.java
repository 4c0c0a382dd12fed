/*
 * Test callback under /callback. A POST increments a counter and stores the limit query parameter,
 * and a GET reports both. The counter is atomic, so concurrent POSTs each get a distinct count.
 * lastLimit is volatile and keeps only the most recent value written.
 */
package org.kie.kogito.jobs.service.resource;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.microprofile.openapi.annotations.Operation;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

/**
 * A callback endpoint to try jobs against: it counts the POSTs it receives and keeps the last {@code limit}.
 */
@Path("/callback")
public class CallbackResourceTest {

    private final AtomicInteger counter = new AtomicInteger();
    private volatile String lastLimit;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.TEXT_PLAIN)
    @Operation(summary = "Counts a callback and keeps its limit; answers the count so far")
    public CompletionStage<String> post(@QueryParam("limit") String limit) {
        lastLimit = limit;
        return CompletableFuture.completedFuture(String.valueOf(counter.incrementAndGet()));
    }

    @GET
    @Produces(MediaType.TEXT_PLAIN)
    @Operation(summary = "Answers the count of callbacks and the last limit")
    public CompletionStage<String> get() {
        // For example, after three POSTs with the last at limit=2 this returns "3 2"; before any
        // POST it returns "0 null".
        return CompletableFuture.completedFuture(counter.get() + " " + lastLimit);
    }
}
