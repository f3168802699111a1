package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class LinkSchedDefaults implements org.omg.CORBA.portable.IDLEntity
{
  public boolean bExecuteAsUser = false;
  public boolean bStopOnError = false;
  public int batchSize = 0;
  public int delaySeconds = 0;
  public String interval = "";
  public String nextDate = "";
  public int parallelism = 0;
  public boolean rollbackSegment = false;

  public LinkSchedDefaults ()
  {
  } // ctor

  public LinkSchedDefaults (boolean _bExecuteAsUser, boolean _bStopOnError, int _batchSize, int _delaySeconds, String _interval, String _nextDate, int _parallelism, boolean _rollbackSegment)
  {
    bExecuteAsUser = _bExecuteAsUser;
    bStopOnError = _bStopOnError;
    batchSize = _batchSize;
    delaySeconds = _delaySeconds;
    interval = _interval;
    nextDate = _nextDate;
    parallelism = _parallelism;
    rollbackSegment = _rollbackSegment;
  } // ctor

} // class LinkSchedDefaults
