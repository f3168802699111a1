/*
 * Marshals VbosSdoInvalidIndexTypeException for CORBA. write emits its repository ID and nothing
 * else, and read skips that ID and creates a new instance. insert and extract route this through
 * an Any, and type caches an exception TypeCode with no members.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TypeCode;

public abstract class VbosSdoInvalidIndexTypeExceptionHelper
{
   /**
    * Repository ID used by write, by id() and as the TypeCode ID.
    */
   private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidIndexTypeException:1.0";

   private static TypeCode __typeCode = null;

   /**
    * True only mid-build, letting a same-thread re-entry into type() return a recursive TypeCode.
    */
   private static boolean __active = false;

   public VbosSdoInvalidIndexTypeExceptionHelper()
   {
   }

   public static void insert(final org.omg.CORBA.Any any,
      final oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException s)
   {
      final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      any.type(type());
      write(out, s);
      // Round-trips the written ID into the Any so its content agrees with the TypeCode set above.
      any.read_value(out.create_input_stream(), type());
   }

   public static oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException extract(final org.omg.CORBA.Any any)
   {
      // The Any's stream must start with the repository ID string, since read consumes one string.
      return read(any.create_input_stream());
   }

   public static synchronized org.omg.CORBA.TypeCode type()
   {
      if (__typeCode == null)
      {
         Class c;
         if (VbosSdoInvalidIndexTypeExceptionHelper.typeCodeClass == null)
         {
            c = loadClass("org.omg.CORBA.TypeCode");
            VbosSdoInvalidIndexTypeExceptionHelper.typeCodeClass = c;
         }
         else
         {
            c = VbosSdoInvalidIndexTypeExceptionHelper.typeCodeClass;
         }
         // The null check is repeated inside this lock so the TypeCode is built once.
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
               // An empty member array makes the TypeCode agree with write, which sends no fields.
               __typeCode = org.omg.CORBA.ORB.init().create_exception_tc(
                  oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeExceptionHelper.id(),
                  "VbosSdoInvalidIndexTypeException",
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

   public static oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException read(final org.omg.CORBA.portable.InputStream istream)
   {
      oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException value = null;
      // read and discard the repository ID
      istream.read_string();
      // Built with the no-argument constructor, since no other data follows the ID.
      value = new oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException();
      return value;
   }

   public static void write(final org.omg.CORBA.portable.OutputStream ostream,
      final oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException value)
   {
      // write the repository ID
      ostream.write_string(id());
   }

   static Class typeCodeClass;

   static Class loadClass(final String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (final ClassNotFoundException e)
      {
         // Converts the checked lookup failure to an Error with the same message.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
