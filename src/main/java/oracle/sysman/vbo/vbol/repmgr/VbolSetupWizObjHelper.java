/*
 * Moves VbolSetupWizObj references in and out of CORBA Any values and portable streams, and
 * narrows generic references to this type. type() builds the interface TypeCode on first use and
 * caches it. Every read goes through narrow(), so callers get a typed reference or null.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolSetupWizObjHelper {
  /**
   * The TypeCode and the _is_a check in narrow() both use this repository id.
   */
  private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj:1.0";

  public static void insert(org.omg.CORBA.Any a, VbolSetupWizObj that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Writing and then reading back leaves the reference stored in the Any with the TypeCode set
    // earlier.
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolSetupWizObj extract(org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so concurrent callers share one lazily built TypeCode.
   */
  public static synchronized org.omg.CORBA.TypeCode type() {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(VbolSetupWizObjHelper.id(), "VbolSetupWizObj");
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static VbolSetupWizObj read(org.omg.CORBA.portable.InputStream istream) {
    return narrow(istream.read_Object(_VbolSetupWizObjStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolSetupWizObj value) {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  public static VbolSetupWizObj narrow(org.omg.CORBA.Object obj) {
    // Null passes through and a local instance is cast directly. A remote reference failing _is_a
    // throws BAD_PARAM; otherwise a new stub is bound to the same delegate.
    if (obj == null)
      return null;
    else if (obj instanceof VbolSetupWizObj)
      return (VbolSetupWizObj)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      _VbolSetupWizObjStub stub = new _VbolSetupWizObjStub();
      stub._set_delegate(delegate);
      return(VbolSetupWizObj)stub;
    }
  }

}
