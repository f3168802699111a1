/*
 * CORBA helper for the procedure interface. It writes and reads object references on streams and
 * moves them into and out of Any values. It builds the interface type code on first use and
 * returns the same one afterwards. It also narrows generic references, wrapping remote ones in a
 * stub.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolMasterRepProcedureHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepProcedure:1.0";

  public static void insert (org.omg.CORBA.Any a, VbolMasterRepProcedure that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading back the bytes just written is what stores the reference in the Any.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolMasterRepProcedure extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so concurrent first calls build the type code only once.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolMasterRepProcedureHelper.id (), "VbolMasterRepProcedure");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolMasterRepProcedure read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_VbolMasterRepProcedureStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolMasterRepProcedure value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VbolMasterRepProcedure narrow (org.omg.CORBA.Object obj)
  {
    // Null gives null, and a local object of this type is returned as is. A reference that fails
    // the repository id check raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof VbolMasterRepProcedure)
      return (VbolMasterRepProcedure)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // Otherwise a new stub takes over the same delegate, so its calls reach the same remote
      // object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbolMasterRepProcedureStub stub = new _VbolMasterRepProcedureStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
