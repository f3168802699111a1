/*
 * Supplies the English texts for the login, password and Management Server dialogs, each stored
 * under a numeric string key. ListResourceBundle calls getContents the first time the bundle is
 * asked for a key and copies the pairs into its own lookup map, and getString then answers each
 * request from that map by exact key match.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtkMsg bundle, the base of its family. ResourceBundle.getBundle falls back
 * to this class when no locale-specific VtkMsg class matches, and it is the parent of those classes
 * for the keys they lack.
 */
public class VtkMsg extends ListResourceBundle implements VtkMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself; a null key or value in it makes ListResourceBundle throw
    // NullPointerException while it loads the table.
    return contents;
  }

  /**
   * Each row is a {key, text} pair. Keys match as whole strings, so "1000" and "01000" are
   * different keys, and a key found neither here nor in a locale-specific child makes getString
   * throw MissingResourceException. Key 1000 uses %s, a java.util.Formatter placeholder, while
   * 3007, 3027 and 3032 use java.text.MessageFormat's {0} and {1}, so each text needs the
   * formatter that matches its placeholder. Ampersands in labels such as 3008 are stored and
   * returned unchanged.
   */
  static final Object[][] contents =
  {
    { "1000", "Unable to log on to Management Server %s.  Check that you entered the correct name and status of the Management Server." },
    { "1001", "The Management Server host name is incorrect. Check that you entered the correct host name." },
    { "1002", "The Management Server you are trying to log on to is still initializing. Wait until it is fully started and try to log on again" },
    { "1004", "Critical error reading the client registry. Aborting." },
    { "2001", "Enter a valid password." },
    { "2002", "Password could not be confirmed" },
    { "2003", "You must specify a user name and a password." },
    { "2005", "Invalid logon credentials specified." },
    { "3000", "OK" },
    { "3001", "Cancel" },
    { "3003", "Change" },
    { "3006", "Log on to the Management Server" },
    { "3007", "Connect directly to {0}" },
    { "3008", "&Management Server:" },
    { "3009", "&Service:" },
    { "3010", "Connect as:" },
    { "3011", "Management Console Login" },
    { "3012", "Security Warning" },
    { "3013", "The sysman account still has its default password. Keeping the default password is a security risk.\n\nPlease change the password now." },
    { "3014", "&Username:" },
    { "3015", "&Password:" },
    { "3016", "&Confirm Password:" },
    { "3021", "Database Credentials" },
    { "3023", "To use the management console, you must have specified at least one Management Server to use. You can specify a Management Server in the following dialog." },
    { "3024", "Management Console" },
    { "3025", "Page No.: " },
    { "3026", "Save as Preferred &Credentials" },
    { "3027", "{0} could not be launched" },
    { "3028", "&Administrator:" },
    { "3029", "&Save password and log on to the repository automatically next time" },
    { "3030", "Repository Login" },
    { "3031", "Some features of the management console require a single database repository schema to store management information for the managed targets. You must create a database user that owns this schema. The management console then stores your management information in this schema automatically. \n\nFor details on creating this user and granting it the appropriate privileges, click the Help button.\n\nIf you have already created this user, enter its user name and password in the login dialog." },
    { "3032", "Your repository will be changed to the \nschema \"{0}\" in the database \n \"{1}\".\n\nNote that the management console remembers only the last \nrepository you logged on to, and \nthat no information is transferred between repositories. \n\nContinue?" },
    { "3033", "Management Servers" },
    { "3034", "&Add" },
    { "3035", "&Remove" },
  };
}
