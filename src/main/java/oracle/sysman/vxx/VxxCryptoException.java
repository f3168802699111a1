package oracle.sysman.vxx;

/**
 * Raised when text can't be encrypted or decrypted; type tells which step failed.
 */
public final class VxxCryptoException extends org.omg.CORBA.UserException
{
  public int type = 0;
  public java.lang.String reason = "";

  public VxxCryptoException()
  {
    super(VxxCryptoExceptionHelper.id());
  }

  public VxxCryptoException(int _type, java.lang.String _reason)
  {
    super(_reason);
    type = _type;
    reason = _reason;
  }
} // class VxxCryptoException
