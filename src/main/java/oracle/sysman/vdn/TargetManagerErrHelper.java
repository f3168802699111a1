package oracle.sysman.vdn;

abstract public class TargetManagerErrHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/TargetManagerErr:1.0";

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (TargetManagerErrHelper.id (), "TargetManagerErr",
                                                             new String[] {"TargetNotExistsErr", "TargetTypeNotExistsErr", "RepositoryErr"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdn.TargetManagerErr read (org.omg.CORBA.portable.InputStream istream)
  {
    return oracle.sysman.vdn.TargetManagerErr.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.TargetManagerErr value)
  {
    ostream.write_long (value.value ());
  }

}
