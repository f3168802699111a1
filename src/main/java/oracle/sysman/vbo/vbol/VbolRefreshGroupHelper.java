/*
 * Converts refresh-group references to and from CORBA Anys and streams, and narrows generic object
 * references to VbolRefreshGroup. insert and extract go through write and read. read loads the
 * stub class by name on first use and caches it in stubClass. It then passes the object to narrow,
 * which returns it unchanged or wraps its delegate in a new stub once the repository id matches.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Internal
 *
 */


abstract public class VbolRefreshGroupHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup:1.0";

  public static void insert(Any a, VbolRefreshGroup that)
  {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolRefreshGroup extract(Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode __typeCode = null;
  /**
   * Builds the interface TypeCode once, under the class lock, and reuses it for every later call.
   */
  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init().create_interface_tc(VbolRefreshGroupHelper.id(), "VbolRefreshGroup");
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static VbolRefreshGroup read(InputStream istream)
  {
    return narrow(istream.read_Object(VbolRefreshGroupHelper.stubClass == null ? (VbolRefreshGroupHelper.stubClass = VbolRefreshGroupHelper.classForName("oracle.sysman.vbo.vbol._VbolRefreshGroupStub")) : VbolRefreshGroupHelper.stubClass));
  }

  public static void write(OutputStream ostream, VbolRefreshGroup value)
  {
    ostream.write_Object(value);
  }

  /**
   * Returns null for null and casts an object that already implements the interface. Any other
   * object that fails the _is_a check against id() raises BAD_PARAM.
   */
  public static VbolRefreshGroup narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }
     else if (obj instanceof VbolRefreshGroup)
    {
      return (VbolRefreshGroup)obj;
    }
    else if (!obj._is_a(id())) {
      throw new BAD_PARAM();
    } else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate();
      _VbolRefreshGroupStub stub = new _VbolRefreshGroupStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  static Class stubClass;
  /**
   * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so read needs no throws
   * clause.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
