package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * TreeDataSourceRegistry - names the classes of the data source and the proxy of the
 * navigator nodes of a type.
 */
public interface TreeDataSourceRegistry
{
  /**
   * Returns the class of the data source of the children of the nodes of the type, or null.
   */
  public String getConsoleNavigatorItemDataSource(String type);

  /**
   * Returns the class of the proxy of the nodes of the type, or null.
   */
  public String getConsoleNavigatorItemProxy(String type);
}
