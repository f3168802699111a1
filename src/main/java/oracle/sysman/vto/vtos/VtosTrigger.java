/*
 * Describes a database trigger as a property sheet object with one basic page and three advanced
 * pages, all backed by a VbosTrigger. The constructors hand the trigger backend class name,
 * together with credentials, a session or a source object, to the schema-object superclass.
 * getPageAt narrows the backend object on each call and maps indices 0, 1 and 2 to the general,
 * event and advanced pages, which share that object. setVisiblePages initializes the backend
 * object and, for an existing trigger on a schema or database, hides the advanced tab through
 * setShowAdv. In ASM mode a different property sheet class is named.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
**  This is the Trigger class for the Schema stuff.
*/
public class VtosTrigger extends VtosSchemaObject
{
  private static final int NUMBER_BASIC_PAGES = 1;
  private static final int NUMBER_ADVANCED_PAGES = 3;
  
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
  ** Trigger construction with Default credentials
  */
  public VtosTrigger(String dbServerName, VxxTargetCredentials vxxtc,
                     int mode, VboDBServer vdbs)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTrigger",dbServerName ,vxxtc ,mode,vdbs);
  }

 /**
  ** Trigger construction with Credentials
  */
  public VtosTrigger(VxxTargetCredentials vxxtc, VboDBServer vdbs)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTrigger",vxxtc,vdbs);
  }

 /**
  ** Trigger construction
  */
  public VtosTrigger(VtoObject vto,VxxTargetCredentials vxxtc,VboDBServer vdbs)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTrigger",vto ,vxxtc ,vdbs);
  }

 /**
  ** Trigger construction with Default credentials
  */
  public VtosTrigger(String dbServerName, VdbIDLSession vdbs,
                     int mode, VboDBServer vdbserverd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTrigger",dbServerName,vdbs,mode,vdbserverd);
  }

 /**
  ** Trigger construction with session
  */
  public VtosTrigger(VdbIDLSession vdbs,VboDBServer vdbserverd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTrigger",vdbs,vdbserverd);
  }

 /**
  ** Trigger construction with session
  */
   public VtosTrigger(VtoObject vto, VdbIDLSession vdbs,VboDBServer vdbserverd)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTrigger",vto ,vdbs ,vdbserverd);
  }

  /**
   * Passes only the server to the superclass, with no backend class name.
   */
  public VtosTrigger(VboDBServer s) throws VtoCreationFailureException
  {
    super(s);
  }

  public String getType()
  {
    return "oracle_sysman_trigger";
  }

  public int getNumBasicPages() 
  {
    return VtosTrigger.NUMBER_BASIC_PAGES;
  }

  public int getNumAdvancedPages() 
  {
    return VtosTrigger.NUMBER_ADVANCED_PAGES;
  }

  /**
  ** Shows or hides the advanced page.
  */
  public void setShowAdv(boolean bShowAdv)
  {
    // Index 2 is the advanced page that getPageAt builds; the null check skips a sheet without
    // that tab. getPS() itself is not checked here, so callers such as setVisiblePages check it
    // first.
    TabPanelPage page = getPS().getTabPanel().getPage(2);
    if (page != null)
      page.setVisible(bShowAdv);
  }

  public void setVisiblePages()
  {
    try
    {
      VbosTrigger obj = VbosTriggerHelper.narrow(getBackendObj());
      boolean bIsCreating = isCreating();
      // Initialization runs before getObjectType is read. A failed init is printed and swallowed
      // like the other exceptions, and page visibility stays as it was.
      obj.init(1); 
      if (getPS() != null)
      {
        String type = "";
        // A trigger being created has no stored type to read, so it keeps every page; only an
        // existing trigger whose type matches SCHEMA or DATABASE, in any letter case, loses the
        // advanced tab.
        if (!bIsCreating)
        {  
          type = obj.getObjectType();
          if (type.equalsIgnoreCase("SCHEMA") ||
              type.equalsIgnoreCase("DATABASE") )
            setShowAdv(false);
        }
      }
    }
    catch (IllegalArgumentException e)
    {
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
    }
  }


  /** 
  ** Method to get the title string of the property sheet
  **
  ** @return String
  */
  public String getDisplayName()
  { return m_msgBundle.getMessage("3014",false);
  }

  /*
  ** Method to set the pages resizable, if needed.  
  */
  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 500);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(360, 400);
  }


  /*
  ** To get the page display and data model for a page
  **
  ** @param   int index indicates the page number
  */
  public VtoPropertyPage getPageAt(int i)
  {
    VtoPropertyPage page;
    // Narrowed on each call rather than cached, so each new page gets the backend object that the
    // superclass holds at that moment.
    VbosTrigger obj = VbosTriggerHelper.narrow(getBackendObj());
    switch (i)
    {
      case 0: 
          page = new VtosTriggerGenPage(obj,this);
          break;
      case 1: 
          page = new VtosTriggerEventPage(obj,this);
          break;
      case 2: 
          page = new VtosTriggerAdvPage(obj);
          break;
      default:
          page = null;
    }
    return page;
  }

  public String getPropertySheetClassName()
  {
    String sClassName;
    // ASM mode swaps in the default sheet class from the vtoz package; otherwise the superclass
    // decides.
    if(isASMMode())
    {
      sClassName = "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    else
    {
      sClassName = super.getPropertySheetClassName();
    }
    return sClassName;
  }
}
