/*
 * Marshals the VborDate struct for CORBA as six integer fields, written and read in a fixed order:
 * year, month, date, hour, minute, second. insert and extract move a value into and out of an Any
 * through streams. Both rely on type(), which builds the struct TypeCode once and caches it in a
 * static field. The member order in type() must match the order used by read and write, or values
 * would land in the wrong fields.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VborDateHelper
{
    /**
     * Repository id used to build the struct TypeCode and returned by id().
     */
    private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborDate:1.0";
    private static TypeCode __typeCode = null;
    /**
     * Set while the TypeCode is being built; a reentrant call during that window gets a recursive
     * TypeCode instead of starting a second build.
     */
    private static boolean __active = false;
    static Class typeCodeClass;

    /**
     * Writes the value into a fresh output stream, then loads those bytes back into the Any with
     * the struct type, so the Any ends up holding both the type and the value.
     */
    public static void insert(Any a, VborDate that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VborDate extract(Any a)
    {
        return read(a.create_input_stream());
    }

    /**
     * Lazily creates the struct TypeCode. The outer null test skips the inner lock once the
     * TypeCode exists. The inner test, under a lock on the TypeCode class object, keeps a second
     * thread from building it again.
     */
    public static synchronized TypeCode type()
    {
        if (__typeCode == null)
        {
            Class cls;
            if (typeCodeClass == null) {
               cls = loadClass("org.omg.CORBA.TypeCode");
               typeCodeClass = cls;
            }
            else
               cls = typeCodeClass;
            synchronized (cls) {
               if (__typeCode == null) {
                   if (__active)
                   {
                      return ORB.init().create_recursive_tc(_id);
                   }
                   __active = true;
                   StructMember[] _members0 = new StructMember[6];
                   TypeCode _tcOf_members0 = null;
                   // Every member uses the IDL long primitive, which maps to a 32-bit Java int.
                   _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
                   _members0[0] = new StructMember (
                      "year", _tcOf_members0, null);
                   _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
                   _members0[1] = new StructMember (
                      "month", _tcOf_members0, null);
                   _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
                   _members0[2] = new StructMember (
                      "date", _tcOf_members0, null);
                   _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
                   _members0[3] = new StructMember (
                      "hour", _tcOf_members0, null);
                   _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
                   _members0[4] = new StructMember (
                      "minute", _tcOf_members0, null);
                   _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
                   _members0[5] = new StructMember (
                      "second", _tcOf_members0, null);
                   __typeCode = ORB.init().create_struct_tc(VborDateHelper.id(), "VborDate", _members0);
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
     * Reads the six fields in the same order write emits them, so the stream must hold a VborDate
     * written that way.
     */
    public static VborDate read(InputStream istream)
    {
        VborDate new_one = new VborDate();

        new_one.year = istream.read_long();
        new_one.month = istream.read_long();
        new_one.date = istream.read_long();
        new_one.hour = istream.read_long();
        new_one.minute = istream.read_long();
        new_one.second = istream.read_long();
        return new_one;
    }

    public static void write(OutputStream ostream, VborDate value)
    {
        ostream.write_long(value.year);
        ostream.write_long(value.month);
        ostream.write_long(value.date);
        ostream.write_long(value.hour);
        ostream.write_long(value.minute);
        ostream.write_long(value.second);
    }
    /**
     * Turns a missing class into NoClassDefFoundError, so callers need not handle a checked
     * exception.
     */
    static Class loadClass(String className) {
       try {
          return Class.forName(className);
       } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
       }
    }

}
