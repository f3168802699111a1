package oracle.sysman.vdj;

/**
 * Raised when some jobs could not be removed: those the user may not remove, and fixit jobs still
 * used by the events named.
 */
public final class VdjIncompleteRemovalException extends org.omg.CORBA.UserException
{
  public String reason = null;
  public int[] noPermJobIdArray = null;
  public int[] activeFixitJobIdArray = null;
  public String[] eventsThatUseFixits = null;

  public VdjIncompleteRemovalException ()
  {
    super (VdjIncompleteRemovalExceptionHelper.id ());
  } // ctor

  public VdjIncompleteRemovalException (String _reason, int[] _noPermJobIdArray, int[] _activeFixitJobIdArray, String[] _eventsThatUseFixits)
  {
    super (_reason);
    reason = _reason;
    noPermJobIdArray = _noPermJobIdArray;
    activeFixitJobIdArray = _activeFixitJobIdArray;
    eventsThatUseFixits = _eventsThatUseFixits;
  } // ctor

} // class VdjIncompleteRemovalException
