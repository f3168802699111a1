/*
 * Holds purge scheduling settings as public fields, with strings defaulting to null and
 * delaySeconds to 0. PurgeSchedDefaultsHelper sends them in declaration order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public final class PurgeSchedDefaults implements org.omg.CORBA.portable.IDLEntity
{
  public String nextDate = null;
  public String interval = null;
  public int delaySeconds = 0;
  public String rollbackSegment = null;

  public PurgeSchedDefaults ()
  {
  } // ctor

  public PurgeSchedDefaults (String _nextDate, String _interval, int _delaySeconds, String _rollbackSegment)
  {
    nextDate = _nextDate;
    interval = _interval;
    delaySeconds = _delaySeconds;
    rollbackSegment = _rollbackSegment;
  } // ctor

} // class PurgeSchedDefaults
