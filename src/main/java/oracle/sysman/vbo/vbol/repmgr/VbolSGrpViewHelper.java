/*
 * Moves VbolSGrpView references in and out of CORBA Any values and portable streams, and narrows
 * generic references to this type. type() creates the interface TypeCode lazily and caches it.
 * read() and extract() both route through narrow(), while insert() and write() marshal the
 * reference as a plain CORBA object.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolSGrpViewHelper {
  /**
   * This repository id names the TypeCode and is the string narrow() checks with _is_a.
   */
  private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpView:1.0";

  public static void insert(org.omg.CORBA.Any a, VbolSGrpView that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // The Any takes the marshalled reference back under the TypeCode assigned before writing.
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolSGrpView extract(org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls do not each build their own TypeCode.
   */
  public static synchronized org.omg.CORBA.TypeCode type() {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(VbolSGrpViewHelper.id(), "VbolSGrpView");
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static VbolSGrpView read(org.omg.CORBA.portable.InputStream istream) {
    return narrow(istream.read_Object(_VbolSGrpViewStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolSGrpView value) {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  public static VbolSGrpView narrow(org.omg.CORBA.Object obj) {
    // Null is returned as null and a local instance is cast directly. A foreign reference must
    // pass _is_a or BAD_PARAM is thrown; otherwise a fresh stub adopts its delegate.
    if (obj == null)
      return null;
    else if (obj instanceof VbolSGrpView)
      return (VbolSGrpView)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      _VbolSGrpViewStub stub = new _VbolSGrpViewStub();
      stub._set_delegate(delegate);
      return(VbolSGrpView)stub;
    }
  }

}
