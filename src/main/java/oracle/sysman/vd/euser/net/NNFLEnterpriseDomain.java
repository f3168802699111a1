package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.EnterpriseDomain;

public class NNFLEnterpriseDomain
  extends EnterpriseDomain
{
  /**
   * NNFLEnterpriseDomain constructor.
   *
   * @param name the common name of the enterprise domain.
   * @param parentDN the parent context DN.
   */
  public NNFLEnterpriseDomain(String name, String parentDN)
  {
    super(name);
    String cn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
    // Same DN shape as the other NNFL entries: common-name attribute equals name, then a comma,
    // then parentDN.
    setDN(cn + "=" + name + "," + parentDN);
  }
}
