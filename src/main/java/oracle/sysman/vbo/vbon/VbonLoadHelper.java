/*
 * Converts VbonLoad references to and from CORBA streams and Any values, and narrows generic CORBA
 * objects to VbonLoad. The type code is built once and cached. read and extract both end in
 * narrow.
 */
package oracle.sysman.vbo.vbon;

import org.omg.CORBA.ORB;

abstract public class VbonLoadHelper 
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbon/VbonLoad:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbon.VbonLoad that) 
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads back what was just written so the Any holds the value under the VbonLoad type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbon.VbonLoad extract (org.omg.CORBA.Any a)
{
	  return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;

  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Checked under the class lock so concurrent first calls create only one type code.
    if (__typeCode == null)
    {
     __typeCode = ORB.init().create_interface_tc(id(), "VbonLoad");
    }
    return __typeCode;
  }
  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbon.VbonLoad read (org.omg.CORBA.portable.InputStream istream)
  {
	  oracle.sysman.vbo.vbon.VbonLoad temp2 = oracle.sysman.vbo.vbon.VbonLoadHelper.narrow(istream.read_Object(oracle.sysman.vbo.vbon._VbonLoadStub.class));
	  return temp2;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbon.VbonLoad value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static oracle.sysman.vbo.vbon.VbonLoad narrow (org.omg.CORBA.Object obj)
  {
    // null narrows to null, and an object already implementing VbonLoad is returned as is. An
    // object that fails _is_a raises BAD_PARAM; otherwise its delegate is shared with a new stub.
    if (obj == null)
      return null;
    else if (obj instanceof oracle.sysman.vbo.vbon.VbonLoad)
      return (oracle.sysman.vbo.vbon.VbonLoad)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      oracle.sysman.vbo.vbon._VbonLoadStub stub = new oracle.sysman.vbo.vbon._VbonLoadStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
