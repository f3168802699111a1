/*
 * Marshals EsmsEdCorbaRec records to and from CORBA streams and Any values, and builds the struct
 * type code that describes them. write and read move the five fields in one fixed order: three
 * strings, a boolean, then the dbAuth array through ArrayOfDBAuthHelper. That order must match the
 * members built in type(), because the stream carries no field names. insert and extract go
 * through the same write and read, and type() keeps its result in a shared static field after the
 * first call.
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
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRecHelper.
* Superclass      : java.lang.Object.
* It provides helper methods for the EsmsEdCorbaRec class, which is the 
* Java/CORBA equivalent of the oracle::sysman::vd::euser::esm::Esms::EsmsDirObject::EsmsEdCorbaRec
* C++ class.
*/
public abstract class EsmsEdCorbaRecHelper {
  /**
   * Repository id used both for the finished struct type code and for a recursive reference while
   * that code is being built.
   */
  private static String _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsEdCorbaRec:1.0";
  private static TypeCode __typeCode = null;
  /**
   * Set only while type() is assembling members, so a re-entrant call on the same thread returns a
   * recursive type code instead of building again.
   */
  private static boolean __active = false;
  public static void insert(Any a, EsmsEdCorbaRec that) {
    // The value is first marshalled into a stream made by the Any itself, then read back into the
    // Any with the type code, so the Any holds both the bytes and the matching type.
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static EsmsEdCorbaRec extract(Any a) {
    return read(a.create_input_stream());
  }

  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      synchronized(TypeCode.class) {
          // Checked again after taking the lock so a type code built meanwhile is reused rather
          // than built twice.
          if (__typeCode == null) {
              // a nested request while the type code is being built yields a recursive reference
              if (__active) {
                  return ORB.init().create_recursive_tc(_id);
              }
              __active = true;
              StructMember[] _members0 = new StructMember[5];
              TypeCode _tcOf_members0 = null;
              // Bound 0 makes each string member unbounded.
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[0] = new StructMember("rTree_DN",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[1] = new StructMember("r_DN",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[2] = new StructMember("simpleName",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
              _members0[3] = new StructMember("trusted",_tcOf_members0,null);
              _tcOf_members0 = ORB.init().create_string_tc(0);
              // dbAuth is an unbounded sequence of strings, wrapped in an alias named
              // ArrayOfDBAuth under the id from ArrayOfDBAuthHelper.
              _tcOf_members0 = ORB.init().create_sequence_tc(0, _tcOf_members0);
              _tcOf_members0 = ORB.init().create_alias_tc(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDBAuthHelper.id(),"ArrayOfDBAuth",_tcOf_members0);
              _members0[4] = new StructMember("dbAuth",_tcOf_members0,null);
              __typeCode = ORB.init().create_struct_tc(EsmsEdCorbaRecHelper.id(),"EsmsEdCorbaRec",_members0);
              __active = false;
          }
      }
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static EsmsEdCorbaRec read(InputStream istream) {
    EsmsEdCorbaRec value = new EsmsEdCorbaRec();
    // Field order here must match write and the member order in type(); reading out of order would
    // assign bytes to the wrong fields.
    value.rTree_DN = istream.read_string();
    value.r_DN = istream.read_string();
    value.simpleName = istream.read_string();
    value.trusted = istream.read_boolean();
    value.dbAuth = ArrayOfDBAuthHelper.read(istream);
    return value;
  }

  public static void write(OutputStream ostream, EsmsEdCorbaRec value) 
  {
    ostream.write_string(value.rTree_DN);
    ostream.write_string(value.r_DN);
    ostream.write_string(value.simpleName);
    ostream.write_boolean(value.trusted);
   ArrayOfDBAuthHelper.write(ostream, value.dbAuth);
  }
}
