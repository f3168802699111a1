package oracle.sysman.vto;

/**
 * VtoCreationFailureException is thrown when a tool object cannot get or build its back-end
 * object. It carries the back end's error code, reason and data, as the back-end init failure
 * does.
 */
public class VtoCreationFailureException extends VtoException
{
  /** The numeric error code of the failure, 0 when none is known. */
  public int errorCode = 0;

  /** The error string explaining the failure. */
  public String reason = null;

  /** The values that belong with the reason, if any. */
  public String[] data = null;

  public VtoCreationFailureException()
  {
    super();
  }

  public VtoCreationFailureException(String reason)
  {
    super(reason);
    this.reason = reason;
  }

  public VtoCreationFailureException(int errorCode, String reason, String[] data)
  {
    super(reason);
    this.errorCode = errorCode;
    this.reason = reason;
    this.data = data;
  }
}
