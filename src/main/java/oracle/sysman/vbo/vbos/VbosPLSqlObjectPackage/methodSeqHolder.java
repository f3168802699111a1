/*
 * Streamable wrapper for a VbosMethod array, letting the value be swapped by a callee; all
 * marshalling and the typecode come from methodSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

final public class methodSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be non-null before _write runs, since methodSeqHelper.write dereferences the array to get
   * its length.
   */
  public VbosMethod[] value = null;

  public methodSeqHolder()
  {
  }

  public methodSeqHolder(VbosMethod[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = methodSeqHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    methodSeqHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return methodSeqHelper.type();
  }
}
