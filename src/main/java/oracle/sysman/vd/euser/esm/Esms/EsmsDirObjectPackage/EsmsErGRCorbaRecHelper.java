/*
 * Marshals EsmsErGRCorbaRec values, a global role name and its database DN, to and from CORBA
 * streams and Any values, and builds the struct type code that describes them. read and write move
 * the two strings in the order globalRoleName then globalRoleDbDN, the same order the members take
 * in type(). type() builds that code on its first call and reuses the cached copy afterwards.
 * insert and extract route through write and read.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRecHelper.
* Superclass      : java.lang.Object.
* It provides helper methods for the EsmsErGRCorbaRec class, which is the 
* Java/CORBA equivalent of the oracle::sysman::vd::euser::esm::Esms::EsmsDirObject::EsmsErGRCorbaRec
* C++ class.
*/
public abstract class EsmsErGRCorbaRecHelper {
  private static String _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsErGRCorbaRec:1.0";
  private static TypeCode __typeCode = null;
  /**
   * True only while members are being assembled, so that a re-entrant type() call from the same
   * thread gets a recursive reference to this id.
   */
  private static boolean __active = false;
  public static void insert(Any a, EsmsErGRCorbaRec that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static EsmsErGRCorbaRec extract(Any a) {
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
              // Two unbounded string members; a struct built from these holds exactly the two
              // fields read and write handle.
              StructMember[] _members0 = new StructMember[2];
              TypeCode _tcOf_members0 = null;
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[0] = new StructMember("globalRoleName",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[1] = new StructMember("globalRoleDbDN",_tcOf_members0,null);
              __typeCode = ORB.init().create_struct_tc(EsmsErGRCorbaRecHelper.id(),"EsmsErGRCorbaRec",_members0);
              __active = false;
          }
      }
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static EsmsErGRCorbaRec read(InputStream istream) {
    EsmsErGRCorbaRec value = new EsmsErGRCorbaRec();
    // Must stay in step with write: swapping these two lines would put the DN in the name field.
    value.globalRoleName = istream.read_string();
    value.globalRoleDbDN = istream.read_string();
    return value;
  }

  public static void write(OutputStream ostream, EsmsErGRCorbaRec value) {
    ostream.write_string(value.globalRoleName);
    ostream.write_string(value.globalRoleDbDN);
  }
}
