/*
 * Mutable bean for a v1 job request, with a getter and setter per field and no checks of its own;
 * ScheduledJob extends it to add the stored state.
 */
package org.kie.kogito.jobs.api;

import java.time.ZonedDateTime;

/**
 * A job as the v1 API takes it: when it is due, what to call, and how often it fires again.
 */
public class Job {

    private String id;
    /**
     * Kept as a ZonedDateTime, so the zone given by the client survives until the repository
     * writes it as an offset time.
     */
    private ZonedDateTime expirationTime;
    private String callbackEndpoint;
    /**
     * Boxed types let an absent repeat interval or limit stay null instead of defaulting to zero,
     * and the repository writes that null back as SQL NULL.
     */
    private Long repeatInterval;
    private Integer repeatLimit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ZonedDateTime getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(ZonedDateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getCallbackEndpoint() {
        return callbackEndpoint;
    }

    public void setCallbackEndpoint(String callbackEndpoint) {
        this.callbackEndpoint = callbackEndpoint;
    }

    public Long getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(Long repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public Integer getRepeatLimit() {
        return repeatLimit;
    }

    public void setRepeatLimit(Integer repeatLimit) {
        this.repeatLimit = repeatLimit;
    }
}
