/*
 * Marshals SearchCriteriaEntry for CORBA as a 23-member struct. write and read move the fields in
 * one fixed order, endSCN through useTrackDDLFlag, which must also match the member array built in
 * type(); a mismatch shifts every later field. type() builds the struct TypeCode on first call and
 * caches it in __typeCode, and insert and extract place a value in an Any or take it out through
 * write and read. The graphic constraint is the only binary part, carried as a counted octet
 * sequence.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;


abstract public class SearchCriteriaEntryHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/SearchCriteriaEntry:1.0";

  /**
   * Order matters: the Any's TypeCode is set before write, then read_value loads the encoded bytes
   * back so the Any holds its own copy, not a reference to the object.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * No TypeCode check happens here; an Any holding another type is read with this layout.
   */
  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode caches the built TypeCode; __active marks the window while it is being built.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * On a first call both the static method lock and the lock on TypeCode.class are taken; once
   * __typeCode is set, the method still takes its own lock but returns the cached object.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // True only for a nested call during this build; it returns a recursive TypeCode by _id
          // rather than recursing again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // 23 slots, one per field, filled in wire order: 8 longlongs, 3 longs, 1 octet sequence,
          // 1 wide string and 10 booleans.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [23];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_longlong holds 64 bits, so an SCN such as 5,000,000,000, past the 2,147,483,647 top
          // of tk_long, survives the trip.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "endSCN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "filterType",
            _tcOf_members0,
            null);
          // Sequence bound 0 means any length; elements are tk_octet, raw bytes with no character
          // conversion.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet));
          _members0[2] = new org.omg.CORBA.StructMember (
            "graphicConstraint",
            _tcOf_members0,
            null);
          // Times use the same 64-bit type as change numbers; this layer places no unit or range
          // on them.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "redoLogBeginTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[4] = new org.omg.CORBA.StructMember (
            "redoLogEndSCN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[5] = new org.omg.CORBA.StructMember (
            "redoLogEndTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[6] = new org.omg.CORBA.StructMember (
            "redoLogStartSCN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "searchID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[8] = new org.omg.CORBA.StructMember (
            "startSCN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[9] = new org.omg.CORBA.StructMember (
            "startTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[10] = new org.omg.CORBA.StructMember (
            "stopTime",
            _tcOf_members0,
            null);
          // Bound 0 makes textConstraint an unbounded wide string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "textConstraint",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[12] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // Members 13 through 22 are the ten flags, each a tk_boolean in field order.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[13] = new org.omg.CORBA.StructMember (
            "useCommittedTransactions",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[14] = new org.omg.CORBA.StructMember (
            "useFormattedSQLFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[15] = new org.omg.CORBA.StructMember (
            "useNoResetOnSelectFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[16] = new org.omg.CORBA.StructMember (
            "useNoSQLDelimiterFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[17] = new org.omg.CORBA.StructMember (
            "useSCNRange",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[18] = new org.omg.CORBA.StructMember (
            "useSameStartStopTimes",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[19] = new org.omg.CORBA.StructMember (
            "useSkipCorruptionFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[20] = new org.omg.CORBA.StructMember (
            "useSkipInternalFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[21] = new org.omg.CORBA.StructMember (
            "useSkipRollbackFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[22] = new org.omg.CORBA.StructMember (
            "useTrackDDLFlag",
            _tcOf_members0,
            null);
          // The struct is labelled with id() and the name SearchCriteriaEntry; __active is cleared
          // right after, so later calls skip the guard.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SearchCriteriaEntryHelper.id (), "SearchCriteriaEntry", _members0);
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

  /**
   * Fills a new entry in wire order; the field types vary (longlong, long, octets, wstring,
   * boolean), so a one-step slip misreads all later values.
   */
  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry ();
    value.endSCN = istream.read_longlong ();
    value.filterType = istream.read_long ();
    // The octet count arrives as a long; for a count of 3 the next three octets become
    // graphicConstraint[0..2], and a count of 0 yields an empty array, never null.
    int _len1 = istream.read_long ();
    value.graphicConstraint = new byte[_len1];
    for (int _i2 = 0; _i2 < value.graphicConstraint.length; ++_i2)
    {
      value.graphicConstraint[_i2] = istream.read_octet ();
    }
    // The four redo log bounds are read in begin time, end SCN, end time, start SCN order,
    // matching write rather than any pairing by meaning.
    value.redoLogBeginTime = istream.read_longlong ();
    value.redoLogEndSCN = istream.read_longlong ();
    value.redoLogEndTime = istream.read_longlong ();
    value.redoLogStartSCN = istream.read_longlong ();
    value.searchID = istream.read_long ();
    value.startSCN = istream.read_longlong ();
    value.startTime = istream.read_longlong ();
    value.stopTime = istream.read_longlong ();
    value.textConstraint = istream.read_wstring ();
    value.type = istream.read_long ();
    // The ten flags follow, one read_boolean each, in declaration order.
    value.useCommittedTransactions = istream.read_boolean ();
    value.useFormattedSQLFlag = istream.read_boolean ();
    value.useNoResetOnSelectFlag = istream.read_boolean ();
    value.useNoSQLDelimiterFlag = istream.read_boolean ();
    value.useSCNRange = istream.read_boolean ();
    value.useSameStartStopTimes = istream.read_boolean ();
    value.useSkipCorruptionFlag = istream.read_boolean ();
    value.useSkipInternalFlag = istream.read_boolean ();
    value.useSkipRollbackFlag = istream.read_boolean ();
    value.useTrackDDLFlag = istream.read_boolean ();
    return value;
  }

  /**
   * graphicConstraint must be non-null, since its length is written first; an empty array sends
   * just the count 0.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry value)
  {
    ostream.write_longlong (value.endSCN);
    ostream.write_long (value.filterType);
    ostream.write_long (value.graphicConstraint.length);
    // Bytes go out one write_octet at a time, so a 3-byte constraint becomes the count 3 followed
    // by three octets.
    for (int _i3 = 0; _i3 < value.graphicConstraint.length; ++_i3)
    {
      ostream.write_octet (value.graphicConstraint[_i3]);
    }
    ostream.write_longlong (value.redoLogBeginTime);
    ostream.write_longlong (value.redoLogEndSCN);
    ostream.write_longlong (value.redoLogEndTime);
    ostream.write_longlong (value.redoLogStartSCN);
    ostream.write_long (value.searchID);
    ostream.write_longlong (value.startSCN);
    ostream.write_longlong (value.startTime);
    ostream.write_longlong (value.stopTime);
    // The text constraint goes after stopTime and before type, the same slot read uses.
    ostream.write_wstring (value.textConstraint);
    ostream.write_long (value.type);
    // The ten flags close the struct, mirroring read's final block.
    ostream.write_boolean (value.useCommittedTransactions);
    ostream.write_boolean (value.useFormattedSQLFlag);
    ostream.write_boolean (value.useNoResetOnSelectFlag);
    ostream.write_boolean (value.useNoSQLDelimiterFlag);
    ostream.write_boolean (value.useSCNRange);
    ostream.write_boolean (value.useSameStartStopTimes);
    ostream.write_boolean (value.useSkipCorruptionFlag);
    ostream.write_boolean (value.useSkipInternalFlag);
    ostream.write_boolean (value.useSkipRollbackFlag);
    ostream.write_boolean (value.useTrackDDLFlag);
  }

}
