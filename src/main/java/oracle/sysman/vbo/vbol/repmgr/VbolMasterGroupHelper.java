/*
 * Does for VbolMasterGroup what the other helper does for VbolMGrpObj: it marshals references into
 * Any values and streams and narrows generic CORBA references to the interface. Writing and
 * reading both go through the cached interface type code and the narrow step. The type code is
 * built once, lazily, from the repository id and the simple interface name.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
*******************************************************************************
**  NAME
**  VbolMasterGroupHelper
**
**  DESCRIPTION
**  Helper class to retrieve the VBO ORB type code for VbolMasterGroup objects.
*/

public abstract class VbolMasterGroupHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup:1.0";

  public static void insert (org.omg.CORBA.Any a, VbolMasterGroup that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any's type is set before the value is written, and read_value then replaces the Any's
    // contents with the marshalled reference under that same type code.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolMasterGroup extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
      {
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolMasterGroupHelper.id (), "VbolMasterGroup");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolMasterGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(_VbolMasterGroupStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolMasterGroup value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }

  public static VbolMasterGroup narrow (org.omg.CORBA.Object obj)
  {
    {
      // A null reference narrows to null rather than failing. An object that already implements
      // the interface is returned unchanged, without wrapping it in a stub.
      if (obj == null)
        return null;
      else if (obj instanceof VbolMasterGroup)
        return (VbolMasterGroup)obj;
      else if (!obj._is_a (id()))
        throw new org.omg.CORBA.BAD_PARAM ();
      else
        {
          org.omg.CORBA.portable.Delegate delegate;

          // We have to create a stub since this is a ORB-ready implementation.
          delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
          _VbolMasterGroupStub stub = new _VbolMasterGroupStub ();
          // Sharing the delegate binds the fresh stub to the same remote target as the reference
          // passed in.
          stub._set_delegate(delegate);
          return(VbolMasterGroup)stub;
        }
    }
  }
}
