/*
 * Marshals object references to the script generator's CORBA interface. The type method caches an
 * interface TypeCode built from the repository id. The write method sends a reference as a plain
 * CORBA Object, and read receives one as a stub and passes it through narrow. The narrow method
 * turns a generic reference into the typed interface or rejects it.
 */
package oracle.sysman.vdkb.mig;

abstract public class VdkbMigrateScriptGeneratorHelper
{
  private static String  _id = "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built on first use and then reused; the method is synchronized, so concurrent first calls
    // cannot both build it.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorHelper.id (), "VdkbMigrateScriptGenerator");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class tells the stream which proxy type to create; narrow then returns it typed, or
    // null for a null reference.
    return narrow (istream.read_Object (_VdkbMigrateScriptGeneratorStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Null gives null and an object already of the interface type is returned unchanged. An object
   * whose _is_a check fails for this id raises BAD_PARAM. Any other object is wrapped in a new
   * stub.
   */
  public static oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator)
      return (oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub takes over the object's delegate, so its calls reach the same remote object
      // without a second lookup.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      oracle.sysman.vdkb.mig._VdkbMigrateScriptGeneratorStub stub = new oracle.sysman.vdkb.mig._VdkbMigrateScriptGeneratorStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
