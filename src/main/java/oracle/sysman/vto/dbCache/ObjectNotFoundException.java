package oracle.sysman.vto.dbCache;

/**
 * A database object named for a tree picker (a cache group's table) is not in the picker's tree.
 * The message, already localized, is shown to the user.
 */
public class ObjectNotFoundException extends Exception
{
  public ObjectNotFoundException()
  {
    super();
  }

  /**
   * @param message the localized message
   */
  public ObjectNotFoundException(String message)
  {
    super(message);
  }
}
