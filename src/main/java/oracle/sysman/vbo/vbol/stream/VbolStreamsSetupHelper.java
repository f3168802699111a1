package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Provides static methods to write a <code>VbolStreamsSetup</code> to and read
 * a <code>VbolStreamsSetup</code> from a CORBA stream, and methods that
 * support native type (insert) and object reference (narrow) operations.
 */
 
public abstract class VbolStreamsSetupHelper {
  /**
   * Must equal the repository id of the remote object, since narrow checks references against it
   * with _is_a.
   */
  private static String _id = 
    "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup:1.0";

  /**
   * Created once, under the lock of type(), and then reused.
   */
  private static TypeCode __typeCode = null;
  /**
   * Loaded lazily without a lock. A race only loads the same class twice.
   */
  static Class stubClass;
  
  /**
   * Inserts a <code>VbolStreamsSetup</code> into an <code>Any</code>.
   * @param a - The Any into which the <code>VbolStreamsSetup</code> is inserted.
   * @param that - The VbolStreamsSetup to insert.
   */ 
  public static void insert(Any a, VbolStreamsSetup that) {
    OutputStream out = a.create_output_stream();
    // The Any is given its type first, then the written value is read back into it under that
    // type.
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Extracts a <code>VbolStreamsSetup</code> from an <code>Any</code>.
   * @param a - the <code>Any</code> from which an <code>VbolStreamsSetup</code>
   * is extracted.
   * @return the <code>VbolStreamsSetup</code> that was extracted from the Any.
   */
  public static VbolStreamsSetup extract(Any a) {
    return read(a.create_input_stream());
  } // extract

  /**
   * Returns the <code>TypeCode</code> of a <code>VbolStreamsSetup</code>.
   * @return the <code>TypeCode</code> of  a <code>VbolStreamsSetup</code>.
   */
  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      __typeCode = ORB.init().create_interface_tc(
                     VbolStreamsSetupHelper.id(), "VbolStreamsSetup");
    }
    return __typeCode;
  } // type

  /**
   * Returns the repository identifier of VbolStreamsSetup as a String.
   * @return the repository identifier of VbolStreamsSetup as a string.
   */
  public static String id() {
    return _id;
  }

  /**
   * Reads a <code>VbolStreamsSetup</code> from the specified <code>InputStream</code>.
   * @param is - The InputStream to read from.
   * @return the <code>VbolStreamsSetup</code> that was read from the Input stream.
   */
  public static VbolStreamsSetup read(InputStream is) {
    return narrow(
      is.read_Object((stubClass == null)
        ? (stubClass = classForName("oracle.sysman.vbo.vbol.stream._VbolStreamsSetupStub"))
        : stubClass));
  } // read

  /**
   * Writes a <code>VbolStreamsSetup</code> onto the specified <code>OutputStream</code>.
   * @param os - The OutputStream to write to.
   * @param val - the <code>VbolStreamsSetup</code> to write.
   */
  public static void write(OutputStream os, VbolStreamsSetup val) {
    os.write_Object(val);
  } // write

  /**
   * Tries to narrow the reference to a <code>VbolStreamsSetup</code>.
   * @param obj - the Object to narrow.
   * @return a <code>VbolStreamsSetup</code> with the object reference obj.
   */
  public static VbolStreamsSetup narrow(org.omg.CORBA.Object obj)
  {
    // Order matters: null passes through and a local instance is returned as is. A remote object
    // of another type raises BAD_PARAM; otherwise it is wrapped in a new stub.
    if (obj == null)
      return null;
    else
      if (obj instanceof VbolStreamsSetup)
        return (VbolStreamsSetup)obj;
      else
        if (!obj._is_a(id()))
          throw new BAD_PARAM();
        else {
          // Assumes every remote reference reaching this point is an ObjectImpl.
          Delegate delegate = ((ObjectImpl)obj)._get_delegate();
          _VbolStreamsSetupStub stub = new _VbolStreamsSetupStub();
          stub._set_delegate(delegate);
          return stub;
        }
  } // narrow

  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
       // A missing stub class is turned into an Error, since read cannot go on without it.
       throw new NoClassDefFoundError(ex.getMessage());
    }
  } // classForName
} // VbolStreamsSetupHelper
