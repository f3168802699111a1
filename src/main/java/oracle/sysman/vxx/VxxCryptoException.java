package oracle.sysman.vxx;

/**
 * Raised when text can't be encrypted or decrypted.
 */
public final class VxxCryptoException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VxxCryptoException()
  {
    super(VxxCryptoExceptionHelper.id());
  }

  public VxxCryptoException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VxxCryptoException
