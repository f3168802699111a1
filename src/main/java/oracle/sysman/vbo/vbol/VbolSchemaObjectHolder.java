/*
 * Holds one VbolSchemaObject so it can travel as an out or inout argument; reading, writing and
 * the type code are all handed to VbolSchemaObjectHelper.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.TypeCode;

public final class VbolSchemaObjectHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolSchemaObject value = null;

  public VbolSchemaObjectHolder()
  {
  }

  public VbolSchemaObjectHolder(VbolSchemaObject initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSchemaObjectHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VbolSchemaObjectHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return VbolSchemaObjectHelper.type();
  }

}
