/*
 * Marshals AttrCorbaRec as a CORBA struct: the type string, then a 32-bit count followed by that
 * many value strings, then the andFilter boolean. read and write must keep this field order, which
 * also matches the member order in the struct type code that type() builds once. insert attaches
 * that type code to an Any, and extract decodes an Any with read.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class AttrCorbaRecHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/AttrCorbaRec:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the member list. A re-entrant call for this id during
   * that window gets a recursive type code that refers to the repository id, instead of starting a
   * second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The build runs under the TypeCode.class lock, which every struct helper in this package
      // also takes, so struct type codes are assembled one at a time.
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_string_tc (0));
          _members0[1] = new org.omg.CORBA.StructMember (
            "values",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "andFilter",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (AttrCorbaRecHelper.id (), "AttrCorbaRec", _members0);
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

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec ();
    value.type = istream.read_string ();
    // A count of 2 gives a values array of length 2, read before andFilter; a zero count gives an
    // empty array, not null.
    int _len1 = istream.read_long ();
    value.values = new java.lang.String[_len1];
    for (int _i2 = 0; _i2 < value.values.length; ++_i2)
    {
      value.values[_i2] = istream.read_string ();
    }
    value.andFilter = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec value)
  {
    ostream.write_string (value.type);
    // values must not be null, because its length is written as the count ahead of the strings.
    ostream.write_long (value.values.length);
    for (int _i3 = 0; _i3 < value.values.length; ++_i3)
    {
      ostream.write_string (value.values[_i3]);
    }
    ostream.write_boolean (value.andFilter);
  }

}
