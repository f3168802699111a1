/*
 * Converts VdgAgentGateway object references to and from CORBA Any values and streams, and narrows
 * generic CORBA objects to that interface. insert and extract go through write and read, and
 * type() builds the interface TypeCode once and caches it.
 */
package oracle.sysman.vdg;

abstract public class VdgAgentGatewayHelper
{
  private static String _id = "IDL:oracle/sysman/vdg/VdgAgentGateway:1.0";

  public static void insert(org.omg.CORBA.Any a, VdgAgentGateway that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Reading the freshly written stream back into the Any stores the value together with the
    // TypeCode set just above.
    a.read_value(out.create_input_stream(), type());
  }

  public static VdgAgentGateway extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;

  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(VdgAgentGatewayHelper.id(),
          "VdgAgentGateway");
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VdgAgentGateway read(org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object is given the stub class, so narrow can return the result as is when it already
    // implements the interface.
    return narrow(istream.read_Object(_VdgAgentGatewayStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VdgAgentGateway value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  public static VdgAgentGateway narrow(final org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof VdgAgentGateway)
    {
      return(VdgAgentGateway) obj;
    }
    else if (!obj._is_a(id()))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    // An object that passes the remote _is_a check but is not a local VdgAgentGateway is wrapped
    // in a new stub that shares its delegate, so calls still reach the same remote object.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
        ._get_delegate();
    _VdgAgentGatewayStub stub = new _VdgAgentGatewayStub();
    stub._set_delegate(delegate);
    return stub;
  }
}
