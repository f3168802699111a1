package oracle.sysman.vdkb.mig;

/**
 * Helper for the VdkbMigrateObject type. It provides insert() and
 * extract() operations to put a VdkbMigrateObject into, and take it out
 * of, a CORBA::Any, read() and write() methods to read it from and write
 * it to a stream, and narrow() to convert a CORBA object reference.
 */

public abstract class VdkbMigrateObjectHelper
{
   /**
    * Repository ID, compared by narrow() through _is_a().
    */
   private static String _id = "IDL:oracle/sysman/vdkb/mig/VdkbMigrateObject:1.0";

   /**
    * Inserts a VdkbMigrateObject into an Any.
    * @param a an Any
    * @param that the object to be inserted
    */
   public static void insert(org.omg.CORBA.Any a, VdkbMigrateObject that)
   {
      // The value is written to a stream and read back into the Any, with its type code set first.
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      a.type(type());
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   /**
    * Extracts a VdkbMigrateObject from an Any. 
    * @param a an Any
    * @return the extracted VdkbMigrateObject
    */
   public static VdkbMigrateObject extract(org.omg.CORBA.Any a) {
      return read(a.create_input_stream());
   }

   private static org.omg.CORBA.TypeCode __typeCode = null;
   /**
    * Returns the TypeCode associated with VdkbMigrateObject.
    * @return the TypeCode
    */
   synchronized public static org.omg.CORBA.TypeCode type () {
      // Created once on first use and shared. Synchronized so concurrent callers build a single
      // TypeCode.
      if (__typeCode == null) {
         __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(
				id(), "VdkbMigrateObject");
      }
      return __typeCode;
   }

   /**
    * Returns the Repository ID for this interface.
    * @return the Repository ID
    */
   public static String id() {
      return _id;
   }

   /**
    * Reads a VdkbMigrateObject from a stream
    * @param istream the input stream
    * @return the VdkbMigrateObject value read from the stream
    */
   public static VdkbMigrateObject read(org.omg.CORBA.portable.InputStream istream)
   {
      // Reads an object reference and narrows it to this interface.
      return narrow(istream.read_Object(_VdkbMigrateObjectStub.class));
   }
   /**
    * Writes a VdkbMigrateObject to a stream
    * @param ostream the output stream
    * @param value the VdkbMigrateObject value to be written to the stream
    */
   public static void write(
                            org.omg.CORBA.portable.OutputStream ostream, VdkbMigrateObject value)
   {
      ostream.write_Object((org.omg.CORBA.Object) value);
   }

   /**
    * Narrows the passed object to a VdkbMigrateObject.
    * If the object is not already one, a _VdkbMigrateObjectStub sharing its
    * delegate is returned
    * @param obj a CORBA Object
    * @return a VdkbMigrateObject, or null if obj is null
    */
   public static VdkbMigrateObject narrow(org.omg.CORBA.Object obj) {
      // Null gives null, and an existing implementation is returned as is. Otherwise _is_a()
      // checks the type and BAD_PARAM is thrown on a mismatch. A match gets a new stub sharing the
      // object's delegate.
      if (obj == null)
      {
         return null;
      }
      else if (obj instanceof VdkbMigrateObject)
      {
         return (VdkbMigrateObject)obj;
      }
      else if (!obj._is_a(id()))
      {
         throw new org.omg.CORBA.BAD_PARAM();
      }
      else
      {
         org.omg.CORBA.portable.Delegate delegate =
            ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
         _VdkbMigrateObjectStub stub = new _VdkbMigrateObjectStub();
         stub._set_delegate(delegate);
         return stub;
      }
   }

}
