-- The management server's system properties (vds): name/value pairs its
-- clients share, such as the SQL logging settings; made by the server
-- (oracle.sysman.vxa.VxaAppServer) in a repository that has none.
CREATE TABLE smp_vds_oms_properties (
  prop_name VARCHAR2(256) NOT NULL PRIMARY KEY,
  prop_value VARCHAR2(4000));
