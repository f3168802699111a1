/*
 * Marshals VbosSdoIndex object references for CORBA: write sends the reference, read receives one
 * through a stub class loaded on first use and narrows it, and type gives the cached interface
 * TypeCode used by insert.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TypeCode;

public abstract class VbosSdoIndexHelper
{
   private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoIndex:1.0";

   private static TypeCode __typeCode = null;

   public VbosSdoIndexHelper()
   {
   }

   public static void insert(final org.omg.CORBA.Any any,
      final oracle.sysman.vbo.vbos.VbosSdoIndex s)
   {
      final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      any.type(type());
      write(out, s);
      any.read_value(out.create_input_stream(), type());
   }

   public static oracle.sysman.vbo.vbos.VbosSdoIndex extract(final org.omg.CORBA.Any any)
   {
      return read(any.create_input_stream());
   }

   public static synchronized org.omg.CORBA.TypeCode type()
   {
      if (__typeCode == null)
      {
         // Built on the first call under the method's class lock and reused afterwards.
         __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(
            oracle.sysman.vbo.vbos.VbosSdoIndexHelper.id(),
            "VbosSdoIndex");
      }
      return __typeCode;
   }

   public static String id()
   {
      return _id;
   }

   public static oracle.sysman.vbo.vbos.VbosSdoIndex read(final org.omg.CORBA.portable.InputStream istream)
   {
      // The stub class is loaded by name once and cached in stubClass; read_Object returns the
      // reference as an instance of that class, which narrow then checks.
      return narrow(istream.read_Object(VbosSdoIndexHelper.stubClass == null
         ? (VbosSdoIndexHelper.stubClass = loadClass("oracle.sysman.vbo.vbos._VbosSdoIndexStub"))
         : VbosSdoIndexHelper.stubClass));
   }

   public static void write(final org.omg.CORBA.portable.OutputStream ostream,
      final oracle.sysman.vbo.vbos.VbosSdoIndex value)
   {
      ostream.write_Object(value);
   }

   public static oracle.sysman.vbo.vbos.VbosSdoIndex narrow(org.omg.CORBA.Object obj)
   {
      // A null reference narrows to null rather than failing.
      if (obj == null)
      {
         return null;
      }
      else if (obj instanceof oracle.sysman.vbo.vbos.VbosSdoIndex)
      {
         return (oracle.sysman.vbo.vbos.VbosSdoIndex) obj;
      }
      else if (!obj._is_a(id()))
      {
         throw new org.omg.CORBA.BAD_PARAM();
      }
      else
      {
         // The new stub shares the delegate, so calls on it reach the same remote object; obj must
         // be an ObjectImpl or the cast throws ClassCastException.
         final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
         final oracle.sysman.vbo.vbos._VbosSdoIndexStub stub = new oracle.sysman.vbo.vbos._VbosSdoIndexStub();
         stub._set_delegate(delegate);
         return stub;
      }
   }

   static Class stubClass;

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
