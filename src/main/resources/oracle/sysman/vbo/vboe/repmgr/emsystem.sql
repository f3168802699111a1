-- The repository tables of the server objects (vbo) that the management server's product keeps:
-- report definitions, the service level reports' settings and the management regions.

CREATE TABLE smp_vbo_reports (
  report_id NUMBER NOT NULL PRIMARY KEY,
  report_name VARCHAR2(256) NOT NULL UNIQUE,
  description VARCHAR2(2000),
  owner VARCHAR2(256),
  folder VARCHAR2(256),
  category VARCHAR2(256),
  sub_category VARCHAR2(256),
  report_title VARCHAR2(512),
  report_type VARCHAR2(256),
  is_generic VARCHAR2(1),
  is_published VARCHAR2(1),
  is_ondemand VARCHAR2(1),
  password VARCHAR2(256),
  is_timeout VARCHAR2(1),
  timeout_value NUMBER,
  is_editable VARCHAR2(1));

CREATE TABLE smp_vbo_report_elements (
  report_id NUMBER NOT NULL,
  element_order NUMBER NOT NULL,
  descriptor_class VARCHAR2(512),
  parameters BLOB);

CREATE TABLE smp_vbo_report_infosources (
  report_id NUMBER NOT NULL,
  target_name VARCHAR2(256),
  target_type VARCHAR2(256));

CREATE TABLE smp_vbo_slr_attr (
  show_welcome NUMBER(1));
INSERT INTO smp_vbo_slr_attr VALUES (1);

-- The services whose response times the service level reports cover, one row per test of a
-- service (its target, type and time) with its labels and the ping test's target, address and
-- packet size (aux_data_1 to 3), as the agents' response time tests record them.
CREATE TABLE smp_slr_rt_metadata (
  target_name VARCHAR2(256),
  target_type VARCHAR2(256),
  task_timestamp DATE,
  service VARCHAR2(256),
  service_type VARCHAR2(256),
  user_label VARCHAR2(256),
  user_group VARCHAR2(256),
  aux_data_1 VARCHAR2(256),
  aux_data_2 VARCHAR2(256),
  aux_data_3 VARCHAR2(256));

-- The availability data of the service level reports: the archived state changes of the targets'
-- events (record_type: up/down, agent, registration, node, blackout), each with its time
-- (local_date), severity, registration status, agent state, node, annotation and output.
CREATE TABLE smp_vde_event_archive (
  target_name VARCHAR2(256),
  target_type VARCHAR2(256),
  node VARCHAR2(256),
  local_date DATE,
  severity NUMBER,
  registration_status NUMBER,
  target_agent_state NUMBER,
  record_type NUMBER,
  annotation VARCHAR2(4000),
  msg_output VARCHAR2(4000));

-- The management regions, the region each management server serves and the region of each node.
CREATE TABLE smp_vdp_regions (
  region_name VARCHAR2(256) NOT NULL PRIMARY KEY);
INSERT INTO smp_vdp_regions VALUES ('DEFAULT');

CREATE TABLE smp_vdp_oms_regions (
  oms_name VARCHAR2(256) NOT NULL PRIMARY KEY,
  region_name VARCHAR2(256) NOT NULL);

CREATE TABLE smp_vdp_node_regions (
  node_name VARCHAR2(256) NOT NULL PRIMARY KEY,
  region_name VARCHAR2(256) NOT NULL);

-- The stored configurations of instances (vbo.vboi.VboiInitParamCurConfigImpl): the values of
-- the initialization parameters of each configuration an instance has stored.
CREATE TABLE smp_vboi_stored_config (
  target_name VARCHAR2(256) NOT NULL,
  config_name VARCHAR2(256) NOT NULL,
  parameter_name VARCHAR2(64) NOT NULL,
  parameter_value VARCHAR2(4000));

-- The Data Guard configurations the standby tools keep (vxx.standby.StandbyRepository) and the
-- sites of each; the columns in the order of its inserts. Its job names take their numbers from
-- the unique job id sequence, as the submit-job pages' do.
CREATE TABLE smp_standby_config_info (
  name VARCHAR2(256),
  curr_connect VARCHAR2(2000),
  derived_from VARCHAR2(1),
  incarnation NUMBER,
  config_uid NUMBER NOT NULL PRIMARY KEY,
  config_uidseq NUMBER,
  target_name VARCHAR2(256));

CREATE TABLE smp_standby_site_info (
  name VARCHAR2(256) NOT NULL,
  id NUMBER,
  inst_name VARCHAR2(256),
  host_name VARCHAR2(256),
  tnsaddr VARCHAR2(2000),
  site_type VARCHAR2(64),
  db_resource_name VARCHAR2(256),
  config_uid NUMBER NOT NULL,
  log_dir VARCHAR2(2000));

CREATE SEQUENCE smp_vbo_uniquejob_id START WITH 1 INCREMENT BY 1;
