package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * This class is a Top level Grouped MCW for Eusers belonging to an Enterprise domain and is responsible
 * for presenting the Enterprise Domain Dialog with L&F for Roles and Eusers.
 */
public class EsmtEdTreeDataSource extends EsmoTreeDataSource
{
  /**
   * The bundle and its package are static, so all instances share one bundle; each constructor
   * sets the package on that shared object again.
   */
  private static MessageBundle  m_msgBundle = null;
  private static String    m_sPackage = null;
  private String m_eDomainDN = null;
  private String m_contextDN = null;
  private static String    SUBTYPE_ENTERPRISE_ROLES = "oracle_sysman_directory_enterprise_roles";

  /**
   * Runs once when the class loads, so m_msgBundle exists before any constructor or getMessage
   * call.
   */
  static 
   {
    m_msgBundle = new MessageBundle("Esmt");
    m_sPackage = "oracle.sysman.resources";
   }

/** 
 * Default Constructor for Serialization Requirements
*/
 public EsmtEdTreeDataSource()
  {
   super();
  }

/**
 * Constructor for performing role operation in the Scope of a Database.
 * @param dialog The tree this data source belongs to
 * @param eDomainDN The DN of the Enterprise Domain
 * @param contextDN The DN of the Database from which the erole is being considered.
 */
  public EsmtEdTreeDataSource(DataDrivenTree dialog, String eDomainDN, String contextDN)
  {
   super(dialog);
   // The package must be set before populateData looks up the folder name through getMessage.
   m_msgBundle.setPackage(m_sPackage);
   m_eDomainDN = eDomainDN;
   // A null context DN is only reported with a stack trace, and construction continues.
   // m_contextDN stays null, so getEnterpriseRolesDataSource returns null and createItem builds no
   // child node.
   if( contextDN == null )
    {
     try
      {
       throw new Exception("EsmtEdTreeDataSource: null context!");
      }
     catch(Exception any)
      {
       any.printStackTrace();
      }
    }
   else 
    {
     debug("EsmtEdTreeDataSource: " +contextDN);
     m_contextDN = contextDN;
    }
  }

/**
 * Constructor for performing role operation from the Enterprise DB Panel context.
 * @param dialog The tree this data source belongs to
 * @param eDomainDN The DN of the Enterprise Domain
 */
  public EsmtEdTreeDataSource(DataDrivenTree dialog, String eDomainDN)
  {
   // This form always passes a null context DN, so it always goes through the reporting branch of
   // the constructor above.
   this(dialog, eDomainDN, null);
  }

/**
* Populate the <CODE>TreeItemData</CODE> vector with the necessary Tree Item Data values.
*/
  protected void populateData ()
   {
    debug("populateData: enter..");
    TreeItemData aNode = null;
    String aTypeString = null;
    
    // first get the name
    aTypeString = getMessage("2107", false);
    // the folder is only added when an icon is available
    Image anIcon = getFolderIcon();
    // The roles folder is added only when both the icon and the localized name are present;
    // otherwise the tree has no items.
    if( anIcon != null )
     {
      if( aTypeString != null )
       {
         addData(new TreeItemData(Registration.getContainerType(SUBTYPE_ENTERPRISE_ROLES),aTypeString,aTypeString , anIcon));
       }
      else
       debug("populateData: no folder!");
     }
    else
      debug("populateData: no icon!");
  }

  /**
   * Methods overriden by the subclass to provide custom mechanism for providing MCWs under
   * GroupedMCWs.
   * @param itemIndex The index of the item in the <CODE>GroupedMCW</CODE> data store.
   * @return The MCW under this grouped MCW.
   */
  public DTreeItem createItem(DTreeDeferringParent root, int itemIndex)
   {
    EsmoTreeParentNode aParent = null;
    EsmoTreeDataSource aDataSource = null;
    TreeItemData anItem = (TreeItemData)getData(itemIndex);
    String type = anItem.type;
    // The stored type was built in populateData from the container type for
    // SUBTYPE_ENTERPRISE_ROLES. Only that subtype, compared ignoring case, gets a data source.
    String itemType = Registration.getInstanceType(type);
    debug("createItem for index "+itemIndex +" type "+itemType);
    if( itemType.equalsIgnoreCase(SUBTYPE_ENTERPRISE_ROLES))
     {
      aDataSource = getEnterpriseRolesDataSource( EsmoTypeConstants.indexToSelectionTypeName(1));
     }
    else 
      debug( "createItem: no tree for type " +itemType);
      
    // only build a node when a data source is available
    if( aDataSource != null )
     {
      // get a proxy object..
      TreeProxy aTreeProxy = getTreeProxy(m_eDomainDN);
      aParent = new EsmoTreeParentNode( aDataSource, aTreeProxy,type);
     }
     
   // Null when the type is not the roles subtype or when no context DN was given.
   return aParent;
  }

  /**
   * Return the specific data source (tree) for displaying the Eroles folder
   * @param aType The type of the Group to be considered.
   * @return The data source, or null if there is no context DN.
   */
  protected EsmoTreeDataSource getEnterpriseRolesDataSource( String aType)
   {
    EsmtErTreeDataSource anErDataSource = null;
    // Without a context DN there is no roles tree, and the caller gets null.
    if( m_contextDN != null )
     anErDataSource = new EsmtErTreeDataSource(getTree(), m_eDomainDN, m_contextDN, aType, "");
    return anErDataSource;
   }

  /**
   * Return the <CODE>EsmtEdRoleProxy</CODE> implementation used to proxy grant action for an item 
   * under this Databases folder.
   * @param edomainDN The DN of the Enterprise db under which the Eusers are to be granted roles
   */
  protected TreeProxy getTreeProxy(String edomainDN)
   {
    // The proxy receives the context DN as is, which is null when the two-argument constructor was
    // used.
    return new EsmtEdRoleProxy(getTree(), edomainDN, m_contextDN);
   }
  
/**
 * Displays the trace messages for this class.
 * @param message The trace message.
 */  
  private void debug(String message)
   {
    AdminTRACE.out("EsmtEdTreeDataSource: " +message);
   }

  /**
   * Returns the Tree Datasource type as well as hint to the DataSetDispatchEvent.
   * @return 0
   */
  protected int getTreeDataSourceType()
   { return 0; }
   
  /**
   * The <CODE>MCWDataSource</CODE> instance to populate the Global Roles granted to this Role.
   * @return null.
   */
  protected DataSource getMCWDataSource()
   { return null ; }
   
  /**
   * Returns the specified message
   * @param messageID The ID of the message
   * @param tocopy Flag passed on to the message bundle
   */
  protected String getMessage(String messageID, boolean tocopy)
   { return m_msgBundle.getMessage(messageID, tocopy); }

  /**
   * Retrieves folder icon - reimplements super for single resource image bundle
   * @return The image
   */
  protected Image getFolderIcon()
   { return super.getFolderIcon(); }

}
