package oracle.sysman.vbo.verWkspc;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a workspace: its name (the attributes' name), description, parent workspace and
 * savepoint, whether it is made from a savepoint, its access limit (freeze mode and writer), and
 * its savepoints: the explicit ones read (VerWkspcSavepointInfo) and the ones made, renamed,
 * described, removed or rolled back to since.
 */
public class VboVerWkspcAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public String desc = "";
  public String parentWkspc = "LIVE";
  public String parentSp = "";
  public boolean fromSavepoint = false;
  public boolean limitAccess = false;
  public String limitMode = "";
  public String writer = "";
  public String owner = "";
  public String timeCreated = "";
  public Vector savepoints = new Vector();

  public Object clone() throws CloneNotSupportedException
  {
    VboVerWkspcAttributes copy = (VboVerWkspcAttributes) super.clone();
    copy.savepoints = new Vector();
    for (int i = 0; i < savepoints.size(); i++)
    {
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo s =
        (oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo) savepoints.elementAt(i);
      copy.savepoints.addElement(new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo(
        s.desc, s.name, s.owner, s.position, s.timeCreated, s.type));
    }
    return copy;
  }
}
