package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An XML DB resource made as the resource's General page makes it (a folder, then a file of typed
 * contents in it) is listed under its folder's path as the navigator's resource nodes read them,
 * and read back with its contents.
 */
class VbosXDBResourceTest
{
  @TempDir
  static Path s_dir;

  @Test
  void folderAndFileAreCreatedAndListed() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboDBServerTemp server = new VboDBServerTemp();
    VbosXDBResource folder = (VbosXDBResource) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosXDBResource", creds);
    folder.setObjectName("/home/notes");
    folder.setFolder(true);
    folder.updateDataSource(false);
    VbosXDBResource file = (VbosXDBResource) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosXDBResource", creds);
    file.setObjectName("/home/notes/a.xml");
    file.setFile(true);
    file.setSchemaText("<note>hello</note>");
    file.updateDataSource(false);
    file.setFullPath("/home/notes/a.xml");
    assertEquals("<note>hello</note>", file.getXMLContents());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      // the query of vtt.vtts.VttsOneXDBResourceSource, the navigator's nodes under a folder
      String[][] rows = s.executeQuery("SELECT r.res.extract('/Resource/DisplayName/text()').getStringVal(), "
        + "r.res.extract('/Resource/@Container').getStringVal() from resource_view r where under_path(r.res, 1, "
        + "'/home/notes')=1");
      assertEquals(1, rows.length);
      assertEquals("a.xml", rows[0][0]);
      assertEquals("false", rows[0][1]);
    }
    finally
    {
      s.close();
    }
  }

  /** A file's contents of several lines are read back with their line breaks. */
  @Test
  void contentsKeepTheirLines() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboDBServerTemp server = new VboDBServerTemp();
    VbosXDBResource file = (VbosXDBResource) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosXDBResource", creds);
    file.setObjectName("/home/b.xml");
    file.setFile(true);
    file.setSchemaText("<note>\n  <to>Ann</to>\n</note>");
    file.updateDataSource(false);
    file.setFullPath("/home/b.xml");
    assertEquals("<note>\n  <to>Ann</to>\n</note>", file.getXMLContents());
  }
}
