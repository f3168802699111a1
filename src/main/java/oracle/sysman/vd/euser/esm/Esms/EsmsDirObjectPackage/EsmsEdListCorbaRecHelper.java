/*
 * Marshals EsmsEdListCorbaRec values, a source tree DN string followed by an array of
 * EsmsEdCorbaRec records, to and from CORBA streams and Any values. The array goes through
 * ArrayOfEnterpriseDomainHelper in read and write. type() builds its sequence member from
 * EsmsEdCorbaRecHelper.type(), so the first type() call here also builds and caches the nested
 * record's type code. insert and extract reuse write and read, and the struct type code is kept in
 * a static field once built.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRecHelper
* Superclass      : java.lang.Object.
* It provides helper methods for the EsmsEdListCorbaRec class, which is the 
* Java/CORBA equivalent of the oracle::sysman::vd::euser::esm::Esms::EsmsDirObject::EsmsEdListCorbaRec
* C++ class.
*/
public abstract class EsmsEdListCorbaRecHelper {
  private static String _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/EsmsEdListCorbaRec:1.0";
  private static TypeCode __typeCode = null;
  private static boolean __active = false;
  public static void insert(Any a, EsmsEdListCorbaRec that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static EsmsEdListCorbaRec extract(Any a) {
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
              StructMember[] _members0 = new StructMember[2];
              TypeCode _tcOf_members0 = null;
              _tcOf_members0 = ORB.init().create_string_tc(0);
              _members0[0] = new StructMember("sourceTree_DN",_tcOf_members0,null);
              // Calls into the element helper's type(), which takes its own lock and may build its
              // code first while this helper's __active flag is still set.
              _tcOf_members0 = oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRecHelper.type();
              // Unbounded sequence of the record struct, aliased as ArrayOfEnterpriseDomain under
              // the id ArrayOfEnterpriseDomainHelper supplies.
              _tcOf_members0 = ORB.init().create_sequence_tc(0, _tcOf_members0);
              _tcOf_members0 = ORB.init().create_alias_tc(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseDomainHelper.id(),"ArrayOfEnterpriseDomain",_tcOf_members0);
              _members0[1] = new StructMember("recs",_tcOf_members0,null);
              __typeCode = ORB.init().create_struct_tc(EsmsEdListCorbaRecHelper.id(),"EsmsEdListCorbaRec",_members0);
              __active = false;
          }
      }
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static EsmsEdListCorbaRec read(InputStream istream) {
    EsmsEdListCorbaRec value = new EsmsEdListCorbaRec();
    // The string comes first and the array second, the same order write uses and type() declares.
    value.sourceTree_DN = istream.read_string();
    value.recs = ArrayOfEnterpriseDomainHelper.read(istream);
    return value;
  }

  public static void write(OutputStream ostream, EsmsEdListCorbaRec value) {
    ostream.write_string(value.sourceTree_DN);
    ArrayOfEnterpriseDomainHelper.write(ostream, value.recs);
  }
}
