/*
 * REST entry point for v1 jobs under /jobs. Each method passes its input to JobService and returns
 * the Uni it gets back, so validation, storage and scheduling all happen there. POST first
 * converts the v1 request into a new ScheduledJob. GET, DELETE and PATCH address the job by the id
 * in the path, and PATCH passes the partial v1 Job along unconverted.
 */
package org.kie.kogito.jobs.service.resource;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.parameters.RequestBody;
import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.service.model.ScheduledJob;
import org.kie.kogito.jobs.service.service.JobService;

import io.smallrye.mutiny.Uni;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/jobs")
public class JobResource {

    @Inject
    JobService jobService;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Schedules a job")
    public Uni<ScheduledJob> create(Job job) {
        // ScheduledJob.from copies only the v1 fields, so the new job starts with no status, a
        // zero counter and no payload.
        return jobService.create(ScheduledJob.from(job));
    }

    @GET
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Reads a job")
    public Uni<ScheduledJob> get(@PathParam("id") String id) {
        return jobService.get(id);
    }

    @DELETE
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Cancels a scheduled job")
    public Uni<ScheduledJob> delete(@PathParam("id") String id) {
        return jobService.cancel(id);
    }

    @PATCH
    @Path("/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Changes the given fields of a scheduled job")
    public Uni<ScheduledJob> patch(@PathParam("id") String id, @RequestBody(description = "The fields to change") Job job) {
        // The body is passed on as given, so fields the client left out arrive as null.
        return jobService.patch(id, job);
    }
}
