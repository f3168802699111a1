-- The Data Guard test's setup script, run by its Setup button from ORACLE_HOME/sysman/admin: the
-- progress counters and the test values that the test reads and writes.
CREATE TABLE scott.progress (inserts NUMBER, deletes NUMBER);
INSERT INTO scott.progress VALUES (0, 0);
CREATE TABLE scott.testvalue (iterations NUMBER, test VARCHAR2(100));
COMMIT;
