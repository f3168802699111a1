/*
 * Converts VbolSchemaObject references to and from CORBA streams and Any values, using one
 * repository id and a type code that is built on first use. Reading goes through read, which asks
 * the stream for an object of the stub class and then passes it to narrow. Every incoming
 * reference therefore ends up as null, as the object itself, or as a new stub that shares the
 * remote delegate.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public abstract class VbolSchemaObjectHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0";

  public static void insert(Any a, VbolSchemaObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolSchemaObject extract(Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode __typeCode = null;

  /**
   * Synchronized so that concurrent first calls build the type code only once; later calls return
   * the cached one.
   */
  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "VbolSchemaObject");
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbolSchemaObject read(org.omg.CORBA.portable.InputStream istream)
  {
    Class k;
    // The stub class is looked up by name on the first read and cached in the field below.
    if (_VbolSchemaObjectStubClass != null)
      k = _VbolSchemaObjectStubClass;
    else
      k = _VbolSchemaObjectStubClass = classForName("oracle.sysman.vbo.vbol._VbolSchemaObjectStub");
    return narrow(istream.read_Object(k));
  }

  static Class _VbolSchemaObjectStubClass;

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

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolSchemaObject value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  public static VbolSchemaObject narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VbolSchemaObject)
      return (VbolSchemaObject)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      _VbolSchemaObjectStub stub = new _VbolSchemaObjectStub();
      stub._set_delegate(delegate);
      return (VbolSchemaObject) stub;
    }
  }


}
