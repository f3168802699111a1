package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a data file: its file name (the attributes' name), tablespace, size, status and
 * autoextension (sizes in kilobytes, a maximum of 0 unlimited).
 */
public class VbogDatafileAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public String tablespace = "";
  public int sizeKB = 0;
  public String status = "ONLINE";
  public boolean autoextend = false;
  public int nextKB = 0;
  public int maxKB = 0;
  public boolean reuse = false;
}
