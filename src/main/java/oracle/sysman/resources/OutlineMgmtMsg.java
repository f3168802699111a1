/*
 * Maps numeric string keys to the English texts of the outline management window. Errors run from
 * 1000 to 1014, menu labels and actions sit in the 3000s, list column headings start at 3100, and
 * dialog texts run from 3200 onward. The class hands its static table to ListResourceBundle, which
 * indexes it on the first lookup and answers every later lookup from that index.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the OutlineMgmtMsg bundle, the base of its family. ResourceBundle.getBundle
 * falls back to this class when no locale-specific OutlineMgmtMsg class matches, and it is the
 * parent of those classes for the keys they lack.
 */
public class OutlineMgmtMsg extends ListResourceBundle implements OutlineMgmtMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array. Lookups are served from the map built on the first call, so
    // editing the array at run time does not change what getString returns afterwards.
    return contents;
  }

  /**
   * Rows 1013 and 1014 begin with a line break, so appending one to another message starts the
   * detail on a new line. For example, 1001 followed by 1014 with 42 in the slot reads "Outline
   * Management failed to initialize." and then "Error code: 42" on the next line. Row 3206 is the
   * text of 3215 and 3216 joined by a blank line, and 3204 nearly repeats 3213, so a wording
   * change belongs in each copy. The & in the labels from 3003 to 3012 and the trailing spaces in
   * 3010 and 3250 are part of the stored text and reach callers unchanged.
   */
  static final Object[][] contents =
  {
    { "1000", "To open the Outline Management window, first select a database in the Navigator pane." },
    { "1001", "Outline Management failed to initialize." },
    { "1002", "You do not have the privileges needed to delete an outline. The DROP ANY OUTLINE privilege is required." },
    { "1003", "You do not have the privileges needed to modify an outline. The ALTER ANY OUTLINE privilege is required." },
    { "1004", "You do not have the privileges needed to create an outline. The CREATE ANY OUTLINE privilege is required." },
    { "1005", "Unable to start the Outline Editor." },
    { "1006", "A second instance of the Outline Editor cannot be started." },
    { "1007", "Unable to determine the preferred credentials. Check that preferred credentials are set for the selected database." },
    { "1008", "An outline with this SQL text and this category already exists. Try changing to another category." },
    { "1009", "Unable to determine the preferred credentials." },
    { "1010", "You do not have the privileges needed to mark an outline as unused. The EXECUTE privilege on the DBMS_OUTLN package is required." },
    { "1011", "Outlines are not supported in database versions earlier than 8i." },
    { "1012", "Outline management is not supported in database versions earlier than 9i." },
    { "1013", "\n{0}" },
    { "1014", "\nError code: {0}" },
    { "3000", "9.0.0.0.0" },
    { "3001", "Outline Management" },
    { "3002", "Export to Database..." },
    { "3003", "&Save Outline List..." },
    { "3004", "&Close" },
    { "3005", "&Outlines" },
    { "3006", "&Create..." },
    { "3007", "Create &Like..." },
    { "3008", "&Edit..." },
    { "3009", "&Delete" },
    { "3010", "&Reset Used Flag " },
    { "3011", "Change Cate&gory..." },
    { "3012", "&Refresh" },
    { "3013", "Edit" },
    { "3014", "Create" },
    { "3015", "Create Like" },
    { "3100", "Name" },
    { "3101", "SQL Text" },
    { "3102", "Used" },
    { "3103", "Category" },
    { "3104", "Creator" },
    { "3105", "Creation Date" },
    { "3106", "Version" },
    { "3107", "Yes" },
    { "3108", "No" },
    { "3109", "Outline" },
    { "3200", "There are no outlines in this database." },
    { "3201", "OK" },
    { "3202", "Help" },
    { "3203", "Cancel" },
    { "3204", "Deleted outlines are permanently removed from the database, which can affect the SQL statements that use the outline.\nDo you want to delete the selected outlines?" },
    { "3205", "Delete" },
    { "3206", "The Used flag shows whether the optimizer has ever used the outline. If the outline has been used, you can manually reset the flag to 'no' to detect later uses of the outline. The flag is updated the next time the outline is used.\n\nDo you want to reset the flag for the selected outlines?" },
    { "3207", "Reset Used Flag" },
    { "3208", "Category:" },
    { "3209", "Change Category" },
    { "3210", "Export to Database" },
    { "3211", "Save Outline List" },
    { "3212", "Outlines" },
    { "3213", "Deleted outlines are permanently removed from the database, which can affect the SQL statements that use the outlines.\n\nDo you want to delete the selected outlines?" },
    { "3214", "Use categories to simplify tasks such as applying,\nimporting or exporting outlines." },
    { "3215", "The Used flag shows whether the optimizer has ever used the outline. If the outline has been used, you can manually reset the flag to 'no' to detect later uses of the outline. The flag is updated the next time the outline is used." },
    { "3216", "Do you want to reset the flag for the selected outlines?" },
    { "3217", "The Used flag of the selected outline is already set to 'No'." },
    { "3250", "SQL Text for Outline: " },
    { "3251", "This user has no outlines in this database." },
    { "3300", "Outline Management" },
    { "3301", "Gathering Outline Data..." },
    { "3400", "Outline Management Help" },
  };
}
