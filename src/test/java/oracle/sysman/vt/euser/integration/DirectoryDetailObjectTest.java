/*
 * Builds a directory item's detail view with a stub image loader registered under the client
 * runtime's image-loader resource, then puts back whatever was registered before.
 */
package oracle.sysman.vt.euser.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

import org.junit.jupiter.api.Test;

/**
 * A directory item's detail view, made while the application's image loader is registered.
 */
class DirectoryDetailObjectTest
{
  @Test
  void buildsWithTheImageLoaderRegistered()
  {
    // Saved so the finally block can restore the runtime's shared resource, and later tests never
    // see the stub loader.
    Object before = ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    ImageLoader loader = url -> null;
    ClientRuntime.getDefault().setResource("EMSDK_IMG_LDR_RSC", loader);
    try
    {
      DirectoryDetailObject detail = new DirectoryDetailObject(null, new TreeSimpleNode("dir1", null, null, "oracle_sysman_directory"));

      assertEquals(2, detail.getComponentCount());
    }
    finally
    {
      ClientRuntime.getDefault().setResource("EMSDK_IMG_LDR_RSC", before);
    }
  }
}
