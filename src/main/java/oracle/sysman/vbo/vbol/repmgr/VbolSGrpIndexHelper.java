/*
 * Static CORBA helpers for VbolSGrpIndex: they convert references to and from Any values and
 * streams, cache the interface type code, and narrow generic references. Read and extract both go
 * through narrow, which returns null, the local implementation or a new stub.
 */
package oracle.sysman.vbo.vbol.repmgr;

abstract public class VbolSGrpIndexHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpIndex:1.0";

  public static void insert (org.omg.CORBA.Any a, VbolSGrpIndex that)
  {
    // The reference is marshalled to a temporary stream, and that stream is then loaded into the
    // Any with this type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolSGrpIndex extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The lock makes sure that only one TypeCode is ever created and stored.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolSGrpIndexHelper.id (), "VbolSGrpIndex");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolSGrpIndex read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class is resolved reflectively once and then kept in indexStubClass.
    return narrow (istream.read_Object (indexStubClass != null ? indexStubClass : (indexStubClass = classForName("oracle.sysman.vbo.vbol.repmgr._VbolSGrpIndexStub"))));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolSGrpIndex value)
  {
    ostream.write_Object (value);
  }

  public static VbolSGrpIndex narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof VbolSGrpIndex)
      return (VbolSGrpIndex)obj;
    // Throws BAD_PARAM when the remote object does not claim this repository id.
    if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    // The stub is given the original delegate so calls reach the same remote object.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
    _VbolSGrpIndexStub stub = new _VbolSGrpIndexStub();
    stub._set_delegate(delegate);
    return stub;
  }
static Class indexStubClass;
static Class classForName(String className) {
    // The checked exception is rethrown as NoClassDefFoundError.
    try { return Class.forName(className); }
    catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
}
