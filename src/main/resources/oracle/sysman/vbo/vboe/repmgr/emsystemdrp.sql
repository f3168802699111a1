-- Drops the tables of the management server's product (emsystem.sql and the server's scripts),
-- the products' version table among them.
DROP SEQUENCE smp_vbo_uniquejob_id;
DROP TABLE smp_standby_site_info;
DROP TABLE smp_standby_config_info;
DROP TABLE smp_vboi_stored_config;
DROP TABLE smp_vdp_node_regions;
DROP TABLE smp_vdp_oms_regions;
DROP TABLE smp_vdp_regions;
DROP TABLE smp_vde_event_archive;
DROP TABLE smp_slr_rt_metadata;
DROP TABLE smp_vbo_slr_attr;
DROP TABLE smp_vbo_report_infosources;
DROP TABLE smp_vbo_report_elements;
DROP TABLE smp_vbo_reports;
DROP TABLE smp_vdv_named_preferences;
DROP TABLE smp_vdv_preferred_credentials;
DROP TABLE smp_vdn_group_group;
DROP TABLE smp_vdn_group_target;
DROP TABLE smp_vdn_group_list;
DROP TABLE smp_vdn_target_list;
DROP TABLE smp_vdn_target_type_defn;
DROP TABLE smp_vdf_maslist;
DROP TABLE smp_vdu_principals_table;
DROP TABLE smp_vds_repos_version;
