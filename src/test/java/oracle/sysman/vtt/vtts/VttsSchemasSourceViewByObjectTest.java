package oracle.sysman.vtt.vtts;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The schema tool's Views folder on a session without the catalog roles (SCOTT): its owners are read from
 * dba_objects, whose object_type holds the type's name.
 */
class VttsSchemasSourceViewByObjectTest
{
  @TempDir
  static Path s_dir;

  @Test
  void ownersOfViewsAreSoughtByTheTypeName() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    try
    {
      VttsSchemasSourceViewByObject views = new VttsSchemasSourceViewByObject(new DataDrivenTree(), session, 17);

      assertArrayEquals(new String[] {"VIEW"}, views.getBinds());
    }
    finally
    {
      session.close();
    }
  }
}
