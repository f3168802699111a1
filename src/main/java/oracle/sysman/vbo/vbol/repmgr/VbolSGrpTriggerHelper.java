/*
 * Moves VbolSGrpTrigger references in and out of CORBA Any values and portable streams, and
 * narrows generic object references to this type. type() builds the interface TypeCode once and
 * caches it. read() and extract() both go through narrow(), so each reference that is read comes
 * back typed. insert() and write() marshal the reference as a plain CORBA object.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolSGrpTriggerHelper {
  /**
   * This repository id names the TypeCode and is the string passed to _is_a during narrowing.
   */
  private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpTrigger:1.0";

  public static void insert(org.omg.CORBA.Any a, VbolSGrpTrigger that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Reading the marshalled stream back into the Any stores the reference there under the
    // TypeCode set two lines above.
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolSGrpTrigger extract(org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronization makes sure concurrent first callers share a single cached TypeCode.
   */
  public static synchronized org.omg.CORBA.TypeCode type() {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(VbolSGrpTriggerHelper.id(), "VbolSGrpTrigger");
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static VbolSGrpTrigger read(org.omg.CORBA.portable.InputStream istream) {
    return narrow(istream.read_Object(_VbolSGrpTriggerStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolSGrpTrigger value) {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  public static VbolSGrpTrigger narrow(org.omg.CORBA.Object obj) {
    // A null reference passes through unchanged and a local instance is returned as it is. A
    // remote reference that fails _is_a raises BAD_PARAM. Any other reference gets a new stub that
    // shares its delegate, so calls reach the same remote object.
    if (obj == null)
      return null;
    else if (obj instanceof VbolSGrpTrigger)
      return (VbolSGrpTrigger)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      _VbolSGrpTriggerStub stub = new _VbolSGrpTriggerStub();
      stub._set_delegate(delegate);
      return(VbolSGrpTrigger)stub;
    }
  }

}
