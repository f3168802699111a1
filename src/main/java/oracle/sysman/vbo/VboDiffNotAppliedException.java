package oracle.sysman.vbo;

/******************************************************************************
 * Thrown by a server object when a diff entry handed to it is not applied.
 * errorCode 0 means the object already holds the entry's new value, 1 that the
 * entry cannot be applied to this object. applyDiffs hands back the entries
 * that could not be applied; those already in place are not among them.
 ******************************************************************************/
public class VboDiffNotAppliedException extends Exception
{
  public static final int ALREADY_APPLIED = 0;
  public static final int NOT_APPLICABLE = 1;

  public int errorCode;

  public VboDiffNotAppliedException(int errorCode)
  {
    this.errorCode = errorCode;
  }
}
