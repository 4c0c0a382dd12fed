/*
 * Checks that the management shutdown gives up the master lease and leaves due jobs alone: a job
 * due in 3 seconds is created, shutdown is posted, and afterwards the lease token is null, the job
 * API answers 503, no callback arrives and the job is still SCHEDULED.
 */
package org.kie.kogito.jobs.service.management;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.HttpReceiver;
import org.kie.kogito.jobs.service.repository.JobRepository;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.vertx.mutiny.pgclient.PgPool;
import jakarta.inject.Inject;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Runs in an application of its own, since the shutdown leaves it without master.
 */
@QuarkusTest
@TestProfile(ShutdownTest.OwnApplication.class)
class ShutdownTest {

    public static class OwnApplication implements QuarkusTestProfile {
    }

    @Inject
    JobRepository repository;

    @Inject
    PgPool client;

    @Inject
    JobServiceInstanceManager manager;

    @Test
    void shutdownFreesTheLeaseAndStopsFiring() throws Exception {
        try (HttpReceiver receiver = new HttpReceiver()) {
            // Warm-up request; its 404 also shows this instance serves the job API before the job
            // is created.
            given().get("/jobs/warm-up").then().statusCode(404);
            String id = UUID.randomUUID().toString();
            given().contentType("application/json")
                    .body("{\"id\":\"" + id + "\",\"expirationTime\":\"" + ZonedDateTime.now().plusSeconds(3)
                            + "\",\"callbackEndpoint\":\"" + receiver.url("/due") + "\"}")
                    .post("/jobs").then().statusCode(200);

            given().post("/management/shutdown").then().statusCode(200);

            assertNull(client.query("SELECT token FROM job_service_management WHERE id = 1").execute()
                    .await().atMost(Duration.ofSeconds(10)).iterator().next().getString("token"));
            // Starts a heartbeat without waiting and releases again while it may still run; after
            // both finish the instance must not be master, so a racing heartbeat cannot win the
            // lease back.
            CompletableFuture<Boolean> heartbeatInFlight = manager.heartbeat().subscribeAsCompletionStage();
            manager.release().await().atMost(Duration.ofSeconds(10));
            heartbeatInFlight.join();
            assertFalse(manager.isMaster());
            given().get("/jobs/" + id).then().statusCode(503);
            // Waits past the 3 second expiration, so a timer still armed would have fired.
            Thread.sleep(4000);
            assertEquals(0, receiver.received("/due").size());
            // Neither fired nor cancelled, the job stays SCHEDULED in the store.
            assertEquals("SCHEDULED", repository.get(id).await().atMost(Duration.ofSeconds(10)).getStatus().name());
        }
    }
}
