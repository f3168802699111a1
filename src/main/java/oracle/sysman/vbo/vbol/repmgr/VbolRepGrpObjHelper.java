/*
 * Converts VbolRepGrpObj references to and from CORBA streams and Any values, and narrows plain
 * CORBA objects to that interface. insert goes through write and type; read loads the stub class
 * and hands the object read to narrow.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * helper class to insert, extract, read, write and narrow the object and to provide its type.
 */
public abstract class VbolRepGrpObjHelper
{
  /**
   * Repository id used both for the interface type code and for the _is_a check in narrow.
   */
  private static String                           _id        = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0";

  /**
   * typecode for the interface.
   */
  private static org.omg.CORBA.TypeCode           __typeCode = null;

  public VbolRepGrpObjHelper()
  {
    //empty
  }

  /**
   * Filled on the first read and reused on later reads.
   */
  static Class stubClass;

  public static void insert(org.omg.CORBA.Any a, VbolRepGrpObj that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // The reference is written out and read back so the Any holds it in marshalled form under this
    // type code.
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolRepGrpObj extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    // Built once under the class lock, then served from the cached field.
    if (__typeCode == null)
      {
        __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "VbolRepGrpObj");
      }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbolRepGrpObj read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object((stubClass == null) ? (stubClass = loadClass("oracle.sysman.vbo.vbol.repmgr._VbolRepGrpObjStub")) : stubClass));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolRepGrpObj value)
  {
    ostream.write_Object(value);
  }

  public static VbolRepGrpObj narrow(org.omg.CORBA.Object obj)
  {
    // Null stays null, an object already of the interface is cast, a failed _is_a check throws
    // BAD_PARAM, and any other object gets a new stub sharing its delegate.
    if (obj == null)
      return null;
    else if (obj instanceof VbolRepGrpObj)
      return (VbolRepGrpObj) obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    _VbolRepGrpObjStub stub = new _VbolRepGrpObjStub();
    stub._set_delegate(delegate);
    return stub;
  }

  static Class loadClass(String className)
  {
    try
      {
        return Class.forName(className);
      }
    catch (ClassNotFoundException e)
      {
        // Turned into an unchecked error so read needs no checked exception.
        throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
