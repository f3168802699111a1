/*
 * Starts a management server in a child JVM with only the directory service, binds to its
 * EsmsDirObjectFactory over the ORB, and takes one server object through its life. The object is
 * created by class name, read for its name, compared with itself and released; after that, any
 * call on it raises a CORBA system exception. The server process is destroyed in finally, whatever
 * the outcome.
 */
package oracle.sysman.emSDK.adminObj.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactory;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryHelper;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A server object of a factory of the management server (the directory service's), handed to a
 * client over the ORB, compared and released by it.
 */
class FactoryImplTest
{
  @TempDir
  static Path s_dir;

  @Test
  void aServerObjectIsHandedOutComparedAndReleased() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The child reuses this JVM's java binary and class path. Its boot port, 18521, must equal the
    // oem.BootPort set below for the client, and the temporary directory is passed as the value of
    // OracleDriver.DIR_PROPERTY.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18521",
                                        "-Doms.services=directory", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18521");
      EsmsDirObjectFactory factory = null;
      // The bind is retried up to 100 times, 300 ms apart (about 30 seconds), while the server
      // starts. If no attempt succeeds, factory stays null and the call below throws
      // NullPointerException.
      for (int i = 0; i < 100 && factory == null; i++)
      {
        try
        {
          factory = EsmsDirObjectFactoryHelper.narrow(
            new ORB(false, "SYSMAN").bind(new VxxoLooseName("EsmsDirObjectFactory")));
        }
        catch (Exception e)
        {
          Thread.sleep(300);
        }
      }
      ServerObject obj = factory.getServerObjectForCreate("oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectImpl");
      assertEquals("oracle_sysman_vd_euser_noconnect", obj.getName());
      // the object the client sends back is taken as the server's own
      assertTrue(obj.sameDataSourceObject(obj));
      factory.releaseObject(obj);
      // After release the remote object no longer answers, so a call through the same reference
      // fails with a CORBA SystemException.
      assertThrows(org.omg.CORBA.SystemException.class, () -> obj.getName());
    }
    finally
    {
      server.destroy();
      // The wait is capped at 20 seconds, so a server slow to exit cannot hold the test run.
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
