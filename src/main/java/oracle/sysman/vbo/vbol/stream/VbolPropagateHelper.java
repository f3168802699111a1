/*
 * Converts VbolPropagate references to and from CORBA Any values and portable streams, and narrows
 * plain CORBA objects to that interface. insert writes the reference through write, then loads the
 * stream back into the Any; read resolves the stub class on first use and passes the result
 * through narrow. The TypeCode is built once and cached for later calls.
 */
package oracle.sysman.vbo.vbol.stream;

/**
 *	Helper for inserting, extracting, reading, writing and narrowing VbolPropagate object references.
 */

public abstract class VbolPropagateHelper
{  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate:1.0";

   private static org.omg.CORBA.TypeCode __typeCode = null;

   public static void insert(org.omg.CORBA.Any a, VbolPropagate that)
   {  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
     
      a.type(type());
      write (out, that);
      // The reference written to out reaches the Any only through this read_value call.
      a.read_value(out.create_input_stream(), type());
   }

   public static VbolPropagate extract(org.omg.CORBA.Any a)
   {  return read(a.create_input_stream());
   }

   /**
    * Synchronized so that concurrent first calls build and cache the TypeCode only once.
    */
   synchronized public static org.omg.CORBA.TypeCode type()
   {  if (__typeCode == null)
      {  __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "VbolPropagate");
      }

      return __typeCode;
   }
  
   public static String id()
   {  return _id;
   }

   /**
    * A missing stub class surfaces as NoClassDefFoundError from loadClass.
    */
   public static VbolPropagate read(org.omg.CORBA.portable.InputStream istream)
   {  return(narrow(istream.read_Object(stubClass == null ? (stubClass = loadClass("oracle.sysman.vbo.vbol.stream._VbolPropagateStub")) : stubClass)));
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream,    VbolPropagate value)
   {  ostream.write_Object(value);
   }

   /**
    * Null stays null and a local VbolPropagate is cast; a failing _is_a check raises BAD_PARAM.
    */
   public static VbolPropagate narrow(org.omg.CORBA.Object obj)
   {  if (obj == null)
         return null;
      else if (obj instanceof VbolPropagate)
         return(VbolPropagate)obj;
      else if (!obj._is_a(id()))
         throw new org.omg.CORBA.BAD_PARAM();
      else
      {  org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
         _VbolPropagateStub                      stub = new _VbolPropagateStub();

         // The new stub shares the delegate, so its calls reach the same remote object.
         stub._set_delegate(delegate);
         return stub;
      }
   }

   static Class loadClass(String name)
   {  try
      {  return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {  throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static Class stubClass;
}
