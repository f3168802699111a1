package oracle.sysman.vbo.vboi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The session object the Streams statistics pages ask the object server for on their own
 * session: made for a session of the instance by its id, refused for an id that is none.
 */
class VboiSessionTest
{
  @TempDir
  static Path s_dir;

  @Test
  void sessionById() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      String sid = s.executeQuery("SELECT sid FROM v$session")[0][0];
      VboDBServerTemp server = new VboDBServerTemp();
      VboiSession session = (VboiSession) server.getExistingSessObject("oracle.sysman.vbo.vboi.VboiSession", s.getTieObject(), sid, 1);
      assertEquals(sid, session.getName());
      assertThrows(VboInitFailureException.class,
                   () -> server.getExistingSessObject("oracle.sysman.vbo.vboi.VboiSession", s.getTieObject(), "999999", 1));
    }
    finally
    {
      s.close();
    }
  }
}
