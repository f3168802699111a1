package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.EnterpriseRole;

public class NNFLEnterpriseRole
  extends EnterpriseRole
{
  /**
   * NNFLEnterpriseRole constructor.
   *
   * @param roleName role common name.
   * @param enterPriseDomainDN parent domain DN.
   */
  public NNFLEnterpriseRole(String roleName, String enterPriseDomainDN)
  {
    super(roleName);
    String cn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
    // The role's DN sits directly under the domain DN, for example "<attr>=r1,<domainDN>".
    setDN(cn + "=" + roleName + "," + enterPriseDomainDN);
  }
}
