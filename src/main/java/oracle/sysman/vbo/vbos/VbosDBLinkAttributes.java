/*
 * Carries a database link's type, public flag, username, password and service name on top of the
 * inherited schema attributes; strings start empty and linktype starts at 2.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Java object that contains attributes relating to a database link.
 *
 *  @see VbosDBLink
 */
public class VbosDBLinkAttributes extends VbosSchemaAttributes
	implements Cloneable
{
  static final long serialVersionUID = -2300596080619746841L;

  short linktype;
  boolean pub;
  String username;
  String password;

  String servicename;

  public VbosDBLinkAttributes()
  {
    super();
 	
 	linktype = 2;
    pub = false;
    username = "";
    password = "";
    servicename = "";
  }

  public Object clone()
  {
    // If the superclass refuses to clone, the failure is traced and null is returned, so callers
    // must check for null.
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException ce)
    {
      VxxtTRACE.out(ce.getMessage());
      VxxtTRACE.stackTrace();
      return null;
    }
  }
}
