package oracle.sysman.vth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database manager started alone, with no client registry file: the folders under a database
 * are the categories shipped with the client, in their order: the five, then the warehouse, OLAP,
 * XML DB and workspace categories.
 */
class VthCategoryRegistryTest
{
  @TempDir
  static Path s_dir;

  @Test
  void shippedCategoriesAreTheDatabaseFolders() throws Exception
  {
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("oem.BootPort", "18132");
    VthOMSClientComponent client = new VthOMSClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, false, null, true,
      new CredentialRegistry(s_dir.resolve("dbastudio.crd").toString()));
    client.launch();

    List types = Collections.list(VthCategoryRegistry.getInstance().getCategoryTypes());
    assertEquals(List.of("oracle.sysman.vti.VtiInstanceCategory",
                         "oracle.sysman.vts.VtsSchemaCategory",
                         "oracle.sysman.vty.VtySecurityCategory",
                         "oracle.sysman.vtg.VtgStorageCategory",
                         "oracle.sysman.vtl.DistributedCategory",
                         "oracle.sysman.vt.olap.WarehouseCategory",
                         "oracle.sysman.vt.olap.OlapCategory",
                         "oracle.sysman.vt.xdb.XDBCategory",
                         "oracle.sysman.vt.verWkspc.VerWkspcCategory"), types);
  }
}
