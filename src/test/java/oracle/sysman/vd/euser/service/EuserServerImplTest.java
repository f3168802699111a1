/*
 * Starts a management application server in this JVM and the directory service in a child JVM,
 * both pointed at the same boot host and port, then looks up the factory by name through an ORB.
 * The child's output is read up to a line that contains ready, so the lookup does not run before
 * the factory is registered. Closing the child's standard input is what ends it, and the test
 * waits up to 20 seconds for a zero exit.
 */
package oracle.sysman.vd.euser.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactory;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The enterprise-user directory service run as its own program (P9): EuserServerImpl registers the
 * directory object factory in the management server's name service, where a client finds it, and
 * serves until its input ends.
 */
class EuserServerImplTest
{
  @TempDir
  static Path s_dir;

  @Test
  void factoryServedUntilInputEnds() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // The in-process server gets this boot port here, and the child gets the same port as
    // oem.BootPort, so both use one name service.
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17862");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();

    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The child runs on this JVM's java binary and class path, with its error stream merged into
    // its output.
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-Doem.BootPort=17862",
                                   "-Doem.BootHost=localhost", "oracle.sysman.vd.euser.service.EuserServerImpl")
      .redirectErrorStream(true).start();
    try
    {
      BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
      StringBuilder text = new StringBuilder();
      // Lines before ready are kept so a failed assertion can print them; the end of the stream
      // also stops the loop if the child dies first.
      for (String line = out.readLine(); line != null && !line.contains("ready"); line = out.readLine())
        text.append(line).append('\n');
      EsmsDirObjectFactory factory = EsmsDirObjectFactoryHelper.narrow(
        new ORB(false, "SYSMAN").bind(new VxxoLooseName("EsmsDirObjectFactory")));
      assertNotNull(factory, text.toString());
      p.getOutputStream().close();
      assertTrue(p.waitFor(20, TimeUnit.SECONDS), text.toString());
      assertEquals(0, p.exitValue());
    }
    finally
    {
      // destroy ends the child if an assertion fails before it exits.
      p.destroy();
    }
  }
}
