/*
 * Converts VborBackupObject references to and from CORBA Any values and portable streams, and
 * narrows generic CORBA objects to the interface. insert writes through write and types the Any
 * with the TypeCode from type(). extract goes through read, which narrows whatever the stream
 * yields, and narrow checks against the repository id from id().
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.portable.Delegate;

/**
 * Helper for inserting, extracting, reading, writing and narrowing
 * VborBackupObject references.
 */
public abstract class VborBackupObjectHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0";

  public static void insert (org.omg.CORBA.Any a, VborBackupObject that)
  {
    // The reference is written to a scratch stream and then read back into the Any with the
    // interface TypeCode, so the Any carries both value and type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VborBackupObject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built once, on first use. synchronized stops two threads from both creating it, and it comes
    // from a default ORB.init() rather than from any ORB the caller holds.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VborBackupObjectHelper.id (), "VborBackupObject");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VborBackupObject read (org.omg.CORBA.portable.InputStream istream)
  {
    return VborBackupObjectHelper.narrow (istream.read_Object (_VborBackupObjectStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VborBackupObject value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static VborBackupObject narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through and a local implementation is returned as is. Otherwise _is_a checks the
    // repository id, which may need a remote call, and a mismatch throws BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof VborBackupObject)
      return (VborBackupObject)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // A matching foreign reference is wrapped: its delegate moves onto a new stub, so calls
      // reach the same target through the typed stub.
      Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
		  _VborBackupObjectStub stub = new _VborBackupObjectStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
