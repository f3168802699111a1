package oracle.sysman.vdn;

/**
 * A target type, and whether jobs and events may be submitted against its targets.
 */
public final class VdnTypeOfTargetType implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String strTargetType = "";
  public boolean bSubmittable = false;

  public VdnTypeOfTargetType()
  {
  }

  public VdnTypeOfTargetType(java.lang.String _strTargetType, boolean _bSubmittable)
  {
    strTargetType = _strTargetType;
    bSubmittable = _bSubmittable;
  }
} // class VdnTypeOfTargetType
