package oracle.sysman.vto.dbCache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The cache group pickers hold one tree object per database object: the factory hands back the
 * object first made for a schema, type and name.
 */
class TreeDBObjectFactoryTest
{
  @Test
  void aTableIsOneObjectWhetherReadOnlyOrUpdatable()
  {
    TreeDBObjectFactory factory = new TreeDBObjectFactory();
    TreeDBObject updatable = factory.createObject("SCOTT", DBObjectType.UPDATE_TABLE, "EMP");

    assertSame(updatable, factory.createObject("SCOTT", DBObjectType.RO_TABLE, "EMP"));
    assertSame(updatable, factory.createObject("SCOTT", 1, "EMP"));
    assertEquals(DBObjectType.UPDATE_TABLE, factory.createObject("SCOTT", 2, "EMP").getType());
    assertNotSame(updatable, factory.createObject("SCOTT", DBObjectType.VIEW, "EMP"));
    assertNotSame(updatable, factory.createObject("HR", DBObjectType.UPDATE_TABLE, "EMP"));
  }

  @Test
  void typeIdsOutsideTheTableAreRefused()
  {
    assertThrows(IllegalArgumentException.class, () -> new TreeDBObjectFactory().createObject("SCOTT", 9, "X"));
  }
}
