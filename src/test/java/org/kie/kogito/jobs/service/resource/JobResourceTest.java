/*
 * Drives the version-1 REST API at /jobs through RestAssured against the running Quarkus
 * application: creation, reading, cancelling by DELETE, partial updates by PATCH, and the error
 * code for each kind of rejected request. Bodies come from job and later, and ids are random
 * UUIDs. The exceptions are "x" and "r" in errorAnswers, which belong to bodies that must be
 * rejected anyway.
 */
package org.kie.kogito.jobs.service.resource;

import java.time.ZonedDateTime;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

@QuarkusTest
class JobResourceTest {

    /**
     * Builds the JSON by plain concatenation, so the callback must not contain quotes or
     * backslashes.
     */
    static String job(String id, ZonedDateTime at, String callback) {
        return "{\"id\":\"" + id + "\",\"expirationTime\":\"" + at + "\",\"callbackEndpoint\":\"" + callback + "\"}";
    }

    static String later(String id) {
        // One hour ahead keeps the job SCHEDULED while the test runs.
        return job(id, ZonedDateTime.now().plusHours(1), "http://localhost:8081/callback");
    }

    static ValidatableResponse post(String body) {
        return given().contentType(ContentType.JSON).body(body).post("/jobs").then();
    }

    @Test
    void createThenGet() {
        String id = UUID.randomUUID().toString();
        post(later(id)).statusCode(200).body("id", equalTo(id)).body("status", equalTo("SCHEDULED"));
        // A fresh job reports an executionCounter of 0 and an already set lastUpdate.
        given().get("/jobs/" + id).then().statusCode(200)
                .body("id", equalTo(id))
                .body("status", equalTo("SCHEDULED"))
                .body("callbackEndpoint", equalTo("http://localhost:8081/callback"))
                .body("executionCounter", equalTo(0))
                .body("lastUpdate", notNullValue());
    }

    @Test
    void deleteCancelsAndCannotBeRepeated() {
        String id = UUID.randomUUID().toString();
        post(later(id)).statusCode(200);
        given().delete("/jobs/" + id).then().statusCode(200).body("status", equalTo("CANCELED"));
        given().get("/jobs/" + id).then().statusCode(200).body("status", equalTo("CANCELED"));
        // The cancelled job still exists, so a second DELETE is 400 rather than 404, and a PATCH
        // on it is refused as well.
        given().delete("/jobs/" + id).then().statusCode(400).body("message", notNullValue());
        given().contentType(ContentType.JSON).body("{\"repeatLimit\":1,\"repeatInterval\":10}")
                .patch("/jobs/" + id).then().statusCode(400);
    }

    @Test
    void patchChangesTheGivenFields() {
        String id = UUID.randomUUID().toString();
        post(later(id)).statusCode(200);
        // PATCH changes only the fields sent: callbackEndpoint is kept and the status stays
        // SCHEDULED.
        given().contentType(ContentType.JSON).body("{\"repeatInterval\":5000,\"repeatLimit\":3}")
                .patch("/jobs/" + id).then().statusCode(200)
                .body("repeatInterval", equalTo(5000)).body("repeatLimit", equalTo(3))
                .body("callbackEndpoint", equalTo("http://localhost:8081/callback"));
        given().get("/jobs/" + id).then().body("repeatLimit", equalTo(3)).body("status", equalTo("SCHEDULED"));
        // A negative repeatLimit is rejected.
        given().contentType(ContentType.JSON).body("{\"repeatLimit\":-1}")
                .patch("/jobs/" + id).then().statusCode(400);
    }

    @Test
    void errorAnswers() {
        // An unknown id is 404 for both GET and DELETE.
        given().get("/jobs/no-such-job").then().statusCode(404).body("message", notNullValue());
        given().delete("/jobs/no-such-job").then().statusCode(404);
        // A missing callbackEndpoint is 400.
        post("{\"id\":\"x\",\"expirationTime\":\"" + ZonedDateTime.now().plusHours(1) + "\"}").statusCode(400)
                .body("message", notNullValue());
        // An expiration one minute in the past is 400.
        post(job(UUID.randomUUID().toString(), ZonedDateTime.now().minusMinutes(1), "http://localhost:8081/callback"))
                .statusCode(400);
        post(job(UUID.randomUUID().toString(), ZonedDateTime.now().plusHours(1), "not a url")).statusCode(400);
        // A repeatLimit given without a repeatInterval is 400.
        post("{\"id\":\"r\",\"expirationTime\":\"" + ZonedDateTime.now().plusHours(1)
                + "\",\"callbackEndpoint\":\"http://localhost:8081/callback\",\"repeatLimit\":2}").statusCode(400);
        String id = UUID.randomUUID().toString();
        post(later(id)).statusCode(200);
        // Posting the same id again is 400, not an overwrite.
        post(later(id)).statusCode(400).body("message", notNullValue());
        given().contentType(ContentType.JSON).body("{not json").post("/jobs").then().statusCode(400);
    }
}
