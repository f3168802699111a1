/*
 * Holds one DimLevel as a CORBA out or inout parameter. The stream layout and the type code both
 * come from DimLevelHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DimLevelHolder
  implements Streamable
{
  public DimLevel value = null;
  public DimLevelHolder() {}
  
  public DimLevelHolder(DimLevel initialValue)
  {
    value = initialValue;
  }
  
  /**
   * Replaces value with the newly decoded level; the previous object is dropped, not updated.
   */
  public void _read(InputStream i) {
    value = DimLevelHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    DimLevelHelper.write(o, value);
  }
  
  public TypeCode _type() {
    return DimLevelHelper.type();
  }
}
