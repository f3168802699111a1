/*
 * Declares the remote operations of the base database object: a round-trip query of the global
 * name, running PL/SQL text, switching and reading the recording of executed statements, and
 * reading the session date format.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Internal
 */
public interface VbolRMBaseObjectOperations extends VboDBObjectOperations {
  public String getGlobalName()
  throws VdbSQLException,VdbLostConnectionException;

  public void   doPLSQL(String plsqltxt)
  throws VdbSQLException,VdbLostConnectionException;

  public String   doLOBTest()
  throws VdbSQLException,VdbLostConnectionException;

  public void setRecording(boolean record);

  public boolean getRecording();

  public String getRecordedOutput();

  public String getOracleDateFormat();
}
