CREATE TABLE job_details
(
    id                VARCHAR(50) PRIMARY KEY,
    expiration_time   TIMESTAMPTZ NOT NULL,
    callback_endpoint VARCHAR(2048) NOT NULL,
    repeat_interval   BIGINT,
    repeat_limit      INTEGER,
    status            VARCHAR(40) NOT NULL,
    execution_counter INTEGER NOT NULL DEFAULT 0,
    last_update       TIMESTAMPTZ NOT NULL,
    payload           JSONB
);

CREATE INDEX job_details_status_idx ON job_details (status);

CREATE TABLE job_service_management
(
    id             INTEGER PRIMARY KEY,
    token          VARCHAR(40),
    last_heartbeat TIMESTAMPTZ
);

INSERT INTO job_service_management (id, token, last_heartbeat) VALUES (1, NULL, NULL);
