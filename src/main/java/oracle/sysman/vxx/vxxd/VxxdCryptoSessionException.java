package oracle.sysman.vxx.vxxd;

/**
 * Raised when a session with the crypto server can't be made or used; type tells which step failed.
 */
public class VxxdCryptoSessionException extends RuntimeException
{
  public int type;

  public VxxdCryptoSessionException(int type)
  {
    super("Crypto session failure " + type);
    this.type = type;
  }
}
