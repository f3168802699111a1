/*
 * CORBA struct value for one job: six text fields, a failure count and two flags, marshalled by
 * VbolJobHelper in declaration order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolJob implements org.omg.CORBA.portable.IDLEntity
{
  public String jobID = null;
  public String lastDate = null;
  public String nextDate = null;
  public String interval = null;
  public String privilegeUser = null;
  public String jobDef = null;
  public int numFailures = 0;
  public boolean bBroken = false;
  public boolean bDeleted = false;

  /**
   * Leaves the strings null, the count zero and the flags false. VbolJobHelper.read builds a value
   * this way and then sets every field.
   */
  public VbolJob ()
  {
  } // ctor

  public VbolJob (String _jobID, String _lastDate, String _nextDate, String _interval, String _privilegeUser, String _jobDef, int _numFailures, boolean _bBroken, boolean _bDeleted)
  {
    jobID = _jobID;
    lastDate = _lastDate;
    nextDate = _nextDate;
    interval = _interval;
    privilegeUser = _privilegeUser;
    jobDef = _jobDef;
    numFailures = _numFailures;
    bBroken = _bBroken;
    bDeleted = _bDeleted;
  } // ctor

} // class VbolJob
