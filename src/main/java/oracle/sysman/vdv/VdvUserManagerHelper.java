/*
 * Converts VdvUserManager object references to and from CORBA Any values and marshal streams.
 * insert and extract go through write and read. read turns the raw reference into a typed one with
 * narrow. type lazily builds the interface TypeCode that insert puts on the Any.
 */
package oracle.sysman.vdv;

/**
 * A CORBA helper that moves VdvUserManager references into and out of Any values and streams. It is
 * identified by repository ID _id.
 */
public abstract class VdvUserManagerHelper
{
  private static String  _id = "IDL:oracle/sysman/vdv/VdvUserManager:1.0";
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdv.VdvUserManager that)
  {
    // The reference is written into a scratch stream and read back with read_value, which gives
    // the Any both the value and its TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vdv.VdvUserManager extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }
  private static org.omg.CORBA.TypeCode  __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    // Built on the first call only; the method is synchronized, so concurrent first callers share
    // one TypeCode.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(oracle.sysman.vdv.VdvUserManagerHelper.id(), "VdvUserManager");
    }
    return __typeCode;
  }
  public static String id()
  {
    return _id;
  }
  public static oracle.sysman.vdv.VdvUserManager read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(_VdvUserManagerStub.class));
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdv.VdvUserManager value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }
  public static oracle.sysman.vdv.VdvUserManager narrow(org.omg.CORBA.Object obj)
  {
    // A local object of the interface is returned as it is. Otherwise _is_a asks whether the
    // object supports this repository id, and a refusal becomes BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vdv.VdvUserManager)
      return(oracle.sysman.vdv.VdvUserManager) obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    // The new stub shares the delegate, so calls on it reach the same remote object.
    org.omg.CORBA.portable.Delegate delegate =((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    oracle.sysman.vdv._VdvUserManagerStub stub = new oracle.sysman.vdv._VdvUserManagerStub();
    stub._set_delegate(delegate);
    return stub;
  }
} // class VdvUserManagerHelper
