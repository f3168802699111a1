/*
 * Marshals the VdgCallbackInfo struct, a wide-string identifier followed by a VdiManager
 * reference, to and from CORBA streams and Any values. type() builds and caches the struct
 * TypeCode; read and write walk the two fields in the same order and hand the reference to
 * VdiManagerHelper.
 */
package oracle.sysman.vdg;

import oracle.sysman.vdiBaseComps.VdiManagerHelper;

abstract public class VdgCallbackInfoHelper
{
  private static String _id = "IDL:oracle/sysman/vdg/VdgCallbackInfo:1.0";

  public static void insert(org.omg.CORBA.Any a, VdgCallbackInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VdgCallbackInfo extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;

  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is set while the TypeCode is being built; if building a member type re-enters
          // type(), a recursive TypeCode for this id is returned instead of building again
          // endlessly.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
          org.omg.CORBA.TypeCode _tcOf_members = null;
          // A bound of 0 makes the identifier an unbounded wide string.
          _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
          _members[0] = new org.omg.CORBA.StructMember("identifier", _tcOf_members, null);
          _tcOf_members = VdiManagerHelper.type();
          _members[1] = new org.omg.CORBA.StructMember("callbackRef", _tcOf_members, null);
          __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(VdgCallbackInfoHelper.id(),
              "VdgCallbackInfo", _members);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VdgCallbackInfo read(org.omg.CORBA.portable.InputStream istream)
  {
    VdgCallbackInfo value = new VdgCallbackInfo();
    // Fields are read in the order write emits them and the TypeCode lists them; changing one
    // order alone makes every later field be misread.
    value.identifier = istream.read_wstring();
    value.callbackRef = VdiManagerHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VdgCallbackInfo value)
  {
    ostream.write_wstring(value.identifier);
    VdiManagerHelper.write(ostream, value.callbackRef);
  }
}
