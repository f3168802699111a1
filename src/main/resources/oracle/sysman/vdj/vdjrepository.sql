-- The tables of the job system (oracle.sysman.vdj.VdjJobManagerImpl), made by the job service in a
-- repository that has none.

-- Jobs: submitted ones and those of the job library (is_lib 1); fixit jobs (is_fixit 1) run when an
-- event triggers. Their tasks and their other settings (attributes) are kept serialized as text.
CREATE TABLE smp_vdj_job_list (
  id NUMBER(10) NOT NULL PRIMARY KEY,
  name VARCHAR2(256) NOT NULL,
  owner VARCHAR2(256) NOT NULL,
  description VARCHAR2(1024),
  target_type VARCHAR2(256),
  is_lib NUMBER(10) DEFAULT 0 NOT NULL,
  is_fixit NUMBER(10) DEFAULT 0 NOT NULL,
  schedule VARCHAR2(1024),
  modified_by VARCHAR2(256),
  modified_time VARCHAR2(64),
  tasks CLOB,
  attributes CLOB);

-- The targets a job is submitted on (the active jobs), with its status there and its next execution.
CREATE TABLE smp_vdj_job_target (
  job_id NUMBER(10) NOT NULL,
  target_name VARCHAR2(256) NOT NULL,
  target_type VARCHAR2(256) NOT NULL,
  status NUMBER(10) DEFAULT 2 NOT NULL,
  next_exec_num NUMBER(10) DEFAULT 1 NOT NULL,
  next_exec_time VARCHAR2(64));

-- The executions of jobs on targets (the job history and progress), with their output.
CREATE TABLE smp_vdj_job_execution (
  job_id NUMBER(10) NOT NULL,
  target_name VARCHAR2(256) NOT NULL,
  target_type VARCHAR2(256) NOT NULL,
  exec_num NUMBER(10) NOT NULL,
  status NUMBER(10) NOT NULL,
  start_time VARCHAR2(64),
  finish_time VARCHAR2(64),
  output_id NUMBER(10) DEFAULT 0 NOT NULL);
CREATE TABLE smp_vdj_job_output (
  id NUMBER(10) NOT NULL PRIMARY KEY,
  output VARCHAR2(4000));
