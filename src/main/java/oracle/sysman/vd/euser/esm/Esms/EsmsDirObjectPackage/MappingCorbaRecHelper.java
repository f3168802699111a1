/*
 * Marshals MappingCorbaRec as a CORBA struct: baseDN and target strings, then a 32-bit count
 * followed by that many value strings, then level as a 32-bit int. read, write and the struct type
 * code from type() all list the members in this order. insert and extract move the record through
 * an Any tagged with that type code, and ArrayOfMappingHelper calls read and write here for each
 * element.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class MappingCorbaRecHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/MappingCorbaRec:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only during the member-list build; a re-entrant call for this id then gets a recursive
   * type code by repository id.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Builds under the TypeCode.class lock taken by every struct helper here, with a second null
      // check inside the lock.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "baseDN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "target",
            _tcOf_members0,
            null);
          // The values member is an unbounded sequence of unbounded strings, encoded like the
          // values of AttrCorbaRec.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_string_tc (0));
          _members0[2] = new org.omg.CORBA.StructMember (
            "values",
            _tcOf_members0,
            null);
          // An IDL long maps to a Java int, which is why level is read and written with read_long
          // and write_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "level",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (MappingCorbaRecHelper.id (), "MappingCorbaRec", _members0);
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

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec ();
    value.baseDN = istream.read_string ();
    value.target = istream.read_string ();
    // For example, the strings a and b, a count of 2, two strings and then 1 decode to baseDN a,
    // target b, a two-element values array and level 1.
    int _len4 = istream.read_long ();
    value.values = new java.lang.String[_len4];
    for (int _i5 = 0; _i5 < value.values.length; ++_i5)
    {
      value.values[_i5] = istream.read_string ();
    }
    // level is read only after the whole values sequence, so a wrong count shifts every later
    // field.
    value.level = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec value)
  {
    ostream.write_string (value.baseDN);
    ostream.write_string (value.target);
    // values must be non-null, because its length is written as the count.
    ostream.write_long (value.values.length);
    for (int _i6 = 0; _i6 < value.values.length; ++_i6)
    {
      ostream.write_string (value.values[_i6]);
    }
    ostream.write_long (value.level);
  }

}
