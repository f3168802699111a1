/*
 * Converts VboStandby references to and from CORBA Any values and portable streams. insert writes
 * the reference to a fresh output stream and then reads that stream back into the Any, so the Any
 * holds a copy of the encoding. extract and read pull an object reference through the stub class
 * and pass it to narrow, which wraps a foreign reference in a _VboStandbyStub that shares its
 * delegate.
 */
package oracle.sysman.vbo.standby;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboStandbyHelper
{
   private static String    _id = "IDL:oracle/sysman/vbo/standby/VboStandby:1.0";

   private static TypeCode  __typeCode = null;

   // Cached stub Class object, so that Class.forName is called
   // only once.  First accessed/initialized in the read() method.
   static Class             vboStandbyStubClass;

   public static void insert(Any a, VboStandby that)
   {
      OutputStream out = a.create_output_stream();
      a.type(type());
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   public static VboStandby extract(Any a)
   {
      return read(a.create_input_stream());
   }

   synchronized public static TypeCode type()
   {
      if ( VboStandbyHelper.__typeCode == null )
      {
         // Built on first call only; the synchronized method keeps concurrent callers from
         // creating two TypeCodes.
         VboStandbyHelper.__typeCode = ORB.init().create_interface_tc(id(), "VboStandby");
      }
      return __typeCode;
   }

   public static String id()
   {
      return _id;
   }

   public static VboStandby read(InputStream istream)
   {
      // The stub class is loaded on the first read and reused afterwards.
      return narrow(istream.read_Object(VboStandbyHelper.vboStandbyStubClass == null ? (VboStandbyHelper.vboStandbyStubClass = VboStandbyHelper
            .classForName("oracle.sysman.vbo.standby._VboStandbyStub"))
            : VboStandbyHelper.vboStandbyStubClass));
   }

   public static void write(OutputStream ostream, VboStandby value)
   {
      ostream.write_Object(value);
   }

   public static VboStandby narrow(org.omg.CORBA.Object obj)
   {
      if ( obj == null )
         return null;
      else if ( obj instanceof VboStandby )
         return (VboStandby) obj;
      else if ( !obj._is_a(id()) )
         throw new BAD_PARAM();
      else
      {
         Delegate delegate = ((ObjectImpl) obj)._get_delegate();
         _VboStandbyStub stub = new _VboStandbyStub();
         stub._set_delegate(delegate);
         return stub;
      }
   }

   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         // Rethrown as an unchecked error, so read needs no throws clause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
