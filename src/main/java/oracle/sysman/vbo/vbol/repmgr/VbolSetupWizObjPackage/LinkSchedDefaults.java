/*
 * Holds one link's scheduling settings as public fields, filled one by one or all at once by the
 * second constructor. LinkSchedDefaultsHelper sends them in declaration order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class LinkSchedDefaults implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Strings here start as null and numbers as 0, unlike DBLinkAttributes, whose strings start as
   * empty strings.
   */
  public String nextDate = null;
  public String interval = null;
  public int delaySeconds = 0;
  public boolean bStopOnError = false;
  public int parallelism = 0;
  public int batchSize = 0;
  public boolean bExecuteAsUser = false;

  public LinkSchedDefaults ()
  {
  } // ctor

  public LinkSchedDefaults (String _nextDate, String _interval, int _delaySeconds, boolean _bStopOnError, int _parallelism, int _batchSize, boolean _bExecuteAsUser)
  {
    nextDate = _nextDate;
    interval = _interval;
    delaySeconds = _delaySeconds;
    bStopOnError = _bStopOnError;
    parallelism = _parallelism;
    batchSize = _batchSize;
    bExecuteAsUser = _bExecuteAsUser;
  } // ctor

} // class LinkSchedDefaults
