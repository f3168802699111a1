/*
 * Wraps one CubeMeasureInfo so it can be passed as a CORBA out or inout parameter. Reading,
 * writing and the type code all go to CubeMeasureInfoHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CubeMeasureInfoHolder
  implements Streamable
{
  public CubeMeasureInfo value = null;
  public CubeMeasureInfoHolder() {}
  
  public CubeMeasureInfoHolder(CubeMeasureInfo initialValue)
  {
    value = initialValue;
  }
  
  public void _read(InputStream i) {
    // Replaces value with whatever the helper decodes, so the object held before is not reused.
    value = CubeMeasureInfoHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    CubeMeasureInfoHelper.write(o, value);
  }
  
  public TypeCode _type() {
    return CubeMeasureInfoHelper.type();
  }
}
