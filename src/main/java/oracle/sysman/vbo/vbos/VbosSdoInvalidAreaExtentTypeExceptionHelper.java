/*
 * Marshals VbosSdoInvalidAreaExtentTypeException for CORBA as an exception with no members. write
 * sends only the repository ID, and read consumes that ID and returns a new instance. insert and
 * extract carry the exception in an Any, and type builds the exception TypeCode on first use.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TypeCode;

public abstract class VbosSdoInvalidAreaExtentTypeExceptionHelper
{
   private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidAreaExtentTypeException:1.0";

   private static TypeCode __typeCode = null;

   /**
    * Guards the TypeCode build: a same-thread re-entry into type() sees it set and gets a
    * recursive TypeCode for _id.
    */
   private static boolean __active = false;

   public VbosSdoInvalidAreaExtentTypeExceptionHelper()
   {
   }

   public static void insert(final org.omg.CORBA.Any any,
      final oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException s)
   {
      final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      any.type(type());
      write(out, s);
      // Reading the written bytes back leaves the Any holding the ID under the exception TypeCode.
      any.read_value(out.create_input_stream(), type());
   }

   public static oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException extract(final org.omg.CORBA.Any any)
   {
      return read(any.create_input_stream());
   }

   public static synchronized org.omg.CORBA.TypeCode type()
   {
      if (__typeCode == null)
      {
         Class c;
         if (VbosSdoInvalidAreaExtentTypeExceptionHelper.typeCodeClass == null)
         {
            c = loadClass("org.omg.CORBA.TypeCode");
            VbosSdoInvalidAreaExtentTypeExceptionHelper.typeCodeClass = c;
         }
         else
         {
            c = VbosSdoInvalidAreaExtentTypeExceptionHelper.typeCodeClass;
         }
         // Locked with the null check repeated so only one TypeCode is ever stored.
         synchronized (c)
         {
            if (__typeCode == null)
            {
               if (__active)
               {
                  return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
               }
               __active = true;
               // Zero members, matching write, which puts nothing on the stream after the ID.
               final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
               org.omg.CORBA.TypeCode _tcOf_members = null;
               __typeCode = org.omg.CORBA.ORB.init().create_exception_tc(
                  oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeExceptionHelper.id(),
                  "VbosSdoInvalidAreaExtentTypeException",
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

   public static oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException read(final org.omg.CORBA.portable.InputStream istream)
   {
      oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException value = null;
      // read and discard the repository ID
      istream.read_string();
      // Nothing beyond the ID is on the stream, so the returned exception is built by the
      // no-argument constructor.
      value = new oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException();
      return value;
   }

   public static void write(final org.omg.CORBA.portable.OutputStream ostream,
      final oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException value)
   {
      // write the repository ID
      ostream.write_string(id());
   }

   /**
    * TypeCode class object cached here and used as the lock in type().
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
         // A missing class becomes an unchecked NoClassDefFoundError with the same message.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
