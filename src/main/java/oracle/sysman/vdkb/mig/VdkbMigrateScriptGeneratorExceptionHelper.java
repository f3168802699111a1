/*
 * Marshals the generator's CORBA exception, whose one field is a wide-string reason, to and from
 * CORBA streams and Any values. The type method builds the exception TypeCode once and caches it.
 * The read and write methods share one wire order: a repository id string, then the reason. The
 * insert and extract methods go through read and write over the Any's own streams.
 */
package oracle.sysman.vdkb.mig;

public abstract class VdkbMigrateScriptGeneratorExceptionHelper
{
  private static String  _id = "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGeneratorException:1.0";

  /**
   * Sets the Any's TypeCode first, then writes the value into an output stream made by the Any and
   * loads it back with read_value, so the Any ends up holding the encoded exception under that
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads through read, so the Any's stream must start with the repository id that write puts
   * before the reason.
   */
  public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks that the TypeCode is being built; a reentrant call to type during construction gets a
   * recursive TypeCode for the id instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The exception has exactly one member, reason, declared as an unbounded wide string
          // (bound 0).
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "reason",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorExceptionHelper.id (), "VdkbMigrateScriptGeneratorException", _members0);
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

  public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fills a new exception from the stream in the order write emits fields; the leading id is
    // consumed but not checked.
    oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException value = new oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException ();
    // read and discard the repository ID
    istream.read_string ();
    value.reason = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // Written as a wide string, matching the read_wstring in read.
    ostream.write_wstring (value.reason);
  }

}
