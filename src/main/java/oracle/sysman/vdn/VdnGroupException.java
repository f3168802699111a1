package oracle.sysman.vdn;

/**
 * Raised when a group can't be managed.
 */
public final class VdnGroupException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";

  public VdnGroupException()
  {
    super(VdnGroupExceptionHelper.id());
  }

  public VdnGroupException(java.lang.String _reason)
  {
    super(_reason);
    reason = _reason;
  }
} // class VdnGroupException
