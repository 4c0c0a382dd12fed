/*
 * Exercises the job-request and status-event paths of the running Quarkus service end to end,
 * against the Kafka broker that KafkaTestResource provides. Job requests go in as CloudEvents,
 * either posted over HTTP in structured or binary mode or produced to Kafka topics. Each test then
 * reads the resulting state back through the REST GET endpoints. The last test checks the outbound
 * direction: a REST create and delete must yield job.status events both on a Kafka topic and as
 * HTTP posts to a local receiver. Every job gets a random UUID, so tests sharing one service and
 * broker can tell their own jobs apart.
 */
package org.kie.kogito.jobs.service.messaging;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.service.HttpReceiver;
import org.kie.kogito.jobs.service.KafkaTestResource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;
import io.cloudevents.core.builder.CloudEventBuilder;
import io.cloudevents.kafka.CloudEventDeserializer;
import io.cloudevents.kafka.CloudEventSerializer;
import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.jobs.service.HttpReceiver.await;

@QuarkusTest
@QuarkusTestResource(KafkaTestResource.class)
class JobEventsTest {

    /**
     * Shared Jackson mapper, used to parse event data and HTTP bodies in the status test.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The expiration is one hour ahead, so the job stays SCHEDULED for the whole test instead of
     * firing; the time is written in ZonedDateTime.toString form.
     */
    static String v1Job(String id) {
        return "{\"id\":\"" + id + "\",\"expirationTime\":\"" + ZonedDateTime.now().plusHours(1)
                + "\",\"callbackEndpoint\":\"http://localhost:8081/callback\"}";
    }

    /**
     * Version-2 shape: the time sits under schedule.startTime and the callback becomes
     * recipient.url, with a {"k":"v"} payload that v2CreateOverHttp reads back.
     */
    static String v2Job(String id) {
        return "{\"id\":\"" + id + "\",\"schedule\":{\"startTime\":\"" + ZonedDateTime.now().plusHours(1)
                + "\"},\"recipient\":{\"url\":\"http://localhost:8081/callback\",\"payload\":{\"k\":\"v\"}}}";
    }

    /**
     * Extracts the v1 "status" field without asserting the response code, so a missing job yields
     * null and the await conditions simply keep polling.
     */
    static String status(String id) {
        return given().get("/jobs/" + id).then().extract().path("status");
    }

    /**
     * Each event gets a fresh random id, and its data is the JSON text as UTF-8 bytes;
     * CloudEventSerializer chooses the Kafka wire encoding.
     */
    static CloudEvent event(String type, String data) {
        return CloudEventBuilder.v1().withId(UUID.randomUUID().toString()).withSource(URI.create("/test"))
                .withType(type).withDataContentType("application/json")
                .withData(data.getBytes(StandardCharsets.UTF_8)).build();
    }

    @Test
    void v1EventsOverHttp() {
        String id = UUID.randomUUID().toString();
        // Structured mode: the whole event, attributes and data, is one JSON body. The status is
        // read with no waiting afterwards, so the 202 must come only after the create has taken
        // effect.
        given().contentType("application/cloudevents+json")
                .body("{\"specversion\":\"1.0\",\"id\":\"" + UUID.randomUUID() + "\",\"source\":\"/test\","
                        + "\"type\":\"job.create\",\"datacontenttype\":\"application/json\",\"data\":" + v1Job(id) + "}")
                .post("/jobs/events").then().statusCode(202);
        assertEquals("SCHEDULED", status(id));
        // Binary mode: the attributes travel as ce- headers and the body is just the data, here
        // only the id of the job to cancel.
        given().contentType("application/json").header("ce-specversion", "1.0").header("ce-id", "2")
                .header("ce-source", "/test").header("ce-type", "job.delete")
                .body("{\"id\":\"" + id + "\"}")
                .post("/jobs/events").then().statusCode(202);
        assertEquals("CANCELED", status(id));
        // An unrecognised event type is answered 500, not 400.
        given().contentType("application/json").header("ce-specversion", "1.0").header("ce-id", "3")
                .header("ce-source", "/test").header("ce-type", "job.unknown")
                .body(v1Job(UUID.randomUUID().toString()))
                .post("/jobs/events").then().statusCode(500);
        // Plain JSON without any ce- headers is not a CloudEvent and is also answered 500.
        given().contentType("application/json").body(v1Job(UUID.randomUUID().toString()))
                .post("/jobs/events").then().statusCode(500);
    }

