/*
 * A value record of a template's comment, owner and list of sites. All three start null until they
 * are set or read from a stream.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

public final class IasTemplateInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String comment = null;
  public String owner = null;
  public String[] siteList = null;

  public IasTemplateInfo ()
  {
  } // ctor

  public IasTemplateInfo (String _comment, String _owner, String[] _siteList)
  {
    comment = _comment;
    owner = _owner;
    siteList = _siteList;
  } // ctor

} // class IasTemplateInfo
