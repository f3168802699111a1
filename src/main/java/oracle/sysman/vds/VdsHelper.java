/*
 * Turns a generic CORBA object into a Vds, and carries Vds references through Any values and
 * streams. read passes the reference it takes from a stream through narrow. insert writes the
 * reference to a fresh output stream, then has the Any read it back under the interface type code,
 * so the Any holds the marshalled form.
 */
package oracle.sysman.vds;

/**
 * A CORBA helper that moves Vds references into and out of Any values and streams. It is
 * identified by repository ID _id.
 */
public abstract class VdsHelper
{
  private static String  _id = "IDL:oracle/sysman/vds/Vds:1.0";
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vds.Vds that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vds.Vds extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }
  private static org.omg.CORBA.TypeCode  __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      // Built on the first call and cached; the method is synchronized, so concurrent first
      // callers create only one type code.
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(oracle.sysman.vds.VdsHelper.id(), "Vds");
    }
    return __typeCode;
  }
  public static String id()
  {
    return _id;
  }
  public static oracle.sysman.vds.Vds read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(_VdsStub.class));
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vds.Vds value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }
  public static oracle.sysman.vds.Vds narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vds.Vds)
      return(oracle.sysman.vds.Vds) obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    // A reference that passes the _is_a check keeps its delegate, so the new stub reaches the same
    // remote object.
    org.omg.CORBA.portable.Delegate delegate =((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    oracle.sysman.vds._VdsStub stub = new oracle.sysman.vds._VdsStub();
    stub._set_delegate(delegate);
    return stub;
  }
} // class VdsHelper
