/*
 * Binds the v1 request consumer to the job request channel named below. Each message goes
 * unchanged to the shared consume for dispatch, ack and nack.
 */
package org.kie.kogito.jobs.service.messaging.kafka;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer;

import io.cloudevents.CloudEvent;
import io.smallrye.mutiny.Uni;
import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class KafkaReactiveMessagingEventConsumer extends ReactiveMessagingEventConsumer {

    @Incoming("kogito-job-service-job-request-events")
    public Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
        return consume(message);
    }
}
