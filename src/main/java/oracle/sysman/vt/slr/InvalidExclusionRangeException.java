package oracle.sysman.vt.slr;

/**
 * Exception thrown when an invalid exclusion range is entered.
 */
public class InvalidExclusionRangeException extends java.lang.Exception
{
  /**
   * Means the error is not tied to one range; the message-only constructor uses it.
   */
  public static final int NO_INDEX = -1;

  /**
   * Either NO_INDEX or the range vector position of the rejected range.
   */
  private int invalidIndex;

  /**
   * Constructs an InvalidExclusionRangeException with the specified detail
   * message.
   * <p>
   * @param aStrMessage the detail message.
   */
  public InvalidExclusionRangeException(String aStrMessage) {
    super(aStrMessage);
    invalidIndex = NO_INDEX;
  }
  /**
   * Constructs an InvalidExclusionRangeException with the specified detail
   * message and the index in the range vector indicating the invalid range.
   * <p>
   * @param aStrMessage the detail message.
   * @param anIndex     the index in the range vector indicating the invalid range.
   */
  public InvalidExclusionRangeException(int anIndex, String aStrMessage) {
    super(aStrMessage);
    invalidIndex = anIndex;
  }

  /**
   * Answer the index in the range vector indicating the invalid range.
   * @return the index in the range vector indicating the invalid range.
   */
  public int getInvalidIndex() {
    return invalidIndex;
  }
}
