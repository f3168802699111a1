/*
 * Converts VbosAnalyze remote references to and from the CORBA wire and Any containers, and
 * narrows general object references to the VbosAnalyze interface. read takes a reference off the
 * stream and passes it to narrow, which gives back the same object or a new stub that shares its
 * delegate.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VbosAnalyzeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosAnalyze:1.0";

  /**
   * Writes the reference to a temporary stream, then loads it back into the Any with the interface
   * type code.
   */
  public static void insert (Any a, VbosAnalyze that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbosAnalyze extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Created on the first call and cached; the lock prevents building it twice.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_interface_tc (VbosAnalyzeHelper.id (), "VbosAnalyze");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbosAnalyze read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the stream build a local reference of that class, which narrow
    // then checks.
    return narrow (istream.read_Object (_VbosAnalyzeStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosAnalyze value)
  {
    ostream.write_Object (value);
  }

  /**
   * A null gives null, and an object that already implements VbosAnalyze is returned as it is.
   * Otherwise _is_a checks the id; a false answer throws BAD_PARAM.
   */
  public static VbosAnalyze narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VbosAnalyze)
      return (VbosAnalyze)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      // The new stub takes the existing reference's delegate, so its calls go through the same
      // connection.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbosAnalyzeStub stub = new _VbosAnalyzeStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
