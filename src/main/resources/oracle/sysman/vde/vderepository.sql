-- The tables of the event system (oracle.sysman.vde.VdeEventManagerImpl), made by the event service
-- in a repository that has none.

-- Events: registered ones and those of the event library (is_lib 1); their event tests (tasks) and
-- their other settings (attributes) are kept serialized as text.
CREATE TABLE smp_vde_event_list (
  id NUMBER(10) NOT NULL PRIMARY KEY,
  name VARCHAR2(256) NOT NULL,
  owner VARCHAR2(256) NOT NULL,
  description VARCHAR2(1024),
  target_type VARCHAR2(256),
  is_lib NUMBER(10) DEFAULT 0 NOT NULL,
  fixit_job_id NUMBER(10) DEFAULT 0 NOT NULL,
  snmp_trap NUMBER(10) DEFAULT 0 NOT NULL,
  unsolicited NUMBER(10) DEFAULT 0 NOT NULL,
  notify_filter NUMBER(10) DEFAULT 0 NOT NULL,
  schedule VARCHAR2(1024),
  modified_by VARCHAR2(256),
  modified_time VARCHAR2(64),
  tasks CLOB,
  attributes CLOB);

-- The targets an event is registered on, with its status there.
CREATE TABLE smp_vde_event_target (
  event_id NUMBER(10) NOT NULL,
  target_name VARCHAR2(256) NOT NULL,
  target_type VARCHAR2(256) NOT NULL,
  status NUMBER(10) DEFAULT 0 NOT NULL);

-- Occurrences of events on targets: outstanding ones, and those moved to the history (in_history 1).
CREATE TABLE smp_vde_occurrence (
  id NUMBER(10) NOT NULL PRIMARY KEY,
  event_id NUMBER(10) NOT NULL,
  target_name VARCHAR2(256) NOT NULL,
  target_type VARCHAR2(256) NOT NULL,
  severity NUMBER(10) DEFAULT 0 NOT NULL,
  occur_date VARCHAR2(64),
  assignee VARCHAR2(256),
  acknowledged NUMBER(10) DEFAULT 0 NOT NULL,
  in_history NUMBER(10) DEFAULT 0 NOT NULL,
  details VARCHAR2(4000));

-- The log of an occurrence (acknowledgements, moves to the history, comments).
CREATE TABLE smp_vde_occurrence_log (
  occurrence_id NUMBER(10) NOT NULL,
  log_time VARCHAR2(64),
  log_user VARCHAR2(256),
  log_text VARCHAR2(4000));

-- Thresholds of diagnostic metrics, by metric, data source and target, and the event each belongs to.
CREATE TABLE smp_vde_threshold (
  metric_id VARCHAR2(256) NOT NULL,
  data_source VARCHAR2(256),
  target_name VARCHAR2(256) NOT NULL,
  target_type VARCHAR2(256) NOT NULL,
  state NUMBER(10) DEFAULT 0 NOT NULL,
  event_id NUMBER(10) DEFAULT 0 NOT NULL,
  occurrences NUMBER(10) DEFAULT 0 NOT NULL,
  event_owner VARCHAR2(256),
  alert_value VARCHAR2(256),
  warning_value VARCHAR2(256),
  operator NUMBER(10) DEFAULT 0 NOT NULL);
