package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolJob implements org.omg.CORBA.portable.IDLEntity
{
  public boolean bBroken = false;
  public boolean bDeleted = false;
  public String interval = null;
  public String jobDef = null;
  public boolean jobID = false;
  public boolean lastDate = false;
  public String nextDate = null;
  public int numFailures = 0;
  public String privilegeUser = "";

  public VbolJob ()
  {
  } // ctor

  public VbolJob (boolean _bBroken, boolean _bDeleted, String _interval, String _jobDef, boolean _jobID, boolean _lastDate, String _nextDate, int _numFailures, String _privilegeUser)
  {
    bBroken = _bBroken;
    bDeleted = _bDeleted;
    interval = _interval;
    jobDef = _jobDef;
    jobID = _jobID;
    lastDate = _lastDate;
    nextDate = _nextDate;
    numFailures = _numFailures;
    privilegeUser = _privilegeUser;
  } // ctor

} // class VbolJob
