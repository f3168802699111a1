package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a tablespace: its name (the attributes' name), status, contents, extent
 * management, the names and sizes of its data files, and the data files to add (each the
 * DATAFILE clause of one file).
 */
public class VbogTablespaceAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public String status = "ONLINE";
  public String contents = "PERMANENT";
  public String extentManagement = "";
  public Vector datafileNames = new Vector();
  public int sizeKB = 0;
  public int usedKB = 0;
  public Vector newDatafiles = new Vector();

  public Object clone() throws CloneNotSupportedException
  {
    VbogTablespaceAttributes copy = (VbogTablespaceAttributes) super.clone();
    copy.datafileNames = (Vector) datafileNames.clone();
    copy.newDatafiles = (Vector) newDatafiles.clone();
    return copy;
  }
}
