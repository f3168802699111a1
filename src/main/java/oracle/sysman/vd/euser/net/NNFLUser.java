package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.User;

public class NNFLUser extends
  User
{
  /**
   * NNFLUser constructor.
   *
   * @param commonName the common name of the user.
   * @param parentDN full DN of the parent (enterprise domain eg "cn=dev1,ou=Instances,dc=example,dc=com")
   */
  public NNFLUser(String commonName, String parentDN)
  {
    super(commonName);
    String cn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
    // DN is the common-name attribute set to commonName, then a comma, then parentDN.
    setDN(cn + "=" + commonName + "," + parentDN);
  }
}
