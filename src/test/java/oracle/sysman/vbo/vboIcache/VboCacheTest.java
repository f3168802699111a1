/*
 * Exercises the web cache object and its connections. readAndRename fills a scratch ORACACHE table
 * with one instance row, reads that row by its alias, renames it through updateDataSource and
 * checks the table. droppedConnectionIsMadeAnew closes the first connection from a plain server
 * socket and waits until VboConnection hands out another.
 */
package oracle.sysman.vbo.vboIcache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.net.ServerSocket;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vboIcache.me.VboConnection;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The web cache object the cache manager's sheet stands on: read by its alias from the cache
 * instances, and renamed on commit.
 */
class VboCacheTest
{
  @TempDir
  static Path s_dir;

  @Test
  void readAndRename() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      // getExistingObject looks up this single row by the alias FRONT, and the getters return its
      // host and port.
      s.executeDDL("CREATE SCHEMA ORACACHE");
      s.executeDDL("CREATE TABLE ORACACHE.iinstances$ (ALIAS VARCHAR2(30), HOSTNAME VARCHAR2(64), PORT NUMBER)");
      s.executeDML("INSERT INTO ORACACHE.iinstances$ VALUES ('FRONT', 'web1.example.com', 4001)");
      VboDBServerTemp server = new VboDBServerTemp();
      VboCache cache = (VboCache) server.getExistingObject("oracle.sysman.vbo.vboIcache.VboCache", creds, "FRONT", 1);
      assertEquals("web1.example.com", cache.getNode());
      assertEquals(4001, cache.getPort());
      cache.setCacheName("FRONT_EU");
      cache.updateDataSource(false);
      // The row is found by its port because the alias is what changed.
      assertEquals("FRONT_EU", s.executeQuery("SELECT alias FROM ORACACHE.iinstances$ WHERE port = 4001")[0][0]);
    }
    finally
    {
      s.close();
    }
  }

  /** A connection the cache server drops is made anew on the next request for it. */
  @Test
  void droppedConnectionIsMadeAnew() throws Exception
  {
    // This is a fixed local port, so the test fails if something else already holds it.
    try (ServerSocket server = new ServerSocket(18345))
    {
      VboConnection first = VboConnection.getConnection("localhost", "admin", 18345);
      // Accepting and closing at once drops the connection that the first getConnection opened.
      server.accept().close();
      VboConnection next = first;
      // This polls at most 100 times at 50 ms, about five seconds, so the drop may be noticed
      // after a delay.
      for (int i = 0; i < 100 && next == first; i++)
      {
        Thread.sleep(50);
        next = VboConnection.getConnection("localhost", "admin", 18345);
      }
      assertNotSame(first, next);
      // This accept only returns once the replacement connection has reached the server.
      server.accept().close();
    }
  }
}
