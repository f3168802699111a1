/*
 * Converts SdobLayer object references to and from CORBA Any values and portable streams under the
 * repository id held in _id. insert writes the reference to a fresh output stream, then has the
 * Any read it back under the interface TypeCode. extract and read both end in narrow, which
 * returns the object itself when it already implements SdobLayer; otherwise it checks _is_a
 * against the id and wraps the remote delegate in a new _SdobLayerStub.
 */
package oracle.sysman.sdo.sdob;

public abstract class SdobLayerHelper
   {
   private static String _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0";
   /**
    * Built on the first call to type and reused after that.
    */
   private static org.omg.CORBA.TypeCode __typeCode = null;

   public static void insert (org.omg.CORBA.Any a, SdobLayer that)
      {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      a.type (type ());
      write (out, that);
      a.read_value (out.create_input_stream (), type ());
      }

   public static SdobLayer extract (org.omg.CORBA.Any a)
      {
      return read (a.create_input_stream ());
      }

   /**
    * Synchronized so that concurrent first calls create and store one TypeCode.
    */
   public static synchronized org.omg.CORBA.TypeCode type ()
      {
      if (__typeCode == null)
         {
         __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (SdobLayerHelper.id (), "SdobLayer");
            }
         return __typeCode;
         }

   public static String id ()
      {
      return _id;
      }

   public static SdobLayer read (org.omg.CORBA.portable.InputStream istream)
      {
      return narrow (istream.read_Object (_SdobLayerStub.class));
      }

   public static void write (org.omg.CORBA.portable.OutputStream ostream, SdobLayer value)
      {
      ostream.write_Object (value);
      }

   public static SdobLayer narrow (org.omg.CORBA.Object obj)
      {
      if (obj == null)
         {
         return null;
         }
      else
         {
         if (obj instanceof SdobLayer)
            {
            return (SdobLayer)obj;
            }
         else
            {
            // A reference whose _is_a rejects this id fails with BAD_PARAM instead of being
            // wrapped in a stub.
            if (!obj._is_a (id ())){
               throw new org.omg.CORBA.BAD_PARAM ();
               }
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _SdobLayerStub stub = new _SdobLayerStub ();
            stub._set_delegate (delegate);
            return stub;
            }
         }
      }
   }
