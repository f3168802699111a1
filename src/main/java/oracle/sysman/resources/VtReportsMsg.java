/*
 * Provides English titles of database reports, grouped by key range. Keys below 3190 cover
 * instance, parameter, user, object, storage and backup reports. Keys from 3190 up cover
 * replication, master groups, materialized views and their sites. ListResourceBundle loads the
 * pairs from getContents on first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtReportsMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtReportsMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself; ListResourceBundle reads it once while building the lookup
    // table that later getString calls use.
    return contents;
  }

  /**
   * No entry holds a {n} placeholder, so each text is a complete title. "3103" and "3203" carry
   * the same title under separate keys, so changing one leaves the other as it is. Calling
   * getString with a key missing here, such as "3101", throws MissingResourceException unless a
   * parent bundle has that key.
   */
  static final Object[][] contents =
  {
    { "3100", "Database and Instance Information" },
    { "3103", "Initialization Parameters" },
    { "3104", "Current Users" },
    { "3108", "Buffer Cache Hit Rate" },
    { "3111", "Top SQL Statements" },
    { "3130", "Number of Objects per Owner" },
    { "3131", "Table Disk Space" },
    { "3134", "Procedural Object Errors" },
    { "3136", "Top Tables" },
    { "3137", "Top Procedures" },
    { "3138", "Objects with Statistics" },
    { "3139", "Overextended Segments" },
    { "3140", "Analyzed Tables Having Unanalyzed Indexes" },
    { "3141", "User Objects in SYSTEM Tablespace" },
    { "3142", "Objects without Statistics" },
    { "3143", "Tables with Disabled Primary Keys" },
    { "3144", "Tables with Chained and Migrated Rows" },
    { "3150", "List of Users" },
    { "3152", "User Tablespace Quotas" },
    { "3171", "Tablespaces" },
    { "3172", "Datafiles" },
    { "3175", "Archive Log History" },
    { "3176", "Segments Nearing Maximum Extents" },
    { "3177", "Tables Unable to Extend" },
    { "3181", "Backup - Latest Datafile Backups" },
    { "3182", "Backup - Controlfile Backups" },
    { "3183", "Backup Sets" },
    { "3184", "Backup - Copies" },
    { "3190", "Replication Reports" },
    { "3191", "Replication Group Configuration" },
    { "3192", "Materialized View Group Configuration" },
    { "3200", "Replication Summary" },
    { "3201", "Deferred Transactions" },
    { "3202", "Queues/Schedules" },
    { "3203", "Initialization Parameters" },
    { "3210", "Master Group Configuration" },
    { "3211", "Master Groups and Sites" },
    { "3220", "Master Sites" },
    { "3221", "Materialized Views" },
    { "3230", "Administration Requests" },
    { "3231", "Purge Information" },
    { "3233", "Push Information" },
    { "3234", "Push Statistics" },
    { "3235", "Refresh Information" },
    { "3240", "Master Site List" },
    { "3241", "Materialized View Logs" },
    { "3242", "Deployment Templates" },
    { "3250", "Materialized View Sites" },
    { "3251", "Materialized View Groups" },
    { "3252", "Materialized View List" },
    { "3253", "Refresh Groups" },
    { "3380", "Purge Statistics" },
  };
}
