/*
 * Builds one CloudEvent per call from a stored job. Its data is the job serialized by the injected
 * ObjectMapper, its subject is the job id, and it gets a fresh random id and the current time. The
 * same event goes out on two channels: as a CloudEvent object on the first emitter, and as a
 * structured JSON string on the HTTP emitter. Both emitters buffer without bound on overflow, and
 * a nack on either channel only logs a warning.
 */
package org.kie.kogito.jobs.service.events;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.eclipse.microprofile.reactive.messaging.Channel;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;
import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.model.ScheduledJob;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;
import io.cloudevents.core.builder.CloudEventBuilder;
import io.cloudevents.core.provider.EventFormatProvider;
import io.cloudevents.jackson.JsonFormat;
import io.quarkus.reactivemessaging.http.runtime.OutgoingHttpMetadata;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Sends each status change of a job as a CloudEvent of type {@code job.status}: to Kafka in CloudEvent form, and over
 * HTTP in structured mode.
 */
@ApplicationScoped
public class JobStatusEventPublisher {

    public static final String TYPE = "job.status";
    public static final URI SOURCE = URI.create("/jobs-service");

    private static final Logger LOGGER = Logger.getLogger(JobStatusEventPublisher.class);

    @Inject
    @Channel("kogito-job-service-job-status-events-http")
    @OnOverflow(OnOverflow.Strategy.UNBOUNDED_BUFFER)
    Emitter<String> httpEmitter;

    @Inject
    @Channel("kogito-job-service-job-status-events")
    @OnOverflow(OnOverflow.Strategy.UNBOUNDED_BUFFER)
    Emitter<CloudEvent> kafkaEmitter;

    @Inject
    ObjectMapper mapper;

    public void publish(ScheduledJob job) {
        CloudEvent event;
        try {
            event = CloudEventBuilder.v1()
                    .withId(UUID.randomUUID().toString())
                    .withSource(SOURCE)
                    .withType(TYPE)
                    .withTime(OffsetDateTime.now())
                    .withSubject(job.getId())
                    .withDataContentType("application/json")
                    .withData(mapper.writeValueAsBytes(job))
                    .build();
        } catch (JsonProcessingException e) {
            // A job that cannot be serialized is logged and dropped, so neither channel gets an
            // event for it.
            LOGGER.errorf(e, "Status event of job %s not sent", job.getId());
            return;
        }
        kafkaEmitter.send(Message.of(event).withNack(error -> failed(job, "Kafka", error)));
        // The HTTP emitter carries Strings, so the event is first rendered in the structured JSON
        // format; the Content-Type header added below marks the body as that format.
        byte[] structured = EventFormatProvider.getInstance().resolveFormat(JsonFormat.CONTENT_TYPE).serialize(event);
        httpEmitter.send(Message.of(new String(structured, StandardCharsets.UTF_8))
                .addMetadata(new OutgoingHttpMetadata.Builder().addHeader("Content-Type", JsonFormat.CONTENT_TYPE).build())
                .withNack(error -> failed(job, "HTTP", error)));
    }

    /**
     * Returns an already completed future, so a nack ends in a log line and is never passed back
     * to whoever called publish.
     */
    private static CompletableFuture<Void> failed(ScheduledJob job, String channel, Throwable error) {
        LOGGER.warnf("Status event of job %s not sent over %s: %s", job.getId(), channel, error.getMessage());
        return CompletableFuture.completedFuture(null);
    }
}
