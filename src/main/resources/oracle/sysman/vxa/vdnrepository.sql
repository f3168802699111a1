-- The target tables of the target service (oracle.sysman.vdn.VdnImpl), made by the server
-- (oracle.sysman.vxa.VxaAppServer) in a repository that has none. The repository's own database and
-- its node are the first targets.

CREATE TABLE smp_vdn_target_type_defn (
  id NUMBER NOT NULL PRIMARY KEY,
  name VARCHAR2(256) NOT NULL UNIQUE);
INSERT INTO smp_vdn_target_type_defn VALUES (1, 'oracle_sysman_node');
INSERT INTO smp_vdn_target_type_defn VALUES (2, 'oracle_sysman_database');
INSERT INTO smp_vdn_target_type_defn VALUES (3, 'oracle_sysman_listener');
INSERT INTO smp_vdn_target_type_defn VALUES (4, 'oracle_sysman_group');

-- Targets: name, type, the node they are on, their net address and user data.
CREATE TABLE smp_vdn_target_list (
  id NUMBER NOT NULL PRIMARY KEY,
  name VARCHAR2(256) NOT NULL,
  typeid NUMBER NOT NULL,
  nodename VARCHAR2(256),
  tnsaddr VARCHAR2(1024),
  userdata VARCHAR2(1024));
INSERT INTO smp_vdn_target_list VALUES (1, 'localhost', 1, 'localhost', NULL, NULL);
INSERT INTO smp_vdn_target_list VALUES (2, 'OEMREP', 2, 'localhost', 'localhost:1521:OEMREP', NULL);

-- Groups, their targets and the groups in them.
CREATE TABLE smp_vdn_group_list (
  id NUMBER NOT NULL PRIMARY KEY,
  name VARCHAR2(256) NOT NULL UNIQUE);
CREATE TABLE smp_vdn_group_target (
  groupid NUMBER NOT NULL,
  targetid NUMBER NOT NULL);
CREATE TABLE smp_vdn_group_group (
  groupid NUMBER NOT NULL,
  membergroupid NUMBER NOT NULL);
