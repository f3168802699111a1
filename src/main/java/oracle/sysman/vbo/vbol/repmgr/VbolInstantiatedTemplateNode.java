package oracle.sysman.vbo.vbol.repmgr;

public final class VbolInstantiatedTemplateNode implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String parameters = null;
  public boolean public_template = false;
  public String selected_users = null;
  public String users = null;

  public VbolInstantiatedTemplateNode ()
  {
  } // ctor

  public VbolInstantiatedTemplateNode (String _name, String _parameters, boolean _public_template, String _selected_users, String _users)
  {
    name = _name;
    parameters = _parameters;
    public_template = _public_template;
    selected_users = _selected_users;
    users = _users;
  } // ctor

} // class VbolInstantiatedTemplateNode
