-- The repository script of the reporting service (oracle.sysman.vd.reporting.ReportingManagerImpl), run by
-- the service when it starts in a repository that has no smp_vbo_reports_config.

-- The web publishing configuration of the reporting service:
-- at most one row, the management server's host, the reporting web server, its HTTP and SSL ports,
-- the folder of historical reports and whether publishing is configured ('Y' or 'N').
CREATE TABLE smp_vbo_reports_config (
  oms_location VARCHAR2(256),
  web_server_name VARCHAR2(256),
  web_server_port NUMBER,
  ssl_port NUMBER,
  historical_data_location VARCHAR2(1024),
  is_configured VARCHAR2(1));

-- The views the predefined reports (oracle.sysman.vt.reporting.PopulateReports) read, over the tables of
-- the target, event, job, administrator and diagnostics services. They are made with FORCE, so that those
-- of a service or product the repository lacks are made all the same. No agent runs here, so an agent's
-- status and state are 0 (not up), and a target's severity is that of its worst outstanding occurrence.

-- The target types with their names as the reports show them.
CREATE FORCE VIEW smp_vbo_reports_type_defn (type, type_label) AS
  SELECT UPPER(name), DECODE(name, 'oracle_sysman_node', 'Nodes', 'oracle_sysman_database', 'Databases',
                             'oracle_sysman_listener', 'Listeners', 'oracle_sysman_group', 'Groups', name)
  FROM smp_vdn_target_type_defn;

CREATE FORCE VIEW smp_view_targets (target_name, target_type, target_nls_type, node_name, severity) AS
  SELECT tl.name, ttd.name, rtd.type_label, tl.nodename,
         (SELECT MAX(o.severity) FROM smp_vde_occurrence o WHERE o.in_history = 0
          AND UPPER(o.target_name) = UPPER(tl.name) AND o.target_type = ttd.name)
  FROM smp_vdn_target_list tl
  JOIN smp_vdn_target_type_defn ttd ON ttd.id = tl.typeid
  JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(ttd.name)
  WHERE ttd.name != 'oracle_sysman_group';

CREATE FORCE VIEW smp_view_node_services (node_name, target_name, target_type, target_nls_type) AS
  SELECT node_name, target_name, target_type, target_nls_type FROM smp_view_targets;

CREATE FORCE VIEW smp_view_agents (node_name, agent_alias, agent_timezone, agent_status, agent_state) AS
  SELECT target_name, target_name, CAST(NULL AS VARCHAR2(64)), 0, 0 FROM smp_view_targets
  WHERE target_type = 'oracle_sysman_node';

-- The targets of each group, and with them those of its member groups.
CREATE FORCE VIEW smp_view_group_services (group_name, target_name, target_type, target_nls_type) AS
  SELECT g.name, t.target_name, t.target_type, t.target_nls_type
  FROM smp_vdn_group_list g
  JOIN smp_vdn_group_target gt ON gt.groupid = g.id
  JOIN smp_vdn_target_list tl ON tl.id = gt.targetid
  JOIN smp_vdn_target_type_defn ttd ON ttd.id = tl.typeid
  JOIN smp_view_targets t ON t.target_name = tl.name AND t.target_type = ttd.name;

CREATE FORCE VIEW smp_view_group_all_services (group_name, target_name, target_type) AS
  SELECT group_name, target_name, target_type FROM smp_view_group_services
  UNION
  SELECT g.name, s.target_name, s.target_type
  FROM smp_vdn_group_list g
  JOIN smp_vdn_group_group gg ON gg.groupid = g.id
  JOIN smp_vdn_group_list m ON m.id = gg.membergroupid
  JOIN smp_view_group_services s ON s.group_name = m.name;

