/*
 * Converts VbosAnalyzeElement values to and from CORBA streams and Any containers, and supplies
 * their struct TypeCode. read and write move the nine fields in one fixed order. insert, the
 * holder and the sequence helper all go through read and write, so a change to either must be
 * mirrored in the other and in type(). type() builds the TypeCode on first use, caches it in a
 * static field and returns that same instance afterwards.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class VbosAnalyzeElementHelper
{
  /**
   * Repository id placed in the struct TypeCode built by type() and returned by id().
   */
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosAnalyze/VbosAnalyzeElement:1.0";

  /**
   * Marshals the value into a stream obtained from the Any, then loads those bytes back into the
   * Any under this struct's TypeCode.
   */
  public static void insert(Any a, VbosAnalyzeElement that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // read_value takes the written bytes as the Any's content and tags them with the TypeCode
    // given here.
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Reads the fields straight from the Any's stream in the order write put them.
   */
  public static VbosAnalyzeElement extract(Any a)
  {
    return read(a.create_input_stream());
  }

  /**
   * Cached struct TypeCode, null until the first call to type() finishes building it.
   */
  private static TypeCode __typeCode = null;

  /**
   * True while type() is building the TypeCode, so a nested call on the same thread gets a
   * recursive TypeCode by repository id instead of starting a second build.
   */
  private static boolean __active = false;
  /**
   * The outer synchronized modifier locks the helper class, and the second null check inside the
   * inner block stops a waiting thread from rebuilding a TypeCode that another thread has just
   * cached.
   */
  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
      // The inner lock is on the TypeCode class object, which VbosClusterColumnHelper also locks,
      // so TypeCode building in these helpers runs one at a time.
      synchronized (classLiteral("org.omg.CORBA.TypeCode"))
      {
        if (__typeCode == null)
        {
          // Only reached on re-entry by the thread that set __active, since both locks keep other
          // threads out of this block.
          if (__active)
          {
            return ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          StructMember[] _members0 = new StructMember[9];
          TypeCode _tcOf_members0 = null;
          // Members must appear in the same order as read and write move them; the bound of 0
          // makes name an unbounded wide string.
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[0] = new StructMember(
                                          "name",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_short);
          _members0[1] = new StructMember(
                                          "type",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_short);
          _members0[2] = new StructMember(
                                          "operation",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
          _members0[3] = new StructMember(
                                          "percent",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
          _members0[4] = new StructMember(
                                          "sampleSize",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
          _members0[5] = new StructMember(
                                          "cascade",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().create_wstring_tc(0);
          _members0[6] = new StructMember(
                                          "rowChainTable",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
          _members0[7] = new StructMember(
                                          "modified",
                                          _tcOf_members0,
                                          null);
          _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
          _members0[8] = new StructMember(
                                          "deleted",
                                          _tcOf_members0,
                                          null);
          // Combines the repository id, the struct name and the nine members into the struct
          // TypeCode that every later call returns.
          __typeCode = ORB.init().create_struct_tc(
            VbosAnalyzeElementHelper.id(),
            "VbosAnalyzeElement",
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
   * Starts from a fresh instance and fills each field in exactly the order write emits them, so a
   * stream laid out differently would fill the fields with misread data.
   */
  public static VbosAnalyzeElement read(org.omg.CORBA.portable.InputStream istream)
  {
    VbosAnalyzeElement value = new VbosAnalyzeElement();
    value.name = istream.read_wstring();
    value.type = istream.read_short();
    value.operation = istream.read_short();
    value.percent = istream.read_boolean();
    value.sampleSize = istream.read_long();
    value.cascade = istream.read_boolean();
    value.rowChainTable = istream.read_wstring();
    value.modified = istream.read_boolean();
    value.deleted = istream.read_boolean();
    return value;
  }

  /**
   * The order and wire type of these calls define the struct's layout; read and the member list in
   * type() must follow the same order.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosAnalyzeElement value)
  {
    ostream.write_wstring(value.name);
    ostream.write_short(value.type);
    ostream.write_short(value.operation);
    ostream.write_boolean(value.percent);
    ostream.write_long(value.sampleSize);
    ostream.write_boolean(value.cascade);
    ostream.write_wstring(value.rowChainTable);
    ostream.write_boolean(value.modified);
    ostream.write_boolean(value.deleted);
  }

  /**
   * Resolves a class by name so it can serve as a lock, turning a missing class into
   * NoClassDefFoundError so callers need not handle a checked exception.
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
