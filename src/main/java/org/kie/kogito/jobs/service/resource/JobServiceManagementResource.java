/*
 * Exposes one management endpoint that hands shutdown to the instance manager's release and
 * answers 200 with an empty body once that release completes.
 */
package org.kie.kogito.jobs.service.resource;

import org.kie.kogito.jobs.service.management.JobServiceInstanceManager;

import io.smallrye.mutiny.Uni;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

@Path("/management")
public class JobServiceManagementResource {

    @Inject
    JobServiceInstanceManager instanceManager;

    /**
     * Frees the master lease, stops the heartbeat and the timers.
     */
    @POST
    @Path("/shutdown")
    public Uni<Response> shutdownHook() {
        // If release fails, the map step is skipped and the failure goes to the exception mappers.
        return instanceManager.release().map(done -> Response.ok().build());
    }
}
