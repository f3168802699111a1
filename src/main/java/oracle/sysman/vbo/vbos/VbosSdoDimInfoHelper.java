/*
 * Marshals the VbosSdoDimInfo struct for CORBA. write and read move its four fields through
 * portable streams in one fixed order. insert and extract carry a value in an Any. type builds the
 * struct TypeCode that insert attaches and keeps it in a static field that every caller shares.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TypeCode;

public abstract class VbosSdoDimInfoHelper
{
   /**
    * Repository ID returned by id(); it also serves as the struct TypeCode ID and as the ID of a
    * recursive TypeCode during construction.
    */
   private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoDimInfo:1.0";

   private static TypeCode __typeCode = null;

   /**
    * True only while type() is building the TypeCode, so a re-entrant call on the same thread gets
    * a recursive TypeCode instead of starting a second build.
    */
   private static boolean __active = false;

   public VbosSdoDimInfoHelper()
   {
   }

   public static void insert(final org.omg.CORBA.Any any,
      final oracle.sysman.vbo.vbos.VbosSdoDimInfo s)
   {
      final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      any.type(type());
      write(out, s);
      // Reading the just-written bytes back makes the Any hold the value under the TypeCode set
      // above; the TypeCode is cached after the first call, so the second type() only returns the
      // stored one.
      any.read_value(out.create_input_stream(), type());
   }

   public static oracle.sysman.vbo.vbos.VbosSdoDimInfo extract(final org.omg.CORBA.Any any)
   {
      // No TypeCode check is made, so the Any must hold bytes laid out as write produces them.
      return read(any.create_input_stream());
   }

   public static synchronized org.omg.CORBA.TypeCode type()
   {
      if (__typeCode == null)
      {
         Class c;
         if (VbosSdoDimInfoHelper.typeCodeClass == null)
         {
            c = loadClass("org.omg.CORBA.TypeCode");
            VbosSdoDimInfoHelper.typeCodeClass = c;
         }
         else
         {
            c = VbosSdoDimInfoHelper.typeCodeClass;
         }
         // Second lock on the TypeCode class object, with the null check repeated inside it, so
         // only one TypeCode is ever stored.
         synchronized (c)
         {
            if (__typeCode == null)
            {
               if (__active)
               {
                  return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
               }
               __active = true;
               final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
               org.omg.CORBA.TypeCode _tcOf_members = null;
               _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
               _members[0] = new org.omg.CORBA.StructMember("dimName", _tcOf_members, null);
               _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(
                  org.omg.CORBA.TCKind.tk_double);
               _members[1] = new org.omg.CORBA.StructMember("lowerBound", _tcOf_members, null);
               _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(
                  org.omg.CORBA.TCKind.tk_double);
               _members[2] = new org.omg.CORBA.StructMember("upperBound", _tcOf_members, null);
               _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(
                  org.omg.CORBA.TCKind.tk_double);
               _members[3] = new org.omg.CORBA.StructMember("tolerance", _tcOf_members, null);
               // Member order here, dimName then lowerBound, upperBound and tolerance, must match
               // the order read and write use on the stream: one wide string, then three doubles.
               __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(
                  oracle.sysman.vbo.vbos.VbosSdoDimInfoHelper.id(),
                  "VbosSdoDimInfo",
                  _members);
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

   public static oracle.sysman.vbo.vbos.VbosSdoDimInfo read(final org.omg.CORBA.portable.InputStream istream)
   {
      final oracle.sysman.vbo.vbos.VbosSdoDimInfo value = new oracle.sysman.vbo.vbos.VbosSdoDimInfo();
      value.dimName = istream.read_wstring();
      value.lowerBound = istream.read_double();
      value.upperBound = istream.read_double();
      value.tolerance = istream.read_double();
      return value;
   }

   public static void write(final org.omg.CORBA.portable.OutputStream ostream,
      final oracle.sysman.vbo.vbos.VbosSdoDimInfo value)
   {
      ostream.write_wstring(value.dimName);
      ostream.write_double(value.lowerBound);
      ostream.write_double(value.upperBound);
      ostream.write_double(value.tolerance);
   }

   /**
    * Class object used as the monitor in type(); it is loaded once and cached here.
    */
   static Class typeCodeClass;

   static Class loadClass(final String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (final ClassNotFoundException e)
      {
         // Turns the checked lookup failure into an unchecked Error carrying the same message.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
