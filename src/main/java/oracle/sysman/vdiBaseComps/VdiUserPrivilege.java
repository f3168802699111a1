/*
 * Carries one principal's name and permission text together with four access and notification
 * flags, as public mutable fields that nothing here checks.
 */
package oracle.sysman.vdiBaseComps;

/**
 * A principal's permission on an object with its system privileges.
 */
public final class VdiUserPrivilege implements org.omg.CORBA.portable.IDLEntity
{
  public String userName = null;
  /**
   * The permission is held as free text; no value is rejected here, and a default-constructed
   * instance has it null.
   */
  public String permission = null;
  public boolean isSuperUser = false;
  public boolean hasAccessToJob = false;
  public boolean hasAccessToEvent = false;
  public boolean notifyState = false;

  public VdiUserPrivilege ()
  {
  } // ctor

  public VdiUserPrivilege (String _userName, String _permission, boolean _isSuperUser, boolean _hasAccessToJob, boolean _hasAccessToEvent, boolean _notifyState)
  {
    userName = _userName;
    permission = _permission;
    isSuperUser = _isSuperUser;
    hasAccessToJob = _hasAccessToJob;
    hasAccessToEvent = _hasAccessToEvent;
    notifyState = _notifyState;
  } // ctor

} // class VdiUserPrivilege
