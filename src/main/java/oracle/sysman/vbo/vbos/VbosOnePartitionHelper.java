/*
 * Converts VbosOnePartition references to and from CORBA Any values and streams, and narrows
 * generic CORBA objects to that interface. The type code is built once on demand and shared, and
 * read and narrow wrap remote references in a stub.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbosOnePartitionHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0";
  /**
   * Built on the first call to type() and cached, guarded by that synchronized method.
   */
  private static TypeCode __typeCode = null;
  
  public static void insert(Any a, VbosOnePartition that)
  {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Reads the written reference back into the Any so it holds the value under this type code.
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosOnePartition extract(Any a)
  {
    return read(a.create_input_stream());
  }

  public synchronized static TypeCode type()
  {
    if (__typeCode == null)
      __typeCode = ORB.init().create_interface_tc(VbosOnePartitionHelper.id(), "VbosOnePartition");

    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbosOnePartition read(InputStream istream)
  {
    return narrow(istream.read_Object(_VbosOnePartitionStub.class));
  }

  public static void write(OutputStream ostream, VbosOnePartition value)
  {
    ostream.write_Object(value);
  }

  public static VbosOnePartition narrow(org.omg.CORBA.Object obj)
  {
    // A null object yields null, a local implementation is cast directly, and an object failing
    // the repository id check raises BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof VbosOnePartition)
      return(VbosOnePartition) obj;
    else if (!obj._is_a(id()))
      throw new BAD_PARAM();
    else
    {
      // Reuses the object's delegate so the new stub talks to the same remote target.
      Delegate delegate = ((ObjectImpl) obj)._get_delegate();
      _VbosOnePartitionStub stub = new _VbosOnePartitionStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }


} // end class VbosOnePartitionHelper
