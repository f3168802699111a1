/*
 * Marshals EsmsEuCorbaRec values, made of rTree_DN, r_DN and simpleName strings, to and from CORBA
 * streams and Any values, and builds the struct type code for them. The fields travel in one order
 * in write, read and the member list built in type(), so changing one of the three means changing
 * all. The type code is built once and cached in a static field. insert and extract reuse write
 * and read rather than encoding values on their own.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRecHelper.
* Superclass      : java.lang.Object.
* It provides helper methods for the EsmsEuCorbaRec class, which is the 
* Java/CORBA equivalent of the oracle::sysman::vd::euser::esm::Esms::EsmsDirObject::EsmsEuCorbaRec
* C++ class.
*/
public abstract class EsmsEuCorbaRecHelper {
  private static String _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsEuCorbaRec:1.0";
  private static TypeCode __typeCode = null;
  private static boolean __active = false;
  public static void insert(Any a, EsmsEuCorbaRec that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // read_value copies the just-written bytes into the Any along with the type code, which makes
    // the Any self-describing.
    a.read_value(out.create_input_stream(), type());
  }

  public static EsmsEuCorbaRec extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      synchronized(TypeCode.class) {
          // Second null check inside the TypeCode.class lock; a code stored while this call waited
          // is returned as is.
          if (__typeCode == null) {
              // a nested request while the type code is being built yields a recursive reference
              if (__active) {
                  return ORB.init().create_recursive_tc(_id);
              }
              __active = true;
              StructMember[] _members0 = new StructMember[3];
              TypeCode _tcOf_members0 = null;
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[0] = new StructMember("rTree_DN",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[1] = new StructMember("r_DN",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[2] = new StructMember("simpleName",_tcOf_members0,null);
              __typeCode = ORB.init().create_struct_tc(EsmsEuCorbaRecHelper.id(),"EsmsEuCorbaRec",_members0);
              __active = false;
          }
      }
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static EsmsEuCorbaRec read(InputStream istream) {
    // A fresh record is filled field by field, and its null defaults are replaced by whatever the
    // stream holds.
    EsmsEuCorbaRec value = new EsmsEuCorbaRec();
    value.rTree_DN = istream.read_string();
    value.r_DN = istream.read_string();
    value.simpleName = istream.read_string();
    return value;
  }

  public static void write(OutputStream ostream, EsmsEuCorbaRec value) {
    ostream.write_string(value.rTree_DN);
    ostream.write_string(value.r_DN);
    ostream.write_string(value.simpleName);
  }
}
