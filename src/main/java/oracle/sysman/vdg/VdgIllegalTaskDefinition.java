package oracle.sysman.vdg;

/**
 * Thrown when a task definition is invalid, for example if not all the
 * parameters are specified.
 */

public class VdgIllegalTaskDefinition extends Exception
{

  /**
   * Constructs a VdgIllegalTaskDefinition with no detail message.
   */
  public VdgIllegalTaskDefinition()
  {

  } // End of VdgIllegalTaskDefinition().

  /**
   * Constructs an VdgIllegalTaskDefinition with detailed message string.
   *
   * @param details
   *          String object containing details of the exception.
   */
  public VdgIllegalTaskDefinition(String details)
  {
    super(details);
  }

  /**
   * Constructs an VdgIllegalTaskDefinition from an error code.
   *
   * @param error
   *          the error code, used as the detail message.
   */
  public VdgIllegalTaskDefinition(int error)
  {
    // The code becomes the message text; an error of 42 gives getMessage() "42".
    super((Integer.valueOf(error)).toString());
  }
}
