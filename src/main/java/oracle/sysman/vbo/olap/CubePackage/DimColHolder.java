/*
 * Carries one DimCol as a CORBA out or inout parameter. Reading, writing and the type code are
 * handled by DimColHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DimColHolder
  implements Streamable
{
  public DimCol value = null;
  public DimColHolder() {}
  
  public DimColHolder(DimCol initialValue)
  {
    value = initialValue;
  }
  
  /**
   * The decoded struct replaces any value held before.
   */
  public void _read(InputStream i) {
    value = DimColHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    DimColHelper.write(o, value);
  }
  
  public TypeCode _type() {
    return DimColHelper.type();
  }
}
