/*
 * Marshals VdeOccurrenceExistsException for CORBA. write puts out the repository id, then the
 * reason as a wide string, then the occurrences as a length-prefixed sequence of VdeOccurrenceInfo
 * structs, and read consumes them in that same order and rebuilds the exception. insert and
 * extract carry the exception inside an Any, and type builds the exception TypeCode once and
 * caches it.
 */
package oracle.sysman.vde;


abstract public class VdeOccurrenceExistsExceptionHelper
{
  /**
   * Written ahead of every marshalled exception and also used as the TypeCode id; read skips it
   * without checking it.
   */
  private static String  _id = "IDL:oracle/sysman/vde/VdeOccurrenceExistsException:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vde.VdeOccurrenceExistsException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any gets its value from an input stream over the bytes write has just produced, so
    // insert stores the exception in its marshalled form.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vde.VdeOccurrenceExistsException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode; a nested call in that window gets a recursive
   * TypeCode for the id instead of starting a second build.
   */
  private static boolean __active = false;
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
          // Two members, in wire order: reason as an unbounded wide string (bound 0), then
          // occurrences as an unbounded sequence whose element TypeCode comes from
          // VdeOccurrenceInfoHelper.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "reason",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vde.VdeOccurrenceInfoHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "occurrences",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (VdeOccurrenceExistsExceptionHelper.id (), "VdeOccurrenceExistsException", _members0);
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

  public static oracle.sysman.vde.VdeOccurrenceExistsException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and discard the repository ID
    istream.read_string ();
    String _reason;
    _reason = istream.read_wstring ();
    oracle.sysman.vde.VdeOccurrenceInfo[] _occurrences;
    // The sequence arrives as a count followed by that many structs, so two occurrences appear as
    // the long 2 and then two VdeOccurrenceInfo bodies.
    int _len4 = istream.read_long ();
    _occurrences = new oracle.sysman.vde.VdeOccurrenceInfo[_len4];
    for (int _i5 = 0; _i5 < _occurrences.length; ++_i5)
    {
      _occurrences[_i5] = oracle.sysman.vde.VdeOccurrenceInfoHelper.read (istream);
    }
    oracle.sysman.vde.VdeOccurrenceExistsException value = new oracle.sysman.vde.VdeOccurrenceExistsException (_reason, _occurrences);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vde.VdeOccurrenceExistsException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_wstring (value.reason);
    // occurrences must be non-null because its length is read; an empty array writes only the
    // count 0.
    ostream.write_long (value.occurrences.length);
    for (int _i6 = 0; _i6 < value.occurrences.length; ++_i6)
    {
      oracle.sysman.vde.VdeOccurrenceInfoHelper.write (ostream, value.occurrences[_i6]);
    }
  }

}
