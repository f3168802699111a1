package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * This class presents the Enterprise User Management Administration Page for an
 * Enterprise Domain. The class extends EsmtAdministratorsPage class and 
 * overrides the necessary methods of the superclass to provide the business logic
 * of E-user Management Administration for Enterprise Domain.
 *
 */
public class EsmtEntAdministratorsPage extends EsmtAdministratorsPage
{

  /**
   * Starts as FULL until initAdministrationCategory or setAdministrationCategory changes it.
   * getAdministrators, getAction and typedUpdateClientRevokeList all dispatch on this value. A
   * value matching none of the five categories gives null administrators, action -1 and no update.
   */
  private int m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
  /**
   * True only when isContextVersion9Plus accepts the context version. It selects between the
   * five-index and the two-index category mappings.
   */
  private boolean m_manageBy82Category = false;  
  private EsmoPageControl m_pageControl = null;

/**
 * Creates an EsmtEntAdministratorsPage  within the tab control of an
 * administration dialog window.
 * @param pageControl the page control which contains this administrator's page.
 * @param pageName the page name.
 * @param adminContextDN The DN of the Database, whose administrators are to be manipulated,  from the Enterprise DB Panel in the Navigator.
 */
  EsmtEntAdministratorsPage (EsmoPageControl pageControl, String pageName, String adminContextDN)  
  {
    super(pageControl, pageName, adminContextDN);

    m_pageControl = pageControl;
    String helpBook = "master";         // High level help book
    String helpTopic = "EsmtEntAdministratorsPage";   // Help Topic ID
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);

    // get the versionnumber
    if (m_client != null)
    {
      // Any failure here, including reading or parsing the version, is printed.
      // m_manageBy82Category then stays false, so only the two-category mapping is used.
      try
      {
        String contextDN = adminContextDN;

        // With the two-argument constructor, contextDN is null and is passed to the client as is.
        String version = m_client.getOracleContext(contextDN).getVersion();

        // verify parameters
        Integer anInt = new Integer(version);

        m_manageBy82Category = m_client.isContextVersion9Plus(version);

        if (m_manageBy82Category)
        {
          m_manageBy82Category = true;
        }

      }
      catch (Exception any)
      {
        any.printStackTrace();
      } // endtry
    }

    // start with the default category
    initAdministrationCategory(0);
  
    // for ESM version 10 only reads are allowed
    if( m_client != null && m_client.isESMVersion10() )
     {
	  // don't allow editing
	  setAddButton(false);
      setRemoveButton(false);
     }
  }

/**
 * Creates an EsmtEntAdministratorsPage  within the tab control of an
 * administration dialog window. The administrators are managed only on the Oracle
 * Context saved in the <CODE>clientObject</CODE> of the passed pageControl.
 * @param pageControl the page control which contains this administrator's page.
 * @param pageName the page name.
 */
  EsmtEntAdministratorsPage (EsmoPageControl pageControl, String pageName) 
  {
    // A null context DN makes the client resolve the Oracle Context on its own.
    this(pageControl, pageName, null);
  }

  // initialize category : select class-applicable category & via parameter
  protected void initAdministrationCategory(int anInitialCategory)
  {
    // force no-modification
    setModified(false);
    // don't bother with any outstanding modification
    try
    {
      // Pending changes are discarded before the category changes. Unlike in
      // setAdministrationCategory, revert failures here are ignored without any report.
      if (m_client != null)
      {
        m_client.revert();
      }
    }
    catch (Exception revertException)
    {}

    // 9i/8i distinction
    if (manageBy82Category())
     {
      // On 9i and later, indices 0 to 4 map to FULL, USER, DATABASE, REGISTRATION and NETWORK. An
      // index outside that range keeps the current category.
      switch (anInitialCategory)
       {
        case(0) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
          break;

        case(1) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_USER;
          break;

        case(2) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
          break;

        case(3) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
          break;

        case(4) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_NETWORK;
          break;

        default:
          break;
       } // end-9i
     }
    else
     {
      // Before 9i only two categories exist. Index 0 maps to DATABASE and 1 to REGISTRATION, so
      // index 1 means USER on 9i but REGISTRATION here.
      switch (anInitialCategory)
       {
        case(0) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
          break;

        case(1) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
          break;

        default:
          break;
       }     
     }
  } // end initAdministrationCategory

  // set the sub-category boolean value & update the administrators fields panel
  protected void setAdministrationCategory(int aCategory)
  {
    // force no-modification
    setModified(false);
    // don't bother with any outstanding modification
    try
    {
      // Reverting first keeps changes made under the old category from being applied under the new
      // one. A failure is passed to the page control rather than dropped.
      m_client.revert();
    }
    catch (Exception revertException)
    {
      // relay to exception manager just in case that would happen
      m_pageControl.handleApplyException(revertException);
    }
    
    // 9i/8i distinction
    if (manageBy82Category())
     {
      // this will match the button selection
      switch (aCategory)
       {
        // The indices must match the order of the category buttons, as in
        // initAdministrationCategory.
        case(0) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_FULL;
          break;

        case(1) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_USER;
          break;

        case(2) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
          break;

        case(3) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
          break;

        case(4) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_NETWORK;
          break;

        default:
          break;
       } // end-9i
     }
    else
     {
      switch (aCategory)
       {
        case(0) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_DATABASE;
          break;

        case(1) :
          m_administrationCategory = EsmcEdClient.ADMIN_CATEGORY_REGISTRATION;
          break;

        default:
          break;
       }
     }
     
    // signal the adapter to re-read the data and update the screen.
    cleanup();
    // cleanup followed by initializePage reloads the list through getAdministrators for the newly
    // selected category.
    initializePage();
  } // setAdministrationCategory  

