/*
 * Declares what an administrator asks of a particular directory server: connecting, adding
 * entries, search defaults and naming contexts, preferred options and authentication type, and the
 * members of four administrator groups. Each group has a get, a create and a remove method that
 * take the same container string, so an implementation has to keep all three consistent for one
 * group.
 */
package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Options;

/**
 * The part of an NNFLAdministrator's work that depends on the kind of directory server: an adapter
 * (such as the one for Active Directory) adds entries, names the naming contexts and search
 * defaults, and keeps the administrator groups in the server's own way.
 */
public interface NNFLAdministratorAdapter
{
  public void connect() throws AdministratorException;

  /**
   * Failures here come as NNFLAddObjectException rather than AdministratorException, and the
   * meaning of the int result is left to each implementation.
   */
  public int addEntry(NNFLAddObject addObjectBean, String objectName, Attribute[] objectAttributes)
    throws NNFLAddObjectException;

  public String[] getNamingContexts() throws AdministratorException;
  /**
   * This method, getDefaultAttributeSearchValue and getPreferredAuthType declare no checked
   * exception, so callers get no AdministratorException from them.
   */
  public String getDirectoryRootSearchBase();
  public String getDefaultAttributeSearchValue(String attributeName, int objectClassIndex);
  public Options getPreferredOptions() throws AdministratorException;
  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException;
  public int getPreferredAuthType();

  /**
   * Security and install administrators are found under an enterprise container, database
   * administrators under a database container, and domain administrators under a domain container.
   */
  public CommonNameRec[] getDBSecurityAdministrators(String enterpriseContainer) throws AdministratorException;
  public CommonNameRec[] getDBInstallAdministrators(String enterpriseContainer) throws AdministratorException;
  public CommonNameRec[] getDBAdministrators(String dbContainer) throws AdministratorException;
  public CommonNameRec[] getEnterpriseDomainAdministrators(String domainContainer) throws AdministratorException;
  public void createDBSecurityAdministrators(String enterpriseContainer, String[] administrators) throws AdministratorException;
  public void removeDBSecurityAdministrators(String enterpriseContainer, String[] administrators) throws AdministratorException;
  public void createDBInstallAdministrators(String enterpriseContainer, String[] administrators) throws AdministratorException;
  public void removeDBInstallAdministrators(String enterpriseContainer, String[] administrators) throws AdministratorException;
  public void createDBAdministrators(String dbContainer, String[] administrators) throws AdministratorException;
  public void removeDBAdministrators(String dbContainer, String[] administrators) throws AdministratorException;
  public void createEnterpriseDomainAdministrators(String domainContainer, String[] administrators) throws AdministratorException;
  public void removeEnterpriseDomainAdministrators(String domainContainer, String[] administrators) throws AdministratorException;
}
