-- The repository tables of the management server's own services, made by the server
-- (oracle.sysman.vxa.VxaAppServer) in a repository that has none.

-- Administrators (vdu); SYSMAN is the first super administrator, REPORTS_USER the one the web
-- reporting servlets log on as and the owner of the predefined reports.
CREATE TABLE smp_vdu_principals_table (
  principal_id NUMBER NOT NULL PRIMARY KEY,
  principal_name VARCHAR2(256) NOT NULL UNIQUE,
  password VARCHAR2(256),
  super_user NUMBER(1) DEFAULT 0,
  job_access NUMBER(1) DEFAULT 0,
  event_access NUMBER(1) DEFAULT 0);
INSERT INTO smp_vdu_principals_table VALUES (1, 'SYSMAN', 'OEM_TEMP', 1, 1, 1);
INSERT INTO smp_vdu_principals_table VALUES (2, 'REPORTS_USER', 'OEM_TEMP', 1, 1, 1);

-- Management servers of the repository and when each last said it runs (vdf).
CREATE TABLE smp_vdf_maslist (
  mas_name VARCHAR2(256) NOT NULL PRIMARY KEY,
  "TIMESTAMP" DATE);

-- Versions of the products kept in the repository (vds).
CREATE TABLE smp_vds_repos_version (
  app_name VARCHAR2(256) NOT NULL PRIMARY KEY,
  version VARCHAR2(64),
  upd_in_progress NUMBER(1) DEFAULT 0);
