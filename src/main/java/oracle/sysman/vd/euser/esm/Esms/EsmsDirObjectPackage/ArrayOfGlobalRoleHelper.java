/*
 * Converts String[][] values to and from the CORBA sequence aliased as ArrayOfGlobalRole, where
 * each inner String[] is one element handled by GlobalRoleHelper. The outer array goes as a 32-bit
 * count followed by its elements in order, and insert and extract apply this to an Any.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfGlobalRoleHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfGlobalRole:1.0";

  public static void insert (org.omg.CORBA.Any a, String[][] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[][] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.GlobalRoleHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfGlobalRoleHelper.id (), "ArrayOfGlobalRole", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[][] read (org.omg.CORBA.portable.InputStream istream)
  {
    String[][] value = null;
    int _len37 = istream.read_long ();
    // Only the outer array is allocated here; each inner slot stays null until
    // GlobalRoleHelper.read fills it in the loop.
    value = new java.lang.String[_len37][];
    for (int _i38 = 0; _i38 < value.length; ++_i38)
    {
      value[_i38] = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.GlobalRoleHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[][] value)
  {
    // For two roles the stream gets the long 2 and then each inner array as GlobalRoleHelper
    // writes it.
    ostream.write_long (value.length);
    for (int _i39 = 0; _i39 < value.length; ++_i39)
    {
      oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.GlobalRoleHelper.write (ostream, value[_i39]);
    }
  }

}
