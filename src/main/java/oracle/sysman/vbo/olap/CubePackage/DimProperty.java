/*
 * An IDL struct grouping an array of DimLevel values with an array of hierarchy strings. The
 * levels are sent first.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.portable.IDLEntity;

public final class DimProperty
  implements IDLEntity
{
  public DimLevel[] levels = null;
  public String[] hierarchies = null;
  public DimProperty() {}
  
  public DimProperty(DimLevel[] _levels, String[] _hierarchies)
  {
    levels = _levels;
    hierarchies = _hierarchies;
  }
}
