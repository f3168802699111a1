/*
 * Builds an array type through the object server, sets its schema, name, bound and element type,
 * and compares the CREATE TYPE text it would run; nothing is committed.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** An array type made through the object server: its size and element type make its CREATE TYPE text. */
class VbosArrayTypeTest
{
  @TempDir
  static Path s_dir;

  @Test
  void createText() throws Exception
  {
    // The driver's directory property points at the per-class temporary directory before any
    // object is made from the credentials.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VbosArrayType type = (VbosArrayType) new VboDBServerTemp().getObjectForCreate("oracle.sysman.vbo.vbos.VbosArrayType", creds);
    type.setSchemaName("SYSTEM");
    type.setObjectName("PRICES");
    type.setSize("12");
    type.setTypeName("NUMBER");
    type.setTypeLength("8");
    type.setTypePrecision("2");
    // The size string becomes the VARRAY bound, and the length and precision strings become the
    // NUMBER arguments in that order, so 12, 8 and 2 give VARRAY(12) OF NUMBER(8, 2).
    assertEquals("CREATE TYPE \"SYSTEM\".\"PRICES\" AS VARRAY(12) OF NUMBER(8, 2)", type.getSQLText());
  }
}
