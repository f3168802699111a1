package oracle.sysman.vdv;

public interface VdvUserManagerOperations extends oracle.sysman.vbo.VboServerOperations
{
  /**
   * The preferences of the administrator; only the administrator itself or a super administrator gets them.
   */
  oracle.sysman.vdv.VdvUser getUser(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  /**
   * Releases a VdvUser that getUser handed out.
   */
  /**
   * The locale of the key's administrator.
   */
  oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  /**
   * The preferred credential of the key's administrator for the target.
   */
  oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException;

  /**
   * The administrators who are notified, with their notification schedules.
   */
  oracle.sysman.vdv.VdvNotifiableUser[] getNotifiableUsers(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException;
} // interface VdvUserManagerOperations
