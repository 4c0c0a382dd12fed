/*
 * Smoke test that the application boots: the liveness check reports UP and the OpenAPI document is
 * served.
 */
package org.kie.kogito.jobs.service;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

@QuarkusTest
class ApplicationStartTest {

    @Test
    void answersHealthAndOpenApi() {
        given().get("/q/health/live").then().statusCode(200).body(containsString("UP"));
        given().get("/q/openapi").then().statusCode(200).body(containsString("openapi"));
    }
}
