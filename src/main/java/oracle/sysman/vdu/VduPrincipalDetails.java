package oracle.sysman.vdu;

/**
 * An administrator of the management server and what it may do.
 */
public final class VduPrincipalDetails implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String name = "";
  public boolean isSuperUser = false;
  public boolean hasAccessToJob = false;
  public boolean hasAccessToEvent = false;

  public VduPrincipalDetails()
  {
  }

  public VduPrincipalDetails(java.lang.String _name, boolean _isSuperUser, boolean _hasAccessToJob, boolean _hasAccessToEvent)
  {
    name = _name;
    isSuperUser = _isSuperUser;
    hasAccessToJob = _hasAccessToJob;
    hasAccessToEvent = _hasAccessToEvent;
  }
} // class VduPrincipalDetails
