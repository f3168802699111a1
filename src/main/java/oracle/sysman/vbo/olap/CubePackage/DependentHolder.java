/*
 * Holds one Dependent as a CORBA out or inout parameter. The value's encoding and type code come
 * from DependentHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DependentHolder
  implements Streamable
{
  public Dependent value = null;
  public DependentHolder() {}
  
  public DependentHolder(Dependent initialValue)
  {
    value = initialValue;
  }
  
  /**
   * Replaces value with the struct decoded from the stream and does not merge into the old one.
   */
  public void _read(InputStream i) {
    value = DependentHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    DependentHelper.write(o, value);
  }
  
  public TypeCode _type() {
    return DependentHelper.type();
  }
}
