/*
 * Marshals DimLevel to and from CORBA streams and Any values, and builds its type code. write
 * sends three wide strings, then the columns through colListHelper, then leaf as a boolean. read
 * decodes them in the same sequence. type() builds a five-member struct code once, caches it under
 * locks, and yields a recursive reference to a call made during its own build. DimPropertyHelper
 * calls type() here to describe its levels.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DimLevelHelper
{
  /**
   * Repository id used for the struct type code, for recursive references, and returned by id().
   */
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/DimLevel:1.0";
  
  private static TypeCode __typeCode = null;
  /**
   * True only during the build in type(). A nested call seen while it is set gets a recursive
   * reference.
   */
  private static boolean __active = false;
  /**
   * Sets the Any's type, writes s to a scratch stream, then reads that encoding back into the Any
   * as its value.
   */
  public static void insert(Any a, DimLevel s) {     OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static DimLevel extract(Any a) {
    return read(a.create_input_stream());
  }
  
  static Class typeCodeClass;
  
  /**
   * The outer null test avoids the inner lock after the first build. The inner test stops a thread
   * that waited on the lock from building again.
   */
  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      synchronized (typeCodeClass == null ? typeCodeClass = DimLevelHelper.loadClass("org.omg.CORBA.TypeCode") : typeCodeClass)
      {

        if (__typeCode == null) {
          // a nested request while the type code is being built yields a recursive reference
          if (__active) {
            return ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          // Five members, in the order read and write use. Adding a field means changing all three
          // places.
          StructMember[] _members0 = new StructMember[5];
          TypeCode _tcOf_members0 = null;
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[0] = new StructMember("level", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[1] = new StructMember("table_owner", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[2] = new StructMember("table", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          // columns is an unbounded sequence of wide strings, aliased as colList with the id taken
          // from colListHelper.
          _tcOf_members0 = ORB.init().create_sequence_tc(0, _tcOf_members0);
          _tcOf_members0 = ORB.init().create_alias_tc(colListHelper.id(), "colList", _tcOf_members0);
          _members0[3] = new StructMember("columns", _tcOf_members0, null);
          // leaf uses the primitive boolean type code rather than a created one.
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
          _members0[4] = new StructMember("leaf", _tcOf_members0, null);
          __typeCode = ORB.init().create_struct_tc(DimLevelHelper.id(), "DimLevel", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }
  
  public static String id()
  {
    return _id;
  }
  
  /**
   * Fields are decoded in write's order, ending with the boolean leaf, which defaults to false if
   * it is not read.
   */
  public static DimLevel read(InputStream istream) {
    DimLevel valueParam = new DimLevel();
    valueParam.level = istream.read_wstring();
    valueParam.table_owner = istream.read_wstring();
    valueParam.table = istream.read_wstring();
    valueParam.columns = colListHelper.read(istream);
    valueParam.leaf = istream.read_boolean();
    return valueParam;
  }
  
  public static void write(OutputStream ostream, DimLevel valueParam)
  {
    ostream.write_wstring(valueParam.level);
    ostream.write_wstring(valueParam.table_owner);
    ostream.write_wstring(valueParam.table);
    colListHelper.write(ostream, valueParam.columns);
    ostream.write_boolean(valueParam.leaf);
  }
  
  /**
   * A missing class is raised as NoClassDefFoundError, which keeps type() free of checked
   * exceptions.
   */
  static Class loadClass(String className)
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
