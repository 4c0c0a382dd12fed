package org.kie.kogito.jobs.service.model;

import java.time.ZonedDateTime;

import org.kie.kogito.jobs.api.Job;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A stored job: the request with its status, how often it has fired, when it last changed, and the
 * payload that a v2 job sends as the body of each callback.
 */
public class ScheduledJob extends Job {

    private JobStatus status;
    private int executionCounter;
    private ZonedDateTime lastUpdate;
    private JsonNode payload;

    /**
     * A new job to store from a v1 request.
     */
    public static ScheduledJob from(Job job) {
        ScheduledJob scheduled = new ScheduledJob();
        scheduled.setId(job.getId());
        scheduled.setExpirationTime(job.getExpirationTime());
        scheduled.setCallbackEndpoint(job.getCallbackEndpoint());
        scheduled.setRepeatInterval(job.getRepeatInterval());
        scheduled.setRepeatLimit(job.getRepeatLimit());
        return scheduled;
    }

    public JobStatus getStatus() {
        return status;
    }

    public void setStatus(JobStatus status) {
        this.status = status;
    }

    public int getExecutionCounter() {
        return executionCounter;
    }

    public void setExecutionCounter(int executionCounter) {
        this.executionCounter = executionCounter;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public JsonNode getPayload() {
        return payload;
    }

    public void setPayload(JsonNode payload) {
        this.payload = payload;
    }
}
