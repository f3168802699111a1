-- The Data Guard test's setup script, run by its Setup button from ORACLE_HOME/sysman/admin: the
-- progress counters and the test values that the test reads and writes, and the workload procedures.
CREATE TABLE scott.progress (inserts NUMBER, deletes NUMBER);
INSERT INTO scott.progress VALUES (0, 0);
CREATE TABLE scott.testvalue (iterations NUMBER, test VARCHAR2(100));
COMMIT;
-- The workload of Start Inserts, the package scott.workload_generator: add_Rows adds a row to the test
-- values, delete_Rows deletes one of the rows it added (they have no iteration, so none of them is
-- the test value). The stand-in database runs no PL/SQL: its procedures are Java functions named
-- PACKAGE_PROCEDURE in the package's schema, which {call scott.workload_generator.add_Rows} calls.
CREATE ALIAS scott.workload_generator_add_rows AS $$
void addRows(java.sql.Connection c) throws java.sql.SQLException {
  c.createStatement().executeUpdate("INSERT INTO scott.testvalue (iterations, test) VALUES (NULL, NULL)"); }
$$;
CREATE ALIAS scott.workload_generator_delete_rows AS $$
void deleteRows(java.sql.Connection c) throws java.sql.SQLException {
  c.createStatement().executeUpdate("DELETE FROM scott.testvalue WHERE iterations IS NULL FETCH FIRST ROW ONLY"); }
$$;
