/*
 * Streamable wrapper for a VbosOneExchangedPartition that a callee can replace, as with out and
 * inout parameters. _read and _write delegate to VbosOneExchangedPartitionHelper, and _type
 * returns that helper's cached struct typecode.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneExchangedPartitionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _read replaces it with a newly decoded struct instead of filling in an
   * existing one.
   */
  public VbosOneExchangedPartition value = null;

  public VbosOneExchangedPartitionHolder()
  {
  }

  public VbosOneExchangedPartitionHolder(VbosOneExchangedPartition initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VbosOneExchangedPartitionHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VbosOneExchangedPartitionHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VbosOneExchangedPartitionHelper.type();
  }

}
