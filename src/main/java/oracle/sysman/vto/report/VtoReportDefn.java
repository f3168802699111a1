/*
 * Wraps a report definition backend object for the client: it keeps the credentials, database
 * server and EM client, builds a VtoReportDefnPropertySheet, and creates four property pages
 * (general, topic, parameter, publish), each narrowed from the same backend object. A caller
 * constructs it and then calls one of the doInit overloads. doInit sets the dialog title, installs
 * the sheet, creates the pages and shows page 0. _getPropertySheet returns the sheet that doInit
 * cached, and getPageAt hands out the pages by index.
 */
package oracle.sysman.vto.report;

import java.awt.Dimension;
import java.awt.Frame;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  backend object class for Reporting...
 *
 */

public class VtoReportDefn extends VtoDBObject
{
  /**
   * Shared by every instance; the numeric message keys used below (4002, 4003, 4049) are looked up
   * in the "VtReporting" bundle.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");

  /**
   * Tab index that setVisiblePages passes to setPageVisibleState; being static, it is the same for
   * every instance.
   */
  static int m_generalPageIndex = 0;
   VboDBServer m_dbServer = null;
  VdbIDLSession m_session = null;
  VboReportDefn m_obj = null;
  EMClient m_client = null;
  VxxTargetCredentials m_cred = null;

    // Property sheet pages

    private VtoReportDefnGenPage          page0 = null;
    private VtoReportDefnTopicPage        page1 = null;
    private VtoReportDefnParameterPage    page2 = null;
    private VtoReportDefnPublishPage      page3 = null;

    // Private Constants
    private static int BASIC_PAGES    = 4;
    /**
     * getNumBasicPages returns STANDALONE_PAGES instead of BASIC_PAGES after an alternate login,
     * so the fourth page (index 3) is left out of the reported count.
     */
    private static int STANDALONE_PAGES    = 3;


    // cache of derived sheet data members

    ImageLoader m_imgLoader = null;
    VtoReportDefnPropertySheet m_sheet = null;
    /**
     * Stays -1 until doInit stores the caller's mode through setCreationMode.
     */
    private int m_createMode = -1;
    private String m_dialogTitle = null;
    /**
     * Full object name, which may hold a "!" separator; only the named constructor and the
     * backend-object constructor set it, so with the others the edit title ends in an empty name.
     */
    private String m_name = null;

 /**
     * constructor
     *
    */

    public VtoReportDefn(VxxTargetCredentials vtc, VboDBServer vdbs, EMClient client)throws VtoCreationFailureException
    {
        // Form for a new definition: no name is passed, so m_name stays null; null arguments are
        // only traced, never rejected.
        super("oracle.sysman.vbo.report.VboReportDefn", vtc,vdbs);
        m_client = client;
        VxxtTRACE.out("Got Client in the ReportDefn1");
        m_dbServer = vdbs;
        m_cred = vtc;
        if (m_client == null)
        VxxtTRACE.out("Client is null in ReportDefn1!");
        if (vtc == null)
        VxxtTRACE.out("cred is null in ReportDefn1!");
        if (vdbs == null)
        VxxtTRACE.out("server is null in ReportDefn1!");
        VxxtTRACE.out("@@@@@@@ Created ReportDefn1");

    }

    public VtoReportDefn(String ObjName, VxxTargetCredentials vtc, int iMode, VboDBServer vdbs, EMClient client) throws VtoCreationFailureException
    {
        // Named form with an explicit mode; ObjName is kept in m_name for the dialog title built
        // in doInit.
        super("oracle.sysman.vbo.report.VboReportDefn", ObjName,vtc, iMode,vdbs);
        m_name = ObjName;
        m_cred = vtc;
        m_client = client;
        VxxtTRACE.out("Got Client in the ReportDefn2");
        m_dbServer = vdbs;
        if (m_client == null)
	        VxxtTRACE.out("Client is null!");
    }

    public VtoReportDefn(VtoReportDefn ImageBE,VxxTargetCredentials vtc, VboDBServer vdbs,EMClient client)throws VtoCreationFailureException
    {
        // Builds from another VtoReportDefn through the superclass; m_name is not set here and
        // stays null.
        super("oracle.sysman.vbo.report.VboReportDefn", ImageBE, vtc, vdbs);
	    m_client = client;
        VxxtTRACE.out("Got Client in the ReportDefn3");
        m_cred = vtc;
        m_dbServer = vdbs;
        if (m_client == null)
        VxxtTRACE.out("Client is null!");
    }

    /**
     * Wraps an existing backend object without an explicit super call, so the superclass
     * no-argument constructor runs; ImageBE must be non-null because its name is read straight
     * away.
     */
    public VtoReportDefn(VboReportDefn ImageBE, VxxTargetCredentials vtc, VboDBServer vdbs,EMClient client) {

      setBackendObj(ImageBE);
      this.m_name = ImageBE.getName();

      m_obj = ImageBE;
      m_cred = vtc;
      m_dbServer = vdbs;
      m_client = client;
    }


    private void setCreationMode(int mode)
    {
       VxxtTRACE.out("The Report Definition for mode is : " + mode);

        m_createMode = mode;
    }

