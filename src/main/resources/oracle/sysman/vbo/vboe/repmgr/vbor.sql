-- The backup manager's library (vbo.vbor SQL lists, vto.vtor pages): the backup configurations with
-- their channels, the configuration last used for each target (with its database id and control
-- file autobackup format) and the predefined backup strategies (serialized backup objects) with the
-- targets they are assigned to. The yes/no columns hold YES or NO; the passwords are encrypted.

CREATE TABLE smp_vbor_backup_configuration (
  configname VARCHAR2(128) NOT NULL PRIMARY KEY,
  description VARCHAR2(512),
  configtype VARCHAR2(16),
  userc VARCHAR2(3),
  rcusername VARCHAR2(30),
  rcpassword BLOB,
  rcservice VARCHAR2(256),
  overrideprefcred VARCHAR2(3),
  prefusername VARCHAR2(30),
  prefpassword BLOB,
  overridermandef VARCHAR2(3),
  usefilespersetdf VARCHAR2(3),
  maxfilespersetdf NUMBER,
  usebackupsetsizedf VARCHAR2(3),
  usebackupsetsizeal VARCHAR2(3),
  maxbackupsetsizedf NUMBER,
  maxbackupsetsizeal NUMBER,
  copyinitfile VARCHAR2(3),
  copyfromdeflocation VARCHAR2(3),
  pfilesourcelocation VARCHAR2(512),
  pfilebackuplocation VARCHAR2(512),
  owner VARCHAR2(30),
  permission VARCHAR2(16),
  usefilespersetal VARCHAR2(3),
  maxfilespersetal NUMBER,
  isappliancedatabase VARCHAR2(3) DEFAULT 'NO',
  nsrserver VARCHAR2(256),
  proxyusage VARCHAR2(16),
  usenewrc VARCHAR2(3),
  newrctriplet VARCHAR2(512));

CREATE TABLE smp_vbor_channels_information (
  configname VARCHAR2(128) NOT NULL,
  channelname VARCHAR2(128) NOT NULL,
  channeltype VARCHAR2(4),
  format VARCHAR2(512),
  destination VARCHAR2(512),
  overridecapacity VARCHAR2(3),
  maxcapacity NUMBER,
  overridereadrate VARCHAR2(3),
  maxreadrate NUMBER,
  overrideopenfiles VARCHAR2(3),
  maxopenfiles NUMBER);

CREATE TABLE smp_vbor_default_config (
  configname VARCHAR2(128),
  dbid NUMBER,
  autobackupformat VARCHAR2(512),
  description VARCHAR2(512),
  targetname VARCHAR2(256) NOT NULL PRIMARY KEY);

CREATE TABLE smp_vbor_predef_strategy (
  blob_id NUMBER NOT NULL PRIMARY KEY,
  blob_length NUMBER,
  blob_data BLOB);

CREATE TABLE smp_vbor_predef_targets (
  targetname VARCHAR2(256) NOT NULL PRIMARY KEY,
  blob_id NUMBER NOT NULL);
