-- Drops the diagnostics products' repository (product VTM; see vtmrepository.sql) and its
-- version row.
DROP TABLE smp_vtp_udclass_columns;
DROP TABLE smp_vtp_udclass_defn;
DROP TABLE smp_vtm_chart_state_targ_spec;
DROP TABLE smp_vtm_display_state;
DROP SEQUENCE smp_vtm_saved_display_seq;
DROP TABLE smp_vtm_udchart_columns;
DROP TABLE smp_vtm_udchart_defn;
DROP SEQUENCE smp_vtm_udchart_defn_seq;
DROP TABLE smp_vtm_recording_data;
DROP TABLE smp_vtm_chart_defn;
DROP SEQUENCE smp_vtm_chart_defn_seq;
DROP TABLE smp_vtd_historical_location;
DROP TABLE smp_vtd_dg_location;
DROP TABLE smp_vtd_client_state;
DROP TABLE smp_vtd_target_type;
DELETE FROM smp_vds_repos_version WHERE app_name = 'VTM';
