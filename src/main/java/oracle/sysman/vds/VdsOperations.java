package oracle.sysman.vds;

public interface VdsOperations
{
  /**
   * Checks that the repository holds the product of the target type at the version or later; the reason of the exception is the message shown.
   */
  void validateProduct(oracle.sysman.vxx.VxxOEMKey key, String targetType, int version) throws oracle.sysman.vds.VdsValidationFailedException;
  /**
   * Tells that the client of the key is alive; a key whose session has ended is refused.
   */
  void clientHeartbeat(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException;
  /**
   * Returns the value of the management server's system property of the name; a name that was never set is refused.
   */
  String getOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vds.VdsPropertyNotFoundException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Sets the management server's system property of the name; only a super administrator may.
   */
  void setOmsSystemProperty(oracle.sysman.vxx.VxxOEMKey key, String name, String value) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
} // interface VdsOperations
