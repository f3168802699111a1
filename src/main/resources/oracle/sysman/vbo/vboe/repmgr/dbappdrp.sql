-- Drops the database applications' table (dbapp.sql) and its version row.
DROP TABLE smp_vta_db_app_position;
DELETE FROM smp_vds_repos_version WHERE app_name = 'DBApplications';
