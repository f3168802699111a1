package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class UnknownObjectType extends org.omg.CORBA.UserException
{
  public String reason = "";

  public UnknownObjectType ()
  {
    super (UnknownObjectTypeHelper.id ());
  } // ctor

  public UnknownObjectType (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor

} // class UnknownObjectType
