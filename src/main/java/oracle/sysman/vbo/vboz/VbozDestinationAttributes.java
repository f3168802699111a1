package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a destination of a change plan: its plan, the database it is for (user, service,
 * role; the name is the attributes' name), whether the translation may use a scratch tablespace
 * and which, and the translator class that writes its script.
 */
public class VbozDestinationAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public int planId = -1;
  public String username = "";
  public String service = "";
  public String role = "";
  public boolean useScratchTablespace = false;
  public String scratchTablespace = "";
  public String translatorClassName = "";
}
