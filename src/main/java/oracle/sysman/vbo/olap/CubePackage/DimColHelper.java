/*
 * Marshals DimCol to and from CORBA streams and Any values, and builds its type code. write sends
 * dimAlias as a wide string and then passes dimCols to colListHelper. read mirrors that order.
 * type() builds the struct code once under locks and describes dimCols as an alias over a sequence
 * of wide strings.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DimColHelper
{
  /**
   * Repository id for the struct type code and any recursive reference to it.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/DimCol:1.0";
  
  private static TypeCode __typeCode = null;
  /**
   * Set while type() is building, so a re-entrant call returns a recursive reference instead of
   * starting a second build.
   */
  private static boolean __active = false;
  /**
   * Marshals s into a scratch stream after setting the Any's type, then loads that encoding as the
   * Any's value.
   */
  public static void insert(Any a, DimCol s) {     OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static DimCol extract(Any a) {
    return read(a.create_input_stream());
  }
  
  static Class typeCodeClass;
  
  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      synchronized (typeCodeClass == null ? typeCodeClass = DimColHelper.loadClass("org.omg.CORBA.TypeCode") : typeCodeClass)
      {

        if (__typeCode == null) {
          // a nested request while the type code is being built yields a recursive reference
          if (__active) {
            return ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          StructMember[] _members0 = new StructMember[2];
          TypeCode _tcOf_members0 = null;
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[0] = new StructMember("dimAlias", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          // The wide-string code is wrapped in an unbounded sequence (bound 0). That sequence is
          // then aliased as colList, using the id from colListHelper.
          _tcOf_members0 = ORB.init().create_sequence_tc(0, _tcOf_members0);
          _tcOf_members0 = ORB.init().create_alias_tc(colListHelper.id(), "colList", _tcOf_members0);
          _members0[1] = new StructMember("dimCols", _tcOf_members0, null);
          __typeCode = ORB.init().create_struct_tc(DimColHelper.id(), "DimCol", _members0);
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
   * dimAlias comes first and the colList comes right after it, matching write. The two helpers
   * must agree on this order.
   */
  public static DimCol read(InputStream istream) {
    DimCol valueParam = new DimCol();
    valueParam.dimAlias = istream.read_wstring();
    valueParam.dimCols = colListHelper.read(istream);
    return valueParam;
  }
  
  public static void write(OutputStream ostream, DimCol valueParam)
  {
    ostream.write_wstring(valueParam.dimAlias);
    colListHelper.write(ostream, valueParam.dimCols);
  }
  
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError so the lock setup in type() stays free
   * of checked exceptions.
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
