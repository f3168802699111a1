-- The log miner viewer's saved searches (vbo.lmviewer.SearchObjectSQLList).
CREATE TABLE smp_lmv_search_object (
  search_id NUMBER NOT NULL PRIMARY KEY,
  name VARCHAR2(256),
  type NUMBER,
  db_name VARCHAR2(256),
  options INTEGER,
  log_count NUMBER,
  option_count NUMBER,
  result_count NUMBER,
  find_start_time DATE,
  find_stop_time DATE,
  result_time DATE,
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

-- A search's results: the log miner's columns that the search selects (vbo.lmviewer.SearchObjectImpl).
CREATE TABLE smp_lmv_search_result (
  search_id NUMBER NOT NULL,
  scn NUMBER,
  cscn NUMBER,
  start_scn NUMBER,
  timestamp DATE,
  commit_timestamp DATE,
  xidusn NUMBER,
  xidslt NUMBER,
  xidsqn NUMBER,
  username VARCHAR2(30),
  session_info VARCHAR2(4000),
  operation VARCHAR2(32),
  seg_owner VARCHAR2(32),
  seg_name VARCHAR2(256),
  seg_type_name VARCHAR2(32),
  table_space VARCHAR2(32),
  row_id VARCHAR2(19),
  rollback NUMBER,
  status NUMBER,
  info VARCHAR2(32),
  sql_redo VARCHAR2(4000),
  sql_undo VARCHAR2(4000),
  tx_name VARCHAR2(256));
