package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VbwMsg bundle, the base of its family. ResourceBundle.getBundle falls back
 * to this class when no locale-specific VbwMsg class matches, and it is the parent of those classes
 * for the keys they lack.
 */
public class VbwMsg extends ListResourceBundle implements VbwMsgID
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
    { "2000", "Unable to open the sqlplus configuration file: \"{0}\"." },
    { "2001", "The SQLPlus executable defaults to \"{0}\"." },
    { "2002", "The SQLPlus executable is not specified in the configuration file." },
    { "2004", "ORACLE_HOME is null." },
    { "2005", "The SQL*Plus Worksheet configuration is incorrect. Update the configuration file \"{0}\" so that it has the correct entries for the SQL*Plus executable." },
    { "2006", "The SQL*Plus executable may not have been installed in {0}." },
    { "2007", "Unable to access the SQL*Plus executable." },
  };
}
