/*
 * Supports the RefreshWizard CORBA interface. It puts references into and takes them out of Any
 * values, reads and writes them on ORB streams, and narrows generic object references. The type
 * code is built once under the class lock and then cached. read and narrow turn foreign references
 * into a _RefreshWizardStub that shares the original delegate.
 */
package oracle.sysman.vbo.dbCache;

abstract public class RefreshWizardHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/RefreshWizard:1.0";

  public static void insert(org.omg.CORBA.Any a, RefreshWizard that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // Reads the just-written stream back so the Any holds the reference together with its type
    // code.
    a.read_value(out.create_input_stream(), type());
  }

  public static RefreshWizard extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      // The interface type code is built from the repository id held in _id.
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(RefreshWizardHelper.id(), "RefreshWizard");
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static RefreshWizard read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(_RefreshWizardStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, RefreshWizard value)
  {
    ostream.write_Object(value);
  }

  public static RefreshWizard narrow(org.omg.CORBA.Object obj)
  {
    // A null input gives null. A reference already of this interface is returned as is. One whose
    // repository id fails _is_a raises BAD_PARAM. Anything else is wrapped in a stub.
    if (obj == null) return null;
    else if (obj instanceof RefreshWizard) return (RefreshWizard)obj;
    else if (!obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
    else {
	  // Assumes the reference is an ObjectImpl so the stub can reuse its ORB delegate.
	  org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	  _RefreshWizardStub stub = new _RefreshWizardStub();
	  stub._set_delegate(delegate);
	  return stub;
	}
  }
}
