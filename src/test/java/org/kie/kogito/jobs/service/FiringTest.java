/*
 * End-to-end tests of firing through the HTTP API: jobs are created by POST with expirationTimes a
 * little ahead, each test polls the job status until it settles, then checks which requests
 * reached the callbacks. One HttpReceiver shared by all tests records the callbacks, and each test
 * uses a fresh random path so its requests can be told apart. Every wait allows 10 seconds for the
 * firings.
 */
package org.kie.kogito.jobs.service;

import java.time.ZonedDateTime;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.RestAssured;
import io.restassured.http.ContentType;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.jobs.service.HttpReceiver.await;

@QuarkusTest
class FiringTest {

    static HttpReceiver receiver;

    @BeforeAll
    static void start() throws Exception {
        receiver = new HttpReceiver();
    }

    @AfterAll
    static void stop() {
        receiver.close();
    }

    /**
     * Builds the JSON by hand; repeat is appended raw inside the object, so it must be empty or
     * start with a comma.
     */
    static String create(String callback, long inMillis, String repeat) {
        String id = UUID.randomUUID().toString();
        given().contentType(ContentType.JSON)
                .body("{\"id\":\"" + id + "\",\"expirationTime\":\"" + ZonedDateTime.now().plusNanos(inMillis * 1_000_000)
                        + "\",\"callbackEndpoint\":\"" + callback + "\"" + repeat + "}")
                .post("/jobs").then().statusCode(200);
        return id;
    }

    static String status(String id) {
        return given().get("/jobs/" + id).then().statusCode(200).extract().path("status");
    }

    static String callbacks() {
        return given().get("/callback").then().statusCode(200).extract().asString();
    }

    @Test
    void firesOnceAtTheCallbackResourceAndEndsExecuted() {
        // /callback answers two numbers separated by a space; the first is read beforehand so the
        // check below stays relative to earlier calls.
        int before = Integer.parseInt(callbacks().split(" ")[0]);
        String id = create("http://localhost:" + RestAssured.port + "/callback", 2000, "");
        await(() -> "EXECUTED".equals(status(id)), 10_000);
        // Exactly one more call, and the second number still 0, once the job is EXECUTED.
        assertEquals((before + 1) + " 0", callbacks());
        given().get("/jobs/" + id).then().body("executionCounter", equalTo(1));
    }

    @Test
    void repeatsWithTheFiringsLeftAsLimit() {
        String path = "/repeat/" + UUID.randomUUID();
        // The query parameter source=test must reach every callback unchanged, next to the limit
        // parameter added per firing.
        String id = create(receiver.url(path + "?source=test"), 1500, ",\"repeatInterval\":300,\"repeatLimit\":2");
        await(() -> "EXECUTED".equals(status(id)), 10_000);
        // repeatLimit 2 gives three firings with limits 2, 1 and 0 in that order, matching the
        // count of firings left in JobService.fire.
        assertEquals("2,1,0", receiver.received(path).stream().map(r -> r.params().get("limit"))
                .collect(Collectors.joining(",")));
        assertTrue(receiver.received(path).stream().allMatch(r -> "test".equals(r.params().get("source"))
                && r.headers().get("Content-Type").startsWith("application/json")));
        given().get("/jobs/" + id).then().body("executionCounter", equalTo(3));
    }

    @Test
    void endsInErrorWhenTheEndpointAnswers404CannotBeReachedOrDoesNotAnswer() {
        String path = "/missing/" + UUID.randomUUID();
        // Though repeatLimit is 2, the path must be called once, since a failed call ends the job
        // in ERROR with no further firing.
        String id = create(receiver.url(path), 1500, ",\"repeatInterval\":300,\"repeatLimit\":2");
        String unreachable = create("http://localhost:1/nothing", 1500, "");
        // The silent path never answers, so this case relies on the executor giving up within the
        // 10 second wait.
        String silent = create(receiver.url("/silent/" + UUID.randomUUID()), 1500, "");
        await(() -> "ERROR".equals(status(id)) && "ERROR".equals(status(unreachable)) && "ERROR".equals(status(silent)), 10_000);
        assertEquals(1, receiver.received(path).size());
    }

    @Test
    void cancelledJobDoesNotFire() throws InterruptedException {
        String path = "/cancelled/" + UUID.randomUUID();
        String id = create(receiver.url(path), 2000, "");
        // Cancelled well before its 2 second expiration; the 3 second sleep then outlasts that
        // time, so any firing would have arrived.
        given().delete("/jobs/" + id).then().statusCode(200);
        Thread.sleep(3000);
        assertEquals(0, receiver.received(path).size());
        assertEquals("CANCELED", status(id));
    }

    @Test
    void patchedJobFiresAtItsNewTime() {
        String path = "/patched/" + UUID.randomUUID();
        // First armed an hour ahead, so a firing within the wait can only come from the patched
        // time.
        String id = create(receiver.url(path), 3_600_000, "");
        given().contentType(ContentType.JSON)
                .body("{\"expirationTime\":\"" + ZonedDateTime.now().plusSeconds(2) + "\"}")
                .patch("/jobs/" + id).then().statusCode(200);
        await(() -> "EXECUTED".equals(status(id)), 10_000);
        assertEquals(1, receiver.received(path).size());
    }
}
