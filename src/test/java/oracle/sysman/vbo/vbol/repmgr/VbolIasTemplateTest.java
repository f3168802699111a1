/*
 * Creates a new template through the object server, sets its name and owner, adds one table with
 * the IAS_UPDATE_TABLE type, and checks that the generated SQL names that table with the object
 * type 'SYNCHRONOUS UPDATABLE TABLE'.
 */
package oracle.sysman.vbo.vbol.repmgr;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SQL of a new template: each object it holds is added with the type the template keeps it
 * as.
 */
class VbolIasTemplateTest
{
  @TempDir
  static Path s_dir;

  @Test
  void updatableTableAddedAsUpdatable() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VbolIasTemplate template = (VbolIasTemplate) new VboDBServerTemp().getObjectForCreate(
      "oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate", creds);
    template.setTemplateName("SALES_TPL");
    template.setOwner("SYSTEM");
    // The type constant comes first, then the schema and then the object name; only the object
    // name and its type are checked below.
    template.addObjectToList(VbolGenericIasTemplate.IAS_UPDATE_TABLE, "SALES", "ORDERS");
    String sql = template.getSQLText();
    // contains, rather than equality, leaves the rest of the generated statement unchecked.
    assertTrue(sql.contains("object_name => 'ORDERS', object_type => 'SYNCHRONOUS UPDATABLE TABLE'"), sql);
  }
}
