/*
 * Converts VbosQueueTable references to and from CORBA Any values and marshal streams, and narrows
 * plain CORBA references to this interface. read hands the unmarshalled reference to narrow, and
 * insert and extract reuse write and read. The TypeCode and stub class are each resolved once and
 * then served from static fields.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbosQueueTableHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosQueueTable:1.0";

  public static void insert(Any any, VbosQueueTable that)
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, that);
    // Reading the freshly written reference back into the Any makes it carry this interface's
    // TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static VbosQueueTable extract(Any any)
  {
    return read(any.create_input_stream());
  }

  private static TypeCode __typeCode = null;

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init().create_interface_tc(id(), "VbosQueueTable");
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbosQueueTable read(InputStream istream)
  {
    // The stub class is loaded by name on the first read and cached for later reads.
    return narrow(istream.read_Object(_VbosQueueTableStubClass == null ?
      (_VbosQueueTableStubClass = classForName("oracle.sysman.vbo.vbos._VbosQueueTableStub"))
      :
      _VbosQueueTableStubClass));
  }

  public static void write(OutputStream ostream, VbosQueueTable value)
  {
    ostream.write_Object(value);
  }

  /**
   * null stays null and a local VbosQueueTable is returned as is; other references must report
   * this repository id, else BAD_PARAM, and then get a new stub sharing their delegate.
   */
  public static VbosQueueTable narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VbosQueueTable)
      return (VbosQueueTable)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      oracle.sysman.vbo.vbos._VbosQueueTableStub stub = new oracle.sysman.vbo.vbos._VbosQueueTableStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  // stub class, looked up on first read
  static java.lang.Class _VbosQueueTableStubClass;
  static java.lang.Class classForName(String className)
  {
    try
    {
      return java.lang.Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
      // The checked lookup failure becomes an unchecked error, so read declares no exception.
      throw new NoClassDefFoundError (e.getMessage());
    }
  }
}
