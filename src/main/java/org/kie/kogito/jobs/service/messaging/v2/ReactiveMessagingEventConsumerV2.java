package org.kie.kogito.jobs.service.messaging.v2;

import java.io.IOException;

import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer;
import org.kie.kogito.jobs.service.model.ScheduledJob;

/**
 * The job request events of the v2 API: {@code job.create} carries a v2 job.
 */
public abstract class ReactiveMessagingEventConsumerV2 extends ReactiveMessagingEventConsumer {

    @Override
    protected ScheduledJob readJob(byte[] data) throws IOException {
        return mapper.readValue(data, Job.class).toScheduledJob();
    }
}
