/*
 * Wraps one DimProperty for use as a CORBA out or inout parameter. Stream reads, writes and the
 * type code all go to DimPropertyHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DimPropertyHolder
  implements Streamable
{
  public DimProperty value = null;
  public DimPropertyHolder() {}
  
  public DimPropertyHolder(DimProperty initialValue)
  {
    value = initialValue;
  }
  
  /**
   * Replaces value with the decoded struct, and its two arrays come from the list helpers.
   */
  public void _read(InputStream i) {
    value = DimPropertyHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    DimPropertyHelper.write(o, value);
  }
  
  public TypeCode _type() {
    return DimPropertyHelper.type();
  }
}
