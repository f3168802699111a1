-- The change plans (vbo.vboz): a plan made from a source database, its directives (the changes to
-- one database object each, the byte form of a VbzuDiffCollection) and its destinations (the
-- databases the plan's script is written for, with the translator class that writes it; no
-- password is kept).

CREATE TABLE smp_vboz_plan (
  plan_id NUMBER NOT NULL PRIMARY KEY,
  name VARCHAR2(256),
  description VARCHAR2(2000),
  source_db VARCHAR2(256),
  cm_user VARCHAR2(256));

CREATE TABLE smp_vboz_directive (
  object_id NUMBER NOT NULL PRIMARY KEY,
  plan_id NUMBER NOT NULL,
  object_type NUMBER,
  object_name VARCHAR2(256),
  diff_collection BLOB);

CREATE TABLE smp_vboz_destination (
  name VARCHAR2(512) NOT NULL PRIMARY KEY,
  plan_id NUMBER NOT NULL,
  username VARCHAR2(30),
  service VARCHAR2(256),
  role VARCHAR2(30),
  use_scratch VARCHAR2(1),
  scratch_tablespace VARCHAR2(30),
  translator VARCHAR2(512));
