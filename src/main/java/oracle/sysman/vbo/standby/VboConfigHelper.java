/*
 * Converts VboConfig object references to and from CORBA Anys and streams, and narrows generic
 * CORBA objects to VboConfig. insert and extract go through write and read, and read narrows
 * whatever it reads. The interface TypeCode is built once from the repository id and then cached.
 */
package oracle.sysman.vbo.standby;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboConfigHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/standby/VboConfig:1.0";

  public static void insert(Any a, VboConfig that)
  {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VboConfig extract(
      Any a)
    {
    return read(a.create_input_stream());
  }

    private static TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls create only one cached TypeCode.
   */
  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
        __typeCode = ORB.init().create_interface_tc(VboConfigHelper.id(), "VboConfig");
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VboConfig read(InputStream istream)
  {
    return narrow(istream.read_Object(_VboConfigStub.class));
  }

  public static void write(OutputStream ostream, VboConfig value)
  {
    ostream.write_Object(value);
  }

  public static VboConfig narrow(org.omg.CORBA.Object obj)
  {
    // Order matters here: a null input returns null, and a local VboConfig is returned directly.
    // Any other object must pass the _is_a check against the repository id or BAD_PARAM is raised,
    // and one that passes is wrapped in a new stub sharing its delegate.
    if (obj == null)
      return null;
    else if (obj instanceof VboConfig)
      return (VboConfig)obj;
    else if (!obj._is_a(id()))
      throw new BAD_PARAM();
    else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate();
      _VboConfigStub stub = new _VboConfigStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
