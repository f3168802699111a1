/*
 * Marshals VdeIncompleteRemovalException: a reason string followed by five unbounded sequences.
 * These are the event ids the user may not remove, the ids of events no longer there, the ids of
 * busy events, the target names of busy events, and occurrence records. write emits the repository
 * id and then each member in that order, each sequence as a count and its elements. read consumes
 * them in the same order and builds the exception with the full constructor. type describes the
 * same layout, taking the occurrence element type from VdeOccurrenceInfoHelper.
 */
package oracle.sysman.vde;


abstract public class VdeIncompleteRemovalExceptionHelper
{
  private static String  _id = "IDL:oracle/sysman/vde/VdeIncompleteRemovalException:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vde.VdeIncompleteRemovalException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vde.VdeIncompleteRemovalException extract (org.omg.CORBA.Any a)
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
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Six members, listed in the order write emits them.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "reason",
            _tcOf_members0,
            null);
          // tk_long is the 32-bit CORBA long, matching the int elements; a bound of zero makes the
          // sequence unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
          _members0[1] = new org.omg.CORBA.StructMember (
            "noPermEventIdArray",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
          _members0[2] = new org.omg.CORBA.StructMember (
            "invalidEventIdArray",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
          _members0[3] = new org.omg.CORBA.StructMember (
            "busyEventIdArray",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[4] = new org.omg.CORBA.StructMember (
            "busyEventTNameArray",
            _tcOf_members0,
            null);
          // The element TypeCode comes from VdeOccurrenceInfoHelper.type(), so this TypeCode
          // depends on that one.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vde.VdeOccurrenceInfoHelper.type ());
          _members0[5] = new org.omg.CORBA.StructMember (
            "occs",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (VdeIncompleteRemovalExceptionHelper.id (), "VdeIncompleteRemovalException", _members0);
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

  public static oracle.sysman.vde.VdeIncompleteRemovalException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and discard the repository ID
    istream.read_string ();
    String _reason;
    _reason = istream.read_wstring ();
    int[] _noPermEventIdArray;
    // Each sequence arrives as its element count followed by that many elements, and the count
    // sizes the array, so a negative count makes the allocation throw NegativeArraySizeException.
    // For example, the ids {4, 9} arrive as 2, 4, 9.
    int _len7 = istream.read_long ();
    _noPermEventIdArray = new int[_len7];
    for (int _i8 = 0; _i8 < _noPermEventIdArray.length; ++_i8)
    {
      _noPermEventIdArray[_i8] = istream.read_long ();
    }
    int[] _invalidEventIdArray;
    int _len9 = istream.read_long ();
    _invalidEventIdArray = new int[_len9];
    for (int _i10 = 0; _i10 < _invalidEventIdArray.length; ++_i10)
    {
      _invalidEventIdArray[_i10] = istream.read_long ();
    }
    int[] _busyEventIdArray;
    int _len11 = istream.read_long ();
    _busyEventIdArray = new int[_len11];
    for (int _i12 = 0; _i12 < _busyEventIdArray.length; ++_i12)
    {
      _busyEventIdArray[_i12] = istream.read_long ();
    }
    String[] _busyEventTNameArray;
    // The target names come as a separate sequence with its own count, after the busy event ids.
    int _len13 = istream.read_long ();
    _busyEventTNameArray = new java.lang.String[_len13];
    for (int _i14 = 0; _i14 < _busyEventTNameArray.length; ++_i14)
    {
      _busyEventTNameArray[_i14] = istream.read_wstring ();
    }
    oracle.sysman.vde.VdeOccurrenceInfo[] _occs;
    int _len15 = istream.read_long ();
    _occs = new oracle.sysman.vde.VdeOccurrenceInfo[_len15];
    for (int _i16 = 0; _i16 < _occs.length; ++_i16)
    {
      // Each occurrence is decoded by VdeOccurrenceInfoHelper, which must consume exactly what its
      // write emits, or every later read misaligns.
      _occs[_i16] = oracle.sysman.vde.VdeOccurrenceInfoHelper.read (istream);
    }
    // The full constructor passes the reason to super, so the exception's message is the reason
    // just read.
    oracle.sysman.vde.VdeIncompleteRemovalException value = new oracle.sysman.vde.VdeIncompleteRemovalException (_reason, _noPermEventIdArray, _invalidEventIdArray, _busyEventIdArray, _busyEventTNameArray, _occs);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vde.VdeIncompleteRemovalException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_wstring (value.reason);
    // The length of each array is read here, so all five arrays must be set before writing. The
    // constructor without arguments leaves them null.
    ostream.write_long (value.noPermEventIdArray.length);
    for (int _i17 = 0; _i17 < value.noPermEventIdArray.length; ++_i17)
    {
      ostream.write_long (value.noPermEventIdArray[_i17]);
    }
    ostream.write_long (value.invalidEventIdArray.length);
    for (int _i18 = 0; _i18 < value.invalidEventIdArray.length; ++_i18)
    {
      ostream.write_long (value.invalidEventIdArray[_i18]);
    }
    ostream.write_long (value.busyEventIdArray.length);
    for (int _i19 = 0; _i19 < value.busyEventIdArray.length; ++_i19)
    {
      ostream.write_long (value.busyEventIdArray[_i19]);
    }
    ostream.write_long (value.busyEventTNameArray.length);
    for (int _i20 = 0; _i20 < value.busyEventTNameArray.length; ++_i20)
    {
      ostream.write_wstring (value.busyEventTNameArray[_i20]);
    }
    ostream.write_long (value.occs.length);
    for (int _i21 = 0; _i21 < value.occs.length; ++_i21)
    {
      // Occurrences are written in array order, each by VdeOccurrenceInfoHelper, matching the loop
      // in read.
      oracle.sysman.vde.VdeOccurrenceInfoHelper.write (ostream, value.occs[_i21]);
    }
  }

}
