package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**					            
  * Directory Object to manage common Directory Object info such as:
  * Common Name, dn, etc.  Also contains accessors {getter/setter} 
  * functions to these attributes. 
  */
public class UserDirectoryObject extends DirectoryObject
{
    /**
    * The Email Address for this object.
    */
    private String m_objectEmail;
    /**
    * The Password for this object.
    */  
    private String m_objectPassword;
    
    /**
     * Null until setObjectWallet is called.
     */
    private UserWallet m_objectWallet;
    
    /**
    * The MultiCommon Names for this object.
    * [0] fullName == firstName + " " + lastName
    * [1] firstName 
    * [2] lastName 
    * [3] userMI + userSuffix
    * [4] userMI
    * [5] userCommon
    */
    private String[] m_objectMultiCommonName;  
    /**
     * m_userDN is the cached full DN that getDN(false) returns. It is set only through
     * setUserFullDN.
     */
    private boolean  m_userEdit; 
    private String   m_userDN; 
    /**
     * Only stored and returned here; callers set and read both change flags.
     */
    private boolean m_passwordChanged;
    private boolean m_walletChanged; 
    /**
     * Constructor
     */
    public UserDirectoryObject()
    {
        m_objectEmail           = null;
        m_objectPassword        = null;
        m_objectWallet          = null;
        m_objectMultiCommonName = null; 
        m_userEdit              = false;
        m_userDN                = null; 
        m_passwordChanged       = false;
        m_walletChanged         = false;
    }
    /**
      * This setUserCommonName() method should be used instead of the
      * inherited setCommonName.
      * 
      * Sets the Common Name to userCommon, or to the full name when
      * userCommon is empty.
      *
      * @param	userFirstName The user first name   
      * @param	userLastName The user Last name  
      * @param	userMI The user MI 
      * @param	userSuffix The user Suffix
      * @param	userCommon The user userCommonName
      */
    public void setUserCommonName(String userFirstName,
                                  String userLastName,
                                  String userMI,
                                  String userSuffix,
                                  String userCommon)
    {
        // Each call replaces the array. A null userCommon throws NullPointerException below, after
        // the array has already been replaced by one holding only nulls.
        m_objectMultiCommonName = new String[6];
        // StringBuffer.append turns a null part into "null". For example, "Ann" and "Lee" give
        // "Ann Lee".
        String fullName = new StringBuffer().append(userFirstName).append(" ").append(userLastName).toString();
        // The parts are joined with no separator. For example, "Q" and "Jr" give "QJr".
        String middleAndSuffix = new StringBuffer().append(userMI).append(userSuffix).toString();

        if(userCommon.compareTo("")==0)
        {
            m_objectCommonName = fullName;
        }
        else {
            m_objectCommonName = userCommon;
        }

        m_objectMultiCommonName[0] = fullName; 
        m_objectMultiCommonName[1] = userFirstName ; 
        m_objectMultiCommonName[2] = userLastName ; 
        m_objectMultiCommonName[3] = middleAndSuffix;
        m_objectMultiCommonName[4] = userMI ; 
        m_objectMultiCommonName[5] = userCommon;
    }

    /**
     *  Accessor Function. Returns The MultiCommon Names for this object.
     */
    public String[] getObjectMultiCommonName()
    {
        // Returns the internal array itself, so changes made by a caller alter this object. It is
        // null before setUserCommonName is called.
        return m_objectMultiCommonName;       
    }
    
    public UserWallet getObjectWallet()
    {    	
    	return m_objectWallet;      
    }
    
    public void setObjectWallet(UserWallet userWallet)
    {
    	m_objectWallet = userWallet; 
    }
	/**
	 * Sets the object email address.
	 */
	public void setObjectEmail(String objectEmail)
	{
		m_objectEmail = objectEmail;
	}

   /**
	 * @return	the object email address.
	 */
	public String getObjectEmail()
	{
		return m_objectEmail;
	}

	/**
	 * Sets the object password.
	 */
	public void setObjectPassword(String objectPassword)
	{
		m_objectPassword = objectPassword;
	}
	
    /**
	 * @return	the object password.
	 */
	public String getObjectPassword()
	{
		return m_objectPassword;
	}
	
	/**
     * Sets the user's full DN.
     */
    public void setUserFullDN(String dn)
    {        
        m_userDN = dn;
    }
	
    /**
     * Used to retrive the DN for this directory Object.
     * @param	refreshRequested	The DN should be built from the
     *									base DN and common name instead
     *									of using the stored full DN.
     */
    public String getDN(boolean refreshRequested)
    {
        String retVal = null;
        debug ("getDN::enter");
        // A refresh builds the DN from the current base DN and common name through User. Otherwise
        // the stored full DN is returned, which may be null.
        if (refreshRequested)
        {
            User user = null;

            // Build the DN from the base DN and the common name...
            user = new User();
            debug("Base DN = " + getObjectBaseDN());
            debug("Common Object DN = " + getObjectCommonName());                                                
            // With no common name no DN can be built, so the refresh path returns null.
            if(getObjectCommonName() == null) 
            {
                // the return DN, null will have to be handled by the caller.
                return null;
            }
            else 
            {
                user.setDN(getObjectBaseDN(),
                        getObjectCommonName());
    
                retVal = user.getDN();
            }
        
        }
        else
        {            
            // returned the "cached" m_userDn
            retVal = m_userDN;
        }
        return retVal;
    }

    /**
     * This is an overridden version of super, which always builds
     * the DN from the current base DN and common name.
     */
    public String getDN()
    {
        // use the refresh DN version of getDN.
        return getDN(true);
    }      
    /**
	 * @return true if the object has been through the edit process.
	 */
	public boolean isUserEdit()
	{
		return m_userEdit;
	}

	/**
	 * Set to true when an objectHas been edited.
	 */
	public void setUserEdit(boolean p_userEdit)
	{
		this.m_userEdit = p_userEdit;
	}
	
	public void setPwdChanged(boolean pwdChanged)
	{
	    this.m_passwordChanged = pwdChanged;
	}
	public void setWalletChanged(boolean walletChanged)
	{
	    this.m_walletChanged = walletChanged;
	}
	public boolean isWalletChanged()
	{
	    return this.m_walletChanged;
	}
	public boolean isPwdChanged()
	{
	    return this.m_passwordChanged;
	}
    /**
     * Writes a message prepended by the UserDirectoryObject identifier
     * to the output stream used for tracing if tracing is turned on.
     * @param info	The debug info to be written.
     */
    protected void debug(String info)
    {
        AdminTRACE.out( "UserDirectoryObject: " + info);
    }
}
