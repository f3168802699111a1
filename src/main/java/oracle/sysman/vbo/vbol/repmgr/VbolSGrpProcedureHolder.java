/*
 * Wraps one VbolSGrpProcedure reference for CORBA out and inout parameters, delegating stream and
 * type work to VbolSGrpProcedureHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;


// A Procedure

public final class VbolSGrpProcedureHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null until it is set by a constructor, by _read or by the caller.
   */
  public VbolSGrpProcedure value = null;

  public VbolSGrpProcedureHolder ()
  {
  }

  public VbolSGrpProcedureHolder (VbolSGrpProcedure initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbolSGrpProcedureHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbolSGrpProcedureHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolSGrpProcedureHelper.type ();
  }

}
