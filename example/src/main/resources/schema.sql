CREATE TABLE IF NOT EXISTS example_user (
    id BIGINT PRIMARY KEY,
    name VARCHAR(64),
    sex INT,
    hobbies VARCHAR(64),
    birthday TIMESTAMP,
    created_time TIMESTAMP,
    updated_time TIMESTAMP,
    removed_time TIMESTAMP,
    created_by VARCHAR(64),
    updated_by VARCHAR(64),
    is_removed BOOLEAN
);
