/*
 * Wraps a VbolMGrpObj reference so it can be passed as a CORBA out or inout parameter. The public
 * value field holds the reference, and reading, writing and the type code are all delegated to
 * VbolMGrpObjHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
*******************************************************************************
**  NAME
**  VbolMGrpObjHolder
**
**  DESCRIPTION
**  Holder class for VbolMGrpObj objects.
*/

public final class VbolMGrpObjHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolMGrpObj value = null;

  public VbolMGrpObjHolder ()
    {
    }

  public VbolMGrpObjHolder (VbolMGrpObj initial)
    {
      value = initial;
    }

  public void _read (org.omg.CORBA.portable.InputStream in)
    {
      value = VbolMGrpObjHelper.read (in);
    }

  public void _write (org.omg.CORBA.portable.OutputStream out)
    {
      VbolMGrpObjHelper.write (out,value);
    }

  public org.omg.CORBA.TypeCode _type ()
    {
      return VbolMGrpObjHelper.type ();
    }
}
