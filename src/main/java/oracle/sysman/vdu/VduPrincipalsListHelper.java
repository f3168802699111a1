/*
 * Converts a VduPrincipalsList, a struct whose one member principalsList is a string sequence,
 * between Java objects, CORBA streams and Any values. write and read hand that member to
 * VxxStringSeqHelper, so the wire form is just that sequence with no ID ahead of it. insert and
 * extract go through the same pair, and type() builds the struct TypeCode once and caches it for
 * insert to stamp on the Any.
 */
package oracle.sysman.vdu;

abstract public class VduPrincipalsListHelper
{
  private static String  _id = "IDL:oracle/sysman/vdu/VduPrincipalsList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdu.VduPrincipalsList that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any gets its TypeCode before its contents are loaded; read_value then takes the bytes
    // that write put into the Any's own output stream.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdu.VduPrincipalsList extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is true only while the TypeCode is being built, so if building it re-enters
          // type() on the same thread, a recursive TypeCode naming _id is returned instead of
          // recursing without end.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = oracle.sysman.vxx.VxxStringSeqHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember ("principalsList", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VduPrincipalsListHelper.id (), "VduPrincipalsList", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdu.VduPrincipalsList read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdu.VduPrincipalsList value = new oracle.sysman.vdu.VduPrincipalsList ();
    // The member TypeCode in type() and this read both come from VxxStringSeqHelper, so the wire
    // layout and the declared layout change together.
    value.principalsList = oracle.sysman.vxx.VxxStringSeqHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdu.VduPrincipalsList value)
  {
    oracle.sysman.vxx.VxxStringSeqHelper.write (ostream, value.principalsList);
  }

}
