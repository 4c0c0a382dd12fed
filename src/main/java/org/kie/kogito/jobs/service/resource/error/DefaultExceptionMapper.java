/*
 * Catch-all mapper for exceptions that no narrower mapper in this package claims, turning each
 * into the shared JSON error body.
 */
package org.kie.kogito.jobs.service.resource.error;

import org.jboss.logging.Logger;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

/**
 * Keeps the status of a WebApplicationException (405, 415, a malformed body's 400); anything else is a 500.
 */
@Provider
public class DefaultExceptionMapper implements ExceptionMapper<Exception> {

    private static final Logger LOGGER = Logger.getLogger(DefaultExceptionMapper.class);

    @Override
    public Response toResponse(Exception exception) {
        if (exception instanceof WebApplicationException) {
            // Reuses the status the exception already carries, so a 405 stays 405 instead of
            // becoming 500.
            return ErrorResponse.of(((WebApplicationException) exception).getResponse().getStatus(), exception);
        }
        // Only unexpected failures are logged with their stack trace; the statuses kept above are
        // not logged.
        LOGGER.error("Request failed", exception);
        return ErrorResponse.of(500, exception);
    }
}
