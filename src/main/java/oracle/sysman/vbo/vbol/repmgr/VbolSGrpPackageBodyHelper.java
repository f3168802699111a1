/*
 * Static CORBA helpers for VbolSGrpPackageBody: they convert references to and from Any values and
 * streams, build the interface type code once, and narrow generic references. Both read and
 * extract finish in narrow, so callers get null, the local implementation or a stub bound to the
 * remote object.
 */
package oracle.sysman.vbo.vbol.repmgr;

abstract public class VbolSGrpPackageBodyHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackageBody:1.0";

  public static void insert (org.omg.CORBA.Any a, VbolSGrpPackageBody that)
  {
    // Marshals the reference into a scratch stream, then loads that stream into the Any together
    // with this type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolSGrpPackageBody extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The synchronized lazy check makes concurrent first callers share one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolSGrpPackageBodyHelper.id (), "VbolSGrpPackageBody");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolSGrpPackageBody read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class is resolved by name on the first read and then reused from
    // packageBodyStubClass.
    return narrow (istream.read_Object (packageBodyStubClass != null ? packageBodyStubClass : (packageBodyStubClass = classForName("oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackageBodyStub"))));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolSGrpPackageBody value)
  {
    ostream.write_Object (value);
  }

  public static VbolSGrpPackageBody narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof VbolSGrpPackageBody)
      return (VbolSGrpPackageBody)obj;
    // Narrowing fails with BAD_PARAM if the remote object does not support this repository id.
    if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    // Copying the delegate onto a new stub keeps the connection to the same remote object.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
    _VbolSGrpPackageBodyStub stub = new _VbolSGrpPackageBodyStub();
    stub._set_delegate(delegate);
    return stub;
  }
static Class packageBodyStubClass;
static Class classForName(String className) {
    // A ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError.
    try { return Class.forName(className); }
    catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
}
