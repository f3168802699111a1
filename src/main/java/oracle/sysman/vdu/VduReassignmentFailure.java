package oracle.sysman.vdu;

/**
 * Why one object could not be given to another administrator: the object, its type and the reason.
 */
public final class VduReassignmentFailure implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String strObject = "";
  public java.lang.String strType = "";
  public java.lang.String strReason = "";

  public VduReassignmentFailure()
  {
  }

  public VduReassignmentFailure(java.lang.String _strObject, java.lang.String _strType, java.lang.String _strReason)
  {
    strObject = _strObject;
    strType = _strType;
    strReason = _strReason;
  }
} // class VduReassignmentFailure
