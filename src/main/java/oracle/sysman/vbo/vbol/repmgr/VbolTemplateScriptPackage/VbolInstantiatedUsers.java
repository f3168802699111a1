/*
 * Struct of a name string and a site_id string, both null until set, marshaled in that order by
 * VbolInstantiatedUsersHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolInstantiatedUsers implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String site_id = null;

  public VbolInstantiatedUsers ()
  {
  } // ctor

  public VbolInstantiatedUsers (String _name, String _site_id)
  {
    name = _name;
    site_id = _site_id;
  } // ctor

} // class VbolInstantiatedUsers
