/*
 * Binds the v2 consumer to the HTTP v2 request channel, so job.create data there is parsed as a v2
 * job. Dispatch and acking stay in the shared consume.
 */
package org.kie.kogito.jobs.service.messaging.http.v2;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.service.messaging.v2.ReactiveMessagingEventConsumerV2;

import io.cloudevents.CloudEvent;
import io.smallrye.mutiny.Uni;
import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class HttpReactiveMessagingEventConsumer extends ReactiveMessagingEventConsumerV2 {

    @Incoming("kogito-job-service-job-request-events-http-v2")
    public Uni<Void> onKogitoServiceRequest(Message<CloudEvent> message) {
        return consume(message);
    }
}
