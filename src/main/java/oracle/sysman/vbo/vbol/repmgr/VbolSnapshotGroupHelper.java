/*
 * Converts snapshot group references to and from CORBA Any values and streams, using a repository
 * id and a type code built once. read and extract go through narrow, which returns a typed
 * reference either by cast or by wrapping the remote object's delegate in a new stub; write and
 * insert store the reference itself.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolSnapshotGroupHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotGroup:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the written stream back into the Any is what actually stores the value; the type set
    // just before tells it how to decode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build and share a single type code.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper.id (), "VbolSnapshotGroup");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object(_VbolSnapshotGroupStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup value)
  {
    ostream.write_Object(value);
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup narrow (org.omg.CORBA.Object obj)
  {
    // A null reference maps to null, and a local instance is simply cast. An object whose _is_a
    // check fails on this id gets BAD_PARAM. Any other object has its delegate moved onto a new
    // stub.
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup)
      return (oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)      obj)._get_delegate ();
      oracle.sysman.vbo.vbol.repmgr._VbolSnapshotGroupStub stub = new oracle.sysman.vbo.vbol.repmgr._VbolSnapshotGroupStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
