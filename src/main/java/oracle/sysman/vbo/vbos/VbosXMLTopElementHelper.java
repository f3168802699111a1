/*
 * Moves VbosXMLTopElement references through CORBA: it writes and reads them as object references,
 * packs them into Any values, and narrows generic references by wrapping their remote delegate in
 * a stub.
 */
package oracle.sysman.vbo.vbos;

abstract public class VbosXMLTopElementHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXMLTopElement:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosXMLTopElement that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value(out.create_input_stream (), type ());
  }

  public static VbosXMLTopElement extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy creation builds the interface TypeCode once from id() and hands the same
   * instance to every later caller.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbosXMLTopElementHelper.id (), "VbosXMLTopElement");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbosXMLTopElement read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(_VbosXMLTopElementStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosXMLTopElement value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  /**
   * Null passes through, a local implementation is cast directly, a reference that fails _is_a for
   * this id raises BAD_PARAM, and any other reference gets a new stub that shares its delegate.
   */
  public static VbosXMLTopElement narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VbosXMLTopElement)
      return (VbosXMLTopElement)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbosXMLTopElementStub stub = new _VbosXMLTopElementStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
