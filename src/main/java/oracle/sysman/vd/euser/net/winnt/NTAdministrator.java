package oracle.sysman.vd.euser.net.winnt;

import java.util.Vector;

import oracle.net.config.NTBindingException;
import oracle.net.config.NTSDException;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.net.NNFLAddObject;
import oracle.sysman.vd.euser.net.NNFLAddObjectException;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLAdministratorAdapter;
import oracle.sysman.vd.euser.net.NNFLConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Active Directory adapter for NNFLAdministrator. Entry and naming-context work goes through the
 * NNFLAdministrator; group, ACL and administrator work goes through the two NT helpers, which stay
 * null until connect() succeeds.
 */
public class NTAdministrator
implements NNFLAdministratorAdapter
{

protected NTActiveDirectory m_ntActiveDirectoryUtils = null;
protected NTActiveDirectoryACLManager m_ntACLManager = null;

  /**
  *  --- private members ----
  */

  private NNFLAdministrator  m_adminObj              = null;
  private String             m_host                  = null;
  private int                m_port                  = 0;
  private int                m_sslLevel             =  0;
 

  /*
  * construct w/ NNFLAdministrator object reference
  */

  public NTAdministrator( NNFLAdministrator adminObj )
  {
    // Host, port and SSL level are copied once here, so connect() uses the values the
    // NNFLAdministrator held when this adapter was built.
    m_adminObj = adminObj;

    m_host =  adminObj.m_host;
    m_port =  adminObj.m_port;
    m_sslLevel =  adminObj.m_sslLevel;
  }

  /*
  * Add a new object to the enterprise directory
  */

  public int addEntry( NNFLAddObject addObjectBean, String objectName,
  Attribute[] p_objectAttributes)
  throws NNFLAddObjectException
  {
    debug( "addEntry: enter.." );
    String topClass = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
    // Values matching the top class are removed from objectClass, and the top class is passed
    // separately. A null or empty attribute array reaches the bean as null.
    return addObjectBean.addEntry( objectName, ntGetStripTopAttrs(
    p_objectAttributes, topClass ),
    topClass );
  }

  /*
  * get the available naming contexts
  */

  public String[] getNamingContexts()
  throws AdministratorException
  {
    // "AD" selects the Active Directory naming contexts.
    return m_adminObj.getNamingContextsByDirectoryType( "AD" );
  }

  /*
  * get the root search base
  */

  public String getDirectoryRootSearchBase()
  {
    /*
    * return the first naming context from the list
    */

    try
    {
      // The first naming context is used as the root. No contexts, or any failure while reading
      // them, gives "" instead of an exception.
      String[] type = getNamingContexts();

      if ( type.length > 0 )
      {
        debug( "getDirectoryRootSearchBase returning " + type[ 0 ]);
        return type[ 0 ];
      }
      else
      {
        debug( "getDirectoryRootSearchBase returning  "  );
        return "";
      }
    }
    catch (Exception e)
    {
      debug( "getDirectoryRootSearchBase .. " + e.toString());
      return "";
    }
  }

  /*
  * get the typical naming context
  */

  public String getTypicalNamingContext()
  {
    return "dc=com";
  }

  /*
  * get the typical attribute names to be searched
  */

  public String[] getTypicalAttributeNames()
  throws AdministratorException
  {
    return m_adminObj.getTypicalAttributeNames();
  }

  /*
  * return the default attribute values for given attributes
  */

  public String getDefaultAttributeSearchValue(
  String attributeName,
  int objectClassIndex )
  {
    String returnValue = null;
    debug( "getDefaultAttributeSearchValue: [" + attributeName + "] [" +
    objectClassIndex + "]" );

    // Only objectClass has defaults: index 0 gives the domainDNS class, index 1 the domain class.
    // Any other attribute or index gives null, and a null attributeName throws
    // NullPointerException.
    if ( attributeName.equalsIgnoreCase(
    NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS ))
    {
      if ( objectClassIndex == 1 )
        returnValue = NNFLConstants.LDAP_OBJECT_CLASS_DOMAIN;
      else
      if ( objectClassIndex == 0 )
        returnValue = NNFLConstants.LDAP_OBJECT_CLASS_DOMAINDNS;
    }

    return returnValue;
  }

  /*
  * get default list of object classes to present in the
  * Add Entries dialog box
  */

  public String[] getEnterpriseUserObjectClassList(boolean included)
  {
    // The flag is ignored. A new two-element array is built on each call, so callers may change
    // it.
    String[] returnList = new String[ 2 ];
    returnList[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
    returnList[1] = NNFLConstants.LDAP_OBJECT_CLASS_CONTACT;

    return returnList;
  }

  /*
  * get the search filter to be used for the
  * candidate user list in resources wizard
  * and add user dialog
  */

  public String getSearchUsersAndGroupsFilter()
  throws AdministratorException
  {
    String userFilter = null;

    /*
    * get filter from AD admin object
    */

    if ( m_ntActiveDirectoryUtils != null )
      {
      userFilter = m_ntActiveDirectoryUtils.getSearchFilterForUsersandGroups();
      }
    else
      {
      throw( new AdministratorException(
      "getSearchUsersAndGroupsFilter: no NTActiveDirectory!" ));
      }

    return userFilter;
  }

  public Options getPreferredOptions()
  throws AdministratorException
  {
    // Fixed bind timeout of 30 and result limit of 1000.
    int bindTimeout =  30;
    int maxSize     =  1000;


    // The filter is read first, so an unconnected adapter fails here before the search base is
    // read.
    String filter = getSearchUsersAndGroupsFilter();
    String searchBase = m_adminObj.getEnterpriseUserSearchBase();
    return new Options( bindTimeout, maxSize, filter, searchBase );
  }

  /*
  * get mapping to DB role/enterprise group levels for
  * enterprise user security
  */

  public boolean enterpriseRoleGroupLevelSupport()
  {
    return true;
  }

  /*
  * get the enterprise user groups the user belongs to
  */

  public String[] getEnterpriseUserGroups( String userName )
  throws AdministratorException
  {
    String[] nameSet = null;

    /*
    * get groups from AD admin object
    */

    if ( m_ntActiveDirectoryUtils != null )
    {
      try
      {
        Vector nameVector =
        m_ntActiveDirectoryUtils.getGroupsForUser( userName );

        if ( nameVector != null )
        {
          // copyInto needs an array at least as long as the vector, so it is sized from the
          // vector.
          nameSet = new String[ nameVector.size() ];
          nameVector.copyInto( nameSet );
        }
        else
        {
          debug( "getEnterpriseUserGroups no groups retrieved" );
        }
      }
      catch (Exception e)
      {
        // Any lookup failure is reported under the user name; the cause is not kept.
        throw( new AdministratorException( userName, m_adminObj ));
      }
    }

    return nameSet;
  }

  /*
  * Methods for DB Resource Wizard
  *
  * Assign/Remove enterprise group/role name(s) to DB password attribute ACL
  */

  public void assignEnterpriseDomainDatabaseACLs(
  String strProvider, String[] p_enterpriseGroupNames )
  throws AdministratorException
  {
    try
    {
      // Before connect() the ACL manager is null, and the resulting NullPointerException is not
      // converted.
      ntAssignEnterpriseDomainDatabaseACLs( strProvider,
      p_enterpriseGroupNames );
    }
    catch (NTSDException e)
    {
      // Only the message text of the security-descriptor error survives.
      throw( new AdministratorException( e.toString()));
    }
  }

  public void removeEnterpriseDomainDatabaseACLs(
  String strProvider, String[] p_enterpriseGroupNames )
  throws AdministratorException
  {
    try
    {
      ntRemoveEnterpriseDomainDatabaseACLs( strProvider,
      p_enterpriseGroupNames );
    }
    catch (NTSDException e)
    {
      throw( new AdministratorException( e.toString()));
    }
  }

  /*
  * Method to get attributeIdentifiers
  */

  public AttributeIdentifier[] getAttributeIdentifiers()
  throws AdministratorException
  {
    AttributeIdentifier[] attributeArray = null;

    /*
    * get cached values from AD
    */

    attributeArray = getADAttributeIdentifiers();

    return attributeArray;
  }

  /*
  * get the attribute set for Active Directory
  */

  private AttributeIdentifier[] getADAttributeIdentifiers()
  throws AdministratorException
  {
    AttributeIdentifier[] attributeArray = null;

    /*
    * get attributes from AD admin object
    */

    if ( m_ntActiveDirectoryUtils != null )
    {
      /*
      * get cached value
      */

      Vector attrVector =
      m_ntActiveDirectoryUtils.getSearchableAttributes();
      int size = attrVector.size();
      attributeArray = new AttributeIdentifier[ size ];
      AttributeIdentifier attrID;

      // Attribute order is kept. Every element must be a String or the cast throws
      // ClassCastException.
      for ( int i = 0; i < size; i++ )
      {
        String nextAttr = ( String ) attrVector.elementAt( i );
        debug( "getADAttributeIdentifiers: [" + nextAttr + "]" );
        attrID = new AttributeIdentifier();
        attrID.setValue( nextAttr );
        attributeArray[ i ] = attrID;
      }
    }
    else
    {
      throw( new AdministratorException(
      "getSearchUsersAndGroupsFilter: no NTActiveDirectory!" ));
    }

    return attributeArray;
  }

  /*
  * get users corresponding to ACLs - to be used in dialog
  * for dbraccomponents page
  */

  public String[] getUsersFromACLs( String[] p_groupNames )
  throws AdministratorException
  {
    /*
    * This method should not be implemented for NT Active Directory
    */

    return null;
  }

  /*
  * get users corresponding to ACLs - to be used in dialog
  * for dbraccomponents page
  */

  public String[] getUsersFromACLs( String[] p_groupNames,
  boolean mapToBindUsers )
  throws AdministratorException
  {
    /*
    * This method should not be implemented for NT Active Directory
    */

    return null;
  }

  /*
  * Methods for DBA Role Admin Wizard
  */

  /*
  * get list of administrators for OracleDBSecurityAdmins group
  */

  public CommonNameRec[] getDBSecurityAdministrators(
  String p_enterpriseContainer )
  throws AdministratorException
  {
    CommonNameRec[] commonNames = null;

    debug( "getDBSecurityAdministrators: enter.." );

    try
    {
      commonNames = ntGetDBSecurityAdministrators( p_enterpriseContainer );
    }
    catch (NTSDException e)
    {
      // handleNTSDException always throws, so the return below is reached only when the lookup
      // succeeded.
      handleNTSDException( e, p_enterpriseContainer );
    }

    return commonNames;
  }

  /*
  * get list of administrators for OracleDBCreators group
  */

  public CommonNameRec[] getDBInstallAdministrators(
  String p_enterpriseContainer )
  throws AdministratorException
  {
    CommonNameRec[] commonNames = null;

    try
    {
      commonNames = ntGetDBInstallAdministrators( p_enterpriseContainer );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, p_enterpriseContainer );
    }

    return commonNames;
  }

  /*
  * get list of administrators for Oracle Database objects
  */

  public CommonNameRec[] getDBAdministrators( String dBContainer )
  throws AdministratorException
  {
    CommonNameRec[] commonNames = null;

    try
    {
      commonNames = ntGetDBAdministrators( dBContainer );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, dBContainer );
    }

    return commonNames;
  }

  /*
  * get list of administrators for Oracle Enterprise Domain
  */

  public CommonNameRec[] getEnterpriseDomainAdministrators( String enterpriseContainer)
  throws AdministratorException
  {
    debug( "getEnterpriseDomainAdministrators: enter.." );

    CommonNameRec[] commonNames = null;

    try
    {
      commonNames = ntGetEnterpriseDomainAdministrators( enterpriseContainer );

      if ( commonNames != null )
      {
        debug( "getEnterpriseDomainAdministrators:" +
        commonNames.length );
      }
      else
      {
        debug( "getEnterpriseDomainAdministrator: null set!" );
      }
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, enterpriseContainer );
    }

    return commonNames;
  }

  /*
  * add/remove administrators for OracleDBSecurityAdmins group
  */

  public void createDBSecurityAdministrators(
  String p_enterpriseContainer, String[] p_administrators )
  throws AdministratorException
  {
    try
    {
      ntCreateDBSecurityAdministrators(
      p_enterpriseContainer, p_administrators );
    }
    catch (NTSDException e)
    {
      // As with the getters, every NTSDException becomes an AdministratorException naming the
      // container.
      handleNTSDException( e, p_enterpriseContainer );
    }
  }

  public void removeDBSecurityAdministrators(
  String p_enterpriseContainer, String[] p_administrators )
  throws AdministratorException
  {
    try
    {
      ntRemoveDBSecurityAdministrators(
      p_enterpriseContainer, p_administrators );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, p_enterpriseContainer );
    }
  }

  /*
  * add/remove administrators for OracleDBCreators group
  */

  public void createDBInstallAdministrators(
  String p_enterpriseContainer, String[] p_administrators )
  throws AdministratorException
  {
    try
    {
      ntCreateDBInstallAdministrators(
      p_enterpriseContainer, p_administrators );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, p_enterpriseContainer );
    }
  }

  public void removeDBInstallAdministrators(
  String p_enterpriseContainer, String[] p_administrators )
  throws AdministratorException
  {
    try
    {
      ntRemoveDBInstallAdministrators(
      p_enterpriseContainer, p_administrators );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, p_enterpriseContainer );
    }
  }

  /*
  * add administrators for database container
  */

  public void createDBAdministrators(
  String p_dBContainer, String[] p_administrators )
  throws AdministratorException
  {
    try
    {
      ntCreateDBAdministrators( p_dBContainer, p_administrators );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, p_dBContainer );
    }
  }

  /*
  * add administrators to Enterprise Domain
  */

  public void createEnterpriseDomainAdministrators(
  String p_enterpriseDomainContainer,
  String[] p_administrators )
  throws AdministratorException
  {
    try
    {
      ntCreateEnterpriseDomainAdministrators(
      p_enterpriseDomainContainer, p_administrators );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, p_enterpriseDomainContainer );
    }
  }

  /*
  * remove administrators for database container
  */

  public void removeDBAdministrators(
  String p_dBContainer, String[] p_administrators )
  throws AdministratorException
  {
    try
    {
      ntRemoveDBAdministrators( p_dBContainer, p_administrators );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, p_dBContainer );
    }
  }

  /*
  * remove administrators from Enterprise Domain
  */

  public void removeEnterpriseDomainAdministrators(
  String p_dBContainer, String[] p_administrators )
  throws AdministratorException
  {
    try
    {
      ntRemoveEnterpriseDomainAdministrators( p_dBContainer,
      p_administrators );
    }
    catch (NTSDException e)
    {
      handleNTSDException( e, p_dBContainer );
    }
  }


  /*
  * connect method
  */

  public void connect()
  throws AdministratorException
  {
    /*
    * NNFLAdministrator has the connection
    */

    debug( "connect: enter.." );
    // The NNFLAdministrator bind connection is opened before the host check, so a null host fails
    // after that bind.
    m_adminObj.nnflOpenBindCon();

    try
    {
      try
      {
        /*
        * instantiating NTActiveDirectoryACLManager
        * establishes the connection to the directory
        */

        if (m_host == null)
        {
          debug("null host!");
          // AdministratorException is neither caught exception type, so it reaches the caller
          // unchanged.
          throw( new AdministratorException( "null host!"));
        }
        
        // Creating the ACL manager opens the directory connection. If it fails, the Active
        // Directory helper below is not created by this call.
        m_ntACLManager = new NTActiveDirectoryACLManager( m_sslLevel, m_host,
        m_port);

        m_ntActiveDirectoryUtils = new NTActiveDirectory();

        // Both helpers point at the same host and port.
        m_ntActiveDirectoryUtils.setDirectoryServer( m_host,
        m_port );
      }
      catch (NTBindingException e)
      {
        // Binding failures are caught in the inner try and security-descriptor failures in the
        // outer one. Both surface as AdministratorException with the message text only.
        throw( new AdministratorException( e.toString()));
      }
    }
    catch (NTSDException e)
    {
      throw( new AdministratorException( e.toString()));
    }

  }

  /*
  * get what the UI should generate as a first choice
  */

  public int getPreferredAuthType()
  {
    debug( "getPreferredAuthType: enter.." );
    return m_adminObj.getAuthTypeNTNative();
  }


  // ===================
  // private methods
  // ===================

  /*
  * add entry : strips top class from the objectClass values
  */
  
  private Attribute[] ntGetStripTopAttrs
  (Attribute[] userAttrs, String topClass)
  {
    Attribute[] attrArray = null;

    debug( "ntGetStripTopAttrs: enter [" + topClass + "]" );

    String attrName = NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS;

    if ((userAttrs != null) &&
    ( userAttrs.length > 0 ))
    {
      int bound = userAttrs.length;
      Vector vector = new Vector();
      for ( int i = 0; i < bound; i++ )
      {
        Attribute nextAttribute = userAttrs[ i ];
        String nextName = nextAttribute.getType();
        debug( "ntGetStripTopAttrs: processing [" +
        nextName + "]" );

        if ( nextName.equalsIgnoreCase( attrName ))
        {
          /*
          * extract the values, and
          * exclude top
          */

          debug( "ntGetStripTopAttrs: removing top.. " );
          String[] values = nextAttribute.getValues();
          // An objectClass attribute with null or no values is dropped from the result, not
          // copied.
          if ( ( values != null ) &&
          ( values.length > 0 ))
          {
            int size = values.length;
            Vector objClasses = new Vector();
            for ( int j = 0; j < size; j++ )
            {
              String nextVal = values[ j ];
              // A null value throws NullPointerException here.
              if ( nextVal.equalsIgnoreCase( topClass ))
              {
                debug( "omitting [" + nextVal + "]" );
              }
              else
              {
                debug( "preserving [" + nextVal + "]" );
                objClasses.addElement( values[ j ] ); // add to vector
              }
            }

            /*
            * need to save this one back
            */

            String[] objClassVals = new String[ objClasses.size() ];
            objClasses.copyInto( objClassVals );
            vector.addElement( new Attribute(
            attrName, objClassVals ));
          }
          else
          {
            debug( "ntGetStripTopAttrs: bad attr values!" );
          }
        }
        else
        {
          /*
          * preserve the attribute
          */

          debug( "ntGetStripTopAttrs: ignore [" + nextName +
          "]" );
          vector.addElement( nextAttribute );
          continue;
        }
      }

      /*
      * convert vector to array
      */

      attrArray = new Attribute[ vector.size() ];
      vector.copyInto( attrArray );
    }
    else
    {
      debug( "ntGetStripTopAttrs: bad attributes!" );
    }

    return attrArray;
  }

  /*
  * Methods for DB Resource Wizard
  *
  * Assign/Remove enterprise group/role name(s) to DB password attribute ACL
  */

  /*
  * Helper method for assigning user ACLs
  */

  private void ntAssignEnterpriseDomainDatabaseACLs(
  String strProvider, String[] p_enterpriseUsers )
  throws NTSDException
  {
    m_ntACLManager.addDBToEnterpriseDomain( strProvider,
    p_enterpriseUsers );
  }

  /*
  * Helper method for revoking user ACLs
  */

  private void ntRemoveEnterpriseDomainDatabaseACLs(
  String strProvider, String[] p_enterpriseUsers )
  throws NTSDException
  {
    m_ntACLManager.removeDBFromEnterpriseDomain( strProvider,
    p_enterpriseUsers );
  }

  /*
  * Add administrators for OracleDBSecurityAdmins group
  */

  private void ntCreateDBSecurityAdministrators(
  String p_enterpriseContainer, String[] p_administrators )
  throws NTSDException
  {
    m_ntACLManager.createDBSecurityAdministrators(
    p_enterpriseContainer, p_administrators );
  }

  /*
  * Remove administrators for OracleDBSecurityAdmins group
  */

  private void ntRemoveDBSecurityAdministrators(
  String p_enterpriseContainer, String[] p_administrators )
  throws NTSDException
  {
    m_ntACLManager.removeDBSecurityAdministrators(
    p_enterpriseContainer, p_administrators );
  }

  /*
  * Add administrators for OracleDBCreators group
  */

  private void ntCreateDBInstallAdministrators(
  String p_enterpriseContainer, String[] p_administrators )
  throws NTSDException
  {
    m_ntACLManager.createDBInstallAdministrators(
    p_enterpriseContainer, p_administrators );
  }

  /*
  * Remove administrators for OracleDBCreators group
  */

  private void ntRemoveDBInstallAdministrators(
  String p_enterpriseContainer, String[] p_administrators )
  throws NTSDException
  {
    m_ntACLManager.removeDBInstallAdministrators(
    p_enterpriseContainer, p_administrators );
  }

  /*
  * Add administrators for database object
  */

  private void ntCreateDBAdministrators(
  String p_dBContainer, String[] p_administrators )
  throws NTSDException
  {
    // The administration context is read from the NNFLAdministrator at each call, not copied at
    // construction like the host.
    m_ntACLManager.createDBAdministrators(
    m_adminObj.m_oracleAdministrationContext,
    p_dBContainer, p_administrators );
  }

  /*
  * Add administrators to Enterprise Domain
  */

  private void ntCreateEnterpriseDomainAdministrators(
  String p_enterpriseDomainContainer, String[] p_administrators )
  throws NTSDException
  {
    m_ntACLManager.createEnterpriseDomainAdministrators(
    m_adminObj.m_oracleAdministrationContext, p_enterpriseDomainContainer,
    p_administrators );
  }

  /*
  * Remove administrators for database object
  */

  private void ntRemoveDBAdministrators(
  String p_dBContainer, String[] p_administrators )
  throws NTSDException
  {
    m_ntACLManager.removeDBAdministrators(
    m_adminObj.m_oracleAdministrationContext,
    p_dBContainer, p_administrators );
  }

  /*
  * Remove administrators from Enterprise Domain
  */

  private void ntRemoveEnterpriseDomainAdministrators(
  String p_enterpriseDomainContainer, String[] p_administrators )
  throws NTSDException
  {
    m_ntACLManager.removeEnterpriseDomainAdministrators(
    m_adminObj.m_oracleAdministrationContext, p_enterpriseDomainContainer,
    p_administrators );
  }

  /*
  * get contents of security administrators group
  */

  private CommonNameRec[] ntGetDBSecurityAdministrators(
  String p_enterpriseContainer )
  throws NTSDException, AdministratorException
  {
    CommonNameRec[] commonNames = null;
    debug( "ntGetDBSecurityAdministrators: enter.." );
    String[] admins = m_ntACLManager.getDBSecurityAdministrators(
    p_enterpriseContainer );
    commonNames = m_adminObj.getCommonNameRecs( admins );
    return commonNames;
  }

  /*
  * get contents of install administrators group
  */

  private CommonNameRec[] ntGetDBInstallAdministrators(
  String p_enterpriseContainer )
  throws NTSDException, AdministratorException
  {
    CommonNameRec[] commonNames = null;
    String[] admins =
    m_ntACLManager.getDBInstallAdministrators( p_enterpriseContainer );
    commonNames = m_adminObj.getCommonNameRecs( admins );
    return commonNames;
  }

  /*
  * get contents of administrators for database object
  */

  private CommonNameRec[] ntGetDBAdministrators( String p_dBContainer )
  throws NTSDException, AdministratorException
  {
    CommonNameRec[] commonNames = null;
    String[] admins = m_ntACLManager.getDBAdministrators( p_dBContainer );
    commonNames = m_adminObj.getCommonNameRecs( admins );
    return commonNames;
  }

  /*
  * get contents of admins for Enterprise Domain object
  */

  private CommonNameRec[] ntGetEnterpriseDomainAdministrators(
  String p_dBContainer )
  throws NTSDException, AdministratorException
  {
    CommonNameRec[] commonNames = null;

    debug( "ntGetEnterpriseDomainAdministrators: [" +
    p_dBContainer + "]" );

    String[] admins = m_ntACLManager.getEnterpriseDomainAdministrators(
    p_dBContainer );

    // Only the first name is traced.
    if ( ( admins != null )
      && ( admins.length > 0 ))
      {
      debug( "ntGetEnterpriseDomainAdministrators: users [" +
      admins[ 0 ] + "].. etc" );
      }
    else
      debug( "ntGetEnterpriseDomainAdministrators: null users!" );

    commonNames = m_adminObj.getCommonNameRecs( admins );

    return commonNames;
  }

  /*
  * handle NTSD exceptions
  */

  private void handleNTSDException( NTSDException e,
  String objectName )
  throws AdministratorException
  {
    debug( "handleNTSDException: enter [" + e.toString() + "]" );
    throw( new AdministratorException( objectName, m_adminObj ));
  }

  public void debug( String debugMsg )
  {
    // Every trace line carries this prefix.
    AdminTRACE.out( "NTAdmninistrator: " + debugMsg );
  }
}
