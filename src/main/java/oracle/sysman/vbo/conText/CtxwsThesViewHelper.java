/*
 * Converts thesaurus view references to and from CORBA Any values and streams, under a fixed
 * repository id. Reading goes through narrow to yield a usable stub. The TypeCode is built once
 * and then cached.
 */
package oracle.sysman.vbo.conText;

abstract public class CtxwsThesViewHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/conText/CtxwsThesView:1.0";

  public static void insert (org.omg.CORBA.Any a, CtxwsThesView that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the written reference back into the Any, so the Any holds the value under the
    // thesaurus view TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static CtxwsThesView extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build and store the cached TypeCode only once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (CtxwsThesViewHelper.id (), "CtxwsThesView");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CtxwsThesView read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_CtxwsThesViewStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CtxwsThesView value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null passes through, and an object already implementing the interface is cast directly. A
   * reference that fails the remote type check raises BAD_PARAM. Otherwise a new stub is created
   * that shares the original object's delegate.
   */
  public static CtxwsThesView narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof CtxwsThesView)
      return (CtxwsThesView)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _CtxwsThesViewStub stub = new _CtxwsThesViewStub ();
      stub._set_delegate (delegate);
      return stub;
    }
  }
} // CtxwsThesViewHelper
