package oracle.sysman.vde;

/**
 * A diagnostic metric of a data source on a target, with the thresholds set on it.
 */
public final class VdeDiagMetric implements org.omg.CORBA.portable.IDLEntity
{
  public String strMetricID = null;
  public String strDataSource = null;
  public String strTarget = null;
  public String strTargetType = null;
  public oracle.sysman.vde.VdeDiagThreshold[] thresholds = null;

  public VdeDiagMetric ()
  {
  } // ctor

  public VdeDiagMetric (String _strMetricID, String _strDataSource, String _strTarget, String _strTargetType, oracle.sysman.vde.VdeDiagThreshold[] _thresholds)
  {
    strMetricID = _strMetricID;
    strDataSource = _strDataSource;
    strTarget = _strTarget;
    strTargetType = _strTargetType;
    thresholds = _thresholds;
  } // ctor

} // class VdeDiagMetric
