package oracle.sysman.vde;

/**
 * Raised when events can not be removed because they have outstanding occurrences.
 */
public final class VdeOccurrenceExistsException extends org.omg.CORBA.UserException
{
  public String reason = null;
  public oracle.sysman.vde.VdeOccurrenceInfo[] occurrences = null;

  public VdeOccurrenceExistsException ()
  {
    super (VdeOccurrenceExistsExceptionHelper.id ());
  } // ctor

  public VdeOccurrenceExistsException (String _reason, oracle.sysman.vde.VdeOccurrenceInfo[] _occurrences)
  {
    super (_reason);
    reason = _reason;
    occurrences = _occurrences;
  } // ctor

} // class VdeOccurrenceExistsException
