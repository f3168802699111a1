package oracle.sysman.vbo.vboe;

import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;

/**
 *
 * This interface defines the operations on the extension part of the
 * VboDomain type that are peculiar to VBOE.
 */
public interface VboeDomainOperations
  extends VboObjectOperations
{
  /**
   * Get the operation of this extension.
   */
  public OperationType getOperationType();

  /**
   * Set the operation of this extension.
   *
   * @param value The operation type value
   */
  public void setOperationType(OperationType value);

  /**
   * Determine if this extension must install the domain repository
   * at operation (installation) time.
   */
  public boolean isInstallTime();

  /**
   * Set whether or not this extension must install the domain repository
   * at operation (installation) time.
   *
   * @param value true to install at install time, false to install later
   */
  public void setInstallTime(boolean value);

  /**
   * Determine if the extension will create the domain in the
   * database when it is instantiated.
   */
  public boolean isCreateDomainNow();

  /**
   * Set whether or not the extension will create the domain in the
   * database when it is instantiated.
   *
   * @param value true to create the domain now, false to create later
   */
  public void setCreateDomainNow(boolean value);

  /**
   * Get the DBA username.
   */
  public String getDbaUsername();

  /**
   * Set the DBA username.
   *
   * @param value The DBA username
   */
  public void setDbaUsername(String value);

  /**
   * Get the DBA password.
   */
  public String getDbaPassword();

  /**
   * Set the DBA password.
   *
   * @param value The DBA password
   */
  public void setDbaPassword(String value);

  /**
   * Get the target service or instance identifier (SID).
   */
  public String getService();

  /**
   * Set the target service or instance identifier (SID).
   *
   * @param value The target service or instance identifier (SID)
   */
  public void setService(String value);

  /**
   * Get the domain username.
   */
  public String getDomainName();

  /**
   * Set the domain username.
   *
   * @param value The domain username
   */
  public void setDomainName(String value);

  /**
   * Get the domain password.
   */
  public String getDomainPassword();

  /**
   * Set the domain password.
   *
   * @param value The domain password
   */
  public void setDomainPassword(String value);

  /**
   * Determine if the OMS Config Parameters are to be written to the
   * repository during domain creation.
   */
  public boolean isMaster();

  /**
   * Set whether or not the OMS Config Parameters are to be written to the
   * repository during domain creation.
   *
   * @param value true if they are, false if they are not
   */
  public void setMaster(boolean value);

  /**
   * Get the installation hostname.
   */
  public String getBootHost();

  /**
   * Set the installation hostname.
   *
   * @param value The installation hostname
   */
  public void setBootHost(String value);

  /**
   * Get the original domain name.
   */
  public String getOriginalDomainName();

  /**
   * Set the original domain name.
   *
   * @param value The original domain name
   */
  public void setOriginalDomainName(String value);

  /**
   * Get the original domain password.
   */
  public String getOriginalDomainPassword();

  /**
   * Set the original domain password.
   *
   * @param value The original domain password
   */
  public void setOriginalDomainPassword(String value);

  /**
   * Get the original target service or instance identifier (SID).
   */
  public String getOriginalService();

  /**
   * Set the original target service or instance identifier (SID).
   *
   * @param value The original target service or instance identifier (SID)
   */
  public void setOriginalService(String value);

  /**
   * Determine if the current OMS table contents designate this OMS
   * as the master OMS.
   */
  public boolean getOriginalIsMaster();

  /**
   * Set whether or not the current OMS table contents designate this OMS
   * as the master OMS.
   *
   * @param value true if this OMS is the master, false if it is not
   */
  public void setOriginalIsMaster(boolean value);

  /**
   * Get the original bootstrap OMS host name.
   */
  public String getOriginalBootHost();

  /**
   * Set the original bootstrap OMS host name.
   *
   * @param value The original bootstrap OMS host name
   */
  public void setOriginalBootHost(String value);

  /**
   * Determine if new tablespaces must be created.
   */
  public boolean isCreateNewTablespaces();

  /**
   * Set whether or not new tablespaces must be created.
   *
   * @param value true to create tablespaces, false to use existing
   *              tablespaces
   */
  public void setCreateNewTablespaces(boolean value);

  /**
   * Get the default tablespace name.
   */
  public String getDefaultTablespace();

  /**
   * Set the default tablespace name.
   *
   * @param value The default tablespace name.
   */
  public void setDefaultTablespace(String value);

  /**
   * Get the temporary tablespace name.
   */
  public String getTemporaryTablespace();

  /**
   * Set the temporary tablespace name.
   *
   * @param value The temporary tablespace name.
   */
  public void setTemporaryTablespace(String value);

  /**
   * Get the default tablespace file name.
   */
  public String getDefaultTablespaceFile();

  /**
   * Set the default tablespace file name.
   *
   * @param value The default tablespace file name.
   */
  public void setDefaultTablespaceFile(String value);

  /**
   * Get the temporary tablespace file name.
   */
  public String getTemporaryTablespaceFile();

  /**
   * Set the temporary tablespace file name.
   *
   * @param value The temporary tablespace file name.
   */
  public void setTemporaryTablespaceFile(String value);

  /**
   * Determine if the domain repository must be removed during de-installation.
   */
  public boolean isDropDomainRepository();

  /*
   * Set whether or not the domain repository must be deleted during de-installation.
   *
   * @param value true to delete the domain repository at de-install time, false
   *              to leave the domain repository in-place
   */
  public void setDropDomainRepository(boolean value);

  /**
   * Determine if the domain user must be removed.
   */
  public boolean isDropDomainUser();

  /**
   * Set whether or not the domain user must be removed.
   *
   * @param value true to remove the user, false to leave the user in place
   */
  public void setDropDomainUser(boolean value);

  /**
   * Determine if domain tablespaces must be removed.
   */
  public boolean isDropDomainTablespaces();

  /**
   * Set whether or not domain tablespaces must be removed.
   *
   * @param value true to remove the tablespaces, false to leave the tablespaces in place
   */
  public void setDropDomainTablespaces(boolean value);

  /**
   * Determine if the OMS configuration parameters must be written to the
   * repository.
   */
  public boolean isWriteOMSConfigParameters();

  /**
   * Set whether or not OMS configuration parameters must be written to the
   * repository.
   *
   * @param value true if the configuration parameters were written false if they were not
   */
  public void setWriteOMSConfigParameters(boolean value);

  /**
   * Determine if client registry keys have been written.
   */
  public boolean isWriteClientRegistry();

  /**
   * Set whether or not client registry keys have been written.
   *
   * @param value true if client registry keys have been written
   */
  public void setWriteClientRegistry(boolean value);
}

// End of file.
