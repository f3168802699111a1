package oracle.sysman.vdj;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeAgentObjectImpl;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdv.VdvUserManagerImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * VdjJobImpl - a job of the management server, kept in SMP_VDJ_JOB_LIST and submitted on the
 * targets of SMP_VDJ_JOB_TARGET (scheduled there, and handed to the agents of their nodes), with its
 * executions' output. Made by the object server for the class oracle.sysman.vdj.VdjJob.
 */
public class VdjJobImpl extends VdeAgentObjectImpl implements VdjJobOperations
{
  /** The status of a job submitted on a target that waits for its next execution. */
  private static final String SCHEDULED = "2";

  public VdjJobImpl()
  {
  }

  protected String listTable()
  {
    return "smp_vdj_job_list";
  }

  protected String targetTable()
  {
    return "smp_vdj_job_target";
  }

  protected String idColumn()
  {
    return "job_id";
  }

  public String getObjType()
  {
    return "JOB";
  }

  protected VboObject makeTie()
  {
    return new _tie_VdjJob(this);
  }

  protected String[][] kindColumns()
  {
    return new String[][] {{"is_fixit", current.isFixit ? "1" : "0"}};
  }

  protected String[][] targetColumns()
  {
    return new String[][] {{"status", SCHEDULED}, {"next_exec_num", "1"}, {"next_exec_time", VdeEventManagerImpl.now()}};
  }

  protected void handOff(oracle.sysman.vdn.VdnTarget target, boolean submit)
  {
    Object jobs = myServer.getService("vdj");
    if (!(jobs instanceof VdjJobManagerImpl))
    {
      return;
    }
    if (submit)
    {
      ((VdjJobManagerImpl)jobs).submit(myKey, this, target);
    }
    else
    {
      ((VdjJobManagerImpl)jobs).cancel(myKey, Integer.toString(getID()), target.name);
    }
  }

  // VdjJob

  public int getJobID()
  {
    return getID();
  }

  public boolean getIsFixit()
  {
    return current.isFixit;
  }

  public void setIsFixit(boolean isFixit) throws VxxSecurityException
  {
    checkChange();
    current.isFixit = isFixit;
  }

  /**
   * The output of an execution of the job.
   */
  public String getJobOutput(int outputID) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = VdeEventManagerImpl.rows(getSessionService(),
      "SELECT o.output FROM smp_vdj_job_output o, smp_vdj_job_execution x WHERE o.id = ? AND x.output_id = o.id " +
      "AND x.job_id = ?", new String[] {Integer.toString(outputID), Integer.toString(getID())});
    return (rows.length == 0) ? "" : rows[0][0];
  }

  /**
   * The notifications sent for the job (VdeEventManagerImpl.NOTIFICATION_DETAILS, type 1).
   */
  public VdbCachedResultSet getNotificationDetails(VdiObjectExecID execID) throws VdbSQLException, VdbLostConnectionException
  {
    return VdeEventManagerImpl.cached(getSessionService(), VdeEventManagerImpl.NOTIFICATION_DETAILS,
                                      new String[] {"1", Integer.toString(getID())});
  }

  public void releaseNotificationDetails(VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The overriding node credentials, kept decrypted, encrypted with the caller's session key.
   */
  public byte[] getOverridingNodeCreds()
  {
    if (current.overridingNodeCreds.length == 0)
    {
      return current.overridingNodeCreds;
    }
    try
    {
      return VdvUserManagerImpl.crypt(VxaAppServer.m_appServer, getEMKey(), current.overridingNodeCreds, true);
    }
    catch (VxxCryptoException e)
    {
      VxxtTRACE.out(e);
      return new byte[0];
    }
  }

  public void setOverridingNodeCreds(byte[] encryptedCreds)
  {
    try
    {
      current.overridingNodeCreds = (encryptedCreds == null || encryptedCreds.length == 0)
        ? new byte[0] : VdvUserManagerImpl.crypt(VxaAppServer.m_appServer, getEMKey(), encryptedCreds, false);
    }
    catch (VxxCryptoException e)
    {
      VxxtTRACE.out(e);
      throw new IllegalArgumentException(e.getMessage());
    }
  }
}
