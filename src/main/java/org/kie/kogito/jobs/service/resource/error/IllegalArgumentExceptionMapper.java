/*
 * Maps IllegalArgumentException, which JobService throws for a callbackEndpoint that is not an
 * http(s) URL with a host, to 400 with its message.
 */
package org.kie.kogito.jobs.service.resource.error;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

@Provider
public class IllegalArgumentExceptionMapper implements ExceptionMapper<IllegalArgumentException> {

    @Override
    public Response toResponse(IllegalArgumentException exception) {
        return ErrorResponse.of(400, exception);
    }
}
