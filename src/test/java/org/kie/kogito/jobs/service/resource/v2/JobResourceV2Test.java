/*
 * Tests the version-2 REST API at /v2/jobs. There a job has schedule.startTime and a recipient
 * made of a url and any JSON payload, and it reports "state" instead of "status". It checks that a
 * v2 job can also be read through the v1 endpoint, that it really fires and POSTs its payload to a
 * local HttpReceiver, and that invalid input and unknown ids get 400 and 404.
 */
package org.kie.kogito.jobs.service.resource.v2;

import java.time.ZonedDateTime;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.HttpReceiver;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.jobs.service.HttpReceiver.await;

@QuarkusTest
class JobResourceV2Test {

    /**
     * The payload is spliced in as raw JSON, not as a quoted string, so callers pass valid JSON
     * text.
     */
    static String job(String id, ZonedDateTime at, String url, String payload) {
        return "{\"id\":\"" + id + "\",\"schedule\":{\"startTime\":\"" + at + "\"},"
                + "\"recipient\":{\"url\":\"" + url + "\",\"payload\":" + payload + "}}";
    }

    static ValidatableResponse post(String body) {
        return given().contentType(ContentType.JSON).body(body).post("/v2/jobs").then();
    }

    @Test
    void createGetAndDelete() {
        String id = UUID.randomUUID().toString();
        post(job(id, ZonedDateTime.now().plusHours(1), "http://localhost:8081/callback", "{\"a\":1}"))
                .statusCode(200).body("id", equalTo(id)).body("state", equalTo("SCHEDULED"));
        given().get("/v2/jobs/" + id).then().statusCode(200)
                .body("state", equalTo("SCHEDULED"))
                .body("schedule.startTime", notNullValue())
                .body("recipient.url", equalTo("http://localhost:8081/callback"))
                .body("recipient.payload.a", equalTo(1));
        // The v1 view of the same job shows recipient.url as callbackEndpoint.
        given().get("/jobs/" + id).then().statusCode(200).body("callbackEndpoint", equalTo("http://localhost:8081/callback"));
        given().delete("/v2/jobs/" + id).then().statusCode(200).body("state", equalTo("CANCELED"));
        given().get("/v2/jobs/" + id).then().body("state", equalTo("CANCELED"));
    }

    @Test
    void firesWithThePayloadAsBody() throws Exception {
        try (HttpReceiver receiver = new HttpReceiver()) {
            String id = UUID.randomUUID().toString();
            // A start two seconds ahead lets the job fire well within the await window.
            post(job(id, ZonedDateTime.now().plusSeconds(2), receiver.url("/v2"), "{\"name\":\"value\",\"list\":[1,2]}"))
                    .statusCode(200);
            // Polls the v2 state until EXECUTED, passing 10_000 as the limit.
            await(() -> "EXECUTED".equals(given().get("/v2/jobs/" + id).then().extract().path("state")), 10_000);
            // Exactly one delivery is expected, and its body is compared as JSON trees, so key
            // order and whitespace don't matter.
            assertEquals(1, receiver.received("/v2").size());
            assertEquals(new ObjectMapper().readTree("{\"name\":\"value\",\"list\":[1,2]}"),
                    new ObjectMapper().readTree(receiver.received("/v2").get(0).body()));
        }
    }

    @Test
    void validationErrorAnswers400() {
        // A body with a recipient but no schedule is 400 with a message.
        post("{\"id\":\"" + UUID.randomUUID() + "\",\"recipient\":{\"url\":\"http://localhost:8081/callback\"}}")
                .statusCode(400).body("message", notNullValue());
        given().get("/v2/jobs/no-such-job").then().statusCode(404);
    }
}
