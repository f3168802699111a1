package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English workspace messages, the base of the VboVerWkspcMsg family (the German, Japanese and
 * Chinese bundles hold the same keys).
 */
public class VboVerWkspcMsg extends ListResourceBundle implements VboVerWkspcMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "0100", "Workspace {0} does not exist. Close and open the Workspaces folder again." },
    { "0101", "The workspace and ALL its child workspaces will be removed. All changes in these workspaces will be discarded.\n\nRemove workspace {0}?" },
    { "0102", "Unable to remove the workspace" },
    { "0103", "Internal error" },
    { "0104", "Enter a valid Oracle identifier in the Name field." },
    { "0105", "The parent workspace cannot be empty. Check that you have the privilege to create a workspace." },
    { "0106", "ORA-20000: conflicts detected for workspace:" },
    { "0107", "The schema given was not found" }
  };
}
