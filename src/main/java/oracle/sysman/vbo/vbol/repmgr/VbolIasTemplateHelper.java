/*
 * Static CORBA helper for VbolIasTemplate references. It moves references into and out of Any
 * values and streams, builds the interface TypeCode, and narrows plain CORBA objects to the
 * template type. read always goes through narrow, so references read from a stream get the same
 * checks as those passed in directly.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolIasTemplateHelper {
  /**
   * Repository id used both to build the TypeCode and for the _is_a check in narrow.
   */
  private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate:1.0";

  public static void insert(Any a, VbolIasTemplate that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolIasTemplate extract(Any a) {
    return read(a.create_input_stream());
  }

  private static TypeCode __typeCode = null;
  /**
   * Built lazily on the first call and then reused; the method is synchronized, so concurrent
   * first calls cannot each create a TypeCode.
   */
  synchronized public static TypeCode type() {
    if (__typeCode == null) {
      __typeCode = ORB.init().create_interface_tc(VbolIasTemplateHelper.id(), "VbolIasTemplate");
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static VbolIasTemplate read(InputStream istream) {
    return narrow(istream.read_Object(_VbolIasTemplateStub.class));
  }

  public static void write(OutputStream ostream, VbolIasTemplate value) {
    ostream.write_Object(value);
  }

  /**
   * Null returns null, and an object already of this type is returned as is. An object that fails
   * _is_a raises BAD_PARAM. Otherwise its delegate is moved into a new _VbolIasTemplateStub.
   */
  public static VbolIasTemplate narrow(org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    else if (obj instanceof VbolIasTemplate)
      return (VbolIasTemplate)obj;
    else if (!obj._is_a(id()))
      throw new BAD_PARAM();
    else {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate();
      _VbolIasTemplateStub stub = new _VbolIasTemplateStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
