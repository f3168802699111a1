/*
 * An IDL struct joining a dimAlias string to an array of column strings, dimCols, which is sent as
 * a colList.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class DimCol
  implements IDLEntity
{
  public String dimAlias = null;
  public String[] dimCols = null;
  public DimCol() {}
  
  public DimCol(String _dimAlias, String[] _dimCols)
  {
    dimAlias = _dimAlias;
    dimCols = _dimCols;
  }
}
