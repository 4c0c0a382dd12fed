/*
 * Builds the JSON error answer that every mapper in this package returns.
 */
package org.kie.kogito.jobs.service.resource.error;

import java.util.Map;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

/**
 * The body of every error answer: {"message": "..."}.
 */
final class ErrorResponse {

    private ErrorResponse() {
    }

    static Response of(int status, Throwable error) {
        return Response.status(status)
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("message", String.valueOf(error.getMessage())))
                .build();
    }
}
