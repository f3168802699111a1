/*
 * Marshals DimProperty to and from CORBA streams and Any values, and builds its type code. write
 * passes levels to levelListHelper and then hierarchies to hierListHelper, and read reverses this
 * in the same order. type() builds the struct code once under locks. It nests DimLevel's own type
 * code inside a levelList alias and puts wide strings inside a hierList alias.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DimPropertyHelper
{
  /**
   * Repository id used for this struct's type code and any recursive reference.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/DimProperty:1.0";
  
  private static TypeCode __typeCode = null;
  /**
   * Set only while type() builds, so a re-entrant call returns a recursive reference.
   */
  private static boolean __active = false;
  /**
   * Sets the Any's type, marshals s into a scratch stream, and loads that encoding back as the
   * Any's value.
   */
  public static void insert(Any a, DimProperty s) {     OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static DimProperty extract(Any a) {
    return read(a.create_input_stream());
  }
  
  static Class typeCodeClass;
  
  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      synchronized (typeCodeClass == null ? typeCodeClass = DimPropertyHelper.loadClass("org.omg.CORBA.TypeCode") : typeCodeClass)
      {

        if (__typeCode == null) {
          // a nested request while the type code is being built yields a recursive reference
          if (__active) {
            return ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          StructMember[] _members0 = new StructMember[2];
          TypeCode _tcOf_members0 = null;
          // Calls DimLevelHelper.type() first, so DimLevel's code is built and cached before the
          // unbounded levels sequence wraps it.
          _tcOf_members0 = DimLevelHelper.type();
          _tcOf_members0 = ORB.init().create_sequence_tc(0, _tcOf_members0);
          _tcOf_members0 = ORB.init().create_alias_tc(levelListHelper.id(), "levelList", _tcOf_members0);
          _members0[0] = new StructMember("levels", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          // hierarchies is an unbounded sequence of wide strings, aliased as hierList with the id
          // taken from hierListHelper.
          _tcOf_members0 = ORB.init().create_sequence_tc(0, _tcOf_members0);
          _tcOf_members0 = ORB.init().create_alias_tc(hierListHelper.id(), "hierList", _tcOf_members0);
          _members0[1] = new StructMember("hierarchies", _tcOf_members0, null);
          __typeCode = ORB.init().create_struct_tc(DimPropertyHelper.id(), "DimProperty", _members0);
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
   * levels is decoded before hierarchies, mirroring write. Swapping the order in only one method
   * breaks decoding.
   */
  public static DimProperty read(InputStream istream) {
    DimProperty valueParam = new DimProperty();
    valueParam.levels = levelListHelper.read(istream);
    valueParam.hierarchies = hierListHelper.read(istream);
    return valueParam;
  }
  
  public static void write(OutputStream ostream, DimProperty valueParam)
  {
    levelListHelper.write(ostream, valueParam.levels);
    hierListHelper.write(ostream, valueParam.hierarchies);
  }
  
  /**
   * A failed class lookup becomes NoClassDefFoundError, so callers handle no checked exception.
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
