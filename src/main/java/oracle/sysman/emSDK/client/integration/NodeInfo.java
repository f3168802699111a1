package oracle.sysman.emSDK.client.integration;

/**
 * NodeInfo - how the navigator shows the nodes of a type: the classes of their data source,
 * proxy and display driver, and where they appear.
 */
public class NodeInfo
{
  /** Type of the nodes. */
  public String type;
  /** Data source of the children of the nodes. */
  public String datasourceClassName;
  /** Proxy of the nodes (selection, menus, detail view). */
  public String proxyClassName;
  /** Display driver that gives the labels and icons of the nodes. */
  public String displayDriverClassName;
  /** Where the nodes are shown. */
  public int displayPolicy;
}
