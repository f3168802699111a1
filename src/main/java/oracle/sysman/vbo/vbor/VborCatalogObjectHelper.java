/*
 * Converts VborCatalogObject references to and from CORBA Any values and portable streams, and
 * narrows plain CORBA objects to that interface. insert relies on write and on the TypeCode from
 * type(). extract relies on read, which narrows whatever the stream returns, and narrow checks
 * against the repository id from id().
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.portable.Delegate;

/**
 * Helper for inserting, extracting, reading, writing and narrowing
 * VborCatalogObject references.
 */
public abstract class VborCatalogObjectHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborCatalogObject:1.0";

  public static void insert (org.omg.CORBA.Any a, VborCatalogObject that)
  {
    // The value goes into a temporary stream and is then read back into the Any along with the
    // interface TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VborCatalogObject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Created only once. synchronized keeps concurrent first calls from building two, and it uses
    // a default ORB.init().
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VborCatalogObjectHelper.id (), "VborCatalogObject");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VborCatalogObject read (org.omg.CORBA.portable.InputStream istream)
  {
    return VborCatalogObjectHelper.narrow (istream.read_Object (_VborCatalogObjectStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VborCatalogObject value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VborCatalogObject narrow (org.omg.CORBA.Object obj)
  {
    // Null is returned unchanged and a local implementation is simply cast. Any other object must
    // pass _is_a for this id, possibly through a remote call, or BAD_PARAM is thrown.
    if (obj == null)
      return null;
    else if (obj instanceof VborCatalogObject)
      return (VborCatalogObject)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The accepted reference's delegate is put onto a new stub, so the returned typed object
      // talks to the same target.
      Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
		  _VborCatalogObjectStub stub = new _VborCatalogObjectStub ();
    stub._set_delegate(delegate);
    return stub;
    }
  }

}
