package oracle.sysman.emSDK.common.registry;

/**
 * Folder - a folder of tests or tasks (an id such as "folder_oracle_fault"), named by its
 * display class (a DisplayDriver whose label of the id is the folder's name).
 */
public class Folder extends RegistryObject
{
  /** The type of the folder objects. */
  public static final String TYPE = "folders";

  /**
   * Makes the folder of the id shown by the display class.
   */
  public Folder(String displayClass, String id)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, id);
    setField("displayclass", displayClass);
  }

  public String getDisplayClass()
  {
    return getField("displayclass");
  }

  /**
   * Returns the id of the folder.
   */
  public String getName()
  {
    return getRawName();
  }
}
