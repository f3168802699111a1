package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

/**
 * A deployment template in the template script object: its name, whether it is public, its
 * parameters (VbolTemplateParam), the users authorized for it and those chosen for the
 * instantiation (VbolInstantiatedUsers).
 */
public class VbolInstantiatedTemplateNode implements java.io.Serializable
{
  public String name = "";
  public boolean public_template = false;
  public Vector parameters = new Vector();
  public Vector users = new Vector();
  public Vector selected_users = new Vector();

  public VbolInstantiatedTemplateNode()
  {
  }
}
