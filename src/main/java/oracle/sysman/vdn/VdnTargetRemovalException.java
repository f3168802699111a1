package oracle.sysman.vdn;

/**
 * Raised when targets could not be removed, with the reason for each.
 */
public final class VdnTargetRemovalException extends org.omg.CORBA.UserException
{
  public oracle.sysman.vdn.VdnTargetRemovalExceptionReason[] reasons = null;

  public VdnTargetRemovalException()
  {
    super(VdnTargetRemovalExceptionHelper.id());
  }

  public VdnTargetRemovalException(oracle.sysman.vdn.VdnTargetRemovalExceptionReason[] _reasons)
  {
    super(VdnTargetRemovalExceptionHelper.id());
    reasons = _reasons;
  }
} // class VdnTargetRemovalException
