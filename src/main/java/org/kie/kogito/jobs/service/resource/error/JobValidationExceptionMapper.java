/*
 * Turns JobValidationException (missing or inconsistent fields, a duplicate id, a job not
 * SCHEDULED or changed meanwhile) into 400 with its message as JSON.
 */
package org.kie.kogito.jobs.service.resource.error;

import org.kie.kogito.jobs.service.exception.JobValidationException;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

@Provider
public class JobValidationExceptionMapper implements ExceptionMapper<JobValidationException> {

    @Override
    public Response toResponse(JobValidationException exception) {
        return ErrorResponse.of(400, exception);
    }
}
