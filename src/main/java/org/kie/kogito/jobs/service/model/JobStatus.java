/*
 * Lifecycle states of a stored job; the repository stores each one by its name.
 */
package org.kie.kogito.jobs.service.model;

public enum JobStatus {
    SCHEDULED,
    EXECUTED,
    CANCELED,
    ERROR
}
