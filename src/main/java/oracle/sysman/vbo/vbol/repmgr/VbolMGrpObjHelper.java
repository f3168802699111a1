/*
 * Moves VbolMGrpObj references between CORBA streams and Any values and narrows plain CORBA
 * references to that interface. insert writes the reference into a new output stream and loads it
 * back into the Any. extract and read both go through narrow. The type code is built once, on
 * first use, and cached in a static field.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
*******************************************************************************
**  NAME
**  VbolMGrpObjHelper
**
**  DESCRIPTION
**  Helper class to retrieve the VBO ORB type code for VbolMGrpObj objects.
*/

public abstract class VbolMGrpObjHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0";

  public static void insert (org.omg.CORBA.Any a, VbolMGrpObj that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolMGrpObj extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls create the type code only once; later calls return
   * the cached instance.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
      {
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolMGrpObjHelper.id (), "VbolMGrpObj");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolMGrpObj read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(_VbolMGrpObjStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolMGrpObj value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  public static VbolMGrpObj narrow (org.omg.CORBA.Object obj)
  {
    {
      if (obj == null)
        return null;
      else if (obj instanceof VbolMGrpObj)
        return (VbolMGrpObj)obj;
      else if (!obj._is_a (id()))
        throw new org.omg.CORBA.BAD_PARAM ();
      else
        {
          // Create a stub since this is an ORB-ready implementation.
          org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
          _VbolMGrpObjStub stub = new _VbolMGrpObjStub ();
          // The new stub reuses the delegate of the given reference, so calls through it reach the
          // same remote object.
          stub._set_delegate(delegate);
          return(VbolMGrpObj)stub;
        }
    }
  }
}
