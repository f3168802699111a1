/*
 * Converts VbosClusterColumn values to and from CORBA streams and Any containers, and supplies
 * their struct TypeCode. read and write move the six fields in one fixed order, and the holder and
 * clstrColumnSeqHelper depend on that order too. type() builds the TypeCode once under two locks
 * and caches it, and a nested call during the build gets a recursive TypeCode by repository id.
 */
package oracle.sysman.vbo.vbos.VbosClusterPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class VbosClusterColumnHelper
{
  /**
   * Repository id placed in the struct TypeCode and returned by id().
   */
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosCluster/VbosClusterColumn:1.0";

  /**
   * Writes the fields into a stream from the Any, then loads those bytes back into the Any under
   * this struct's TypeCode.
   */
  public static void insert(Any a, VbosClusterColumn that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosClusterColumn extract(Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode __typeCode = null;

  /**
   * Marks an unfinished build, so a same-thread nested call to type() returns a recursive TypeCode
   * instead of building again.
   */
  private static boolean __active = false;
  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
      // Both the synchronized modifier on the helper class and this lock on the TypeCode class
      // object are held, so no other thread reaches the build below; the second null check covers
      // a thread that waited while another one cached the TypeCode.
      synchronized (classLiteral("org.omg.CORBA.TypeCode"))
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          StructMember[] _members0 = new StructMember[6];
          TypeCode _tcOf_members0 = null;
          // Members follow the order that read and write use; the 0 bound makes each wstring
          // member unbounded.
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[0] = new StructMember(
                                          "name",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[1] = new StructMember(
                                          "datatype",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_short);
          _members0[2] = new StructMember(
                                          "length",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_short);
          _members0[3] = new StructMember(
                                          "precision",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_short);
          _members0[4] = new StructMember(
                                          "ordinal",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[5] = new StructMember(
                                          "lengthUnit",
                                          _tcOf_members0,
                                          null);
          // The struct TypeCode combines the repository id, the struct name and the six members
          // into the single cached instance.
          __typeCode = ORB.init().create_struct_tc(
            VbosClusterColumnHelper.id(),
            "VbosClusterColumn",
            _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id(){
    return _id;
  }

  /**
   * Fills a fresh instance in write's order: three wide strings and three shorts, with lengthUnit
   * read last.
   */
  public static VbosClusterColumn read(org.omg.CORBA.portable.InputStream istream)
  {
    VbosClusterColumn value = new VbosClusterColumn();
    value.name = istream.read_wstring();
    value.datatype = istream.read_wstring();
    value.length = istream.read_short();
    value.precision = istream.read_short();
    value.ordinal = istream.read_short();
    value.lengthUnit = istream.read_wstring();
    return value;
  }

  /**
   * This call order is the wire layout; read and the member list in type() must match it exactly.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosClusterColumn value)
  {
    ostream.write_wstring(value.name);
    ostream.write_wstring(value.datatype);
    ostream.write_short(value.length);
    ostream.write_short(value.precision);
    ostream.write_short(value.ordinal);
    ostream.write_wstring(value.lengthUnit);
  }

  /**
   * Loads a class by name for use as a lock, rethrowing a missing class as NoClassDefFoundError.
   */
  static Class classLiteral(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
