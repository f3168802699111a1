/*
 * Moves VbosLobDSIX references in and out of CORBA Any values and streams. insert writes the
 * reference to a new output stream and reloads the Any from it under the interface type code;
 * extract and read take the reference back and narrow it. The type code is built once, lazily,
 * under the class lock.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbosLobDSIXHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosLobDSIX:1.0";

  public static void insert (Any a, VbosLobDSIX that)
    {
      OutputStream out = a.create_output_stream ();
      a.type (type ());
      write (out, that);
      a.read_value (out.create_input_stream (), type ());
    }

  public static VbosLobDSIX extract (Any a)
    {
      return read (a.create_input_stream ());
    }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
    {
      if (__typeCode == null)
        {
          // The no-argument ORB.init gives the singleton ORB, which is enough to create type
          // codes.
          __typeCode = ORB.init ().create_interface_tc (VbosLobDSIXHelper.id (), "VbosLobDSIX");
        }
      return __typeCode;
    }

  public static String id ()
    {
      return _id;
    }

  public static VbosLobDSIX read (org.omg.CORBA.portable.InputStream istream)
    {
      // The stub class is looked up on first use and cached; a missing class becomes
      // NoClassDefFoundError.
      return narrow (istream.read_Object (vbosLobDSIXStubClass == null ? (vbosLobDSIXStubClass = classForName("oracle.sysman.vbo.vbos._VbosLobDSIXStub")) : vbosLobDSIXStubClass));
    }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosLobDSIX value)
    {
      ostream.write_Object (value);
    }

  public static VbosLobDSIX narrow (org.omg.CORBA.Object obj)
    {
      // Null passes through, and a local VbosLobDSIX is returned as is. An object that does not
      // report this repository id causes BAD_PARAM; any other object gets a new stub that shares
      // its delegate.
      if (obj == null)
        return null;
      else if (obj instanceof VbosLobDSIX)
        return (VbosLobDSIX)obj;
      else if (!obj._is_a (id ()))
        throw new org.omg.CORBA.BAD_PARAM ();
      else
        {
          org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
          _VbosLobDSIXStub stub = new _VbosLobDSIXStub ();
          stub._set_delegate(delegate);
          return stub;
        }
    }

  static java.lang.Class vbosLobDSIXStubClass;

  static java.lang.Class classForName(java.lang.String className)
    {
      try
        {
          return java.lang.Class.forName(className);
        }
      catch (java.lang.ClassNotFoundException ex)
        {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

}
