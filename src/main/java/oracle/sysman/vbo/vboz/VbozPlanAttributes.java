package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a change plan: its number (given when it is added), name (the attributes' name),
 * description, source database and the change management user working on it.
 */
public class VbozPlanAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public int planId = -1;
  public String description = "";
  public String sourceDb = "";
  public String cmUserName = "";
}
