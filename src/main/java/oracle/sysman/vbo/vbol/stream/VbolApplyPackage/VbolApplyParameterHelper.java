/*
 * Marshals one VbolApplyParameter as two wide strings and a boolean, and wraps it in CORBA Any
 * values. read and write visit the fields in one fixed order, name, value and isDynamic, and that
 * order is the wire layout. insert and extract sit on top of read and write. type lazily builds a
 * struct TypeCode whose members follow the same order, guards the build against re-entry, and
 * caches the result.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Helper class for VbolApplyParameter
 */
public abstract class VbolApplyParameterHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyParameter:1.0";

    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter that)
    {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter extract(org.omg.CORBA.Any a)
    {
    return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only while type() is building the struct TypeCode. A re-entrant call during that window
     * gets a recursive TypeCode for _id instead of starting a second build.
     */
    private static boolean __active = false;
  /**
   * Cached Class object for org.omg.CORBA.TypeCode. It is loaded by name once and used as the
   * monitor for the inner lock in type().
   */
  static Class typeCodeClass;
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        Class clazz;
        if (__typeCode == null)
    {
        if(typeCodeClass == null){
            clazz = classForName("org.omg.CORBA.TypeCode");
            typeCodeClass = clazz;
        }
        else{
           clazz = typeCodeClass;
        }

            // Beyond the helper monitor held by synchronized, this block also locks the TypeCode
            // class and re-checks __typeCode before building.
            synchronized(clazz){
            if (__typeCode == null)
        {
                if (__active)
                {
                    return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                }
        __active = true;
        // The three members are in wire order. Indexes 0 to 2 must match the order used by read
        // and write below.
        org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
        org.omg.CORBA.TypeCode _tcOf_members0 = null;
        _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
        _members0[0] = new org.omg.CORBA.StructMember("name", _tcOf_members0, null);
        _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
        _members0[1] = new org.omg.CORBA.StructMember("value", _tcOf_members0, null);
        _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _members0[2] = new org.omg.CORBA.StructMember("isDynamic", _tcOf_members0, null);
        __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.id(), "VbolApplyParameter", _members0);
        // Cleared once the struct TypeCode is stored, so later calls return the cached value
        // without reaching the guard.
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

    public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter read(org.omg.CORBA.portable.InputStream istream)
    {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter();
    // Reads must follow write exactly: name, then value, then isDynamic. Swapping the first two
    // reads would put the value string into name.
    value.name = istream.read_wstring();
    value.value = istream.read_wstring();
    value.isDynamic = istream.read_boolean();
    return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter value)
    {
    ostream.write_wstring(value.name);
    ostream.write_wstring(value.value);
    ostream.write_boolean(value.isDynamic);
    }
  static Class classForName(String className) {
      try
      {
          return Class.forName(className);
      }
      catch(ClassNotFoundException e) {
          // A missing class surfaces as NoClassDefFoundError, which keeps the original message and
          // is an Error that callers of type() need not declare.
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
