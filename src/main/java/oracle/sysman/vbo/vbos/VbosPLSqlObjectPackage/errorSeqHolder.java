/*
 * Holds a replaceable VbosError array for out and inout parameters, delegating encoding, decoding
 * and typecode lookup to errorSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

final public class errorSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set or read; writing while it is still null fails when errorSeqHelper.write
   * takes the length.
   */
  public VbosError[] value = null;

  public errorSeqHolder()
  {
  }

  public errorSeqHolder(VbosError[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = errorSeqHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    errorSeqHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return errorSeqHelper.type();
  }
}
