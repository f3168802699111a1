/*
 * Moves arrays of EsmsDbCorbaRec between Java and CORBA streams or Any values, giving each element
 * to EsmsDbCorbaRecHelper. The encoding is a 32-bit element count followed by the elements, so
 * read and write have to stay in step. insert and extract go through them, and type describes the
 * whole as an alias of an unbounded sequence.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfEnterpriseDBHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfEnterpriseDB:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] that)
  {
    // The array is written to a stream made by the Any and then loaded into the Any by read_value
    // under the same type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRecHelper.type ());
      // The alias wraps the sequence so that the type code carries this class's ID and the name
      // ArrayOfEnterpriseDB.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfEnterpriseDBHelper.id (), "ArrayOfEnterpriseDB", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] value = null;
    // For a count of 0 nothing further is read, and the array is empty.
    int _len22 = istream.read_long ();
    value = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[_len22];
    for (int _i23 = 0; _i23 < value.length; ++_i23)
    {
      value[_i23] = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRecHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] value)
  {
    ostream.write_long (value.length);
    for (int _i24 = 0; _i24 < value.length; ++_i24)
    {
      oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRecHelper.write (ostream, value[_i24]);
    }
  }

}
