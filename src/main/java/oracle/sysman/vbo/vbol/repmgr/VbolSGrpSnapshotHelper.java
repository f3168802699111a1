/*
 * Static CORBA helpers for VbolSGrpSnapshot: they put references into and take them out of Any
 * values, read and write them on streams, build the interface type code once, and narrow generic
 * references to the typed interface. Every read path passes through narrow.
 */
package oracle.sysman.vbo.vbol.repmgr;


// A Snapshot

public abstract class VbolSGrpSnapshotHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpSnapshot:1.0";

  public static void insert (org.omg.CORBA.Any a, VbolSGrpSnapshot that)
  {
    // The value is marshalled into a new output stream, and the Any then reads it back with this
    // helper's type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolSGrpSnapshot extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The first call builds the TypeCode from id() and caches it; synchronization prevents two
   * threads from building it at once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolSGrpSnapshotHelper.id (), "VbolSGrpSnapshot");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolSGrpSnapshot read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_VbolSGrpSnapshotStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolSGrpSnapshot value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VbolSGrpSnapshot narrow (org.omg.CORBA.Object obj)
  {
    // Null returns null, a local VbolSGrpSnapshot is returned as is, and a failed _is_a check
    // throws BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof VbolSGrpSnapshot)
      return (VbolSGrpSnapshot)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // Otherwise the remote reference is wrapped in a new stub that reuses its delegate.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbolSGrpSnapshotStub stub = new _VbolSGrpSnapshotStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
