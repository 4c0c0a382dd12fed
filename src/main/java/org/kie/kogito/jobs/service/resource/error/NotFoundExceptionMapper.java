/*
 * Answers 404 with a JSON message for NotFoundException, such as JobService.get throws for an
 * unknown job id.
 */
package org.kie.kogito.jobs.service.resource.error;

import jakarta.ws.rs.NotFoundException;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

@Provider
public class NotFoundExceptionMapper implements ExceptionMapper<NotFoundException> {

    @Override
    public Response toResponse(NotFoundException exception) {
        return ErrorResponse.of(404, exception);
    }
}
