/*
 * Converts CtxwsSqeView references to and from CORBA Any values and streams, and narrows generic
 * object references to this interface. insert and extract go through write and read, and read
 * narrows the reference it unmarshals. type builds the interface TypeCode once and reuses it.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/** 
 * Helper class for : CtxwsSqeView
 *  
 * @see oracle.sysman.vbo.conText.CtxwsSqeView
 */ 
public abstract class CtxwsSqeViewHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/conText/CtxwsSqeView:1.0";

  public static void insert (Any a, CtxwsSqeView that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CtxwsSqeView extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static synchronized TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Created lazily under the class lock, so every caller shares one TypeCode.
      __typeCode = ORB.init ().create_interface_tc (CtxwsSqeViewHelper.id (), "CtxwsSqeView");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CtxwsSqeView read (InputStream istream)
  {
    return narrow (istream.read_Object (_CtxwsSqeViewStub.class));
  }

  public static void write (OutputStream ostream, CtxwsSqeView value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static CtxwsSqeView narrow (org.omg.CORBA.Object obj)
  {
    // A null reference gives null and a local instance is cast directly. A reference that fails
    // the repository-id check raises BAD_PARAM. Any other reference is wrapped in a new stub that
    // shares its delegate.
    if (obj == null)
      return null;
    else if (obj instanceof CtxwsSqeView)
      return (CtxwsSqeView)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _CtxwsSqeViewStub stub = new _CtxwsSqeViewStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
