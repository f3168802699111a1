package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The values of a profile: its name (the attributes' name) and the limit of each resource, in
 * VboyProfileImpl.RESOURCES' order ("DEFAULT" takes the DEFAULT profile's).
 */
public class VboyProfileAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public String[] limits = new String[VboyProfileImpl.RESOURCES.length];

  public VboyProfileAttributes()
  {
    for (int i = 0; i < limits.length; i++)
      limits[i] = "DEFAULT";
  }

  public Object clone() throws CloneNotSupportedException
  {
    VboyProfileAttributes copy = (VboyProfileAttributes) super.clone();
    copy.limits = limits.clone();
    return copy;
  }
}
