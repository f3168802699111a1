/*
 * Converts MidTierConfig references to and from CORBA Any values and streams, and narrows generic
 * object references to MidTierConfig. insert writes the reference to a fresh output stream and
 * reads it back into the Any under this type's TypeCode; extract and read go the other way through
 * narrow. The TypeCode and the stub class are each created on first use and cached in static
 * fields.
 */
package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class MidTierConfigHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/MidTierConfig:1.0";

  public static void insert (Any a, MidTierConfig that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static MidTierConfig extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Synchronized so concurrent first calls build the TypeCode only once.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_interface_tc (MidTierConfigHelper.id (), "MidTierConfig");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MidTierConfig read (InputStream istream)
  {
    // The stub class is loaded by name on the first read and reused afterwards.
    return narrow(istream.read_Object(stubClass == null ? (stubClass = loadClass("oracle." + "sysman." + "vbo.dbCache._MidTierConfigStub")) : stubClass));
  }

  public static void write (OutputStream ostream, MidTierConfig value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null gives null and an existing MidTierConfig is simply cast; an object whose repository id
   * doesn't match throws BAD_PARAM, and otherwise a new stub shares the object's delegate.
   */
  public static MidTierConfig narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MidTierConfig)
      return (MidTierConfig)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
      else {
        Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
        _MidTierConfigStub stub = new _MidTierConfigStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

  static Class stubClass;
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing stub class surfaces as NoClassDefFoundError, an Error, so read does not have to
      // declare it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
