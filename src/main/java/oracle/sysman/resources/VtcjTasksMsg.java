/*
 * Maps numeric string keys to the English names, descriptions, field labels and validation
 * messages of job tasks. These tasks run operating system commands and scripts, broadcast
 * messages, start and stop databases and listeners, and halt a job. Implementing the empty
 * VtcjTasksMsgID adds no members. ListResourceBundle reads the pairs through getContents on the
 * first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtcjTasksMsg bundle, the base of its family. ResourceBundle.getBundle falls
 * back to this class when no locale-specific VtcjTasksMsg class matches, and it is the parent of
 * those classes for the keys they lack.
 */
public class VtcjTasksMsg extends ListResourceBundle implements VtcjTasksMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // The array returned here is the whole key set of this base bundle. Keys left out of it, such
    // as 3006, 3018 and 3021, make getString throw MissingResourceException unless a
    // locale-specific bundle in the chain defines them.
    return contents;
  }

  /**
   * Each key has its own text even where texts repeat. For example, 3047 and 3048 both read
   * "Startup Listener", and 3009 and 3022 both read "Parameters:", so a caller gets the text of
   * the exact key it passes. The file messages 3072 to 3075 carry a {0} placeholder that getString
   * returns unfilled. A null key or text in any pair would throw NullPointerException when the
   * table is built.
   */
  static final Object[][] contents =
  {
    { "2001", "No message specified." },
    { "2002", "No password specified." },
    { "3000", "Command:" },
    { "3001", "Arguments:" },
    { "3002", "No command specified" },
    { "3003", "Run OS Command" },
    { "3004", "Run an operating system command" },
    { "3005", "Message Text:" },
    { "3007", "Broadcast Message" },
    { "3008", "Send a message to a user or a group of users" },
    { "3009", "Parameters:" },
    { "3010", "Override Preferred Credentials:" },
    { "3011", "User:" },
    { "3012", "Password:" },
    { "3013", "Script Text:" },
    { "3014", "No script specified" },
    { "3015", "Run SQL*Plus Script" },
    { "3016", "Run a script that can contain SQL*Plus commands" },
    { "3017", "Connect as:" },
    { "3019", "Run DBA Script" },
    { "3020", "Run a script that can run DBA-level commands" },
    { "3022", "Parameters:" },
    { "3023", "TCL Script:" },
    { "3024", "No TCL script specified" },
    { "3025", "Run TCL Script" },
    { "3026", "Run a TCL script" },
    { "3027", "No user name specified" },
    { "3028", "No password specified" },
    { "3029", "Mode:" },
    { "3030", "Immediate" },
    { "3031", "Abort" },
    { "3032", "Shutdown Database" },
    { "3033", "Shut down a database" },
    { "3034", "Mount:" },
    { "3035", "Startup:" },
    { "3036", "Parameter File:" },
    { "3037", "Restrict Connections" },
    { "3038", "Force Startup" },
    { "3039", "Normal" },
    { "3040", "Exclusive" },
    { "3041", "Parallel" },
    { "3042", "Start the instance, mount and open the database" },
    { "3043", "Start the instance and mount the database" },
    { "3044", "Start the instance only" },
    { "3045", "Startup Database" },
    { "3046", "Start a database" },
    { "3047", "Startup Listener" },
    { "3048", "Startup Listener" },
    { "3049", "Start the network listener" },
    { "3050", "Override Default Password" },
    { "3051", "Password:" },
    { "3052", "Shutdown Listener" },
    { "3053", "Stop the network listener" },
    { "3054", "Message to Display:" },
    { "3055", "Halt Job" },
    { "3056", "Halt the Entire Job" },
    { "3057", "Run RMAN Script" },
    { "3058", "Run an RMAN script" },
    { "3059", "Connect as SYSDBA" },
    { "3060", "More Credentials..." },
    { "3061", "Use Recovery Catalog:" },
    { "3062", "Use Auxiliary Database:" },
    { "3063", "Service:" },
    { "3064", "RMAN Script:" },
    { "3065", "OK" },
    { "3066", "Cancel" },
    { "3067", "Close" },
    { "3068", "Specify Credentials" },
    { "3069", "If you are using a recovery catalog, specify the credentials of the recovery catalog database. If you are performing a tablespace point-in-time recovery (TSPITR), specify the credentials of the auxiliary database." },
    { "3070", "Import" },
    { "3071", "Import File" },
    { "3072", "The file {0} was not found." },
    { "3073", "The file {0} is not readable." },
    { "3074", "The file {0} is a system file or a directory." },
    { "3075", "The file {0} is not a valid file type." },
    { "3076", "Host:" },
    { "3077", "SID:" },
    { "3078", "Port:" },
    { "3079", "The Host, SID and Port fields of the auxiliary service cannot be empty" },
  };
}
