package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a directive of a change plan: its plan, its number (given when it is added), the
 * type number and name of the database object it changes, and the changes (the byte form of a
 * vbz.vbzu.VbzuDiffCollection).
 */
public class VbozDirectiveAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public int planId = -1;
  public int objectId = -1;
  public int objectType = 0;
  public String objectName = "";
  public byte[] diffCollection = new byte[0];
}
