/*
 * Maps numeric string keys to the English texts of a standalone database administration console.
 * These cover menu entries for adding and removing databases in its tree, the add-database and
 * local preferred-credentials dialogs, and related notices. ListResourceBundle loads the pairs
 * through getContents on the first lookup and answers later getString calls from its own table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VthMsg bundle, the base of its family. ResourceBundle.getBundle falls back
 * to this class when no locale-specific VthMsg class matches, and it is the parent of those classes
 * for the keys they lack.
 */
public class VthMsg extends ListResourceBundle implements VthMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Called once per bundle instance by ListResourceBundle, which copies the pairs into its own
    // table; a repeated key would keep the later text.
    return contents;
  }

  /**
   * Labels such as "&User:" and "P&ort Number:" keep the ampersand in the stored text, and
   * getString returns it as is. The 3118 text holds escaped double quotes, so the quotes are part
   * of the text. Texts 3111, 3116 and 3210 carry a {0} placeholder that stays unfilled until a
   * caller formats it.
   */
  static final Object[][] contents =
  {
    { "2000", "The database is currently down." },
    { "3000", "DBA Studio" },
    { "3010", "&Add Database To Tree..." },
    { "3011", "&Remove Database From Tree" },
    { "3012", "Edit Local &Preferred Credentials..." },
    { "3013", "Update tnsnames.ora File..." },
    { "3100", "Add Databases To Tree" },
    { "3101", "Net Service Na&me:" },
    { "3102", "&Host Name:" },
    { "3103", "P&ort Number:" },
    { "3104", "&SID:" },
    { "3105", "Add a database &manually" },
    { "3106", "&Add selected databases from your local tnsnames.ora file" },
    { "3107", "Service Name" },
    { "3108", "Credentials" },
    { "3109", "Failed to parse the tnsnames.ora file" },
    { "3110", "The SID, Host Name, Port Number and Service fields are required." },
    { "3111", "located in {0}" },
    { "3112", "Failed to update the tnsnames.ora file. Make sure the file exists and is writable" },
    { "3115", "Update tnsnames.ora File" },
    { "3116", "Below is a list of target databases that can only be managed while connected to the OMS. By adding databases to the {0} file, you can manage these databases when you connect to them directly." },
    { "3117", "Save Preferred Credentials Locally" },
    { "3118", "When \"Save Preferred Credentials Locally\" is selected, the Console stores the passwords in encrypted form in a local file." },
    { "3120", "Edit Local Preferred Credentials" },
    { "3121", "&User:" },
    { "3122", "&Password:" },
    { "3123", "C&onfirm Password:" },
    { "3124", "Ro&le:" },
    { "3125", "Failed to confirm the password" },
    { "3126", "The Console stores the passwords in encrypted form in a local file." },
    { "3127", "&Services" },
    { "3128", "Set" },
    { "3129", "Not Set" },
    { "3130", "Console Connected to OMS" },
    { "3131", "The Console is connected to the Management Server (OMS). To add databases to the Console navigator tree, you must use the Discovery Wizard of the management console." },
    { "3132", "Show this dialog next time." },
    { "3140", "Quick Tour" },
    { "3141", "Latest Features" },
    { "3150", "databases" },
    { "3151", "Save as Local Preferred &Credentials" },
    { "3152", "The Console stores the passwords in encrypted form in a local file. Do you want to continue?" },
    { "3210", "Remove the database {0} from the tree. Are you sure?" },
    { "3211", "Launch Standalone Console" },
  };
}