CREATE FORCE VIEW smp_view_target_properties (target_name, target_type, name, value) AS
  SELECT tl.name, ttd.name, 'Node', tl.nodename
  FROM smp_vdn_target_list tl JOIN smp_vdn_target_type_defn ttd ON ttd.id = tl.typeid
  WHERE tl.nodename IS NOT NULL
  UNION ALL
  SELECT tl.name, ttd.name, 'Net address', tl.tnsaddr
  FROM smp_vdn_target_list tl JOIN smp_vdn_target_type_defn ttd ON ttd.id = tl.typeid
  WHERE tl.tnsaddr IS NOT NULL;

-- Events: each with its targets and its status there (event_status), their outstanding (active 1) and
-- past occurrences, and the notifications sent for them.
CREATE FORCE VIEW smp_view_events (event_id, event_name, administrator_name, description, target_type,
                                   target_nls_type, library_event, fixit_job_id, snmp_trap, unsolicited) AS
  SELECT e.id, e.name, e.owner, e.description, e.target_type, rtd.type_label, e.is_lib, e.fixit_job_id,
         e.snmp_trap, e.unsolicited
  FROM smp_vde_event_list e LEFT JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(e.target_type);

CREATE FORCE VIEW smp_view_event_status (event_id, event_name, administrator_name, target_name, target_type,
                                         target_nls_type, node_name, event_status, severity, timestamp,
                                         agent_status) AS
  SELECT e.id, e.name, e.owner, et.target_name, et.target_type, rtd.type_label, t.node_name, et.status,
         (SELECT MAX(o.severity) FROM smp_vde_occurrence o WHERE o.in_history = 0 AND o.event_id = e.id
          AND o.target_name = et.target_name AND o.target_type = et.target_type),
         (SELECT TO_DATE(MAX(o.occur_date), 'YYYY-MM-DD HH24:MI:SS') FROM smp_vde_occurrence o
          WHERE o.in_history = 0 AND o.event_id = e.id AND o.target_name = et.target_name
          AND o.target_type = et.target_type),
         0
  FROM smp_vde_event_list e
  JOIN smp_vde_event_target et ON et.event_id = e.id
  LEFT JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(et.target_type)
  LEFT JOIN smp_view_targets t ON UPPER(t.target_name) = UPPER(et.target_name) AND t.target_type = et.target_type;

CREATE FORCE VIEW smp_view_event_history (occurrence_id, event_id, event_name, owner, target_name, target_type,
                                          target_nls_type, severity, timestamp, message, active, agent_status) AS
  SELECT o.id, e.id, e.name, e.owner, o.target_name, o.target_type, rtd.type_label, o.severity,
         TO_DATE(o.occur_date, 'YYYY-MM-DD HH24:MI:SS'), o.details, 1 - o.in_history, 0
  FROM smp_vde_occurrence o
  JOIN smp_vde_event_list e ON e.id = o.event_id
  LEFT JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(o.target_type);

-- An event's tests are kept serialized with it (smp_vde_event_list.tasks), which SQL doesn't read.
CREATE FORCE VIEW smp_view_event_tests (event_id, event_name, event_test) AS
  SELECT id, name, CAST(NULL AS VARCHAR2(256)) FROM smp_vde_event_list;

CREATE FORCE VIEW smp_view_event_notifications (event_id, event_name) AS
  SELECT id, name FROM smp_vde_event_list WHERE is_lib = 0;

-- Jobs: each with the targets it is submitted on (its status and next execution there), the start (4)
-- and end (completed 9, failed 11) of its executions, the library, and the notifications sent.
CREATE FORCE VIEW smp_view_jobs (job_id, job_name, administrator_name, target_type, fixit_job, library_job,
                                 modified_date) AS
  SELECT id, name, owner, target_type, is_fixit, is_lib, TO_DATE(modified_time, 'YYYY-MM-DD HH24:MI:SS')
  FROM smp_vdj_job_list;

CREATE FORCE VIEW smp_view_agent_jobs (job_id, job_name, administrator_name, target_name, target_type,
                                       target_nls_type, fixit_job) AS
  SELECT j.id, j.name, j.owner, jt.target_name, jt.target_type, rtd.type_label, j.is_fixit
  FROM smp_vdj_job_list j
  JOIN smp_vdj_job_target jt ON jt.job_id = j.id
  LEFT JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(jt.target_type);

