/*
 * Converts VbonExport object references to and from CORBA streams and Any values, keyed by the
 * repository id in _id. insert and extract go through write and read, read passes the unmarshalled
 * reference to narrow, and type builds and caches the interface TypeCode that insert puts on the
 * Any.
 */
package oracle.sysman.vbo.vbon;

/*
   Helper class for VBO's ORB interface. This class converts a methods
   argument/return types to/from a Java class type.
*/

public abstract class VbonExportHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbon/VbonExport:1.0";

  /**
   * Marshals the reference into a stream made by the Any, then has the Any read it back under this
   * type code, so the Any ends up holding both the value and its type.
   */
  public static void insert (org.omg.CORBA.Any a, VbonExport that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads without checking the Any's type code, so the caller must know the Any holds a VbonExport
   * reference.
   */
  public static VbonExport extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that callers racing on the first call build the TypeCode only once; later
   * calls return the cached one.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.vbon.VbonExportHelper.id (), "VbonExport");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Passing the stub class lets the ORB build a _VbonExportStub for a remote reference, which
   * narrow then returns or rewraps.
   */
  public static VbonExport read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_VbonExportStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbonExport value)
  {
    // Throws ClassCastException if the value is not also a CORBA Object.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VbonExport narrow (org.omg.CORBA.Object obj)
  {
    // Null gives null and an object that is already a VbonExport comes back unchanged; otherwise
    // _is_a checks the repository id, which can take a remote call, and a mismatch raises
    // BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof VbonExport)
      return (VbonExport)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub shares the delegate, so it reaches the same remote object with no new lookup;
      // the cast requires obj to be an ObjectImpl.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VbonExportStub stub = new _VbonExportStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