  /**
   * The order is needed: the sheet must be installed with setPropertySheet and the pages created
   * before setVisiblePages, which looks up the tab through getPS().
   */
  public void doInit(int creationMode, ImageLoader loader)
  {
	  m_imgLoader = loader;
    VxxtTRACE.out("Now in doInit read for setBOObject!!!");

    setCreationMode(creationMode);

    m_sheet = new VtoReportDefnPropertySheet(m_imgLoader, m_client, creationMode);

    // modes 1 and 2 create a new definition
    if ((creationMode == 1) || (creationMode == 2))
      setPropertySheetDialogTitle(m_msgBundle.getMessage("4003", false));
    else
    {
  	//***********************************************************************************
  	// Compute name to display: strip everything up to the "!" separator
  	//***********************************************************************************
      String objName = "";

      if (m_name != null)
      {
        // Only the first "!" splits the name: "db1!Sales" shows "Sales", "a!b!c" shows "b!c", and
        // a name with no "!" shows in full.
        int nSep = m_name.indexOf("!");
        if (nSep == -1)
          objName = m_name;
        else
          objName = m_name.substring(nSep + 1);
      }
      setPropertySheetDialogTitle(m_msgBundle.getMessage("4002", false) + objName);
    }


    setPropertySheet(m_sheet);
    createPropertyPages();

    setVisiblePages();

  } //doInit


  /**
   * Same steps as the other overload, plus preselecting tab tabSequenceLocation; here only mode 1
   * gets the new-definition title, so mode 2 falls to the edit title with the object name.
   */
  public void doInit(int creationMode, ImageLoader loader, int tabSequenceLocation)
  {
  	  m_imgLoader = loader;
    VxxtTRACE.out("Now in doInit read for setBOObject!!!");

    setCreationMode(creationMode);

    m_sheet = new VtoReportDefnPropertySheet(m_imgLoader, m_client, creationMode);

    m_sheet.setSelected(tabSequenceLocation);


    if (creationMode == 1)
      setPropertySheetDialogTitle(m_msgBundle.getMessage("4003", false));
    else
    {
  	//***********************************************************************************
  	// Compute name to display: strip everything up to the "!" separator
  	//***********************************************************************************
      String objName = "";

      if (m_name != null)
      {
        int nSep = m_name.indexOf("!");
        if (nSep == -1)
          objName = m_name;
        else
          objName = m_name.substring(nSep + 1);
      }

      setPropertySheetDialogTitle(m_msgBundle.getMessage("4002", false) + objName);
    }


    setPropertySheet(m_sheet);
    createPropertyPages();

    setVisiblePages();

  } //doInit

  public String getType()
  {
    return "oracle_sysman_report";
  }

  public int getNumBasicPages()
  {
      // Requires m_client to be non-null; the answer depends on how the client logged in.
      if (m_client.wasAlternateLogin())
        return STANDALONE_PAGES;
      else
	return BASIC_PAGES;
  }

  /**
   * The advanced count is always the same as the basic count.
   */
  public int getNumAdvancedPages()
  {
      return getNumBasicPages();
  }



  public String getDisplayName()
  {
    return m_msgBundle.getMessage("4049", false);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(500, 515);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(400, 400);
  }

  public Frame lep = null;
  public boolean isReturn = false;

  public void createPropertyPages()
  {


        // Each call builds four fresh pages that replace any earlier ones, and each page gets its
        // own narrowed reference to the one backend object.
        page0 = new VtoReportDefnGenPage( VboReportDefnHelper.narrow(getBackendObj()), m_client);
        page1 = new VtoReportDefnTopicPage(VboReportDefnHelper.narrow(getBackendObj()), m_client);
        page2 = new VtoReportDefnParameterPage(VboReportDefnHelper.narrow(getBackendObj()), m_client);
        page3 = new VtoReportDefnPublishPage(VboReportDefnHelper.narrow(getBackendObj()), m_client);


    VxxtTRACE.out("Finished createPropertyPages()");
  }


  public VtoPropertyPage getPageAt(int i)
  {
    // Covers indices 0–3 only; any other index yields null.
    switch(i)
    {
        case 0:
            return (VtoPropertyPage)page0;
        case 1:
            return (VtoPropertyPage)page1;
        case 2:
            return (VtoPropertyPage)page2;
        case 3:
            return (VtoPropertyPage)page3;
        default:
            return null;
    }
  }

  /**
    * Make the appropriate property page objects visible
    *
    */

  public void setVisiblePages()
  {
       // page 0 is always visible

     setPageVisibleState(true, m_generalPageIndex);

  }

  /**
   * An iPage of -1 means "no page". An exception from the tab lookup is swallowed, leaving page
   * null and ending the call. The visibility is changed only when it differs from the requested
   * state.
   */
  private void setPageVisibleState(boolean visible, int iPage)
  {
        if (iPage == -1)
                return;

	if (getPS() == null)
                    VxxtTRACE.out("The getPS was null!!!");
            else
                    VxxtTRACE.out("The getPS was not null!!! " + iPage);

	VxxtTRACE.out("These are the number of Pages : " + getPS().getTabPanel().getPageCount());

        TabPanelPage page = null;
        try {
           page = getPS().getTabPanel().getPage(iPage);
        }
        catch (Exception e)
	   {

           VxxtTRACE.out("For some reason there was no page to set Visible");

	}

	if (page == null)
               return;

        boolean isVis = page.isVisible();

        if (visible == true && !isVis)
        {
               page.setVisible(true);
        }
        else 
	{
               if  (visible == false && isVis)
	          page.setVisible(false);
	}
  }

  public String getPropertySheetClassName()
  {
      return "oracle.sysman.vto.report.VtoReportDefnPropertySheet";
  }

  /**
   * Ignores loader and returns the sheet cached by doInit, which is null if doInit has not run.
   */
  protected VtoPropertySheet _getPropertySheet(ImageLoader loader)
  {
      int creationMode = -1;

      VxxtTRACE.out("**** Getting ready to create the propertySheet! ****");
      if (isReturn == false)
      {

      }

      return m_sheet;
  }


protected void doneCreating()
{
}


 /**
    * getters and setters of derived sheet data members
    *
   */
   public void setPropertySheetDialogTitle(String s)
    {
        m_dialogTitle = s;
    }

    public String getPropertySheetDialogTitle()
    {
        return m_dialogTitle;
    }


}
