/*
 * Marshals EsmsDbCorbaRec as a CORBA struct of three strings, sent in the order simpleName,
 * serviceName, DN. read and write must follow this order, and so must the members of the struct
 * type code that type() builds once and caches. insert and extract carry the record inside an Any
 * under that type code.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class EsmsDbCorbaRecHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsDbCorbaRec:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the member list is built, so a nested type() call for this id gets a recursive type
   * code instead of rebuilding.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Builds under the TypeCode.class lock shared with the other struct helpers, re-checking the
      // cache first.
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
          // Each of the three members is an unbounded string (bound 0).
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "simpleName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "serviceName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "DN",
            _tcOf_members0,
            null);
          // Caches the struct type code built from id(), the name EsmsDbCorbaRec and the three
          // members.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (EsmsDbCorbaRecHelper.id (), "EsmsDbCorbaRec", _members0);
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

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec ();
    // The strings carry no field names on the wire. Swapping two reads here would silently swap
    // those fields unless write changed the same way.
    value.simpleName = istream.read_string ();
    value.serviceName = istream.read_string ();
    value.DN = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec value)
  {
    // Writes the fields in the same order that read expects them.
    ostream.write_string (value.simpleName);
    ostream.write_string (value.serviceName);
    ostream.write_string (value.DN);
  }

}
