-- The administrators' preferences (oracle.sysman.vdv.VdvUserManagerImpl), made by the server
-- (oracle.sysman.vxa.VxaAppServer) in a repository that has none.

-- Preferred credentials: for a target (service_name, service_type), or the default one of a type
-- (is_default = 1). The credential is kept as hex text.
CREATE TABLE smp_vdv_preferred_credentials (
  user_name VARCHAR2(256) NOT NULL,
  service_name VARCHAR2(256),
  service_type VARCHAR2(256) NOT NULL,
  credential VARCHAR2(4000),
  is_default NUMBER(1) DEFAULT 0);

-- Named preferences of applications (application is the application's name parts joined by '/'); a
-- value kept serialized may be long (a notification schedule of every hour of the week: 6 KB).
CREATE TABLE smp_vdv_named_preferences (
  user_name VARCHAR2(256) NOT NULL,
  application VARCHAR2(1024) NOT NULL,
  name VARCHAR2(256) NOT NULL,
  value CLOB);
