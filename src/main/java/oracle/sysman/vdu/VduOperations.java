/*
 * Declares the remote operations on administrators: login returns a VxxOEMKey, and every other
 * operation takes such a key, so a session is opened first. Every operation except login and
 * logout declares VxxInvalidOEMKeyException. The operations read, list, create, update and remove
 * administrators and move their owned objects, and report failures through user exceptions of this
 * package and of the vxx and vdb packages.
 */
package oracle.sysman.vdu;

public interface VduOperations
{
  /**
   * Checks the name and password of an administrator and returns the key of its new session.
   */
  oracle.sysman.vxx.VxxOEMKey login(String username, String password, String locale) throws oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduUnAuthorizedAccessException;
  /**
   * Ends the session of the key.
   */
  void logout(oracle.sysman.vxx.VxxOEMKey key);
  /**
   * Takes no name, so the administrator it describes is fixed by the key alone. Unlike
   * getPrincipalDetails, it does not declare VduUnAuthorizedAccessException.
   */
  oracle.sysman.vdu.VduPrincipalDetails getCurrentPrincipalDetails(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Looks an administrator up by name and throws VduNoSuchPrincipalException when none has that
   * name.
   */
  oracle.sysman.vdu.VduPrincipalDetails getPrincipalDetails(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Returns full entries rather than names. VduPrincipalDetailsSorter can order the array by name.
   */
  oracle.sysman.vdu.VduPrincipalDetails[] listPrincipalsWithDetails(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Returns the names of the administrators who may use jobs and events.
   */
  oracle.sysman.vdu.VduPrincipalsList listPrincipalsJobEvent(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * The password travels as bytes and VxxCryptoException is declared. The three flags match the
   * boolean fields of VduPrincipalDetails, and an existing entry surfaces as
   * VduDuplicateOIDException.
   */
  void createPrincipal(oracle.sysman.vxx.VxxOEMKey key, String name, byte[] password, boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdu.VduDuplicateOIDException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Changes an administrator; an empty password keeps the one it has.
   */
  void updatePrincipalProperties(oracle.sysman.vxx.VxxOEMKey key, String name, byte[] password, boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduDuplicateOIDException, oracle.sysman.vdu.VduOwnedObjectsException;
  /**
   * VduOwnedObjectsException carries the owned objects as VduMgrOwnedObject groups, the same type
   * reassignObjects takes. A caller can therefore move them with reassignObjects and try the
   * removal again.
   */
  void removePrincipal(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vdu.VduOwnedObjectsException, oracle.sysman.vdu.VduActiveSessionException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Gives the objects to another administrator.
   */
  void reassignObjects(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdu.VduMgrOwnedObject[] objects, String newOwner) throws oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduReassignmentException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduException, oracle.sysman.vdb.VdbLostConnectionException;
} // interface VduOperations
