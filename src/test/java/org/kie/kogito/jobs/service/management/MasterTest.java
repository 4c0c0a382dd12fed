/*
 * Tests the master lease that decides which instance serves the job API and fires jobs. They
 * rewrite the lease row with id 1 of job_service_management in the database to make it look held
 * by another instance, then run a heartbeat by hand so this instance sees it. While another token
 * holds a fresh heartbeat, this instance must answer 503 to the job API and fire nothing; once
 * that heartbeat is an hour old, the next heartbeat must take the lease back and the job stored
 * meanwhile must fire.
 */
package org.kie.kogito.jobs.service.management;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.HttpReceiver;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.model.ScheduledJob;
import org.kie.kogito.jobs.service.repository.JobRepository;

import io.quarkus.test.junit.QuarkusTest;
import io.vertx.mutiny.pgclient.PgPool;
import jakarta.inject.Inject;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.jobs.service.HttpReceiver.await;

@QuarkusTest
class MasterTest {

    @Inject
    JobServiceInstanceManager manager;

    @Inject
    JobRepository repository;

    @Inject
    PgPool client;

    /**
     * Builds a SCHEDULED job for direct insertion, bypassing JobService, so no create call arms a
     * timer for it.
     */
    static ScheduledJob stored(String url, long inMillis) {
        ScheduledJob job = new ScheduledJob();
        job.setId(UUID.randomUUID().toString());
        job.setExpirationTime(ZonedDateTime.now(ZoneOffset.UTC).plusNanos(inMillis * 1_000_000).truncatedTo(ChronoUnit.MILLIS));
        job.setCallbackEndpoint(url);
        job.setStatus(JobStatus.SCHEDULED);
        job.setLastUpdate(ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS));
        return job;
    }

    void lease(String sql) {
        // Blocks up to 10 seconds so the lease change is in place before the next heartbeat.
        client.query("UPDATE job_service_management SET " + sql + " WHERE id = 1").execute().await().atMost(Duration.ofSeconds(10));
    }

    boolean heartbeat() {
        // Runs one heartbeat synchronously; its answer is asserted as whether this instance holds
        // the lease afterwards.
        return manager.heartbeat().await().atMost(Duration.ofSeconds(10));
    }

    @Test
    void onlyTheMasterServesAndFires() throws Exception {
        try (HttpReceiver receiver = new HttpReceiver()) {
            assertTrue(manager.isMaster());
            // 404 for an unknown id shows the job API is served, as opposed to the 503 below.
            given().get("/jobs/none").then().statusCode(404);

            lease("token = 'other-instance', last_heartbeat = now()");
            assertFalse(heartbeat());
            given().get("/jobs/none").then().statusCode(503);
            // Health stays reachable while the job API is refused.
            given().get("/q/health/live").then().statusCode(200);
            ScheduledJob job = stored(receiver.url("/while-not-master"), 300);
            repository.insert(job).await().atMost(Duration.ofSeconds(10));
            // The job is due after 300 ms; waiting a second shows that a non-master does not fire
            // it.
            Thread.sleep(1000);
            assertEquals(0, receiver.received("/while-not-master").size());

            // An hour-old heartbeat is treated as expired, so the next heartbeat takes the lease
            // over.
            lease("last_heartbeat = now() - INTERVAL '1 hour'");
            assertTrue(heartbeat());
            given().get("/jobs/none").then().statusCode(404);
            // The job stored while not master fires after the lease is regained, though its time
            // is already past.
            await(() -> receiver.received("/while-not-master").size() == 1, 10_000);
        }
    }

    @Test
    void loaderArmsJobsStoredByOtherInstances() throws Exception {
        try (HttpReceiver receiver = new HttpReceiver()) {
            // Inserted straight into the repository, so the firing shows that stored SCHEDULED
            // jobs are found and armed without a create call.
            repository.insert(stored(receiver.url("/stored-elsewhere"), 500)).await().atMost(Duration.ofSeconds(10));
            await(() -> receiver.received("/stored-elsewhere").size() == 1, 10_000);
        }
    }
}
