package oracle.sysman.vtaGallery;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Holds the application whose tree the gallery's tree nodes are in, for the nodes that reach its
 * frame or status line.
 */
public class VTATreeNodeBase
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
