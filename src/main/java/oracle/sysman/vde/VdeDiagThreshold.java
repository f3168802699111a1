package oracle.sysman.vde;

/**
 * One threshold of a diagnostic metric: its state flags, the event it belongs to, the alert and warning
 * values and the comparison operator.
 */
public final class VdeDiagThreshold implements org.omg.CORBA.portable.IDLEntity
{
  public int nState = 0;
  public int nEventID = 0;
  public int nOccurrences = 0;
  public String strEventOwner = null;
  public String nAlert = null;
  public String nWarning = null;
  public int nOperator = 0;

  public VdeDiagThreshold ()
  {
  } // ctor

  public VdeDiagThreshold (int _nState, int _nEventID, int _nOccurrences, String _strEventOwner, String _nAlert, String _nWarning, int _nOperator)
  {
    nState = _nState;
    nEventID = _nEventID;
    nOccurrences = _nOccurrences;
    strEventOwner = _strEventOwner;
    nAlert = _nAlert;
    nWarning = _nWarning;
    nOperator = _nOperator;
  } // ctor

} // class VdeDiagThreshold
