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
} // interface VdsOperations
