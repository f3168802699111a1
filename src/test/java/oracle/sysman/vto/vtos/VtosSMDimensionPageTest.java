/*
 * Shows the summary advisor's dimension page for cube SALES, then switches the wizard to cube
 * COSTS and shows the page again. A proxy summary manager records the dimensions the page sends
 * when it is validated.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The summary advisor's dimension page, shown again after the user picked another cube.
 */
class VtosSMDimensionPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void anotherCubeClearsTheSelectedDimensions() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    try
    {
      VtosSMWizard wizard = new VtosSMWizard(session, new VboDBServerTemp());
      // A one-slot array, so the lambda can replace the recorded dimensions.
      Object[][] sent = { null };
      // Every call on the proxy returns null, and setSelectedDims also keeps its argument.
      VbosSummaryManager manager = (VbosSummaryManager)Proxy.newProxyInstance(
        VbosSummaryManager.class.getClassLoader(), new Class<?>[] { VbosSummaryManager.class },
        (proxy, method, args) -> {
          if (method.getName().equals("setSelectedDims"))
            sent[0] = (VbosDimObject[])args[0];
          return null;
        });
      wizard.setSchemaAndCubeName("SH", "SALES");
      VtosSMDimensionPage page = new VtosSMDimensionPage(manager, session, wizard);
      page.onCreatePage();
      page.onSetActive();
      // The record is seeded with one dimension, so a final length of 0 shows that validatePage
      // sent an empty array for the new cube.
      sent[0] = new VbosDimObject[] { new VbosDimObject() };

      wizard.setSchemaAndCubeName("SH", "COSTS");
      // The wizard's refresh flag is set along with the new cube before the page is shown again.
      wizard.dimListRefreshNeeded = true;
      page.onSetActive();
      page.validatePage();
      assertEquals(0, sent[0].length);
    }
    finally
    {
      session.close();
    }
  }
}
