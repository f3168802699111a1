/*
 * Converts VborCreateJobObject references to and from CORBA Any values and streams, as an IDL
 * helper. insert writes the reference and then reloads the Any from that output. extract and read
 * turn stream data back into a typed reference through narrow. type builds the interface TypeCode
 * once from the repository id.
 */
package oracle.sysman.vbo.vbor;

public abstract class VborCreateJobObjectHelper {
  private static String _id = "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0";

  public VborCreateJobObjectHelper() {
  }

  public static void insert (org.omg.CORBA.Any a,
			     oracle.sysman.vbo.vbor.VborCreateJobObject that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObject extract (org.omg.CORBA.Any a) {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    return read (in);
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy creation: the first caller initializes an ORB and builds the TypeCode, and
   * later callers get the cached instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null)
      {
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (id (), "VborCreateJobObject");
      }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObject read (org.omg.CORBA.portable.InputStream istream) {
    // Loads the stub class on first use, caches it in stubClass, then narrows the object read with
    // that stub class.
    return oracle.sysman.vbo.vbor.VborCreateJobObjectHelper.narrow (istream.read_Object (stubClass != null ? stubClass : (stubClass = loadClass ("oracle.sysman.vbo.vbor._VborCreateJobObjectStub"))));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborCreateJobObject value) {
    ostream.write_Object (value);
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObject narrow (org.omg.CORBA.Object obj) {
    // Null maps to null and an object already of this type is cast. One that fails the _is_a check
    // against the id raises BAD_PARAM. Any other object is wrapped by a new stub that shares its
    // delegate.
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vbo.vbor.VborCreateJobObject)
      return (oracle.sysman.vbo.vbor.VborCreateJobObject)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
      {
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
	oracle.sysman.vbo.vbor._VborCreateJobObjectStub stub = new oracle.sysman.vbo.vbor._VborCreateJobObjectStub ();
	stub._set_delegate(delegate);
	return stub;
      }
  }

  static java.lang.Class stubClass;
  static java.lang.Class loadClass (String className) {
    try {
      return java.lang.Class.forName (className);
    }
    catch (java.lang.ClassNotFoundException e) {
      // Turns a missing stub class into NoClassDefFoundError, an unchecked error, so read declares
      // no checked exception.
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }
}
