/*
 * Converts VbosXMLSchema references to and from CORBA Any values and ORB streams under one
 * repository id. insert and extract go through write and read. read narrows the object it reads.
 * narrow returns an existing VbosXMLSchema unchanged, or wraps another object's delegate in a new
 * _VbosXMLSchemaStub.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosXMLSchemaHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosXMLSchema that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbosXMLSchema extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so the TypeCode is built once from a default ORB and then reused by every later
   * call.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbosXMLSchemaHelper.id (), "VbosXMLSchema");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbosXMLSchema read (org.omg.CORBA.portable.InputStream istream)
  {
    return VbosXMLSchemaHelper.narrow (istream.read_Object (_VbosXMLSchemaStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosXMLSchema value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VbosXMLSchema narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VbosXMLSchema)
      return (VbosXMLSchema)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbosXMLSchemaStub stub = new _VbosXMLSchemaStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
