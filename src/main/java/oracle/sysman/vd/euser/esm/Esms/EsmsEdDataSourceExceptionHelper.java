/*
 * Marshals EsmsEdDataSourceException for CORBA. write emits the repository id, then reason as a
 * wide string, then esms_hint as a long, and read consumes them in that order. insert and extract
 * move the exception into and out of an Any, and type builds the exception's TypeCode once and
 * caches it.
 */
package oracle.sysman.vd.euser.esm.Esms;

public abstract class EsmsEdDataSourceExceptionHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0";

  /**
   * Writes into a scratch output stream, then has the Any read that stream back under this
   * TypeCode, which is how the value ends up inside the Any.
   */
  public static void insert (org.omg.CORBA.Any a, EsmsEdDataSourceException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static EsmsEdDataSourceException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // This is a lazy, double-checked build. __active is set while the TypeCode is being built, so
    // a nested call during construction gets a recursive TypeCode for the id instead of looping.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes reason an unbounded wide string, which matches the read_wstring and
          // write_wstring calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "reason",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "esms_hint",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (EsmsEdDataSourceExceptionHelper.id (), "EsmsEdDataSourceException", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static EsmsEdDataSourceException read (org.omg.CORBA.portable.InputStream istream)
  {
    EsmsEdDataSourceException value = new EsmsEdDataSourceException ();
    // Skips the repository id that write puts first; it is read and discarded without being
    // checked.
    String _dummy = istream.read_string ();
    value.reason = istream.read_wstring ();
    value.esms_hint = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EsmsEdDataSourceException value)
  {
    // The field order must match both read and the member order declared in type.
    ostream.write_string (id ());
    ostream.write_wstring (value.reason);
    ostream.write_long (value.esms_hint);
  }
}
