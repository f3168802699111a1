package oracle.sysman.vdiBaseComps;

/**
 * The operations of a server object that has an owner and permissions of principals on it (an access control list), with its description.
 */
public interface VdiMasObjectWithACLOperations extends oracle.sysman.vbo.VboObjectOperations
{
  void setDescription (String description) throws oracle.sysman.vxx.VxxSecurityException;
  String getDescription ();
  void setOwner (String owner);
  boolean canChangeOwner ();
  String getObjType ();
  oracle.sysman.vdiBaseComps.VdiPermission[] getPermissions () throws oracle.sysman.vxx.VxxSecurityException;
  oracle.sysman.vdiBaseComps.VdiUserPrivilege[] getAllUserPrivileges () throws oracle.sysman.vxx.VxxSecurityException;
  oracle.sysman.vdiBaseComps.VdiPermission getPermission (String principalName) throws oracle.sysman.vxx.VxxSecurityException;
  void setPermission (oracle.sysman.vdiBaseComps.VdiPermission permission) throws oracle.sysman.vxx.VxxSecurityException;
  void setPermissions (oracle.sysman.vdiBaseComps.VdiPermission[] permissions) throws oracle.sysman.vxx.VxxSecurityException;
  boolean ownerChanged ();
  String getOriginalOwner ();
  boolean permissionsChanged ();
  String getOwner ();
} // interface VdiMasObjectWithACLOperations
