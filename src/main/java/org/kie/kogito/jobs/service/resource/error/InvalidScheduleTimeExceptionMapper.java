/*
 * Maps InvalidScheduleTimeException, thrown by JobService when a job's expirationTime lies in the
 * past on create or patch, to a 400 answer carrying its message.
 */
package org.kie.kogito.jobs.service.resource.error;

import org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

@Provider
public class InvalidScheduleTimeExceptionMapper implements ExceptionMapper<InvalidScheduleTimeException> {

    @Override
    public Response toResponse(InvalidScheduleTimeException exception) {
        return ErrorResponse.of(400, exception);
    }
}