    @Test
    void v2CreateOverHttp() {
        String id = UUID.randomUUID().toString();
        given().contentType("application/json").header("ce-specversion", "1.0").header("ce-id", "4")
                .header("ce-source", "/test").header("ce-type", "job.create")
                .body(v2Job(id))
                .post("/v2/jobs/events").then().statusCode(202);
        // The v2 event endpoint must keep the recipient payload, read back as recipient.payload.k.
        given().get("/v2/jobs/" + id).then().statusCode(200).body("recipient.payload.k", org.hamcrest.Matchers.equalTo("v"));
    }

    @Test
    void createOverKafka() {
        String v1 = UUID.randomUUID().toString();
        String v2 = UUID.randomUUID().toString();
        try (KafkaProducer<String, CloudEvent> producer = new KafkaProducer<>(
                Map.of("bootstrap.servers", KafkaTestResource.bootstrapServers()),
                new StringSerializer(), new CloudEventSerializer())) {
            // The unknown event goes first on the same topic as the v1 create, and the test still
            // expects that create to be scheduled afterwards.
            producer.send(new ProducerRecord<>("kogito-job-service-job-request-events", event("job.unknown", "{}")));
            producer.send(new ProducerRecord<>("kogito-job-service-job-request-events", event("job.create", v1Job(v1))));
            producer.send(new ProducerRecord<>("kogito-job-service-job-request-events-v2", event("job.create", v2Job(v2))));
        }
        // Kafka consumption is asynchronous, so both statuses are polled, with 30_000 passed as
        // the limit.
        await(() -> "SCHEDULED".equals(status(v1)) && "SCHEDULED".equals(status(v2)), 30_000);
    }

    @Test
    void statusChangesAreSentToKafkaAndHttp() throws Exception {
        // The receiver listens on the fixed port 18180, and the test expects status events at its
        // /status-events path.
        try (HttpReceiver receiver = new HttpReceiver(18180);
                KafkaConsumer<String, CloudEvent> consumer = new KafkaConsumer<>(
                        Map.of("bootstrap.servers", KafkaTestResource.bootstrapServers(), "group.id", "test-" + UUID.randomUUID(),
                                "auto.offset.reset", "earliest"),
                        new StringDeserializer(), new CloudEventDeserializer())) {
            consumer.subscribe(List.of("kogito-jobs-events"));
            String id = UUID.randomUUID().toString();
            // A create followed by a delete produces two transitions, SCHEDULED then CANCELED.
            given().contentType("application/json").body(v1Job(id)).post("/jobs").then().statusCode(200);
            given().delete("/jobs/" + id).then().statusCode(200);

            List<String> statuses = new ArrayList<>();
            long end = System.currentTimeMillis() + 30_000;
            // Polls in 500 ms slices until two matching statuses arrive or 30 seconds pass; events
            // of other jobs on the shared topic are skipped by id.
            while (statuses.size() < 2 && System.currentTimeMillis() < end) {
                for (ConsumerRecord<String, CloudEvent> record : consumer.poll(Duration.ofMillis(500))) {
                    CloudEvent event = record.value();
                    JsonNode job = MAPPER.readTree(event.getData().toBytes());
                    if (id.equals(job.path("id").asText())) {
                        assertEquals("job.status", event.getType());
                        assertEquals("/jobs-service", event.getSource().toString());
                        statuses.add(job.path("status").asText());
                    }
                }
            }
            // Both order and count are checked: exactly these two statuses, in this sequence.
            assertEquals(List.of("SCHEDULED", "CANCELED"), statuses);

            // HTTP delivery can lag behind Kafka, so the test waits for the CANCELED event of this
            // job before inspecting requests.
            await(() -> receiver.received("/status-events").stream()
                    .anyMatch(r -> r.body().contains(id) && r.body().contains("CANCELED")), 10_000);
            // Only the envelope of the first request is checked here, not which job or status it
            // carries.
            HttpReceiver.Request request = receiver.received("/status-events").get(0);
            // startsWith accepts a charset suffix after the structured CloudEvents media type.
            assertTrue(request.headers().get("Content-Type").startsWith("application/cloudevents+json"));
            JsonNode structured = MAPPER.readTree(request.body());
            assertEquals("job.status", structured.path("type").asText());
            assertEquals("/jobs-service", structured.path("source").asText());
        }
    }
}
