package oracle.sysman.vdm;

/**
 * Raised when no service of the name runs on the node.
 */
public final class VdmServiceNotFoundException extends org.omg.CORBA.UserException
{
  public String reason = null;

  public VdmServiceNotFoundException ()
  {
    super (VdmServiceNotFoundExceptionHelper.id ());
  } // ctor

  public VdmServiceNotFoundException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VdmServiceNotFoundException
