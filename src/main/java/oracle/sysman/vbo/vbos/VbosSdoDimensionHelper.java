/*
 * Marshals the two-double VbosSdoDimension struct for CORBA: write and read stream dim1Length then
 * dim2Length, insert and extract carry the value in an Any, and type builds the struct TypeCode on
 * first use and keeps it in a static field.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TypeCode;

public abstract class VbosSdoDimensionHelper
{
   /**
    * Repository ID reported by id() and stamped into the TypeCode.
    */
   private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoDimension:1.0";

   private static TypeCode __typeCode = null;

   /**
    * Set during TypeCode construction; a same-thread re-entry into type() sees it and returns a
    * recursive TypeCode for _id.
    */
   private static boolean __active = false;

   public VbosSdoDimensionHelper()
   {
   }

   public static void insert(final org.omg.CORBA.Any any,
      final oracle.sysman.vbo.vbos.VbosSdoDimension s)
   {
      final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      any.type(type());
      write(out, s);
      // Copies the written bytes back into the Any so it holds the value alongside the TypeCode
      // set above.
      any.read_value(out.create_input_stream(), type());
   }

   public static oracle.sysman.vbo.vbos.VbosSdoDimension extract(final org.omg.CORBA.Any any)
   {
      // Reads straight from the Any's stream without checking its TypeCode.
      return read(any.create_input_stream());
   }

   public static synchronized org.omg.CORBA.TypeCode type()
   {
      if (__typeCode == null)
      {
         Class c;
         if (VbosSdoDimensionHelper.typeCodeClass == null)
         {
            c = loadClass("org.omg.CORBA.TypeCode");
            VbosSdoDimensionHelper.typeCodeClass = c;
         }
         else
         {
            c = VbosSdoDimensionHelper.typeCodeClass;
         }
         // The null check is repeated under this second lock so two threads cannot both store a
         // TypeCode.
         synchronized (c)
         {
            if (__typeCode == null)
            {
               if (__active)
               {
                  return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
               }
               __active = true;
               final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
               org.omg.CORBA.TypeCode _tcOf_members = null;
               _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(
                  org.omg.CORBA.TCKind.tk_double);
               _members[0] = new org.omg.CORBA.StructMember("dim1Length", _tcOf_members, null);
               _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(
                  org.omg.CORBA.TCKind.tk_double);
               _members[1] = new org.omg.CORBA.StructMember("dim2Length", _tcOf_members, null);
               // Member names and order must match read and write, which move exactly two doubles
               // per value, 16 bytes of CDR payload before any alignment padding.
               __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(
                  oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.id(),
                  "VbosSdoDimension",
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

   public static oracle.sysman.vbo.vbos.VbosSdoDimension read(final org.omg.CORBA.portable.InputStream istream)
   {
      final oracle.sysman.vbo.vbos.VbosSdoDimension value = new oracle.sysman.vbo.vbos.VbosSdoDimension();
      value.dim1Length = istream.read_double();
      value.dim2Length = istream.read_double();
      return value;
   }

   public static void write(final org.omg.CORBA.portable.OutputStream ostream,
      final oracle.sysman.vbo.vbos.VbosSdoDimension value)
   {
      ostream.write_double(value.dim1Length);
      ostream.write_double(value.dim2Length);
   }

   static Class typeCodeClass;

   static Class loadClass(final String className)
   {
      try
      {
         // Wraps a failed lookup in NoClassDefFoundError, an unchecked Error.
         return Class.forName(className);
      }
      catch (final ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
