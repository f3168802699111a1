package oracle.sysman.vdn;

/**
 * Raised when a target type is not known.
 */
public final class VdnTypeException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdnTypeException()
  {
    super(VdnTypeExceptionHelper.id());
  }

  public VdnTypeException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdnTypeException
