/*
 * Moves OperationType values between Java and CORBA streams or Any containers, writing each as a
 * 32-bit long holding its code and describing it with a lazily built enum TypeCode.
 */
package oracle.sysman.vbo.vboe.VboeDomainPackage;

public abstract class OperationTypeHelper {
  private static String _id = "IDL:oracle/sysman/vbo/vboe/VboeDomain/OperationType:1.0";

  public static void insert(org.omg.CORBA.Any any, OperationType that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, that);
    // Rereads the bytes just written back into the Any, so it holds the encoded value tagged with
    // the enum TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static OperationType extract(org.omg.CORBA.Any any) {
    return read(any.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type() {
    if (__typeCode == null) {
      // The member names must stay in code order 0 to 3, since the wire carries only the index.
      __typeCode = org.omg.CORBA.ORB.init().create_enum_tc(OperationTypeHelper.id(),"OperationType",new String[] { "CREATE_DOMAIN","POPULATE_DOMAIN","DROP_DOMAIN","EDIT_OMS_CONFIG" });
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static OperationType read(org.omg.CORBA.portable.InputStream in) {
    return OperationType.from_int(in.read_long());
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, OperationType that) {
    out.write_long(that.value());
  }
}
