package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.EnterpriseDatabase;

public class NNFLEnterpriseDatabase extends EnterpriseDatabase
{
  /**
   * NNFLEnterpriseDatabase constructor.
   *
   * @param name the name of the enterpise database, the common name.
   * @param parentDN the DN of its parent, the enterprise domain.
   */
  public NNFLEnterpriseDatabase(String name, String parentDN)
  {
    super(name);
    String cn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
    // DN is the common-name attribute set to name, then parentDN; for example "db1" under P gives
    // "<attr>=db1,P". The name is not escaped.
    setDN(cn + "=" + name + "," + parentDN);
  }
}
