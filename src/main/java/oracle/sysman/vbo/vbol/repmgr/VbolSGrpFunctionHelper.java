/*
 * Static CORBA helpers for VbolSGrpFunction: they move references into and out of Any values and
 * streams, build the interface type code once, and narrow generic references to this type. Both
 * read and extract end in narrow, so every value they return is either null, a local
 * implementation or a stub.
 */
package oracle.sysman.vbo.vbol.repmgr;

abstract public class VbolSGrpFunctionHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpFunction:1.0";

  public static void insert (org.omg.CORBA.Any a, VbolSGrpFunction that)
  {
    // The reference is written to a scratch stream, and that stream is then read back into the Any
    // under this type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolSGrpFunction extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls create a single shared TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolSGrpFunctionHelper.id (), "VbolSGrpFunction");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolSGrpFunction read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class is looked up by reflection on the first read and then cached in
    // functionStubClass.
    return narrow (istream.read_Object (functionStubClass != null ? functionStubClass : (functionStubClass = classForName("oracle.sysman.vbo.vbol.repmgr._VbolSGrpFunctionStub"))));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolSGrpFunction value)
  {
    ostream.write_Object (value);
  }

  public static VbolSGrpFunction narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof VbolSGrpFunction)
      return (VbolSGrpFunction)obj;
    // A reference whose remote object does not report this repository id is rejected with
    // BAD_PARAM.
    if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    // The new stub reuses the existing delegate, so it keeps talking to the same remote object.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
    _VbolSGrpFunctionStub stub = new _VbolSGrpFunctionStub();
    stub._set_delegate(delegate);
    return stub;
  }
static Class functionStubClass;
static Class classForName(String className) {
    // A missing class becomes an unchecked NoClassDefFoundError, so read declares no checked
    // exception.
    try { return Class.forName(className); }
    catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
}
