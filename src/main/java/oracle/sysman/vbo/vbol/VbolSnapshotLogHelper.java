/*
 * Marshals VbolSnapshotLog references for CORBA. insert writes a reference into an Any by
 * streaming it out and reading it back under this type's code. extract and read take a reference
 * from a stream, and write puts one on a stream. The type code is created once and cached.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public abstract class VbolSnapshotLogHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbol/VbolSnapshotLog:1.0";

  public static void insert(Any a, VbolSnapshotLog that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Reading the written stream back is what stores the value in the Any under the type code set
    // just before.
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolSnapshotLog extract(Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode __typeCode = null;

  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "VbolSnapshotLog");
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbolSnapshotLog read(org.omg.CORBA.portable.InputStream istream)
  {
    Class k;
    if (_VbolSnapshotLogStubClass != null)
      k = _VbolSnapshotLogStubClass;
    else
      k = _VbolSnapshotLogStubClass = classForName("oracle.sysman.vbo.vbol._VbolSnapshotLogStub");
    return narrow(istream.read_Object(k));
  }

  static Class _VbolSnapshotLogStubClass;

  static Class classForName(String n)
  {
    try
    {
      return Class.forName(n);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolSnapshotLog value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  /**
   * Returns null for null, and returns the object itself when it already implements the interface.
   * Otherwise the object must report this repository id, or BAD_PARAM is thrown, and its delegate
   * is moved into a new stub.
   */
  public static VbolSnapshotLog narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VbolSnapshotLog)
      return (VbolSnapshotLog)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      _VbolSnapshotLogStub stub = new _VbolSnapshotLogStub();
      stub._set_delegate(delegate);
      return (VbolSnapshotLog) stub;
    }
  }
}
