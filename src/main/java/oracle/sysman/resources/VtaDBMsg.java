/*
 * Maps numeric string keys to the English labels, prompts and privilege warnings used when
 * connecting to a database. ListResourceBundle asks getContents for the pairs on the first lookup,
 * and later getString calls are answered from its own table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtaDBMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtaDBMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself. ListResourceBundle reads it only once per bundle
    // instance, into its own key table, so later edits to the array do not show in getString
    // results.
    return contents;
  }

  /**
   * Keys are strings matched exactly, so a lookup must pass "3003" and not a number. A key absent
   * here, such as 2008, makes getString throw MissingResourceException. A null key or text in any
   * pair would throw NullPointerException when the table is built.
   */
  static final Object[][] contents =
  {
    { "1000", "The user you connected as lacks the system privileges this application needs. Connect as a user with the required privileges." },
    { "1001", "The system privileges of this user could not be checked. Some operations may fail." },
    { "1002", "This user lacks the system privileges (SELECT ANY DICTIONARY) needed for some operations. Some operations may fail." },
    { "1003", "This user lacks the system privileges (SELECT ANY TABLE) needed for some operations. Some operations may fail." },
    { "2000", "Connect to Database" },
    { "2001", "Username:" },
    { "2002", "Password:" },
    { "2003", "Service:" },
    { "2004", "Connect as:" },
    { "2005", "OK" },
    { "2006", "Cancel" },
    { "2007", "Save as preferred credentials" },
    { "2010", "Quick Tour" },
    { "2011", "Features" },
    { "2020", "Font" },
    { "2021", "Font:" },
    { "2022", "Size:" },
    { "2030", "Tree View" },
    { "2031", "Show objects by schema" },
    { "2032", "Show objects by group" },
    { "3003", "The user string could not be parsed. Enter it in the form username/password@service." },
    { "3004", "The role given in the user string is invalid. Use SYSDBA or SYSOPER." },
    { "3005", "The management console Help" },
    { "3007", "Database Session" },
    { "3011", "Connect..." },
    { "3029", "The view was created successfully." },
  };
}
