package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a rollback segment: its name (the attributes' name), tablespace, whether it is
 * public, its status and its storage (sizes in kilobytes; a maximum of 0 extents is unlimited,
 * an optimal size of 0 none).
 */
public class VbogRollbackSegmentAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public String tablespace = "";
  public boolean isPublic = false;
  public String status = "ONLINE";
  public int initialKB = 0;
  public int nextKB = 0;
  public int minExtents = 0;
  public int maxExtents = 0;
  public int optimalKB = 0;
}
