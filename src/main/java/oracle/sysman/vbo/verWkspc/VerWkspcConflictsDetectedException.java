/*
 * CORBA user exception carrying a reason string; the no-argument constructor sets the message to
 * the repository id, the other sets it to the reason.
 */
package oracle.sysman.vbo.verWkspc;

public final class VerWkspcConflictsDetectedException extends org.omg.CORBA.UserException
{
  public String reason = "";

  public VerWkspcConflictsDetectedException ()
  {
    super (VerWkspcConflictsDetectedExceptionHelper.id ());
  } // ctor

  public VerWkspcConflictsDetectedException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class VerWkspcConflictsDetectedException
