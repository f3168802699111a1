/*
 * Holds the English texts of the FGAC policy screens, such as policy, context and group titles,
 * field labels, operation names and drop confirmations, each under a numeric string key.
 * ListResourceBundle builds its key lookup from the pairs getContents returns.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the FgacMsg bundle, the base of its family. ResourceBundle.getBundle falls back
 * to this class when no locale-specific FgacMsg class matches, and it is the parent of those
 * classes for the keys they lack.
 */
public class FgacMsg extends ListResourceBundle implements FgacMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Hands out the shared static array itself rather than a copy.
    return contents;
  }

  /**
   * Each row is a key followed by its text. Keys step by 10 from 1000 to 1510, except that 1340
   * has no entry, so a lookup of it in this bundle finds nothing. Keys 1080 and 1120 both read
   * Object Name:, and the \n in 1220 breaks that label over two lines.
   */
  static final Object[][] contents =
  {
    { "1000", "FGAC Policy" },
    { "1010", "Create FGAC Policy" },
    { "1020", "Drop FGAC Policy" },
    { "1030", "Error" },
    { "1040", "Warning" },
    { "1050", "Validate error" },
    { "1060", "Policy" },
    { "1070", "General" },
    { "1080", "Object Name:" },
    { "1090", "Policy Function Name:" },
    { "1100", "Policy Function Package" },
    { "1110", "Policy Function Owner:" },
    { "1120", "Object Name:" },
    { "1130", "Object Owner:" },
    { "1140", "Policy Status" },
    { "1150", "Enable policy" },
    { "1160", "Disable policy" },
    { "1170", "Are you sure you want to drop this policy from the database?" },
    { "1180", "INSERT operations" },
    { "1190", "UPDATE operations" },
    { "1200", "DELETE operations" },
    { "1210", "SELECT operations" },
    { "1220", "Allow UPDATE_CHECK: allow changes to the row only\nif the user can still see it afterwards" },
    { "1230", "Enforce policy on:" },
    { "1240", "Enforcement" },
    { "1250", "Application Contexts" },
    { "1260", "Trusted Package Name:" },
    { "1270", "Trusted Package Schema:" },
    { "1280", "Local Access" },
    { "1290", "Global Access" },
    { "1300", "Initialized Externally" },
    { "1310", "Initialized Globally" },
    { "1320", "Access Methods" },
    { "1330", "Policy Groups" },
    { "1350", "Policies" },
    { "1360", "Create Application Context" },
    { "1370", "Add Policy Context" },
    { "1380", "Drop Policy Context" },
    { "1390", "Drop Application Context" },
    { "1400", "Create Policy Group" },
    { "1410", "Drop Policy Group" },
    { "1420", "Add Policy to Group" },
    { "1430", "Drop Policy from Group" },
    { "1440", "Are you sure you want to drop this application context from the database?" },
    { "1450", "Attribute Name:" },
    { "1460", "Browse Object" },
    { "1470", "Select" },
    { "1480", "Are you sure you want to drop this policy group from the database?" },
    { "1490", "Policy Name:" },
    { "1500", "Policy Group Name:" },
    { "1510", "Context Name:" },
  };
}
