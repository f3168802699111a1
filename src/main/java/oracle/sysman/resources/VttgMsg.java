package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VttgMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VttgMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3013", "There is no connection to the database." },
    { "3021", "Storage Manager" },
    { "3022", "Tablespaces" },
    { "3023", "Datafiles" },
    { "3024", "Rollback Segments" },
    { "3025", "Redo Log Groups" },
    { "3031", "Storage" },
    { "3032", "Controlfile" },
    { "3035", "Archive Logs" },
  };
}
