/*
 * Streamable container for a VbosArgument array that an out or inout parameter can replace; it
 * marshals through argSeqHelper and reports that helper's alias typecode.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

final public class argSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null, so a value must be assigned before _write, because argSeqHelper.write reads
   * the array length.
   */
  public VbosArgument[] value = null;

  public argSeqHolder()
  {
  }

  public argSeqHolder(VbosArgument[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = argSeqHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    argSeqHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return argSeqHelper.type();
  }
}
