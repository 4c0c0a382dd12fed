/*
 * Maps ScheduledJob to and from rows of job_details through prepared statements on the reactive
 * pool. On writes, values turns a job into a positional tuple, with times as OffsetDateTime and
 * the payload as JSON text cast to jsonb. On reads, the same columns are selected with the payload
 * cast back to text, and from(Row) rebuilds the job with its times in UTC. insert and update
 * report their result as a boolean from the row count, so a duplicate id or a lost race shows up
 * as false and not as an error.
 */
package org.kie.kogito.jobs.service.repository;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.model.ScheduledJob;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.pgclient.PgPool;
import io.vertx.mutiny.sqlclient.Row;
import io.vertx.mutiny.sqlclient.RowSet;
import io.vertx.mutiny.sqlclient.Tuple;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Stores the jobs in table job_details on the reactive PostgreSQL pool.
 */
@ApplicationScoped
public class JobRepository {

    /**
     * The payload is selected as text so from(Row) can parse it with the ObjectMapper; the alias
     * keeps its column name as payload.
     */
    private static final String COLUMNS = "id, expiration_time, callback_endpoint, repeat_interval, repeat_limit, "
            + "status, execution_counter, last_update, payload::text AS payload";

    @Inject
    PgPool client;

    @Inject
    ObjectMapper mapper;

    /**
     * Inserts the job; answers false when a job with its id is already stored.
     */
    public Uni<Boolean> insert(ScheduledJob job) {
        // ON CONFLICT DO NOTHING gives a row count of 0 for a duplicate id, which becomes false
        // instead of a constraint error.
        return client.preparedQuery("INSERT INTO job_details (id, expiration_time, callback_endpoint, repeat_interval, "
                + "repeat_limit, status, execution_counter, last_update, payload) "
                + "VALUES ($1, $2, $3, $4, $5, $6, $7, $8, $9::text::jsonb) ON CONFLICT (id) DO NOTHING")
                .execute(values(job))
                .map(rows -> rows.rowCount() == 1);
    }

    /**
     * Writes the job over the stored one, provided that the stored one is still SCHEDULED and unchanged since
     * {@code expectedLastUpdate}; answers whether it was written.
     */
    public Uni<Boolean> update(ScheduledJob job, ZonedDateTime expectedLastUpdate) {
        // Optimistic check: if another writer has already moved last_update from T1 to T2, an
        // update that expects T1 matches no row and returns false. The expected time is appended
        // as $10 after the nine column values.
        return client.preparedQuery("UPDATE job_details SET id = $1, expiration_time = $2, callback_endpoint = $3, "
                + "repeat_interval = $4, repeat_limit = $5, status = $6, execution_counter = $7, last_update = $8, "
                + "payload = $9::text::jsonb WHERE id = $1 AND status = 'SCHEDULED' AND last_update = $10")
                .execute(values(job).addValue(toOffset(expectedLastUpdate)))
                .map(rows -> rows.rowCount() == 1);
    }

    public Uni<ScheduledJob> get(String id) {
        // Returns null, not a failure, when no job has the given id.
        return client.preparedQuery("SELECT " + COLUMNS + " FROM job_details WHERE id = $1")
                .execute(Tuple.of(id))
                .map(rows -> rows.iterator().hasNext() ? from(rows.iterator().next()) : null);
    }

    public Uni<List<ScheduledJob>> findByStatus(JobStatus status) {
        // Sorted by expiration time, so the job due earliest comes first in the list.
        return client.preparedQuery("SELECT " + COLUMNS + " FROM job_details WHERE status = $1 ORDER BY expiration_time")
                .execute(Tuple.of(status.name()))
                .map(this::from);
    }

    private List<ScheduledJob> from(RowSet<Row> rows) {
        List<ScheduledJob> jobs = new ArrayList<>();
        rows.forEach(row -> jobs.add(from(row)));
        return jobs;
    }

    private Tuple values(ScheduledJob job) {
        try {
            // The tuple order must match $1 to $9 in both insert and update, and the status must
            // be set, because name() is called on it.
            return Tuple.from(Arrays.asList(job.getId(), toOffset(job.getExpirationTime()), job.getCallbackEndpoint(),
                    job.getRepeatInterval(), job.getRepeatLimit(), job.getStatus().name(), job.getExecutionCounter(),
                    toOffset(job.getLastUpdate()),
                    job.getPayload() == null ? null : mapper.writeValueAsString(job.getPayload())));
        } catch (JsonProcessingException e) {
            // Thrown while the statement arguments are being built, so it comes straight out of
            // insert or update before any query is sent.
            throw new IllegalArgumentException("Invalid payload: " + e.getMessage(), e);
        }
    }

    private ScheduledJob from(Row row) {
        ScheduledJob job = new ScheduledJob();
        job.setId(row.getString("id"));
        job.setExpirationTime(toZoned(row.getOffsetDateTime("expiration_time")));
        job.setCallbackEndpoint(row.getString("callback_endpoint"));
        // getLong and getInteger return null for SQL NULL, so absent repeat settings stay null
        // through the round trip.
        job.setRepeatInterval(row.getLong("repeat_interval"));
        job.setRepeatLimit(row.getInteger("repeat_limit"));
        // valueOf throws for a stored name that JobStatus lacks, and that fails the whole read.
        job.setStatus(JobStatus.valueOf(row.getString("status")));
        job.setExecutionCounter(row.getInteger("execution_counter"));
        job.setLastUpdate(toZoned(row.getOffsetDateTime("last_update")));
        String payload = row.getString("payload");
        try {
            job.setPayload(payload == null ? null : mapper.readTree(payload));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("Stored payload of job " + job.getId() + " is not JSON", e);
        }
        return job;
    }

    private static OffsetDateTime toOffset(ZonedDateTime time) {
        // Keeps the instant and the offset of the zoned time, but drops any region id.
        return time == null ? null : time.toOffsetDateTime();
    }

    private static ZonedDateTime toZoned(OffsetDateTime time) {
        // Every time read back is in UTC whatever zone it was written with; for example,
        // 10:00+02:00 comes back as 08:00Z, the same instant.
        return time == null ? null : time.atZoneSameInstant(ZoneOffset.UTC);
    }
}
