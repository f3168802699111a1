/*
 * A plain IDL struct value holding four strings, name, dName, sCol and dType, which
 * CubeMeasureViewHelper marshals in that order.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class CubeMeasureView
  implements IDLEntity
{
  public String name = null;
  public String dName = null;
  public String sCol = null;
  public String dType = null;
  public CubeMeasureView() {}
  
  public CubeMeasureView(String _name, String _dName, String _sCol, String _dType)
  {
    name = _name;
    dName = _dName;
    sCol = _sCol;
    dType = _dType;
  }
}
