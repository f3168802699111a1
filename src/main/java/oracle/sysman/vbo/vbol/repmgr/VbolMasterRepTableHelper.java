/*
 * CORBA helper for the table interface. It writes and reads table references on streams and stores
 * them in or extracts them from Any values. It creates the interface type code once and caches it.
 * It narrows generic references, giving remote ones a stub over the same delegate.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolMasterRepTableHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable:1.0";

  public static void insert (org.omg.CORBA.Any a, VbolMasterRepTable that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any gets its value by reading the written stream back in.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolMasterRepTable extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so the lazily built type code is created only once even with concurrent callers.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolMasterRepTableHelper.id (), "VbolMasterRepTable");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolMasterRepTable read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_VbolMasterRepTableStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolMasterRepTable value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VbolMasterRepTable narrow (org.omg.CORBA.Object obj)
  {
    // Null returns null, and a local table object is returned unchanged. A reference whose
    // repository id does not match raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof VbolMasterRepTable)
      return (VbolMasterRepTable)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // A matching remote reference is wrapped in a new stub that shares its delegate.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbolMasterRepTableStub stub = new _VbolMasterRepTableStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
