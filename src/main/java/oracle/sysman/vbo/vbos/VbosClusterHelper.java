/*
 * Converts VbosCluster object references to and from CORBA Any values and IIOP streams, under the
 * repository id held in _id. insert and extract go through write and read. read hands the object
 * it gets from the stream to narrow, which returns it as it is, wraps its delegate in a
 * _VbosClusterStub, or rejects it.
 */
package oracle.sysman.vbo.vbos;

/**
 *	Generated from IDL interface "VbosCluster"
 */

public abstract class VbosClusterHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosCluster:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosCluster that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // Marshals the reference into a scratch stream, then loads that stream into the Any together
    // with the interface type code.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbosCluster extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build the type code only once; later calls return
   * the cached value.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbosClusterHelper.id (), "VbosCluster");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbosCluster read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_VbosClusterStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosCluster value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VbosCluster narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VbosCluster)
      return (VbosCluster)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbosClusterStub stub = new _VbosClusterStub ();
      stub._set_delegate (delegate);
      return stub;
    }
  }

}
