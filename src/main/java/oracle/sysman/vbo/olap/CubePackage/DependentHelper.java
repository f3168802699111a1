/*
 * Marshals Dependent to and from CORBA streams and Any values, and builds its type code. read and
 * write handle the two fields as wide strings, dimAlias first. insert and extract reuse that pair,
 * so the wire layout is defined once here. type() builds the struct type code once under locks,
 * caches it in a static field, and hands back a recursive reference if it is called again during
 * its own build.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DependentHelper
{
  /**
   * Repository id used for the struct type code and for any recursive reference. id() also exposes
   * it.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/Dependent:1.0";
  
  private static TypeCode __typeCode = null;
  /**
   * True only during the build inside type(), marking that a nested call should get a recursive
   * type code.
   */
  private static boolean __active = false;
  /**
   * The Any's type is set before the value is loaded from the scratch stream that write fills.
   */
  public static void insert(Any a, Dependent s) {     OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static Dependent extract(Any a) {
    return read(a.create_input_stream());
  }
  
  static Class typeCodeClass;
  
  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      synchronized (typeCodeClass == null ? typeCodeClass = DependentHelper.loadClass("org.omg.CORBA.TypeCode") : typeCodeClass)
      {

        if (__typeCode == null) {
          // a nested request while the type code is being built yields a recursive reference
          if (__active) {
            return ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          // Two members, declared in the same order that read and write use.
          StructMember[] _members0 = new StructMember[2];
          TypeCode _tcOf_members0 = null;
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[0] = new StructMember("dimAlias", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[1] = new StructMember("dependent_on_dimAlias", _tcOf_members0, null);
          __typeCode = ORB.init().create_struct_tc(DependentHelper.id(), "Dependent", _members0);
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
   * Builds a new Dependent, then fills dimAlias and dependent_on_dimAlias in the order write sent
   * them.
   */
  public static Dependent read(InputStream istream) {
    Dependent valueParam = new Dependent();
    valueParam.dimAlias = istream.read_wstring();
    valueParam.dependent_on_dimAlias = istream.read_wstring();
    return valueParam;
  }
  
  public static void write(OutputStream ostream, Dependent valueParam)
  {
    ostream.write_wstring(valueParam.dimAlias);
    ostream.write_wstring(valueParam.dependent_on_dimAlias);
  }
  
  /**
   * Reports a missing class as NoClassDefFoundError rather than a checked exception.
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
