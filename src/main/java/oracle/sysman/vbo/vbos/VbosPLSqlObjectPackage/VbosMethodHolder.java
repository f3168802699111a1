/*
 * Wraps a single VbosMethod in a mutable Streamable container, so a callee can replace the value,
 * as with CORBA out and inout parameters; reading, writing and type lookup are all delegated to
 * VbosMethodHelper.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public final class VbosMethodHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosMethod value = null;

  public VbosMethodHolder()
  {
  }

  public VbosMethodHolder(VbosMethod initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VbosMethodHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VbosMethodHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VbosMethodHelper.type();
  }

}
