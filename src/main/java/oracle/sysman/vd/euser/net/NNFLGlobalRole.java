/*
 * Builds a global role by storing one attribute string, computed in the constructor, that joins
 * the role name, the parent DN and a fixed default flag.
 */
package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.GlobalRole;

public class NNFLGlobalRole
  extends GlobalRole
{

  public NNFLGlobalRole(String globalRoleName, String parentDN)
  {
    super();
    m_globalRoleAttribute = getGlobalRoleAttribute(globalRoleName, parentDN);
  }

  public String getGlobalRoleAttribute(String globalRoleName, String parentDN)
  {
    // "<globalRoleName>,Globalrole=<parentDN>,default=yes"
    StringBuffer attrib = new StringBuffer();
    String sepAttribEqual = "=";
    String sepAttribComma = ",";
    String globalRole = "Globalrole";
    String defaultAttr = "default";
    String defaultAttrVal = "yes";
    // With r1 and cn=d1,dc=x the result is r1,Globalrole=cn=d1,dc=x,default=yes, and the DN goes
    // in unescaped.
    attrib.append(globalRoleName);
    attrib.append(sepAttribComma);
    attrib.append(globalRole);
    attrib.append(sepAttribEqual);
    attrib.append(parentDN);
    attrib.append(sepAttribComma);
    attrib.append(defaultAttr);
    attrib.append(sepAttribEqual);
    attrib.append(defaultAttrVal);
    return attrib.toString();
  }
}