// single category choice ?
  protected boolean singleCategoryAdministrator()
  {
    // Returning false makes the page offer several categories instead of one.
    return false;
  }

  // version is 9i or greater
  protected boolean manageBy82Category()
  {
    return m_manageBy82Category;
  }

  /**
   * Returns administrators for a database specified by DN
   * @param dn the database distinguished name.
   * @return an array of administrator objects. Null if no administrator is
   * defined for this database.
   * @exception EsmcEdClientException  Thrown when it is unable
   * to fetch administrator for a database specified by DN.
   */
  protected CommonNameRec[] getAdministrators(String dn) throws EsmcEdClientException
  {
    CommonNameRec[] administrators = null;

    if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
    {
      // Null is returned when no branch matches or when the client itself returns null.
      administrators = m_client.getFullContextAdministrators(dn);
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
    {
      administrators = m_client.getUserAdministrators(dn);
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
    {
      administrators = m_client.getDBSecurityAdministrators(dn);
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
    {
      administrators = m_client.getDBInstallAdministrators(dn);
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
    {
      administrators = m_client.getNetAdministrators(dn);
    }

    return administrators;

  }             // getAdministrators

  /** 
   * Returns the action for E-User Management Administrators.
   * @return the action for E-User Management Administrators.
   */
  protected EsmcEdAction getAction()
  {
    // -1 remains only when the category matches none of the five branches.
    int actionNumber = -1;

    // select category
    if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
    {
      actionNumber = 21;
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
    {
      actionNumber = 22;
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
    {
      actionNumber = 17;
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
    {
      actionNumber = 18;
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
    {
      actionNumber = 23;
    }

    return new EsmcEdAction(actionNumber);

  } // getAction

  /**
   * @return Message to be displayed saying there is no data available.
   */
  protected String getNoDataAvailableMessage()
  {
    return m_msgBundle.getMessage("3010", false);
  } // getNoDataAvailableMessage

  /**
   * For each administrator identified in adminsToAdd, add
   * the administrator specified by <code>list</code> 
   * to the list of administrators to be applied to 
   * the Database.
   * @param list list of <code>CommonNameRec</code> administrator objects to be added to the list of 
   * administrators to be applied i.e. become part of the new list 
   */
  protected void updateClientApplyList(AdminSortedList list)
  {
    // Apply and revoke share one helper and differ only in the update type, ESMC_STORE or
    // ESMC_REMOVE.
    typedUpdateClientRevokeList(list,EsmcEdClient.ESMC_STORE);
  }

  /**
   * Redefines the updateClientRevokeList() method in order to set the values in
   * the revoke list of the client using the client object.
   *
   * For each administrator identified in adminsToRemove, remove
   * the CommonNameRec from the list of administrators to be applied.
   *
   * @param list list of <code>CommonNameRec</code> administrator objects to be removed from the list
   * of administrators to be applied i.e. must remain but be deleted from the list.
   */
  protected void updateClientRevokeList(AdminSortedList list)
  {
    typedUpdateClientRevokeList(list,EsmcEdClient.ESMC_REMOVE);
  }

  // apply or revoke
  private void typedUpdateClientRevokeList(AdminSortedList list,int updateType)
   {
    // select page
    m_pageControl.setSelectedPropertyPage(this);
    // The list is recorded under the current category, the same one getAdministrators used to fill
    // the page. Because every category switch reverts first, pending changes never span two
    // categories.
    if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_FULL)
    {
      m_client.setUpdatedFullContextAdministrators(list, updateType);
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_USER)
    {
      m_client.setUpdatedUserAdministrators(list, updateType);
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_DATABASE)
    {
      m_client.setUpdatedDBSecurityAdministrators(list, updateType);
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_REGISTRATION)
    {
      m_client.setUpdatedDBInstallAdministrators(list, updateType);
    }
    else if (m_administrationCategory == EsmcEdClient.ADMIN_CATEGORY_NETWORK)
    {
      m_client.setUpdatedNetAdministrators(list, updateType);
    }
  } // typedUpdateClientRevokeList  

  /**
  * Method for refreshing the screen w/ fresh data
  */
  public void notifyDataSourceChange()
  {
    debug("notifyDataSourceChange :: enter in EsmtEntAdministratorsPage");
    initializePage();
  }
} // EsmtEntAdministratorsPage
