/*
 * Marshals OptionsCorbaRec as a CORBA struct: maxTime and maxResults as 32-bit ints, then the
 * userSearchFilter and userSearchBase strings. read, write and the member list in type() keep this
 * same order. type() builds the struct type code once and caches it, and insert and extract carry
 * the record in an Any tagged with that type code.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class OptionsCorbaRecHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/OptionsCorbaRec:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the four members; a re-entrant call for this id then
   * returns a recursive type code by repository id.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Builds under the TypeCode.class lock that the other struct helpers also take, then
      // re-checks the cache before building.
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
          // The two limits are IDL longs, which map to Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "maxTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "maxResults",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "userSearchFilter",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "userSearchBase",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (OptionsCorbaRecHelper.id (), "OptionsCorbaRec", _members0);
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

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec ();
    // The two ints come before the two strings, so a stream from a peer using another order would
    // misread every field.
    value.maxTime = istream.read_long ();
    value.maxResults = istream.read_long ();
    value.userSearchFilter = istream.read_string ();
    value.userSearchBase = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec value)
  {
    // Must mirror read exactly: first the two ints, then the filter, then the base.
    ostream.write_long (value.maxTime);
    ostream.write_long (value.maxResults);
    ostream.write_string (value.userSearchFilter);
    ostream.write_string (value.userSearchBase);
  }

}
