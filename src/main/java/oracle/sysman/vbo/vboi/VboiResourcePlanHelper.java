/*
 * Moves VboiResourcePlan references through CORBA. write sends the reference, and read turns an
 * incoming one into a narrowed _VboiResourcePlanStub. insert and extract wrap the same encoding in
 * an Any, typed by an interface TypeCode that is built once.
 */
package oracle.sysman.vbo.vboi;


abstract public class VboiResourcePlanHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vboi/VboiResourcePlan:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiResourcePlan that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlan extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Created on first use; the synchronized method keeps two callers from caching different
      // TypeCodes.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.vboi.VboiResourcePlanHelper.id (), "VboiResourcePlan");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlan read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (oracle.sysman.vbo.vboi._VboiResourcePlanStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vboi.VboiResourcePlan value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static oracle.sysman.vbo.vboi.VboiResourcePlan narrow (org.omg.CORBA.Object obj)
  {
    // Passes null through and returns objects that already implement the interface unchanged.
    // Throws BAD_PARAM when _is_a rejects the id. Any other object gets a new stub that shares its
    // delegate.
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vbo.vboi.VboiResourcePlan)
      return (oracle.sysman.vbo.vboi.VboiResourcePlan)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      oracle.sysman.vbo.vboi._VboiResourcePlanStub stub = new oracle.sysman.vbo.vboi._VboiResourcePlanStub ();
      stub._set_delegate (delegate);
      return stub;
    }
  }

}
