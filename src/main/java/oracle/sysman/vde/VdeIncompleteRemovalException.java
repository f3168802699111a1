package oracle.sysman.vde;

/**
 * Raised when some events could not be removed: those the user may not remove, those that no
 * longer exist and those busy on a target (with the target names), and the occurrences being
 * deregistered.
 */
public final class VdeIncompleteRemovalException extends org.omg.CORBA.UserException
{
  public String reason = null;
  public int[] noPermEventIdArray = null;
  public int[] invalidEventIdArray = null;
  public int[] busyEventIdArray = null;
  public String[] busyEventTNameArray = null;
  public oracle.sysman.vde.VdeOccurrenceInfo[] occs = null;

  public VdeIncompleteRemovalException ()
  {
    super (VdeIncompleteRemovalExceptionHelper.id ());
  } // ctor

  public VdeIncompleteRemovalException (String _reason, int[] _noPermEventIdArray, int[] _invalidEventIdArray, int[] _busyEventIdArray, String[] _busyEventTNameArray, oracle.sysman.vde.VdeOccurrenceInfo[] _occs)
  {
    super (_reason);
    reason = _reason;
    noPermEventIdArray = _noPermEventIdArray;
    invalidEventIdArray = _invalidEventIdArray;
    busyEventIdArray = _busyEventIdArray;
    busyEventTNameArray = _busyEventTNameArray;
    occs = _occs;
  } // ctor

} // class VdeIncompleteRemovalException
