-- Drops the change plans' tables (vboz.sql) and its version row.
DROP TABLE smp_vboz_destination;
DROP TABLE smp_vboz_directive;
DROP TABLE smp_vboz_plan;
DELETE FROM smp_vds_repos_version WHERE app_name = 'ChangeManager';
