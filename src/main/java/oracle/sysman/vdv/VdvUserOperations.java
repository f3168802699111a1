package oracle.sysman.vdv;

public interface VdvUserOperations
{
  String getUserName();
  oracle.sysman.vdv.VdvUserManager getUserManager();
  oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException;
  /**
   * The credential (encrypted with the session key) the administrator keeps for the target; with no credential for the target, the default one of its type.
   */
  oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException;
  /**
   * Keeps the credential (encrypted with the session key) for its target, or as the default of its type.
   */
  void setPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvPreferredCredential credential) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException;
  String getNamedPreference(String[] application, String name) throws oracle.sysman.vdv.VdvNameNotFoundException;
  void setNamedPreference(String[] application, String name, String value);
} // interface VdvUserOperations
