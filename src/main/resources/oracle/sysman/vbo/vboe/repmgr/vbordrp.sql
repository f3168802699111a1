-- Drops the backup manager's tables (vbor.sql) and its version row.
DROP TABLE smp_vbor_predef_targets;
DROP TABLE smp_vbor_predef_strategy;
DROP TABLE smp_vbor_default_config;
DROP TABLE smp_vbor_channels_information;
DROP TABLE smp_vbor_backup_configuration;
DELETE FROM smp_vds_repos_version WHERE app_name = 'BackupManager';
