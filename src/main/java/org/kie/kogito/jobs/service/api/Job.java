/*
 * Maps between the nested v2 job shape and the flat stored ScheduledJob. from builds the v2 view
 * of a stored job, and toScheduledJob flattens a v2 request back. Schedule.startTime, repeatCount
 * and delay pair with expirationTime, repeatLimit and repeatInterval. Recipient.url and payload
 * pair with callbackEndpoint and payload.
 */
package org.kie.kogito.jobs.service.api;

import java.time.ZonedDateTime;

import org.kie.kogito.jobs.service.model.ScheduledJob;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A job as the v2 API takes and answers it: a second view of the same stored job. {@code state} is set by the service.
 */
public class Job {

    private String id;
    /**
     * Holds a JobStatus name such as "SCHEDULED" on output; toScheduledJob never reads it, so a
     * request cannot set the status this way.
     */
    private String state;
    private Schedule schedule;
    private Recipient recipient;

    public static class Schedule {

        private ZonedDateTime startTime;
        private Integer repeatCount;
        private Long delay;

        public ZonedDateTime getStartTime() {
            return startTime;
        }

        public void setStartTime(ZonedDateTime startTime) {
            this.startTime = startTime;
        }

        public Integer getRepeatCount() {
            return repeatCount;
        }

        public void setRepeatCount(Integer repeatCount) {
            this.repeatCount = repeatCount;
        }

        public Long getDelay() {
            return delay;
        }

        public void setDelay(Long delay) {
            this.delay = delay;
        }
    }

    public static class Recipient {

        private String url;
        private JsonNode payload;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public JsonNode getPayload() {
            return payload;
        }

        public void setPayload(JsonNode payload) {
            this.payload = payload;
        }
    }

    public static Job from(ScheduledJob stored) {
        Job job = new Job();
        job.setId(stored.getId());
        // A stored job without a status gives a null state here instead of failing on name().
        job.setState(stored.getStatus() == null ? null : stored.getStatus().name());
        // from always creates both Schedule and Recipient, so code reading its result needs no
        // null checks on them.
        job.setSchedule(new Schedule());
        job.getSchedule().setStartTime(stored.getExpirationTime());
        job.getSchedule().setRepeatCount(stored.getRepeatLimit());
        job.getSchedule().setDelay(stored.getRepeatInterval());
        job.setRecipient(new Recipient());
        job.getRecipient().setUrl(stored.getCallbackEndpoint());
        job.getRecipient().setPayload(stored.getPayload());
        return job;
    }

    public ScheduledJob toScheduledJob() {
        // Status, execution counter and last update keep their defaults (null, 0, null); whoever
        // stores the job must fill them in.
        ScheduledJob stored = new ScheduledJob();
        stored.setId(id);
        // A request without a schedule leaves expiration time, repeat limit and repeat interval
        // null instead of failing here.
        if (schedule != null) {
            stored.setExpirationTime(schedule.getStartTime());
            stored.setRepeatLimit(schedule.getRepeatCount());
            stored.setRepeatInterval(schedule.getDelay());
        }
        // Likewise, a missing recipient leaves the callback endpoint and payload null.
        if (recipient != null) {
            stored.setCallbackEndpoint(recipient.getUrl());
            stored.setPayload(recipient.getPayload());
        }
        return stored;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public void setRecipient(Recipient recipient) {
        this.recipient = recipient;
    }
}
