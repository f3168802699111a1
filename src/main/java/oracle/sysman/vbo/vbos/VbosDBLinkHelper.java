/*
 * Moves VbosDBLink references between CORBA Any values and streams under the repository id in _id.
 * extract and insert go through read and write. narrow returns null for null, passes through
 * objects already typed as VbosDBLink, rejects objects whose _is_a check fails with BAD_PARAM, and
 * otherwise builds a _VbosDBLinkStub around the object's delegate.
 */
package oracle.sysman.vbo.vbos;

/**
 *	Generated from IDL interface "VbosDBLink"
 */

public abstract class VbosDBLinkHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDBLink:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosDBLink that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The written reference is read back into the Any, so the Any ends up holding both the value
    // and its type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbosDBLink extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The type code is created on the first call under the class lock and reused on every later
   * call.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbosDBLinkHelper.id (), "VbosDBLink");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbosDBLink read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_VbosDBLinkStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosDBLink value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VbosDBLink narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VbosDBLink)
      return (VbosDBLink)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbosDBLinkStub stub = new _VbosDBLinkStub ();
      stub._set_delegate (delegate);
      return stub;
    }
  }

}
