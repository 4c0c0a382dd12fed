/*
 * Shared handling for job request events from every transport. consume takes the CloudEvent,
 * handle dispatches on its type to JobService, and then the message is acked. Any failure in that
 * chain, including one from the ack itself, ends in a nack carrying the error. Subclasses only
 * bind an incoming channel, and they may override readJob to parse another job shape.
 */
package org.kie.kogito.jobs.service.messaging;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.service.model.ScheduledJob;
import org.kie.kogito.jobs.service.service.JobService;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.cloudevents.CloudEvent;
import io.smallrye.mutiny.Uni;
import jakarta.inject.Inject;

/**
 * Handles job request events like the REST calls: {@code job.create} with a job as data, {@code job.delete} with
 * {"id": ...}. The message is acked on success and nacked on any failure. This class reads v1 jobs; the v2 consumers
 * extend {@link org.kie.kogito.jobs.service.messaging.v2.ReactiveMessagingEventConsumerV2}.
 */
public abstract class ReactiveMessagingEventConsumer {

    public static final String CREATE = "job.create";
    public static final String DELETE = "job.delete";

    private static final Logger LOGGER = Logger.getLogger(ReactiveMessagingEventConsumer.class);

    @Inject
    JobService jobService;

    @Inject
    protected ObjectMapper mapper;

    protected Uni<Void> consume(Message<CloudEvent> message) {
        // handle runs inside flatMap, so exceptions it throws become failures of the Uni and reach
        // the nack branch instead of escaping.
        return Uni.createFrom().item(message::getPayload)
                .flatMap(this::handle)
                .flatMap(done -> Uni.createFrom().completionStage(message.ack()))
                .onFailure().recoverWithUni(error -> {
                    LOGGER.warnf("Job request event refused: %s", error.getMessage());
                    return Uni.createFrom().completionStage(message.nack(error));
                });
    }

    private Uni<ScheduledJob> handle(CloudEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("The message is not a CloudEvent");
        }
        // An event without data is read as an empty byte array instead of failing on null here.
        byte[] data = event.getData() == null ? new byte[0] : event.getData().toBytes();
        try {
            // String.valueOf turns a missing type into the text "null", which falls into the
            // default branch instead of throwing a NullPointerException in the switch.
            switch (String.valueOf(event.getType())) {
                case CREATE:
                    return jobService.create(readJob(data));
                case DELETE:
                    // Only the id field is read; when it is absent or JSON null, asText(null)
                    // passes null to cancel.
                    return jobService.cancel(mapper.readTree(data).path("id").asText(null));
                default:
                    throw new IllegalArgumentException("Unknown job request event type: " + event.getType());
            }
        } catch (IOException e) {
            // IOException is checked, so it is wrapped to leave handle as an unchecked failure,
            // which consume turns into a nack.
            throw new UncheckedIOException("Job request event data is not JSON", e);
        }
    }

    /**
     * The v1 parse: the data is read as a v1 Job and copied into a new ScheduledJob by
     * ScheduledJob.from.
     */
    protected ScheduledJob readJob(byte[] data) throws IOException {
        return ScheduledJob.from(mapper.readValue(data, Job.class));
    }
}
