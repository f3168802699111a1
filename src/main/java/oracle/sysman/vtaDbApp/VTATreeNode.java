package oracle.sysman.vtaDbApp;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Holds the application whose tree the database applications' tree nodes are in, for the nodes
 * that reach its frame or status line.
 */
public class VTATreeNode
{
  private static WebApplication s_container;

  public static void setContainer(WebApplication container)
  {
    s_container = container;
  }

  public static WebApplication getContainer()
  {
    return s_container;
  }
}
