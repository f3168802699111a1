/*
 * Converts references to this CORBA interface to and from streams and Any values. insert marshals
 * the reference with write, then reads it back into the Any under the interface TypeCode, while
 * extract and read unmarshal a reference and pass it to narrow. narrow casts the reference
 * directly or wraps its delegate in a new stub, and it rejects any object that does not claim the
 * repository id in _id. type() builds one TypeCode lazily and shares it.
 */
package oracle.sysman.vbo.vbol.repmgr;

abstract public class _VbolMasterRepPackageHelper {
   private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPackage:1.0";

   public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage that) {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      a.type(type());
      write(out, that);
      // Reloads the marshalled reference into the Any, so the Any carries both the TypeCode set
      // above and the value.
      a.read_value(out.create_input_stream(), type());
   }

   public static oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage extract(org.omg.CORBA.Any a) {
      return read(a.create_input_stream());
   }

   private static org.omg.CORBA.TypeCode __typeCode = null;
   synchronized public static org.omg.CORBA.TypeCode type() {
      // Only the first call builds the TypeCode, and synchronization keeps concurrent first calls
      // from building two.
      if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackageHelper.id(), "VbolMasterRepPackage");
      }
      return __typeCode;
   }

   public static String id() {
      return _id;
   }

   public static oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage read(org.omg.CORBA.portable.InputStream istream) {
      return narrow(istream.read_Object(oracle.sysman.vbo.vbol.repmgr.__VbolMasterRepPackageStub.class));
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage value) {
      ostream.write_Object((org.omg.CORBA.Object)value);
   }

   public static oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage narrow(org.omg.CORBA.Object obj) {
      if (obj == null) {
            return null;
      } else if (obj instanceof oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage) {
            return(oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage)obj;
      } else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
      } else {
            // The new stub takes over the existing reference's delegate, so its calls go to the
            // same remote object.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            oracle.sysman.vbo.vbol.repmgr.__VbolMasterRepPackageStub stub = new oracle.sysman.vbo.vbol.repmgr.__VbolMasterRepPackageStub();
            stub._set_delegate(delegate);
            return stub;
      }
   }
}
