/*
 * Moves VbosQueueAdmin references into and out of CORBA Any values and marshal streams, and turns
 * plain CORBA object references into typed ones. insert and extract go through write and read, and
 * read hands what it unmarshals to narrow. The TypeCode and the stub class are each looked up once
 * and then reused from static fields.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbosQueueAdminHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin:1.0";

  public static void insert(Any any, VbosQueueAdmin that)
  {
    // The reference is written to a scratch stream and read back into the Any, so the Any holds it
    // under this interface's TypeCode.
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static VbosQueueAdmin extract(Any any)
  {
    return read(any.create_input_stream());
  }

  private static TypeCode __typeCode = null;

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init().create_interface_tc(id(), "VbosQueueAdmin");
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbosQueueAdmin read(InputStream istream)
  {
    return narrow(istream.read_Object(_VbosQueueAdminStubClass == null ?
      (_VbosQueueAdminStubClass = classForName("oracle.sysman.vbo.vbos._VbosQueueAdminStub"))
      :
      _VbosQueueAdminStubClass));
  }

  public static void write(OutputStream ostream, VbosQueueAdmin value)
  {
    ostream.write_Object(value);
  }

  public static VbosQueueAdmin narrow(org.omg.CORBA.Object obj)
  {
    // null stays null and an existing VbosQueueAdmin is returned unchanged; any other reference
    // must report this repository id or BAD_PARAM is raised, and if it does, its delegate goes
    // into a new stub so calls still reach the same object.
    if (obj == null)
      return null;
    else if (obj instanceof VbosQueueAdmin)
      return (VbosQueueAdmin)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      oracle.sysman.vbo.vbos._VbosQueueAdminStub stub = new oracle.sysman.vbo.vbos._VbosQueueAdminStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  // stub class, looked up on first read
  static java.lang.Class _VbosQueueAdminStubClass;
  static java.lang.Class classForName(String className)
  {
    try
    {
      return java.lang.Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage());
    }
  }
}
