/*
 * Declares what a backup configuration object offers beyond the database-job operations: editing
 * its channel list, reading and writing its settings, querying database state and supported
 * options, validating recovery catalog details and the whole configuration, and generating TCL and
 * input files. VborBackupConfig combines this contract with IDLEntity for remote use. Many setting
 * accessors are named after fields of VborBackupConfigAttributes, whose initializers hold the
 * defaults cited below.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;

/**
* Methods for managing VBOR Backup Configuration
*  objects.
		
*/
public interface VborBackupConfigOperations extends VboDBJobObjectOperations  { 

	/**
	* Add a channel to the backup config
	*/
	void addChannel(VborChannelItem channel )
	   throws VboInsufficientInitException;

	/**
	* remove a channel from the backup config
	*/
	void removeChannel(short index)
	   throws VboInsufficientInitException;

	/**
	* remove a all channels from the backup config
	*/
	void removeAllChannels()
	   throws VboInsufficientInitException;
  
  /**
  * Get all allocated channels of the backup config
  */
  VborChannelItem[] getAllAlocatedChannels ()
     throws VboInsufficientInitException;

  /**
	* Add a channel item to the 
	* additional channel item list
	*/
	void addChannelItem(VborChannelItem channelItem)
    throws VboInsufficientInitException;
  
  /**
	* Delete a channel item from the 
	* additional channel item list
	*/
	void deleteChannelItem(VborChannelItem channelItem)
    throws VboInsufficientInitException;
	
	// Save certain configuration states
	/**
	* Save the partial state of the VBO configuration 
	* object.
	*
	* Arguments:
	*    stateFlags	the states to be saved.  Several 
	*		states can be saved at the same time.
	*/
	void saveSelectiveState(int stateFlags);

	/**
	 * This accessor and most of those below declare the checked VboInsufficientInitException, so
	 * every caller must catch or rethrow it; the ones that declare none are noted where they
	 * appear.
	 */
	String getDescription()
      throws VboInsufficientInitException;
	void setDescription(String description)
      throws VboInsufficientInitException;

	/**
	 * The attributes field of the same name defaults to BACKUPSET.
	 */
	String getConfigType()
      throws VboInsufficientInitException;
	void setConfigType(String configType)
      throws VboInsufficientInitException;

	/**
	 * Four int limit pairs; the attributes defaults are 64 for both file counts and 300000 for
	 * both sizes, and each limit has a matching boolean use flag further down.
	 */
	int getMaxFilesPersetDF()
      throws VboInsufficientInitException;
	void setMaxFilesPersetDF(int maxFilesPersetDF)
      throws VboInsufficientInitException;
	int getMaxFilesPersetAL()
      throws VboInsufficientInitException;
	void setMaxFilesPersetAL(int maxFilesPersetAL)
      throws VboInsufficientInitException;
	int getMaxBackupsetSizeDF()
      throws VboInsufficientInitException;
	void setMaxBackupsetSizeDF(int maxBackupsetSizeDF)
      throws VboInsufficientInitException;
	int getMaxBackupsetSizeAL()
      throws VboInsufficientInitException;
	void setMaxBackupsetSizeAL(int maxBackupsetSizeAL)
      throws VboInsufficientInitException;

	String getpFileSourceLocation()
      throws VboInsufficientInitException;
	void setpFileSourceLocation(String pFileSourceLocation)
      throws VboInsufficientInitException;
	String getpFileBackupLocation()
      throws VboInsufficientInitException;
	void setpFileBackupLocation(String pFileBackupLocation)
      throws VboInsufficientInitException;

	String getOwner()
      throws VboInsufficientInitException;
	void setOwner(String owner)
      throws VboInsufficientInitException;

	String getPermission()
      throws VboInsufficientInitException;
	void setPermission(String permission)
      throws VboInsufficientInitException;

    /**
     * Uses is/set naming rather than get/set; the attributes field isApplianceDatabase defaults to
     * true.
     */
    boolean isApplianceDatabase()
      throws VboInsufficientInitException;
    void setApplianceDatabase(boolean applianceDatabase)
      throws VboInsufficientInitException;

	/**
	 * Recovery catalog username, password and service each have their own pair; their attributes
	 * fields default to empty strings.
	 */
	void setRCPassword(String rcPassword)
      throws VboInsufficientInitException;
	String getRCPassword()
      throws VboInsufficientInitException;

	void setRCUsername(String rcUsername)
      throws VboInsufficientInitException;
	String getRCUsername()
      throws VboInsufficientInitException;

	void setRCService(String rcService)
      throws VboInsufficientInitException;
	String getRCService()
      throws VboInsufficientInitException;

	void setUseRC(boolean useRC)
      throws VboInsufficientInitException;
	boolean isUseRC()
      throws VboInsufficientInitException;

	void setOverrideRManDef(boolean overrideRManDef)
      throws VboInsufficientInitException;
	boolean isOverrideRManDef()
      throws VboInsufficientInitException;  
      
	/**
	 * useNewRC and newRCTriplet are separate from useRC and the three credential fields, with
	 * defaults of false and an empty string.
	 */
	void setUseNewRC(boolean useNewRC)
      throws VboInsufficientInitException;
	boolean isUseNewRC()
      throws VboInsufficientInitException;

	void setNewRCTriplet(String newRCTriplet)
      throws VboInsufficientInitException;
	String getNewRCTriplet()
      throws VboInsufficientInitException;

