/*
 * Converts arrays of EsmsErCorbaRec to the CORBA sequence aliased as ArrayOfEnterpriseRole and
 * back. write sends the length as a 32-bit long and then each element through
 * EsmsErCorbaRecHelper. read rebuilds an array of the counted size in the same order, and insert
 * and extract carry such arrays in an Any.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfEnterpriseRoleHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfEnterpriseRole:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] extract (org.omg.CORBA.Any a)
  {
    // Reads whatever the Any's stream holds as this sequence; the Any's type code is not checked.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 marks the sequence as unbounded, and its element type code comes from
      // EsmsErCorbaRecHelper; synchronization keeps two threads from building it at the same time.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRecHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfEnterpriseRoleHelper.id (), "ArrayOfEnterpriseRole", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] value = null;
    // For example, a count of 2 gives a two-slot array that is filled by two record reads.
    int _len31 = istream.read_long ();
    value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[_len31];
    for (int _i32 = 0; _i32 < value.length; ++_i32)
    {
      value[_i32] = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRecHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] value)
  {
    ostream.write_long (value.length);
    for (int _i33 = 0; _i33 < value.length; ++_i33)
    {
      oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRecHelper.write (ostream, value[_i33]);
    }
  }

}
