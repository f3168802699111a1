/*
 * Converts CubeMeasureView to and from CORBA streams and Any values, and builds its struct type
 * code. write and read move the four fields as wide strings in one fixed order, which both methods
 * must keep identical. insert and extract go through that same pair of methods. type() builds the
 * type code only once and caches it in static fields under locks. The holder class and any Any
 * that carries this struct get the type code from here.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class CubeMeasureViewHelper
{
  /**
   * Repository id of the struct, returned by id(). It is used both to build the struct type code
   * and to make a recursive reference.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/CubeMeasureView:1.0";
  
  private static TypeCode __typeCode = null;
  /**
   * Set only while type() is building the type code, so that a call made again during that build
   * can be detected.
   */
  private static boolean __active = false;
  /**
   * Sets the Any's type first, marshals s into a scratch stream, then loads that encoding into the
   * Any as its value.
   */
  public static void insert(Any a, CubeMeasureView s) {     OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static CubeMeasureView extract(Any a) {
    return read(a.create_input_stream());
  }
  
  static Class typeCodeClass;
  
  /**
   * Double-checked build. The outer null test skips the inner lock once the code exists, and the
   * inner test stops a thread that waited on the lock from building it a second time.
   */
  public static synchronized TypeCode type() {
    if (__typeCode == null) {
      // Locks on the Class object of org.omg.CORBA.TypeCode, which is loaded on first use and then
      // cached in typeCodeClass.
      synchronized (typeCodeClass == null ? typeCodeClass = CubeMeasureViewHelper.loadClass("org.omg.CORBA.TypeCode") : typeCodeClass)
      {

        if (__typeCode == null) {
          // a nested request while the type code is being built yields a recursive reference
          if (__active) {
            return ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          StructMember[] _members0 = new StructMember[4];
          TypeCode _tcOf_members0 = null;
          // A bound of 0 makes each wide-string member unbounded.
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[0] = new StructMember("name", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[1] = new StructMember("dName", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[2] = new StructMember("sCol", _tcOf_members0, null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[3] = new StructMember("dType", _tcOf_members0, null);
          __typeCode = ORB.init().create_struct_tc(CubeMeasureViewHelper.id(), "CubeMeasureView", _members0);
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
   * Reads the fields in exactly the order write emits them, so changing the order in only one
   * method breaks decoding.
   */
  public static CubeMeasureView read(InputStream istream) {
    CubeMeasureView valueParam = new CubeMeasureView();
    valueParam.name = istream.read_wstring();
    valueParam.dName = istream.read_wstring();
    valueParam.sCol = istream.read_wstring();
    valueParam.dType = istream.read_wstring();
    return valueParam;
  }
  
  public static void write(OutputStream ostream, CubeMeasureView valueParam)
  {
    ostream.write_wstring(valueParam.name);
    ostream.write_wstring(valueParam.dName);
    ostream.write_wstring(valueParam.sCol);
    ostream.write_wstring(valueParam.dType);
  }
  
  /**
   * Turns a failed class lookup into NoClassDefFoundError, an Error, so type() needs no
   * checked-exception handling.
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
