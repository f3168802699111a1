/*
 * Maps numeric string keys to English replication object names, status-bar progress texts and menu
 * labels. ListResourceBundle fetches the table from getContents on the first lookup and answers
 * every getString call from the map it builds; a locale-specific VtlMsg class that lacks a key
 * gets the text from here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtlMsg bundle, the base of its family. ResourceBundle.getBundle falls back
 * to this class when no locale-specific VtlMsg class matches, and it is the parent of those classes
 * for the keys they lack.
 */
public class VtlMsg extends ListResourceBundle implements VtlMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table; ListResourceBundle reads it once for each bundle instance,
    // not on every lookup.
    return contents;
  }

  /**
   * Keys fall into numeric blocks: 3000-3008 are singular object names, 3050-3059 their plural
   * forms, 3080-3086 progress texts and 3200-3303 menu labels. Gaps such as 3009-3049 have no
   * entry, so asking for one of them throws MissingResourceException unless another bundle in the
   * chain has it. Text 3086 ends with a space, so a name added after it stays separate: "Pushing
   * deferred transactions to " + "site" gives "Pushing deferred transactions to site".
   */
  static final Object[][] contents =
  {
    { "3000", "Materialized View Logs" },
    { "3001", "Index" },
    { "3002", "Package" },
    { "3003", "Procedure" },
    { "3004", "Synonym" },
    { "3005", "Table" },
    { "3006", "Trigger" },
    { "3007", "View" },
    { "3008", "Schedule" },
    { "3050", "Tables" },
    { "3051", "Views" },
    { "3052", "Indexes" },
    { "3053", "Synonyms" },
    { "3054", "Packages" },
    { "3055", "Package Bodies" },
    { "3056", "Functions" },
    { "3057", "Procedures" },
    { "3058", "Triggers" },
    { "3059", "Materialized Views" },
    { "3080", "Ready" },
    { "3081", "Accessing the database..." },
    { "3082", "Applying administrative requests..." },
    { "3083", "Suspending replication activity..." },
    { "3084", "Resuming replication activity..." },
    { "3085", "Removing object from the database..." },
    { "3086", "Pushing deferred transactions to " },
    { "3200", "Edit" },
    { "3201", "Preferences..." },
    { "3210", "Navigator Help" },
    { "3220", "Group" },
    { "3221", "Master" },
    { "3222", "Create..." },
    { "3223", "Add Object..." },
    { "3224", "Materialized View" },
    { "3225", "Refresh Group" },
    { "3230", "Template" },
    { "3231", "Copy..." },
    { "3232", "Compare..." },
    { "3233", "Add" },
    { "3234", "Object..." },
    { "3235", "Parameter..." },
    { "3236", "Authorized User..." },
    { "3237", "Instantiate..." },
    { "3238", "Drop Instantiated Site..." },
    { "3250", "Create Materialized View..." },
    { "3251", "Create Materialized View Log..." },
    { "3260", "Create Scheduled Link..." },
    { "3261", "Create Local Job..." },
    { "3270", "Setup" },
    { "3271", "Master Sites..." },
    { "3272", "Materialized View Sites..." },
    { "3273", "Materialized View Logs..." },
    { "3280", "Contents" },
    { "3281", "About Replication Manager" },
    { "3290", "Setup Wizard..." },
    { "3291", "Create Master Group..." },
    { "3292", "Create Materialized View Group..." },
    { "3293", "Create Refresh Group..." },
    { "3294", "Create Scheduled Link..." },
    { "3295", "Create Template..." },
    { "3296", "Offline Instantiation File Generation..." },
    { "3300", "Create/Modify Template..." },
    { "3301", "Setup Multiple Materialized View Sites..." },
    { "3302", "Create/Modify Materialized View Logs..." },
    { "3303", "Template Instantiation..." },
    { "3400", "Replication Manager" },
    { "3401", "Replication" },
  };
}