CREATE FORCE VIEW smp_view_job_status (job_id, target_name, target_type, node_name, status, next_exec) AS
  SELECT jt.job_id, jt.target_name, jt.target_type, t.node_name, jt.status,
         TO_DATE(jt.next_exec_time, 'YYYY-MM-DD HH24:MI:SS')
  FROM smp_vdj_job_target jt
  LEFT JOIN smp_view_targets t ON UPPER(t.target_name) = UPPER(jt.target_name) AND t.target_type = jt.target_type;

CREATE FORCE VIEW smp_view_job_history (job_id, job_name, exec_num, target_name, target_type, target_nls_type,
                                        status, timestamp) AS
  SELECT j.id, j.name, x.exec_num, x.target_name, x.target_type, rtd.type_label, 4,
         TO_DATE(x.start_time, 'YYYY-MM-DD HH24:MI:SS')
  FROM smp_vdj_job_execution x
  JOIN smp_vdj_job_list j ON j.id = x.job_id
  LEFT JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(x.target_type)
  WHERE x.start_time IS NOT NULL
  UNION ALL
  SELECT j.id, j.name, x.exec_num, x.target_name, x.target_type, rtd.type_label, x.status,
         TO_DATE(x.finish_time, 'YYYY-MM-DD HH24:MI:SS')
  FROM smp_vdj_job_execution x
  JOIN smp_vdj_job_list j ON j.id = x.job_id
  LEFT JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(x.target_type)
  WHERE x.finish_time IS NOT NULL;

CREATE FORCE VIEW smp_view_job_library (job_id, job_name, administrator_name, target_name, target_type,
                                        target_nls_type, timestamp) AS
  SELECT j.id, j.name, j.owner, jt.target_name, j.target_type, rtd.type_label,
         TO_DATE(j.modified_time, 'YYYY-MM-DD HH24:MI:SS')
  FROM smp_vdj_job_list j
  LEFT JOIN smp_vdj_job_target jt ON jt.job_id = j.id
  LEFT JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(j.target_type)
  WHERE j.is_lib = 1;

CREATE FORCE VIEW smp_view_job_notifications (job_id, job_name) AS
  SELECT id, name FROM smp_vdj_job_list WHERE is_lib = 0;

-- Administrators, their mail address and paging settings (vdv preferences).
CREATE FORCE VIEW smp_view_administrators (administrator_name, superuser, job_system, event_system) AS
  SELECT principal_name, super_user, job_access, event_access FROM smp_vdu_principals_table;

CREATE FORCE VIEW smp_view_admin_setup (administrator_name, email_address, paging_service) AS
  SELECT p.principal_name, m.value, pg.value
  FROM smp_vdu_principals_table p
  LEFT JOIN smp_vdv_named_preferences m ON UPPER(m.user_name) = p.principal_name
    AND m.application = 'oracle.sysman.vdv' AND m.name = 'smtpEmailAddress'
  LEFT JOIN smp_vdv_named_preferences pg ON UPPER(pg.user_name) = p.principal_name
    AND pg.application = 'oracle.sysman.vdv' AND pg.name = 'pagingSettings';

-- The data gatherer collections of the diagnostics product (VTM), by target.
CREATE FORCE VIEW smp_view_collections (target_name, target_type, target_nls_type, administrator_name, local,
                                        dg_name, active) AS
  SELECT tl.name, ttd.name, rtd.type_label, p.principal_name, dg.direct_connect, dg.dg_node, dg.collection_active
  FROM smp_vtd_dg_location dg
  JOIN smp_vdn_target_list tl ON tl.id = dg.target_id
  JOIN smp_vdn_target_type_defn ttd ON ttd.id = tl.typeid
  LEFT JOIN smp_vbo_reports_type_defn rtd ON rtd.type = UPPER(ttd.name)
  LEFT JOIN smp_vdu_principals_table p ON p.principal_id = dg.principal_id;
