package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VdkbMigMsg bundle, the base of its family. ResourceBundle.getBundle falls
 * back to this class when no locale-specific VdkbMigMsg class matches, and it is the parent of
 * those classes for the keys they lack.
 */
public class VdkbMigMsg extends ListResourceBundle implements VdkbMigMsgID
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
    { "3000", "Convert" },
    { "3001", "This job converts a dictionary-managed tablespace into a locally managed tablespace." },
    { "3002", "EXPLICIT: the object was added to the plan explicitly." },
    { "3003", "EXPLICIT" },
    { "3006", "ALTER: the object is modified by ALTER statements, and/or privileges and roles have been granted to it or revoked from it." },
    { "3007", "DROPRECREATE: the object is dropped and recreated because the requested change cannot be made with an ALTER statement." },
    { "3008", "REBUILT: the object is rebuilt with statements. (For example, an entire tablespace can be rebuilt.)" },
    { "3009", "None: the object does not appear in the script." },
  };
}
