/*
 * Marshals VboDataSourceUpdateException to and from CORBA streams and Any values, and builds its
 * TypeCode. write and read handle the fields in one fixed order: repository ID, errorCode, reason,
 * data. The TypeCode from type() lists the same members in the same order, so all three must
 * change together. insert and extract go through write and read, so an Any holds exactly the
 * stream form.
 */
package oracle.sysman.vbo;


abstract public class VboDataSourceUpdateExceptionHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.VboDataSourceUpdateException that)
  {
    // The value is first marshalled into a scratch stream. read_value then copies those bytes into
    // the Any, tagged with the exception's TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.VboDataSourceUpdateException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The TypeCode is built once and cached. __active marks a build in progress, so a member
   * TypeCode that leads back here gets a recursive reference by ID instead of building without
   * end.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "errorCode",
            _tcOf_members0,
            null);
          // A bound of 0 makes reason an unbounded wide string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "reason",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.stringSeqHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "data",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (VboDataSourceUpdateExceptionHelper.id (), "VboDataSourceUpdateException", _members0);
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

  public static oracle.sysman.vbo.VboDataSourceUpdateException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and discard the repository ID
    istream.read_string ();
    // The ID above is consumed without being compared. The fields follow in write's order, and
    // reading them in another order would misalign every later value.
    int _errorCode;
    _errorCode = istream.read_long ();
    String _reason;
    _reason = istream.read_wstring ();
    String[] _data;
    _data = oracle.sysman.vbo.stringSeqHelper.read (istream);
    oracle.sysman.vbo.VboDataSourceUpdateException value = new oracle.sysman.vbo.VboDataSourceUpdateException (_errorCode, _reason, _data);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.VboDataSourceUpdateException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_long (value.errorCode);
    ostream.write_wstring (value.reason);
    oracle.sysman.vbo.stringSeqHelper.write (ostream, value.data);
  }

}
