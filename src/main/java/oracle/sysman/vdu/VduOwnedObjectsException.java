/*
 * Carries three members, reason, principal and objectSeq, which VduOwnedObjectsExceptionHelper
 * writes in that order after the repository id.
 */
package oracle.sysman.vdu;

/**
 * Raised when an administrator to remove still owns objects.
 */
public final class VduOwnedObjectsException extends org.omg.CORBA.UserException
{
  public java.lang.String reason = "";
  public java.lang.String principal = "";
  /**
   * Starts null. The helper's write needs it set, even if only to an empty array.
   */
  public oracle.sysman.vdu.VduMgrOwnedObject[] objectSeq = null;

  public VduOwnedObjectsException()
  {
    super(VduOwnedObjectsExceptionHelper.id());
  }

  public VduOwnedObjectsException(java.lang.String _reason, java.lang.String _principal, oracle.sysman.vdu.VduMgrOwnedObject[] _objectSeq)
  {
    super(_reason);
    reason = _reason;
    principal = _principal;
    objectSeq = _objectSeq;
  }
} // class VduOwnedObjectsException
