-- The groups of targets as the console's group maps show them (oracle.sysman.vdn.VdnGroupImpl), made
-- by the object server in a repository that has none. A group is also a row of SMP_VDN_GROUP_LIST
-- and a target of type oracle_sysman_group, its members rows of SMP_VDN_GROUP_TARGET and
-- SMP_VDN_GROUP_GROUP, as the target service reads them.

-- The owner, description, map background and icon size of a group, and its permissions
-- (serialized as text).
CREATE TABLE smp_vdn_group_info (
  groupid NUMBER(10) NOT NULL PRIMARY KEY,
  owner VARCHAR2(256) NOT NULL,
  description VARCHAR2(1024),
  background VARCHAR2(1024),
  big_icon NUMBER(10) DEFAULT 0 NOT NULL,
  permissions CLOB);

-- The members of a group with their positions in its map.
CREATE TABLE smp_vdn_group_member (
  groupid NUMBER(10) NOT NULL,
  member_name VARCHAR2(256) NOT NULL,
  member_type VARCHAR2(256) NOT NULL,
  x NUMBER(10) DEFAULT 0 NOT NULL,
  y NUMBER(10) DEFAULT 0 NOT NULL);
