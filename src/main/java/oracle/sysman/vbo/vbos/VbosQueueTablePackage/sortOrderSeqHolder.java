/*
 * Lets a sortOrderSeq array travel as a CORBA out or inout argument. _read replaces the whole
 * array, while writing and the TypeCode come from sortOrderSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public final class sortOrderSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosQTSortOrderColumn[] value = null;

  public sortOrderSeqHolder ()
  {
  }

  public sortOrderSeqHolder (oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn[] _value)
  {
    value = _value;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = oracle.sysman.vbo.vbos.VbosQueueTablePackage.sortOrderSeqHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    oracle.sysman.vbo.vbos.VbosQueueTablePackage.sortOrderSeqHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbos.VbosQueueTablePackage.sortOrderSeqHelper.type ();
  }

}
