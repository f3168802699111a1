/*
 * Wraps one CubeMeasureView for use as a CORBA out or inout parameter. Every stream operation and
 * the type code are passed to CubeMeasureViewHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CubeMeasureViewHolder
  implements Streamable
{
  public CubeMeasureView value = null;
  public CubeMeasureViewHolder() {}
  
  public CubeMeasureViewHolder(CubeMeasureView initialValue)
  {
    value = initialValue;
  }
  
  /**
   * Overwrites value with the newly read struct. Until this is called, value stays null unless the
   * constructor set it.
   */
  public void _read(InputStream i) {
    value = CubeMeasureViewHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    CubeMeasureViewHelper.write(o, value);
  }
  
  public TypeCode _type() {
    return CubeMeasureViewHelper.type();
  }
}
