package oracle.sysman.vbo.vbol.repmgr;

/**
 * holder class to marshall the object. Parameter that needs to pass "out" from an operation needs
 * to hold this.
 */
public final class VbolRepGrpObjHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * May be null; _write hands it to write_Object as it is, and _read replaces it.
   */
  public VbolRepGrpObj value = null;

  public VbolRepGrpObjHolder()
  {
    //empty
  }

  public VbolRepGrpObjHolder(VbolRepGrpObj initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VbolRepGrpObjHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VbolRepGrpObjHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VbolRepGrpObjHelper.type();
  }

}
