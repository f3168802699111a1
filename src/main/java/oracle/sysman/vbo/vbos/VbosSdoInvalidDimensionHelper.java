/*
 * Marshals VbosSdoInvalidDimension for CORBA. Only its repository ID crosses the stream, so read
 * returns a new exception whose message is just that ID. type builds and caches the exception
 * TypeCode with no members that insert attaches.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TypeCode;

public abstract class VbosSdoInvalidDimensionHelper
{
   private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidDimension:1.0";

   private static TypeCode __typeCode = null;

   /**
    * Re-entry flag for the TypeCode build; a same-thread recursive call returns a recursive
    * TypeCode instead of rebuilding.
    */
   private static boolean __active = false;

   public VbosSdoInvalidDimensionHelper()
   {
   }

   public static void insert(final org.omg.CORBA.Any any,
      final oracle.sysman.vbo.vbos.VbosSdoInvalidDimension s)
   {
      final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      any.type(type());
      write(out, s);
      // The Any is refilled from the written bytes so its value matches the TypeCode set just
      // before.
      any.read_value(out.create_input_stream(), type());
   }

   public static oracle.sysman.vbo.vbos.VbosSdoInvalidDimension extract(final org.omg.CORBA.Any any)
   {
      // read does not check the Any's TypeCode, so the Any must hold this exception.
      return read(any.create_input_stream());
   }

   public static synchronized org.omg.CORBA.TypeCode type()
   {
      if (__typeCode == null)
      {
         Class c;
         if (VbosSdoInvalidDimensionHelper.typeCodeClass == null)
         {
            c = loadClass("org.omg.CORBA.TypeCode");
            VbosSdoInvalidDimensionHelper.typeCodeClass = c;
         }
         else
         {
            c = VbosSdoInvalidDimensionHelper.typeCodeClass;
         }
         // Double-checked under the TypeCode class lock so a second TypeCode is never stored.
         synchronized (c)
         {
            if (__typeCode == null)
            {
               if (__active)
               {
                  return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
               }
               __active = true;
               final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
               org.omg.CORBA.TypeCode _tcOf_members = null;
               __typeCode = org.omg.CORBA.ORB.init().create_exception_tc(
                  oracle.sysman.vbo.vbos.VbosSdoInvalidDimensionHelper.id(),
                  "VbosSdoInvalidDimension",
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

   public static oracle.sysman.vbo.vbos.VbosSdoInvalidDimension read(final org.omg.CORBA.portable.InputStream istream)
   {
      oracle.sysman.vbo.vbos.VbosSdoInvalidDimension value = null;
      // read and discard the repository ID
      istream.read_string();
      // Text given to the sender's exception is not on the stream, so the no-argument constructor
      // sets the message to the ID alone.
      value = new oracle.sysman.vbo.vbos.VbosSdoInvalidDimension();
      return value;
   }

   public static void write(final org.omg.CORBA.portable.OutputStream ostream,
      final oracle.sysman.vbo.vbos.VbosSdoInvalidDimension value)
   {
      // write the repository ID
      ostream.write_string(id());
   }

   /**
    * Cached TypeCode class, the monitor used in type().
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
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
