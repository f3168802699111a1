-- The diagnostics products' repository (product VTM): what the performance manager, the top
-- sessions application and the capacity planner keep (vtd.VtdSession, VtdClientState,
-- VtdDGConnectInfo, VtdRecording, vtm.detailPanel.VtmUDSParamsPanel, vtm.dgData.VtmSavedDisplayState,
-- VtmSavedChartTargSpec, vtp.VtpUDSParamsPanel). The collected data (vp_*_ref) is the loader's.
CREATE TABLE smp_vtd_target_type (
  target_type_name VARCHAR2(256) NOT NULL PRIMARY KEY,
  target_type_id NUMBER,
  target_type_v1str VARCHAR2(256),
  target_type_v2str VARCHAR2(256),
  credentials_class VARCHAR2(512),
  enable_for_cp NUMBER(1),
  enable_for_pm NUMBER(1),
  enable_for_other NUMBER(1),
  target_icon_image VARCHAR2(256),
  target_dead_icon_image VARCHAR2(256),
  default_service_name VARCHAR2(256));

INSERT INTO smp_vtd_target_type (target_type_name, target_type_id, target_type_v1str,
  target_type_v2str, credentials_class, enable_for_cp, enable_for_pm, enable_for_other)
  VALUES ('oracle_sysman_node', 1, 'node', 'oracle_sysman_node',
          'oracle.sysman.vtd.VtdHostCredentials', 1, 1, 1);

INSERT INTO smp_vtd_target_type (target_type_name, target_type_id, target_type_v1str,
  target_type_v2str, credentials_class, enable_for_cp, enable_for_pm, enable_for_other)
  VALUES ('oracle_sysman_database', 2, 'database', 'oracle_sysman_database',
          'oracle.sysman.vtd.VtdOraDbCredentials', 1, 1, 1);

CREATE TABLE smp_vtd_client_state (
  product VARCHAR2(256) NOT NULL,
  principal_name VARCHAR2(256) NOT NULL,
  client_state BLOB,
  PRIMARY KEY (product, principal_name));

CREATE TABLE smp_vtd_dg_location (
  target_id NUMBER NOT NULL PRIMARY KEY,
  dg_node VARCHAR2(256),
  principal_id NUMBER,
  collection_modified DATE,
  direct_connect NUMBER(1),
  collection_active NUMBER(1));

CREATE TABLE smp_vtd_historical_location (
  target_id NUMBER NOT NULL PRIMARY KEY,
  username VARCHAR2(256),
  password BLOB,
  service VARCHAR2(256),
  principal_id NUMBER,
  last_modified DATE,
  is_repository NUMBER(1));

CREATE SEQUENCE smp_vtm_chart_defn_seq;

CREATE TABLE smp_vtm_chart_defn (
  ref_id NUMBER NOT NULL PRIMARY KEY,
  service_name VARCHAR2(256),
  service_type VARCHAR2(256),
  chart_name VARCHAR2(256),
  class_name VARCHAR2(256),
  cartridge_name VARCHAR2(256),
  owner_name VARCHAR2(256));

CREATE TABLE smp_vtm_recording_data (
  chart_ref_id NUMBER NOT NULL,
  start_time NUMBER,
  file_path VARCHAR2(1024) NOT NULL PRIMARY KEY,
  status NUMBER,
  end_time NUMBER,
  interval NUMBER,
  recording_name VARCHAR2(256));

CREATE SEQUENCE smp_vtm_udchart_defn_seq;

CREATE TABLE smp_vtm_udchart_defn (
  ref_id NUMBER NOT NULL PRIMARY KEY,
  service_name VARCHAR2(256),
  service_type VARCHAR2(256),
  chart_name VARCHAR2(256),
  cartridge_name VARCHAR2(256),
  script_text VARCHAR2(4000),
  owner_name VARCHAR2(256));

CREATE TABLE smp_vtm_udchart_columns (
  chart_ref_id NUMBER NOT NULL,
  column_seq NUMBER NOT NULL,
  column_label VARCHAR2(256),
  key_column NUMBER(1),
  function1 NUMBER,
  column1 NUMBER,
  operation NUMBER,
  function2 NUMBER,
  column2 NUMBER,
  PRIMARY KEY (chart_ref_id, column_seq));

CREATE SEQUENCE smp_vtm_saved_display_seq;

CREATE TABLE smp_vtm_display_state (
  ref_id NUMBER NOT NULL PRIMARY KEY,
  version NUMBER,
  owner_name VARCHAR2(256),
  service_type VARCHAR2(256),
  service_name VARCHAR2(256),
  cartridge_id VARCHAR2(256),
  class_name VARCHAR2(256),
  chart_name VARCHAR2(256),
  orig_chart_name VARCHAR2(256),
  display_state BLOB);

CREATE TABLE smp_vtm_chart_state_targ_spec (
  display_id NUMBER NOT NULL,
  service_name VARCHAR2(256) NOT NULL,
  version NUMBER,
  display_state BLOB,
  PRIMARY KEY (display_id, service_name));

CREATE TABLE smp_vtp_udclass_defn (
  ref_id NUMBER NOT NULL PRIMARY KEY,
  service_name VARCHAR2(256),
  service_type VARCHAR2(256),
  class_name VARCHAR2(256),
  cartridge_name VARCHAR2(256),
  script_text VARCHAR2(4000),
  owner_name VARCHAR2(256),
  collected NUMBER(1));

CREATE TABLE smp_vtp_udclass_columns (
  class_ref_id NUMBER NOT NULL,
  column_seq NUMBER NOT NULL,
  column_label VARCHAR2(256),
  key_column NUMBER(1),
  function1 NUMBER,
  column1 NUMBER,
  operation NUMBER,
  function2 NUMBER,
  column2 NUMBER,
  PRIMARY KEY (class_ref_id, column_seq));
