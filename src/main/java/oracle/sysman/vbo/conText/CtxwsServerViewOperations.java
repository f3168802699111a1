/*
 * Declares the operations of a ConText server object: the session's user type, read access to the
 * server's status, start and idle times, host and database details, and read-write access to its
 * personality.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

/**
 * <p>CtxwsServerViewOperations: operations of a ConText server object.</p>
 */
public interface CtxwsServerViewOperations extends VbosSchemaObjectOperations
{
  // the oracle user type of the session
  public int getUserType();

  /**
   * Each getter throws VboInsufficientInitException if the general attribute group (1) has not
   * been loaded, as checkInit(1) enforces in the implementation.
   */
  public String getStatus()
  throws VboInsufficientInitException;

  /**
   * Personality is the only writable attribute, and it is the value an update passes.
   */
  public String getPersonality()
  throws VboInsufficientInitException;

  /**
   * @param parmsetPersonality String
   */
  public void setPersonality(String parmsetPersonality)
  throws VboInsufficientInitException;

  public String getStarted()
  throws VboInsufficientInitException;

  public String getIdleTime()
  throws VboInsufficientInitException;

  public String getHost()
  throws VboInsufficientInitException;

  public String getDatabase()
  throws VboInsufficientInitException;

  public String getAdmMbx()
  throws VboInsufficientInitException;

  public String getOobMbx()
  throws VboInsufficientInitException;

  public String getAudSid()
  throws VboInsufficientInitException;

  public String getDbId()
  throws VboInsufficientInitException;
}
