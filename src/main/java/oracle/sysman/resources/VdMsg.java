/*
 * Maps numeric string keys to English texts covering several areas: event system and repository
 * connection errors, Management Server fail-over and timestamp messages, job and event
 * notification lines with their status words, registry errors, and command-line usage lines.
 * ListResourceBundle builds its lookup table from getContents on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VdMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VdMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, whose pairs ListResourceBundle copies into its lookup table
    // once.
    return contents;
  }

  /**
   * Keys are matched as whole strings, so "2" and "250" are separate entries with no numeric
   * ordering between them. With MessageFormat, "4264" given "a", "b", "c" and "d" yields "Job a.b
   * c on d".
   */
  static final Object[][] contents =
  {
    { "2", "The event system is not accessible: {0}" },
    { "250", "The event system is not accessible." },
    { "254", "The connection to the repository was lost: {0}" },
    { "255", "The event system is not accessible for this target." },
    { "273", "Unable to update the privileges." },
    { "275", "The event system has not been initialized." },
    { "276", "The event system is not running." },
    { "2250", "Management Server Fail-Over" },
    { "2251", "Unable to update the timestamp of this Management Server: {0}" },
    { "2252", "Unable to update the timestamp of this Management Server." },
    { "2253", "{0} Management Servers are running: {1}" },
    { "4250", "The management console test message" },
    { "4252", "Started" },
    { "4253", "Failed" },
    { "4254", "Completed" },
    { "4255", "Alert" },
    { "4256", "Warning" },
    { "4257", "Clear" },
    { "4258", "Deleted" },
    { "4264", "Job {0}.{1} {2} on {3}" },
    { "4265", "Event {0}.{1} {2} on {3}" },
    { "4266", "Job on {0} ({1}): {2} at {3}" },
    { "4267", "Event on {0} ({1}):\n" },
    { "4268", "{3}: {1} at {2}\n{0}\n" },
    { "4271", "Unknown" },
    { "4284", "Job {0}.{1} {2} at {3} on {4} {5}" },
    { "5751", "This Management Server is the only one running." },
    { "7000", "Registry error: {0}" },
    { "7254", "Credentials must be given in the form user/password@database." },
    { "7255", "Usage: VdruDelete user/password@database path" },
    { "7256", "Usage: VdruDump user/password@database" },
    { "8250", "Cryptographic Service" },
    { "9250", "Reporting Service" },
  };
}
