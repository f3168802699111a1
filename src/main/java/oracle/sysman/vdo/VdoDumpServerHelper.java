/*
 * CORBA IDL helper for VdoDumpServer that puts references into an Any and takes them out, writes
 * and reads them on streams, and narrows generic objects.
 */
package oracle.sysman.vdo;

public abstract class VdoDumpServerHelper
{
  private static String  _id = "IDL:oracle/sysman/vdo/VdoDumpServer:1.0";
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdo.VdoDumpServer that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // The value is read back into the Any so it holds the marshalled reference under the matching
    // TypeCode.
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vdo.VdoDumpServer extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }
  private static org.omg.CORBA.TypeCode  __typeCode = null;
  /**
   * Built on the first call and then reused; synchronized so concurrent first calls create only
   * one.
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(oracle.sysman.vdo.VdoDumpServerHelper.id(), "VdoDumpServer");
    }
    return __typeCode;
  }
  public static String id()
  {
    return _id;
  }
  public static oracle.sysman.vdo.VdoDumpServer read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(_VdoDumpServerStub.class));
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdo.VdoDumpServer value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }
  /**
   * Null gives null, an object already of the typed interface is cast, and one not reporting this
   * repository ID raises BAD_PARAM. Any other object has its delegate wrapped in a new stub.
   */
  public static oracle.sysman.vdo.VdoDumpServer narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vdo.VdoDumpServer)
      return(oracle.sysman.vdo.VdoDumpServer) obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.portable.Delegate delegate =((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    oracle.sysman.vdo._VdoDumpServerStub stub = new oracle.sysman.vdo._VdoDumpServerStub();
    stub._set_delegate(delegate);
    return stub;
  }
} // class VdoDumpServerHelper
