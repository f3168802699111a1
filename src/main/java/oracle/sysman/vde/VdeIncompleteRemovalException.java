package oracle.sysman.vde;

/**
 * Raised when some events could not be removed: those the user may not remove, those that no
 * longer exist and those busy on a target (with the target names).
 */
public final class VdeIncompleteRemovalException extends org.omg.CORBA.UserException
{
  public String reason = null;
  public int[] noPermEventIdArray = null;
  public int[] invalidEventIdArray = null;
  public int[] busyEventIdArray = null;
  public String[] busyEventTNameArray = null;

  public VdeIncompleteRemovalException ()
  {
    super (VdeIncompleteRemovalExceptionHelper.id ());
  } // ctor

  public VdeIncompleteRemovalException (String _reason, int[] _noPermEventIdArray, int[] _invalidEventIdArray, int[] _busyEventIdArray, String[] _busyEventTNameArray)
  {
    super (_reason);
    reason = _reason;
    noPermEventIdArray = _noPermEventIdArray;
    invalidEventIdArray = _invalidEventIdArray;
    busyEventIdArray = _busyEventIdArray;
    busyEventTNameArray = _busyEventTNameArray;
  } // ctor

} // class VdeIncompleteRemovalException
