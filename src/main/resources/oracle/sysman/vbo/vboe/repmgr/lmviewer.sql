-- The log miner viewer's saved searches (vbo.lmviewer.SearchObjectSQLList).
CREATE TABLE smp_vbo_lm_search (
  search_id NUMBER NOT NULL PRIMARY KEY,
  name VARCHAR2(256),
  type NUMBER,
  db_name VARCHAR2(256),
  options NUMBER,
  log_count NUMBER,
  option_count NUMBER,
  result_count NUMBER,
  find_start_time NUMBER,
  find_stop_time NUMBER,
  result_time NUMBER,
  dict_name VARCHAR2(512),
  sql_select VARCHAR2(4000),
  sql_describe VARCHAR2(4000),
  text_constraint VARCHAR2(4000),
  graphic_constraint BLOB,
  find_start_scn NUMBER,
  find_end_scn NUMBER);

CREATE TABLE smp_vbo_lm_redologs (
  search_id NUMBER NOT NULL,
  name VARCHAR2(512));

CREATE TABLE smp_vbo_lm_display (
  search_id NUMBER NOT NULL,
  name VARCHAR2(256),
  roworder NUMBER,
  isvisible NUMBER(1),
  displayname VARCHAR2(256));

CREATE TABLE smp_vbo_lm_results (
  search_id NUMBER NOT NULL,
  tx_name VARCHAR2(256));
