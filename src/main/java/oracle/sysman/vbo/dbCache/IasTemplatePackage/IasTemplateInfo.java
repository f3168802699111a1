package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class IasTemplateInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean comment = false;
  public boolean owner = false;
  public String[] siteList = null;

  public IasTemplateInfo ()
  {
  } // ctor

  public IasTemplateInfo (boolean _comment, boolean _owner, String[] _siteList)
  {
    comment = _comment;
    owner = _owner;
    siteList = _siteList;
  } // ctor

} // class IasTemplateInfo
