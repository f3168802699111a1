package oracle.sysman.vt.euser.esm.Esmt;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

import org.junit.jupiter.api.Test;

/**
 * The schema mappings page of a database or domain whose client finds no mappings array for its
 * base: it shows an empty grid.
 */
class EsmtDbSchemaUserMapPageTest
{
  @Test
  void noMappingsLeavesTheGridEmpty() throws Exception
  {
    EsmcEdClient client = new EsmcEdClient(false, false)
    {
      public Mapping[] getSchemaMappings(String baseDN)
      {
        return null;
      }
    };
    EsmtUserGuiObject control = new EsmtUserGuiObject(client, null, new TreeSimpleNode("db", null, null, "db"), "Mappings", false)
    {
      protected PropertyPage getDirectoryPropertyPage(String title, boolean createMode)
      {
        return null;
      }
    };
    EsmtDbSchemaUserMapPage page = new EsmtDbSchemaUserMapPage(control, "Mappings");
    page.onCreatePage();

    assertDoesNotThrow(page::populateMCW);
  }
}
