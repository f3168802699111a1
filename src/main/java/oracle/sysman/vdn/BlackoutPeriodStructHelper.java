/*
 * Marshals BlackoutPeriodStruct values. read and write convert between the object and its wire
 * form field by field, and type builds and caches the CORBA TypeCode describing the struct. insert
 * and extract move a value into and out of an Any through those same paths. The stream carries no
 * field names, so the field order in read, write and the TypeCode must stay identical: id, target,
 * pagingBlackout, emailBlackout, schedules.
 */
package oracle.sysman.vdn;


abstract public class BlackoutPeriodStructHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/BlackoutPeriodStruct:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdn.BlackoutPeriodStruct that)
  {
    // The value is encoded into a scratch stream from the Any.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The encoded bytes are loaded back into the Any with the TypeCode, so the Any holds an
    // encoded copy of the struct, not a reference to it.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdn.BlackoutPeriodStruct extract (org.omg.CORBA.Any a)
  {
    // Decodes a new struct from the Any's contents; it requires the Any to hold this type's
    // encoding.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the TypeCode once and returns the cached one afterwards. The method is synchronized on
   * this class, and the inner block also locks TypeCode.class.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is true only while this TypeCode is being built. If a member's type() call
          // leads back here, a recursive placeholder for this repository ID is returned instead of
          // recursing without end.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          // The target member's TypeCode comes from VdnTargetHelper, which may itself be built on
          // first use here.
          _tcOf_members0 = oracle.sysman.vdn.VdnTargetHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "target",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "pagingBlackout",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "emailBlackout",
            _tcOf_members0,
            null);
          // Bound 0 makes schedules an unbounded sequence of BlackoutScheduleStruct.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdn.BlackoutScheduleStructHelper.type ());
          _members0[4] = new org.omg.CORBA.StructMember (
            "schedules",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (BlackoutPeriodStructHelper.id (), "BlackoutPeriodStruct", _members0);
          // Cleared only after success. If building throws, the flag stays true and __typeCode
          // stays null.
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

  public static oracle.sysman.vdn.BlackoutPeriodStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdn.BlackoutPeriodStruct value = new oracle.sysman.vdn.BlackoutPeriodStruct ();
    value.id = istream.read_long ();
    value.target = oracle.sysman.vdn.VdnTargetHelper.read (istream);
    value.pagingBlackout = istream.read_boolean ();
    value.emailBlackout = istream.read_boolean ();
    // The element count comes before the elements. For example, a count of 2 creates a two-slot
    // array that is filled by two nested reads. A negative count makes the array creation throw.
    int _len13 = istream.read_long ();
    value.schedules = new oracle.sysman.vdn.BlackoutScheduleStruct[_len13];
    for (int _i14 = 0; _i14 < value.schedules.length; ++_i14)
    {
      value.schedules[_i14] = oracle.sysman.vdn.BlackoutScheduleStructHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.BlackoutPeriodStruct value)
  {
    ostream.write_long (value.id);
    oracle.sysman.vdn.VdnTargetHelper.write (ostream, value.target);
    ostream.write_boolean (value.pagingBlackout);
    ostream.write_boolean (value.emailBlackout);
    // schedules must not be null here, because its length is written before the elements.
    ostream.write_long (value.schedules.length);
    for (int _i15 = 0; _i15 < value.schedules.length; ++_i15)
    {
      oracle.sysman.vdn.BlackoutScheduleStructHelper.write (ostream, value.schedules[_i15]);
    }
  }

}
