/*
 * write sends the reference as a plain CORBA object. read takes one back with _VdvUserStub as the
 * stub class and passes it through narrow. type creates the interface TypeCode under the class
 * lock on first use and caches it.
 */
package oracle.sysman.vdv;

/**
 * A CORBA helper that moves VdvUser references into and out of Any values and streams. It is
 * identified by repository ID _id.
 */
public abstract class VdvUserHelper
{
  private static String  _id = "IDL:oracle/sysman/vdv/VdvUser:1.0";
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdv.VdvUser that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vdv.VdvUser extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }
  private static org.omg.CORBA.TypeCode  __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(oracle.sysman.vdv.VdvUserHelper.id(), "VdvUser");
    }
    return __typeCode;
  }
  public static String id()
  {
    return _id;
  }
  public static oracle.sysman.vdv.VdvUser read(org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class tells the ORB what to build; narrow then gives the reference the interface
    // type.
    return narrow(istream.read_Object(_VdvUserStub.class));
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdv.VdvUser value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }
  public static oracle.sysman.vdv.VdvUser narrow(org.omg.CORBA.Object obj)
  {
    // Null passes through, and an object that already implements VdvUser is returned as it is.
    // Otherwise the object must confirm the repository ID through _is_a, or BAD_PARAM is thrown.
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vdv.VdvUser)
      return(oracle.sysman.vdv.VdvUser) obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    // The reference is wrapped in a new stub that shares its delegate, so calls go to the same
    // object.
    org.omg.CORBA.portable.Delegate delegate =((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    oracle.sysman.vdv._VdvUserStub stub = new oracle.sysman.vdv._VdvUserStub();
    stub._set_delegate(delegate);
    return stub;
  }
} // class VdvUserHelper
