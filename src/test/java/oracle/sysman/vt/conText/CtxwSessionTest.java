package oracle.sysman.vt.conText;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The text manager keeps the user type of each session it has seen (a management server is
 * started on loopback against the database stand-in): a user logged on to a database after the
 * text option's owner gets his own type, not the owner's, and may not change the owner's objects.
 */
class CtxwSessionTest
{
  @TempDir
  static Path s_dir;

  @Test
  void userTypeFollowsTheUserOfTheService() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18020");
    System.setProperty("oem.BootPort", "18020");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds");
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    VdbIDLSession owner = null;
    VdbIDLSession user = null;
    try
    {
      VdbSessionFactory factory = new VdbSessionFactory(false, false);
      owner = new VdbIDLSession(factory.getAutoCommitSession(
        new VxxTargetCredentials("ctxsys", "ctxsys", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
      user = new VdbIDLSession(factory.getAutoCommitSession(
        new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
      CtxwSession.doCleanup();
      assertEquals(CtxwSession.USER_CTXSYS, CtxwSession.lookupUserType(owner));
      assertEquals(CtxwSession.USER_PUBLIC, CtxwSession.lookupUserType(user));
      assertFalse(CtxwSession.canChangeObject(user, "CTXSYS.THES1"));
      assertTrue(CtxwSession.canChangeObject(user, "SYSTEM.DOC_TEXT"));
      assertTrue(CtxwSession.canChangeObject(owner, "SYSTEM.DOC_TEXT"));
    }
    finally
    {
      CtxwSession.doCleanup();
      if (user != null)
        user.close();
      if (owner != null)
        owner.close();
      server.shutdown();
    }
  }
}
