-- Drops the log miner viewer's tables (lmviewer.sql) and its version row.
DROP TABLE smp_lmv_search_result;
DROP TABLE smp_vbo_lm_display;
DROP TABLE smp_vbo_lm_redologs;
DROP TABLE smp_lmv_search_object;
DELETE FROM smp_vds_repos_version WHERE app_name = 'LMViewer';
