/*
 * Unchecked exception that carries only a message and no cause.
 */
package org.kie.kogito.jobs.service.exception;

public class InvalidScheduleTimeException extends RuntimeException {

    public InvalidScheduleTimeException(String message) {
        super(message);
    }
}
