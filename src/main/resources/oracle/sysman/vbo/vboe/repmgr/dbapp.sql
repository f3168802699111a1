-- The database applications' window of each application and repository user: its height, width and
-- place on the screen and whether it ran in advanced mode, kept when it ends and read at its next
-- launch (vtw.VtwSQLPlusComponent, which inserts and reads the columns in this order).
CREATE TABLE smp_vta_db_app_position (
  appname VARCHAR2(256) NOT NULL,
  username VARCHAR2(256) NOT NULL,
  height NUMBER,
  width NUMBER,
  xcoordinate NUMBER,
  ycoordinate NUMBER,
  advancedmode VARCHAR2(5));
