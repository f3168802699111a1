/*
 * An IDL struct for one level: the level name, table_owner, table, an array of columns and a leaf
 * flag. DimLevelHelper marshals the fields in this order, with the boolean last.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class DimLevel
  implements IDLEntity
{
  public String level = null;
  public String table_owner = null;
  public String table = null;
  public String[] columns = null;
  public boolean leaf = false;
  public DimLevel() {}
  
  public DimLevel(String _level, String _table_owner, String _table, String[] _columns, boolean _leaf)
  {
    level = _level;
    table_owner = _table_owner;
    table = _table;
    columns = _columns;
    leaf = _leaf;
  }
}
