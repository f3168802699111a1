package oracle.sysman.vxa;

/**
 * The status of a service of the management server, as a line of text.
 */
public final class VxaServiceStatus implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String status = "";

  public VxaServiceStatus()
  {
  }

  public VxaServiceStatus(java.lang.String _status)
  {
    status = _status;
  }
} // class VxaServiceStatus
