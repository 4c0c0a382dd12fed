package org.kie.kogito.jobs.service.messaging.http;

import java.lang.reflect.Type;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;

import io.cloudevents.CloudEvent;
import io.cloudevents.http.vertx.VertxMessageFactory;
import io.quarkus.reactivemessaging.http.runtime.IncomingHttpMetadata;
import io.smallrye.reactive.messaging.MessageConverter;
import io.vertx.core.buffer.Buffer;
import jakarta.enterprise.context.ApplicationScoped;

/**
 * Turns the body and headers of an HTTP request on the job request channels into a CloudEvent, in structured or
 * binary mode. A request that is no CloudEvent becomes a message without payload, which the consumer refuses.
 */
@ApplicationScoped
public class CloudEventHttpMessageConverter implements MessageConverter {

    private static final Logger LOGGER = Logger.getLogger(CloudEventHttpMessageConverter.class);

    @Override
    public boolean canConvert(Message<?> in, Type target) {
        return target == CloudEvent.class && in.getPayload() instanceof Buffer
                && in.getMetadata(IncomingHttpMetadata.class).isPresent();
    }

    @Override
    public Message<?> convert(Message<?> in, Type target) {
        IncomingHttpMetadata metadata = in.getMetadata(IncomingHttpMetadata.class).orElseThrow();
        CloudEvent event = null;
        try {
            event = VertxMessageFactory.createReader(metadata.getHeaders(), (Buffer) in.getPayload()).toEvent();
        } catch (RuntimeException e) {
            LOGGER.warnf("Request to %s is not a CloudEvent: %s", metadata.getPath(), e.getMessage());
        }
        return in.withPayload(event);
    }
}
