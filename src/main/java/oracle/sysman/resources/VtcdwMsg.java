/*
 * Maps numeric string keys to the English texts of a node discovery and refresh wizard. The 5001
 * to 5260 range holds page titles, instructions, table headers and per-node status words. The 1010
 * to 1901 range holds error and confirmation messages. Many texts carry {0} or {1} placeholders
 * and embedded line breaks, and getString returns them exactly as stored, with no formatting of
 * its own. The class also implements VtcdwMsgID, which declares nothing, so that adds no members.
 * ListResourceBundle calls getContents on the first lookup and answers all later ones from its own
 * table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtcdwMsg bundle, the base of its family. ResourceBundle.getBundle falls back
 * to this class when no locale-specific VtcdwMsg class matches, and it is the parent of those
 * classes for the keys they lack.
 */
public class VtcdwMsg extends ListResourceBundle implements VtcdwMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array that ListResourceBundle turns into its key table on first use. The
    // table is built once per bundle instance, and if two pairs shared a key, the later text would
    // win. A key absent both here and in any locale-specific bundle makes getString throw
    // MissingResourceException, because this base bundle ends the parent chain.
    return contents;
  }

  /**
   * Keys such as 5011, 5013 and 5054 map to empty strings, so getString returns "" for them
   * instead of throwing. Texts 1201, 1202 and 5233 to 5237 begin with a line break. In 1016, 1022
   * and 1041, {0} sits after a break and four spaces, and 1011 indents its address part the same
   * way. The 5256 text has three spaces after its colon and 5257 has one. Editing any of these
   * changes the output character for character.
   */
  static final Object[][] contents =
  {
    { "1010", "The Discovery/Refresh Wizard is already running." },
    { "1011", "Unable to decode the port number for {0};\n    address = {1}." },
    { "1012", "Unable to get the configuration data for node {0}.\n" },
    { "1013", "Node {0} was discovered before and cannot be configured." },
    { "1015", "Node {0} has no configuration. \nIf it is not configured, it will not be added to the list of managed nodes." },
    { "1016", "The following nodes have no configuration:\n    {0}\nIf they are not configured, they will not be added to the list of managed nodes." },
    { "1021", "Some configurations of node {0} are incomplete.\nThey must be completed or deleted to continue." },
    { "1022", "The following nodes have incomplete configurations.\n    {0}\nThey must be completed to continue." },
    { "1035", "The file {0} was not found." },
    { "1036", "The file {0} is not readable." },
    { "1037", "The file {0} is a system file or a directory." },
    { "1041", "The following nodes were configured manually:\n    {0}\n If Intelligent Agent is discovered on these nodes, all configuration data (including preferences) will be lost. \nAre you sure you want to discover these nodes automatically?" },
    { "1051", "An error occurred while communicating with the Management Server.\n{0}" },
    { "1052", "An unknown error occurred.\n{0}" },
    { "1061", "Automatic discovery failed for some nodes.\n\nClick Next to retry the discovery or to configure the nodes without Intelligent Agent manually." },
    { "1062", "Some nodes failed to refresh.\n\nClick Next to retry the refresh or to configure the nodes without Intelligent Agent manually." },
    { "1063", "Cancelling the discovery while a node is being processed does not stop the discovery of that node automatically. \n\nProcessing continues until the node is discovered or the discovery fails. \n\nOnly the nodes already discovered or refreshed will be shown in the Console Navigator.\n\nClick Yes to Cancel" },
    { "1064", "Cancelling the refresh while a node is being processed does not stop the refresh of that node. \n\nProcessing continues until the node is refreshed or the refresh fails.\n\nClick Yes to Cancel" },
    { "1200", "The configuration data of a node must be unique." },
    { "1201", "\nThe following database names are repeated: \n    {0}" },
    { "1202", "\nThe following SIDs are repeated: \n    {0}" },
    { "1900", "Invalid value = {0}." },
    { "1901", "An existing database cannot be renamed." },
    { "5001", "Refresh Wizard" },
    { "5002", "Discovery Wizard" },
    { "5010", "Introduction" },
    { "5011", "" },
    { "5012", "The Discovery Wizard simplifies identifying targets on network nodes, such as databases and listeners." },
    { "5013", "" },
    { "5014", "These targets will be added to the management console Navigator for management." },
    { "5015", "" },
    { "5016", "The Discovery Wizard automatically looks for new nodes and refreshes existing nodes with Intelligent Agent." },
    { "5017", "" },
    { "5018", "Nodes without Intelligent Agent can be configured manually." },
    { "5051", "Specify Nodes" },
    { "5052", "Enter the names of the nodes you want to manage." },
    { "5053", "Note: Separate the nodes with spaces, commas, tabs or new lines." },
    { "5054", "" },
    { "5055", " &Import " },
    { "5056", "Import from Text File" },
    { "5071", "Select the nodes you want to refresh, skip or configure manually." },
    { "5072", "Note: The refresh time grows with the number of nodes to refresh." },
    { "5073", "" },
    { "5076", "Try to refresh this node through Intelligent Agent" },
    { "5077", "Do not refresh this node" },
    { "5079", "Refresh" },
    { "5101", "Progress" },
    { "5102", "Discovering Node: {0}" },
    { "5103", "{0}  [STOP pending]" },
    { "5104", "Discovery Completed" },
    { "5105", "Refresh Completed" },
    { "5106", " &Stop " },
    { "5107", "Name Entered" },
    { "5108", "Node Name" },
    { "5109", "Status" },
    { "5151", "Errors" },
    { "5152", "Automatic discovery failed for these nodes:" },
    { "5153", "" },
    { "5158", "Node Name" },
    { "5159", "Error" },
    { "5161", "Retry" },
    { "5162", "Skip" },
    { "5163", "Manual" },
    { "5171", "Retry the discovery of the node through Intelligent Agent" },
    { "5172", "Do not try to discover this node again" },
    { "5173", "Configure the databases on this node without using Intelligent Agent" },
    { "5200", "Manual Configuration" },
    { "5201", "The following nodes do not have Intelligent Agent installed and running." },
    { "5202", "" },
    { "5203", "Select the node to configure manually, then enter the values for each database on that node." },
    { "5204", "" },
    { "5205", "Node Name" },
    { "5206", "Database Name" },
    { "5207", "Port" },
    { "5208", "SID" },
    { "5209", " &Remove Database " },
    { "5230", "Summary" },
    { "5231", "Discovery Results:" },
    { "5232", "Refresh Results:" },
    { "5233", "\nThe following nodes were discovered automatically:{0}" },
    { "5234", "\nThe following nodes were refreshed:{0}" },
    { "5235", "\nThe following nodes were configured manually:{0}" },
    { "5236", "\nNo node was discovered or configured manually" },
    { "5237", "\nNo node was refreshed or configured manually" },
    { "5250", "Pending" },
    { "5251", "Discovering" },
    { "5254", "Refreshed" },
    { "5255", "Discovered" },
    { "5256", "Refresh Failed:   {0}" },
    { "5257", "Discovery Failed: {0}" },
    { "5258", "Skipped" },
    { "5259", "Retry" },
    { "5260", "Manual" },
  };
}
