/*
 * Marshals EsmsLogonCorbaRec values to and from CORBA streams and Any values, and builds the
 * matching struct type code. The seven fields are six strings and one int: host, port, userDN,
 * password, baseContext, sslLevel and sslWalletLocation, in that order in write, read and type().
 * Because the stream carries no field names, a change to any one of these three orders shifts
 * every later field. type() builds the code once and stores it in a static field. insert and
 * extract go through write and read.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRecHelper.
* Superclass      : java.lang.Object.
* It provides helper methods for the EsmsLogonCorbaRec class, which is the 
* Java/CORBA equivalent of the oracle::sysman::vd::euser::esm::Esms::EsmsDirObject::EsmsLogonCorbaRec
* C++ class.
*/
public abstract class EsmsLogonCorbaRecHelper {
  private static String _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsLogonCorbaRec:1.0";
  private static TypeCode __typeCode = null;
  /**
   * Guards type() against re-entry while the seven members are built, so a nested call returns a
   * recursive reference instead.
   */
  private static boolean __active = false;
  public static void insert(Any a, EsmsLogonCorbaRec that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static EsmsLogonCorbaRec extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      synchronized(TypeCode.class) {
          if (__typeCode == null) {
              // a nested request while the type code is being built yields a recursive reference
              if (__active) {
                  return ORB.init().create_recursive_tc(_id);
              }
              __active = true;
              // Index 5 is the only non-string member; the other six are unbounded strings.
              StructMember[] _members0 = new StructMember[7];
              TypeCode _tcOf_members0 = null;
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[0] = new StructMember("host",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[1] = new StructMember("port",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[2] = new StructMember("userDN",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[3] = new StructMember("password",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[4] = new StructMember("baseContext",_tcOf_members0,null);
              // An IDL long is 32 bits, which is why sslLevel is declared as tk_long and moved
              // with read_long and write_long for a Java int.
              _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
              _members0[5] = new StructMember("sslLevel",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[6] = new StructMember("sslWalletLocation",_tcOf_members0,null);
              __typeCode = ORB.init().create_struct_tc(EsmsLogonCorbaRecHelper.id(),"EsmsLogonCorbaRec",_members0);
              __active = false;
          }
      }
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static EsmsLogonCorbaRec read(InputStream istream) {
    EsmsLogonCorbaRec value = new EsmsLogonCorbaRec();
    value.host = istream.read_string();
    value.port = istream.read_string();
    value.userDN = istream.read_string();
    value.password = istream.read_string();
    value.baseContext = istream.read_string();
    // sslLevel is read as a 32-bit value between baseContext and sslWalletLocation; a stream
    // written with a different width or order would misalign the final string.
    value.sslLevel = istream.read_long();
    value.sslWalletLocation = istream.read_string();
    return value;
  }

  public static void write(OutputStream ostream, EsmsLogonCorbaRec value) {
    ostream.write_string(value.host);
    // port is a string member, not a number, so it is written as text exactly as held.
    ostream.write_string(value.port);
    ostream.write_string(value.userDN);
    ostream.write_string(value.password);
    ostream.write_string(value.baseContext);
    ostream.write_long(value.sslLevel);
    ostream.write_string(value.sslWalletLocation);
  }
}
