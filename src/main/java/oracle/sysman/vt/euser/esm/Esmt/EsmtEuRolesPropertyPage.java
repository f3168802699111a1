package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.header.Header;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoEdObjectList;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtEuRolesPropertyPage extends EsmtImageListButtonPage
{
    private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
    private EsmtEuGuiObject m_guiObj = null;
    private ClientObject m_client = null;
    private TreeProxy m_proxy = null;
    private String m_userDN = null;
    protected String m_contextDN = null;
    private Header availHeader = null;
    private Header selectedHeader = null;
    private Vector  m_dnData = null;
    
    // Constructor
    public EsmtEuRolesPropertyPage(EsmoPageControl esmoPageControl, String pageTitle)
    {
        // The order below matters: m_guiObj must be set before getTreeProxy() runs, and m_proxy
        // before getUserDN() and getContextDN(), which both read it.
        super(esmoPageControl, pageTitle);
        m_dnData = new Vector();
        // If the page control is not an EsmtEuGuiObject, m_guiObj stays null and getTreeProxy()
        // throws NullPointerException.
        if (esmoPageControl != null && esmoPageControl instanceof EsmtEuGuiObject)
        {
            m_guiObj = (EsmtEuGuiObject)esmoPageControl;
        }
        m_client = getClientObject(esmoPageControl);
        m_proxy = getTreeProxy();
        m_userDN = getUserDN();
        m_contextDN = getContextDN();

        // m_msgBundle is static, so this package setting applies to every instance of this page.
        m_msgBundle.setPackage(m_sPackage);
        String scHelpBook = "master";
        String scHelpTopic = "EsmtEuRolesPropertyPage";
        setHelpBook(scHelpBook);
        setHelpTopic(scHelpTopic);
    }

    // Method to retrieve the ClientObject from the GUI Object
    protected ClientObject getClientObject(EsmoPageControl pageControl)
    {
        return pageControl.getClientObject();
    }

    // Method to retrieve the TreeProxy from the GUI Object
    protected TreeProxy getTreeProxy()
    {
        return m_guiObj.getTreeProxy();
    }

    // Method to retrieve a user DN
    protected String getUserDN()
    {
        String userDN = null;
        if (m_proxy instanceof EsmtEuItemProxy)
        {
            userDN = ((EsmtEuItemProxy)m_proxy).getEUserDN();
        }
        return userDN;
    }

    // Method to retrieve the administration context DN
    protected String getContextDN()
    {
        String contextDN = null;
        if (m_proxy instanceof EsmtEuItemProxy)
        {
            contextDN = ((EsmtEuItemProxy)m_proxy).getAdminContext();
        }
        return contextDN;
    }

    // Overrides the onSetActive method to set an Action on the client
    public void onSetActive()
    {
        // Uses the same action code that setClientApply and setClientRevoke set. It is set before
        // the superclass activation runs.
        EsmcEdAction addAction = new EsmcEdAction(8);
        if (m_client instanceof EsmcEdClient)
        {
            ((EsmcEdClient)m_client).setAction(addAction);
        }
        super.onSetActive();
    }

    public void initializePage()
    {
        // Clears the key-to-DN pairs so that a reload does not add to pairs from an earlier load.
        if (m_dnData != null)
        {
            m_dnData.removeAllElements();
        }
        else
        {
            m_dnData = new Vector();
        }
        super.initializePage();
    }

    // Retrieves the list of available Enterprise User Roles.
    protected DataSource getAvailableDataSourceItems(boolean createInitialSet)
    throws EsmcEdClientException
    {
        // setPreferredContext() returns false here, so the stored context DN is passed to the
        // client only where a subclass overrides it.
        if (setPreferredContext())
        {
            ((EsmcEdClient)m_client).setSelectedAdministrationContext(m_contextDN);
        }
        // m_client must be an EsmcEdClient; otherwise this cast throws ClassCastException.
        return ((EsmcEdClient)m_client).getEnterpriseRoles();
    }

    protected boolean setPreferredContext()
    {
        return false;
    }
    
    // Retrieves the list of Enterprise User Roles that the user belongs to.
    protected DataSource getSelectedDataSourceItems()
    throws EsmcEdClientException
    {
        return ((EsmcEdClient)m_client).getUserEnterpriseRoles(m_userDN);
    }

    // Returns the number of columns in the Available Enterprise Roles grid.
    protected int getNumAvailableColumns()
    {
        return 2;
    }

    // Returns the number of columns in the Enterprise Roles grid of the user.
    protected int getNumSelectedColumns()
    {
        return 2;
    }
    double     getVertButtonsPage_wa()
    {
        return 0.5;
    }
   double     getVertButtonsPage_ws()
   {
        return 0.5;
   }
    // Spreads the header column widths evenly over the grids.
    protected void setColumnsWidth()
    {
        super.setColumnsWidth();
        
        // The headers stay null until getAvailableHeader() or getSelectedHeader() has run, so the
        // width is set only once they exist.
        if (availHeader != null)
        {
            int nItems = availHeader.getItemCount();
            // Splits the grid's inner width, plus 5, evenly over the header items. For example, an
            // inner width of 395 with 2 items gives each column 200. The headers built here have
            // two items.
            int width = (availableGrid.getInnerSize().width + 5) / nItems;
            for (int i = 0; i < nItems; ++i)
            {
                availHeader.setItemSize(i, width);
            } 
        }
        if (selectedHeader != null)
        {
            int nItems = selectedHeader.getItemCount();
            int width = (m_selectedGrid.getInnerSize().width + 5) / nItems;
            for (int i = 0; i < nItems; ++i)
            {
                selectedHeader.setItemSize(i, width);
            } 
        }
    }
    
    // Sets the label for a single item in the available grid
    protected void displayCustomAvailableItems(Vector displayItem)
    {
        // displayItem must hold at least three elements: the key, the label and the DN. The DN is
        // not displayed; it is only stored for later lookup.
        String uniqueKey = (String)displayItem.elementAt(0);   // unique key
        String column0Label = (String)displayItem.elementAt(1);   // display label
        String column1Label = (String)displayItem.elementAt(2);   // DN
        setAvailableListItem(uniqueKey, column0Label);
        addDNDataForItem(uniqueKey, column1Label);
    }

    // Sets the label for a single item in the selected grid
    protected void displayCustomSelectedItems(Vector displayItem)
    {
        String uniqueKey = (String)displayItem.elementAt(0);   // unique key
        String column0Label = (String)displayItem.elementAt(1);   // display label
        String column1Label = (String)displayItem.elementAt(2);   // DN
        setSelectedListItems(uniqueKey, column0Label);
        addDNDataForItem(uniqueKey, column1Label);
    }
    
    // Maintains a Vector of DN and product name associations
    private void addDNDataForItem(String itemKey, String itemDN)
    {
        debug("addDNDataForItem ["+itemKey+"] ["+itemDN+"]");
        // Entries are only appended, so a repeated key is kept twice, and lookups return the first
        // one.
        String[] details = new String[2];
        details[0] = itemKey;
        details[1] = itemDN;
        m_dnData.addElement(details);
    }
    
    // Returns the enterprise domain name for a single item of the data source
    protected String getCustomDataItem(DataSource ds, int nItem)
    {
        String text = null;
        // Column 1 of the data source holds the DN; getDNFromDataSourceItems reads column 0
        // instead.
        String dn = (String)ds.getData(nItem, 1);
        try
        {
            text = getEnterpriseDomainName(dn);
        }
        catch (EsmcEdClientException e)
        {
            // A failed lookup is only printed, so this method then returns null.
            e.printStackTrace();
        }
        return text;
    }
    
    // Retrieves the enterprise domain name given its DN
    private String getEnterpriseDomainName(String dn)
    throws EsmcEdClientException
    {
        String[] arrDN = new String[1];
        arrDN[0] = dn;
        // A single DN is wrapped in a one-element array, and the name of the first returned record
        // is used.
        return ((EsmcEdClient)m_client).getCommonNameRecs(arrDN)[0].getName();
    }

    // Returns the DN of the selected Enterprise Role in the Available list from the Available Data Source items
    protected String getDNFromDataSourceItems(DataSource availData, int nItem)
    {
        return (String)availData.getData(nItem, 0);
    }

    // Retrieves the  DataSource for the Enterprise Roles page.
    protected AdminGridAndColHeadDataSource getDataSource(ImageLoader imageLoader)
    {
        EsmtImageListDataSource dataSource = new EsmtImageListDataSource(imageLoader);
        dataSource.setFirstImage(1);
        return dataSource;
    }

    // Returns the string for the label preceding the Avalible Enterprise Roles grid.
    protected String getAvailableGridName()
    {
        return m_msgBundle.getMessage("2433",false);
    }

    // Returns the string for the label preceding the Enterprise Roles grid of the user.
    protected String getSelectedGridName()
    {
        return m_msgBundle.getMessage("2434",false);
    }

    // Returns the two column headers of the available list.
    protected Header getAvailableHeader()
    {
        // The available and selected headers use the same two column titles.
        EsmtEdHeaderDataSource ds = new EsmtEdHeaderDataSource();
        ds.addHeaderString(m_msgBundle.getMessage("2116",false));
        ds.addHeaderString(m_msgBundle.getMessage("2113",false));
        availHeader = createHeader(ds);
        return availHeader;
    }

    // Returns the two column headers of the selected list.
    protected Header getSelectedHeader()
    {
        EsmtEdHeaderDataSource ds = new EsmtEdHeaderDataSource();
        ds.addHeaderString(m_msgBundle.getMessage("2116",false));
        ds.addHeaderString(m_msgBundle.getMessage("2113",false));
        selectedHeader = createHeader(ds);
        return selectedHeader;
    }

    private Header createHeader(EsmtEdHeaderDataSource ds)
    {
        // Columns can be neither moved nor resized by the user; setColumnsWidth sets their widths.
        Header   header = new Header(ds, true);
        int itemCount = ds.getItemCount();
        for (int i = 0; i < itemCount; ++i)
        {
            header.setItemMovable(i, false);
            header.setItemResizable(i, false);
        }
        return header;
    }
    
    // Adds the currently selected roles to the user's list of roles.
    protected void setClientApply()
    {
        EsmcEdClient client = (EsmcEdClient)m_client;
        EsmcEdAction action = new EsmcEdAction(8);
        client.setAction(action);
        
        // For a new user, the DN is read again from the proxy at apply time instead of using the
        // value captured in the constructor.
        if (pageForNewUser())
        {
            m_userDN = getUserDN();
        }
        String[] grantList = getGrantSelectionListItems();
        // The roles are stored for the user. setModified marks the page as having changes.
        client.setUpdatedEnterpriseUserRoles(grantList, m_userDN, EsmcEdClient.ESMC_STORE);
        setModified(true);
    }

    // Return true if the page is used to create a new user, false if to modify properties of an existing user.
    protected boolean pageForNewUser()
    {
        return false;
    }
    
    // Removes the currently selected Enterprise User Roles from the user's 
    // list of Roles.
    protected void setClientRevoke()
    {
        EsmcEdClient client = (EsmcEdClient)m_client;
        EsmcEdAction action = new EsmcEdAction(8);
        client.setAction(action);
        
        String[] revokeList = getRevokeSelectionListItems();
        // The same call as in setClientApply, but with ESMC_REMOVE in place of ESMC_STORE.
        client.setUpdatedEnterpriseUserRoles(revokeList, m_userDN, EsmcEdClient.ESMC_REMOVE);
        setModified(true);
    }

    // Gets the Enterprise Roles in the given Enterprise User Roles list and
    // returns them as an array of Strings; for actions other than 2 the
    // DN of each role is looked up.
    protected String[] getListItems(EsmoEdObjectList list, int nAction)
    {
        // An empty list yields an empty array. For action 2 the elements are Strings and are
        // copied as they are. For any other action each element is a String[] whose first entry is
        // the item key.
        int nItems = list.size();
        String [] arrSelection = new String[nItems];
        if (nAction == 2)
        {
            for (int i = 0; i < nItems; i++)
            {
                arrSelection[i] = (String) list.elementAt(i);
            }
        }
        else
        {
            for (int i = 0; i < nItems; i++)
            {
                // get DN of resource and not display name
                String[] list_i = (String[]) list.elementAt(i);
                // This is null when the key was never recorded by displayCustomAvailableItems or
                // displayCustomSelectedItems.
                arrSelection[i] = getDNForEnterpriseRole(list_i[0]);
            }
        }
        return arrSelection;
    }
    
    // Returns the DN for an Enterprise Role using is de facto product name (CN)
    private String getDNForEnterpriseRole(String productName)
    {
        // Returns the DN of the first entry whose key matches, ignoring case. Returns null if
        // there is no match or no DN data.
        String dn = null;
        debug("getDNForEnterpriseRole: ["+productName+"]");
        if (m_dnData != null)
        {
            int nItems = m_dnData.size();
            for (int i = 0; i < nItems; ++i)
            {
                String[] pair = (String[])m_dnData.elementAt(i);
                String testCN = pair[0];
                debug("getDNForEnterpriseRole: testing ["+testCN+"]");
                if (testCN.equalsIgnoreCase(productName))
                {
                    dn = pair[1];
                    debug("getDNForEnterpriseRole: got ["+dn+"]");
                    break;
                }
                else
                {
                    debug("getDNForEnterpriseRole: not a match");
                }
            }
        }
        else
        {
            debug("getDNForEnterpriseRole: no DN data!");
        }
        return dn;
    }
    
    protected String getNoDataAvailableMessage()
    {
        return m_msgBundle.getMessage("3004",false);
    }
    protected boolean drawVerticalLayout()
    {
        return false;
    }
    
    /**
     * No commands are added to the popup menu of the selected grid.
     */
    protected void showSelectedGridMenu(PopupCommandMenu menu, int type, int selectedRow)
    {
    
    }
    
    protected Selection[] getSelectionsForMenu()
    {
        // Returns null rather than an empty array.
        return null;
    }

    protected void debug(String text)
    {
        AdminTRACE.out("EsmtEuRolesPropertyPage: "+text);
    }
}
