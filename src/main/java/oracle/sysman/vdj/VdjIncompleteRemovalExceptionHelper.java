/*
 * Marshals VdjIncompleteRemovalException, the exception that reports jobs which could not be
 * removed, to and from CORBA streams and Any values, and builds its exception TypeCode once on
 * demand. On the wire the exception is its repository id, the reason as a wide string, then three
 * length-prefixed sequences: two of 32-bit job ids and one of wide-string event names. read and
 * write mirror that layout exactly.
 */
package oracle.sysman.vdj;


abstract public class VdjIncompleteRemovalExceptionHelper
{
  private static String  _id = "IDL:oracle/sysman/vdj/VdjIncompleteRemovalException:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdj.VdjIncompleteRemovalException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any receives the type code and the encoded value together; extract later decodes from
    // this stream.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdj.VdjIncompleteRemovalException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // The __active flag stops re-entry while the type code is half-built by returning a
          // recursive reference to this id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "reason",
            _tcOf_members0,
            null);
          // This creates an unbounded sequence (bound 0) of CORBA long, which maps to Java int,
          // matching the int[] fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
          _members0[1] = new org.omg.CORBA.StructMember (
            "noPermJobIdArray",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
          _members0[2] = new org.omg.CORBA.StructMember (
            "activeFixitJobIdArray",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[3] = new org.omg.CORBA.StructMember (
            "eventsThatUseFixits",
            _tcOf_members0,
            null);
          // An exception type code, rather than a struct type code, is used so that the ORB treats
          // the value as a user exception.
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (VdjIncompleteRemovalExceptionHelper.id (), "VdjIncompleteRemovalException", _members0);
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

  public static oracle.sysman.vdj.VdjIncompleteRemovalException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and discard the repository ID
    istream.read_string ();
    String _reason;
    _reason = istream.read_wstring ();
    int[] _noPermJobIdArray;
    // Each sequence begins with its element count; for example, the input 2, 7, 9 yields
    // noPermJobIdArray {7, 9}. A negative count makes the array allocation throw
    // NegativeArraySizeException.
    int _len1 = istream.read_long ();
    _noPermJobIdArray = new int[_len1];
    for (int _i2 = 0; _i2 < _noPermJobIdArray.length; ++_i2)
    {
      _noPermJobIdArray[_i2] = istream.read_long ();
    }
    int[] _activeFixitJobIdArray;
    int _len3 = istream.read_long ();
    _activeFixitJobIdArray = new int[_len3];
    for (int _i4 = 0; _i4 < _activeFixitJobIdArray.length; ++_i4)
    {
      _activeFixitJobIdArray[_i4] = istream.read_long ();
    }
    String[] _eventsThatUseFixits;
    int _len5 = istream.read_long ();
    _eventsThatUseFixits = new java.lang.String[_len5];
    for (int _i6 = 0; _i6 < _eventsThatUseFixits.length; ++_i6)
    {
      _eventsThatUseFixits[_i6] = istream.read_wstring ();
    }
    // The four-argument constructor is used so that reason also becomes the exception message.
    oracle.sysman.vdj.VdjIncompleteRemovalException value = new oracle.sysman.vdj.VdjIncompleteRemovalException (_reason, _noPermJobIdArray, _activeFixitJobIdArray, _eventsThatUseFixits);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdj.VdjIncompleteRemovalException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_wstring (value.reason);
    // Every array must be non-null. An empty array is written as a count of 0 with no elements,
    // and it reads back as an empty array rather than as null.
    ostream.write_long (value.noPermJobIdArray.length);
    for (int _i7 = 0; _i7 < value.noPermJobIdArray.length; ++_i7)
    {
      ostream.write_long (value.noPermJobIdArray[_i7]);
    }
    ostream.write_long (value.activeFixitJobIdArray.length);
    for (int _i8 = 0; _i8 < value.activeFixitJobIdArray.length; ++_i8)
    {
      ostream.write_long (value.activeFixitJobIdArray[_i8]);
    }
    ostream.write_long (value.eventsThatUseFixits.length);
    for (int _i9 = 0; _i9 < value.eventsThatUseFixits.length; ++_i9)
    {
      ostream.write_wstring (value.eventsThatUseFixits[_i9]);
    }
  }

}
