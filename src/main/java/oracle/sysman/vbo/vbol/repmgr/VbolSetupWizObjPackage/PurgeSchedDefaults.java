package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class PurgeSchedDefaults implements org.omg.CORBA.portable.IDLEntity
{
  public String bExecuteAsUser = null;
  public String bStopOnError = null;
  public int delaySeconds = 0;
  public String interval = null;
  public String nextDate = null;
  public boolean parallelism = false;
  public String rollbackSegment = null;

  public PurgeSchedDefaults ()
  {
  } // ctor

  public PurgeSchedDefaults (String _bExecuteAsUser, String _bStopOnError, int _delaySeconds, String _interval, String _nextDate, boolean _parallelism, String _rollbackSegment)
  {
    bExecuteAsUser = _bExecuteAsUser;
    bStopOnError = _bStopOnError;
    delaySeconds = _delaySeconds;
    interval = _interval;
    nextDate = _nextDate;
    parallelism = _parallelism;
    rollbackSegment = _rollbackSegment;
  } // ctor

} // class PurgeSchedDefaults
