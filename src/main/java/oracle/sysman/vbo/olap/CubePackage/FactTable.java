/*
 * An IDL struct describing a fact table by an int type together with the factTableOwner and
 * factTableName strings. The fields start as 0 and null.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class FactTable
  implements IDLEntity
{
  public int type = 0;
  public String factTableOwner = null;
  public String factTableName = null;
  public FactTable() {}
  
  public FactTable(int _type, String _factTableOwner, String _factTableName)
  {
    type = _type;
    factTableOwner = _factTableOwner;
    factTableName = _factTableName;
  }
}
