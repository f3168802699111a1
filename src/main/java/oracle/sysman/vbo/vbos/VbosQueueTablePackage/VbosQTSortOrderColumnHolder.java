/*
 * Carries a VbosQTSortOrderColumn as a CORBA out or inout argument. Stream reads, writes and the
 * TypeCode all come from VbosQTSortOrderColumnHelper.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

final public class VbosQTSortOrderColumnHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosQTSortOrderColumn value = null;

  public VbosQTSortOrderColumnHolder ()
  {
  }

  public VbosQTSortOrderColumnHolder (oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn _value)
  {
    value = _value;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces the held reference with a newly built struct rather than filling in the existing
    // one.
    value = oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.type ();
  }

}
