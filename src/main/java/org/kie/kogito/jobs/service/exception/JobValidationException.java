/*
 * Unchecked exception that carries only a message and no cause.
 */
package org.kie.kogito.jobs.service.exception;

public class JobValidationException extends RuntimeException {

    public JobValidationException(String message) {
        super(message);
    }
}