	/**
	 * The four use flags match the four limits above by name, and all default to true in the
	 * attributes class.
	 */
	void setUseFilesPersetDF(boolean useFilesPersetDF)
      throws VboInsufficientInitException;
	boolean isUseFilesPersetDF()
      throws VboInsufficientInitException;

	void setUseFilesPersetAL(boolean useFilesPersetAL)
      throws VboInsufficientInitException;
	boolean isUseFilesPersetAL()
      throws VboInsufficientInitException;

	void setUseBackupsetSizeDF(boolean useBackupsetSizeDF)
      throws VboInsufficientInitException;
	boolean isUseBackupsetSizeDF()
      throws VboInsufficientInitException;

	void setUseBackupsetSizeAL(boolean useBackupsetSizeAL)
      throws VboInsufficientInitException;
	boolean isUseBackupsetSizeAL()
      throws VboInsufficientInitException;

	/**
	 * proxyUsage is a String, not a boolean, and defaults to NO in the attributes class.
	 */
	void setProxyUsage(String proxyUsage)
      throws VboInsufficientInitException;
	String getProxyUsage()
      throws VboInsufficientInitException;
	
  /* INTERFACES FOR CHANNEL */
	void setChannelName(short index, String name)
	   throws VboInsufficientInitException;
	/**
	 * Like setChannelName, each channel setter picks the channel by a short index, so an int must
	 * be cast and values above 32767 cannot be given.
	 */
	void setChannelFormat(short index, String format)
      throws VboInsufficientInitException;
  void setChannelDestination(short index, String dest)
    throws VboInsufficientInitException;
	void setChannelParameter(short index, String parameter)
      throws VboInsufficientInitException;
	void setChannelType(short index, boolean sbt)
      throws VboInsufficientInitException;
	/**
	 * Takes a whole VborChannelItem as the limit rather than separate numbers.
	 */
	void setChannelLimits(short index, VborChannelItem limit)
      throws VboInsufficientInitException;
    
  /**
  * Checks if the databases is from Enterprise Edition
  */
  boolean isEnterpriseEdition();
    
  /**
  * Check if a channel name is valid
  */
  String checkValidChannelName(String channelName);

  /**
  * Validate entered recovery catalog credentials
  */
  int validateRecoveryCatalog();
  
  /**
   * Only setters exist for the two TNS addresses; nothing in this interface reads them back.
   */
  void setRCTNSAddress(String address)
      throws VboInsufficientInitException;
    
  /** 
  * set preferred credential tns_address 
  */
  void setPrefCredTNSAddress(String address) 
    throws VboInsufficientInitException;
      
  /**
   * These state and option queries declare no checked exception, unlike the accessors above, so an
   * implementation cannot report failure through one here.
   */
  boolean isDatabaseMounted ();
  boolean isDatabaseNoMount ();
  boolean isDatabaseOpen ();
  boolean isDatabaseClosed (); 
  boolean isDatabaseArchivelog ();
  boolean isParallelOptionSupported ();
  boolean isIncrementalOptionSupported ();
  
  /**
  * Saved/restore database state
  */
  String getSavedDatabaseState ();
  void setSavedDatabaseState (String state);

  /**
  * Generate TCL and input files
  */
  void generateTclAndInputFiles(String editedBackupConfigurationFileName)
    throws VboInsufficientInitException;  
    
   /**
   * Get the saved database archivemode
   */
  boolean isSavedDatabaseModeArchivelog ();
  void setSavedDatabaseModeArchivelog (boolean state);
  
  String getLastUsedConfiguration (String user);
  
   /**
  * set preferred credential password 
  */
   void setPrefPassword(String password) throws VboInsufficientInitException;
   /**
    * The preferred credential username and password, like the catalog ones, default to empty
    * strings in the attributes class.
    */
   String getPrefPassword() throws VboInsufficientInitException;
    /**
  * set preferred credential username 
  */
   void setPrefUsername(String username) throws VboInsufficientInitException;
   String getPrefUsername() throws VboInsufficientInitException;
   
   /** 
   * get override credentials flag
   */
   void setOverrideCredentials(boolean overridePrefCred) throws VboInsufficientInitException;
   /**
    * These accessor names use OverrideCredentials, while the matching attributes field, as the
    * parameter name shows, is overridePrefCred.
    */
   boolean getOverrideCredentials() throws VboInsufficientInitException;
   
   String getTargetService() throws VboInsufficientInitException;
   
   /**
    * The summary, the error text and the validation result all come back as Strings, with no
    * checked exception.
    */
   String getConfiguratonSummary();
   String getRCValidationError();
   String validateConfiguration ();
  
  /**
   * The parameter keeps the underscore name nsr_server, matching the attributes field, which
   * defaults to an empty string.
   */
  void setNsrServer(String nsr_server) throws VboInsufficientInitException;
  String getNsrServer() throws VboInsufficientInitException;
  
  /**
   * Setter only, with no getter here and no checked exception.
   */
  void setTargetNodeName(String targetNodeName);
  
  /**
   * Uses get rather than is for this boolean; the attributes field remoteBackup defaults to true.
   */
  void setRemoteBackup(boolean remoteBackup) throws VboInsufficientInitException;
  boolean getRemoteBackup() throws VboInsufficientInitException;
  
  }
