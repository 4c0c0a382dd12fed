/*
 * REST endpoints of the v2 jobs API: each converts between the API Job type and the stored
 * ScheduledJob and leaves the rules to JobService, whose failures reach the exception mappers.
 */
package org.kie.kogito.jobs.service.resource.v2;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.kie.kogito.jobs.service.api.Job;
import org.kie.kogito.jobs.service.service.JobService;

import io.smallrye.mutiny.Uni;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/v2/jobs")
public class JobResourceV2 {

    @Inject
    JobService jobService;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Schedules a job")
    public Uni<Job> create(Job job) {
        // A duplicate id, a bad field or a past time fails before Job.from runs, so the caller
        // gets 400.
        return jobService.create(job.toScheduledJob()).map(Job::from);
    }

    @GET
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Reads a job")
    public Uni<Job> get(@PathParam("id") String id) {
        return jobService.get(id).map(Job::from);
    }

    @DELETE
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Cancels a scheduled job")
    public Uni<Job> delete(@PathParam("id") String id) {
        // Answers the job as stored with status CANCELED; a job that is not SCHEDULED gives 400.
        return jobService.cancel(id).map(Job::from);
    }
}
