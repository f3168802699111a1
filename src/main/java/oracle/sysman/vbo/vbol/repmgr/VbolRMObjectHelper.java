/*
 * Marshals VbolRMObject references for CORBA. write and read move them over streams, insert and
 * extract wrap them in an Any, and type builds the interface TypeCode from the repository id. read
 * passes what it reads through narrow, which either reuses a local object or wraps a remote
 * reference in a stub.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolRMObjectHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0";
  /**
   * Built on the first call to type(); because the method is synchronized, the TypeCode is created
   * only once even when threads call concurrently.
   */
  private static TypeCode __typeCode = null;
  /**
   * Loaded by name on the first read and reused afterwards.
   */
  static Class vbolRMObjectStubClass;
  
  public static void insert(Any any, VbolRMObject object)
  {
    OutputStream stream = any.create_output_stream();
    any.type(type());
    write(stream, object);
    // Writing to a scratch stream and reading it back stores the marshalled value inside the Any.
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static VbolRMObject extract(Any any)
  {
    return read(any.create_input_stream());
  }
  
  public static synchronized TypeCode type()
  {
    if (__typeCode == null) {
      __typeCode = ORB.init().create_interface_tc(id(), "VbolRMObject");
    }
    return __typeCode;
  }
  
  public static String id()
  {
    return _id;
  }
  
  public static VbolRMObject read(InputStream stream)
  {
    return narrow(stream.read_Object(vbolRMObjectStubClass == null ? (vbolRMObjectStubClass = classForName("oracle.sysman.vbo.vbol.repmgr._VbolRMObjectStub")) : vbolRMObjectStubClass));
  }
  
  public static void write(OutputStream stream, VbolRMObject object)
  {
    stream.write_Object(object);
  }
  
  public static VbolRMObject narrow(org.omg.CORBA.Object object)
  {
    if (object == null) {
      return null;
    }
    if ((object instanceof VbolRMObject)) {
      return (VbolRMObject)object;
    }
    // A reference to another interface fails the repository-id check and raises BAD_PARAM; a
    // matching reference gets a new stub that shares its delegate.
    if (!object._is_a(id())) {
      throw new BAD_PARAM();
    }
    Delegate delegate = ((ObjectImpl)object)._get_delegate();
    _VbolRMObjectStub stub = new _VbolRMObjectStub();
    stub._set_delegate(delegate);
    return stub;
  }
  
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turned into an error so that callers need not handle a checked exception when the stub
      // class is missing.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
