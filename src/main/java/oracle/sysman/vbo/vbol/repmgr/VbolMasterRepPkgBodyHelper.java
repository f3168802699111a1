/*
 * Converts VbolMasterRepPkgBody references to and from CORBA Any values and portable streams, and
 * turns generic CORBA references into this interface. read and extract go through narrow, which
 * either returns a local implementation or wraps the remote delegate in a
 * _VbolMasterRepPkgBodyStub. write sends the reference with write_Object. type creates the
 * interface TypeCode once and caches it.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolMasterRepPkgBodyHelper {
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPkgBody:1.0";

  public static void insert (final org.omg.CORBA.Any a, final VbolMasterRepPkgBody that) {
    // insert sets the Any's TypeCode, writes the reference into a fresh stream, and then loads
    // that stream back as the Any's value.
    final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolMasterRepPkgBody extract (final org.omg.CORBA.Any a) {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * synchronized so that concurrent first calls store only one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolMasterRepPkgBodyHelper.id (), "VbolMasterRepPkgBody");
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static VbolMasterRepPkgBody read (final org.omg.CORBA.portable.InputStream istream) {
    return narrow (istream.read_Object (_VbolMasterRepPkgBodyStub.class));
  }

  public static void write (final org.omg.CORBA.portable.OutputStream ostream, final VbolMasterRepPkgBody value) {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VbolMasterRepPkgBody narrow (final org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    }
    else if (obj instanceof VbolMasterRepPkgBody) {
      return (VbolMasterRepPkgBody) obj;
    }
    else if (!obj._is_a (id ())) {
      // A reference that does not answer true to _is_a for this repository id is rejected with
      // BAD_PARAM.
      throw new org.omg.CORBA.BAD_PARAM ();
    } else {
      // A matching reference of another class keeps its delegate, so the new stub reaches the same
      // remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
      _VbolMasterRepPkgBodyStub stub = new _VbolMasterRepPkgBodyStub ();
      stub._set_delegate (delegate);
      return stub;
    }
  }

}
