package oracle.sysman.vto.report;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.reporting.PersonalReportGenerator;
import oracle.sysman.vt.reporting.ReportStatus;
import oracle.sysman.vt.reporting.gui.EMReportingRootSource;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is responsible for laying out the pages of the Create/Edit wizard
*/

public class VtoReportDefnPropertySheet extends VtoPropertySheet
  implements ActionListener, TextListener, ItemListener, FocusListener, WindowListener
{
	//private fields
	private PushButton 	      m_showButton = null;
	private PushButton	      m_saveAsButton = null;
	private PushButton	      m_okButton = null;
	private VtoObject 		   	m_srcVto = null;
  private VtoReportDefnGenPage m_genPage = null;
  private VtoReportDefnTopicPage m_topicPage = null;
  private VtoReportDefnParameterPage m_parametersPage = null;
  private VtoReportDefnPublishPage m_publishPage = null;
  //public create modes
  public static final int CREATE_NEW = 1;
  public static final int CREATE_LIKE = 2;
  public static final int CREATE_FOREIGN = 3;
  public static final int VIEW = 4;
  public static final int EDIT = 5;

  //public selected page fields
  public static final int GENERAL_PAGE = 0;
  public static final int TOPICS_PAGE = 1;
  public static final int PARAMETER_PAGE = 2;
  public static final int PUBLISH_PAGE = 3;
  public static final int NUM_PAGES = 4;

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  private static MessageBundle m_msgGUIBundle = MessageBundle.getMessageBundle("VtReportingElement");
  private static MessageBundle m_reportingMsgBundle = MessageBundle.getMessageBundle("VtReporting");
  private VboDBServer m_server = null;
  private EMClient m_client = null;
  /**
   * One of CREATE_NEW through EDIT, or -1 when no mode was given.
   */
  private int m_currentMode = -1;
  private LWTextField m_nameField = null;
  private PushButton folderOkButton = null;
  private PushButton folderCancelButton = null;
  private HelpButton folderHelpButton = null;
  protected boolean isContinue = true;
  protected BufferedDialog m_errorFrame = null;
  protected LWTextArea m_errorTextBox = null;
  protected ScrollBox m_scrollBox = null;
  protected PushButton m_okErrorButton = null;
  protected LWLabel m_errorMsgLabel = null;
  protected HelpButton m_helpErrorButton = null;
  private boolean isValueChanged = false;
  private boolean m_cloneFailed = false;
  private Vector m_folders = new Vector(1,1);
  private int m_selectedPage = 0;
  /**
   * Owner frame for the modal error dialog and the alerts, so they need no visible parent.
   */
  Frame m_hiddenFrame = new Frame();

  /**
   * This constructor leaves the mode at -1, which matches none of the mode constants, and leaves
   * m_nameField null.
   */
  public VtoReportDefnPropertySheet(ImageLoader imgLdr)
  {
    super(imgLdr);
    m_errorFrame = new BufferedDialog(m_hiddenFrame, true);
    m_errorFrame.setHelpProvider (((BufferedFrame)ClientRuntime.getDefault ().getResource("EMSDK_APP_FRM_RSC")).getHelpProvider());
    m_errorFrame.setHelpBook("master");
    m_errorFrame.setHelpTopic("VtReportingErrorStatusHelpID");
    m_errorFrame.setLayout(new GridBagLayout());
    setHelpBook("master");
    m_client = getClient();
  }//end constructor

  public VtoReportDefnPropertySheet(ImageLoader imgLdr, EMClient client, int mode)
  {
    super(imgLdr);
    m_errorFrame = new BufferedDialog(m_hiddenFrame, true);
    m_errorFrame.setHelpProvider (((BufferedFrame)ClientRuntime.getDefault ().getResource("EMSDK_APP_FRM_RSC")).getHelpProvider());
    m_errorFrame.setHelpBook("master");
    m_errorFrame.setHelpTopic("VtReportingErrorStatusHelpID");
    m_client = client;
    // Falls back to the client registered with ClientRuntime. If that is also missing, this is
    // only traced, and later calls on m_client would fail.
    if(m_client == null)
    {
      m_client = getClient();
    }
    setHelpBook("master");
    m_errorFrame.setLayout(new GridBagLayout());
    m_currentMode = mode;
    m_nameField = new LWTextField("");
    if(m_client == null)
    {
      VxxtTRACE.out ("The client was null!");
    }
  }//end constructor


  public void setSelected(int itemPicked)
  {
    m_selectedPage = itemPicked;
  }

  private void createErrorFrame(String errorMsg)
  {
    // removeAll lets the same dialog be reused, so repeated calls do not stack panels.
    m_errorFrame.removeAll();
    m_errorFrame.setTitle(m_msgGUIBundle.getMessage("6008", false));//title for error dialog
    m_errorMsgLabel = new LWLabel(m_msgGUIBundle.getMessage("6009", false));//error dialog msg
    m_errorTextBox = new LWTextArea("");
    m_errorMsgLabel.setLabelFor(m_errorTextBox);
    m_errorTextBox.setEditable(false);
    m_errorTextBox.setColumns(35);
    m_errorTextBox.setRows(10);
    m_errorTextBox.setTextWrapper(WordWrapper.getTextWrapper());
    m_scrollBox = new ScrollBox(m_errorTextBox, 2, 0);
    m_okErrorButton = new PushButton(m_msgGUIBundle.getMessage("4121", false));
    m_okErrorButton.addActionListener(this);
    m_helpErrorButton = new HelpButton();
    VtxGBPanel errPanel = new VtxGBPanel();
    errPanel.add(m_errorMsgLabel, 0, 0, 1,1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 10, 10, 10, 10);
    errPanel.add(m_scrollBox, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 3, 3, 0, 10, 0, 10);
    VtxButtonPanel btnPanel = new VtxButtonPanel();
    btnPanel.add(m_okErrorButton);
    btnPanel.add(m_helpErrorButton);
    errPanel.add(btnPanel, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHEAST, 0, 0, 10, 10, 5, 10);
    // Replaces the GridBagLayout set in the constructor so the single panel fills the whole
    // dialog.
    m_errorFrame.setLayout(new GridLayout(1,1));
    m_errorFrame.add(errPanel);
    m_errorFrame.addWindowListener(WindowUtils.getWindowCloser());
    m_errorFrame.setResizable(true);
    m_errorTextBox.setText(errorMsg);
    m_errorFrame.pack();
    WindowUtils.centerWindow(m_errorFrame);
    m_errorFrame.setVisible(true);
  }

  /**
   * Builds one text block from a table keyed by page header. Each header maps to a table of field
   * name to a Vector of messages. For example {"General<hdr>": {"Name": ["too long"]}} gives
   * "General<hdr>", then a line with five spaces, "Name" and message 6011, then ten spaces and
   * "too long", then three newlines. Hashtable order is undefined, so pages and fields show in no
   * fixed order.
   */
  protected void setErrorDialog(Hashtable errors)
  {
    StringBuffer errBuf = new StringBuffer();
    String tab = "     ";
    String title = "";
    String field = "";
    String error = "";
    //go thru instance of each hashtable  (1 htable per page)
    Enumeration pages = errors.keys();
    while (pages.hasMoreElements())
    {
      title = (String) pages.nextElement();
      errBuf.append(title);
      Hashtable fieldLevel = (Hashtable) errors.get(title);
      Enumeration fields = fieldLevel.keys();
      //get all the fields that have errors for this page
      while (fields.hasMoreElements())
      {
        field = (String) fields.nextElement();
        errBuf.append("\n" + tab + field + " " + m_msgGUIBundle.getMessage("6011", false));//error dialog msg
        Vector errVec = (Vector) fieldLevel.get(field);
        Enumeration errs = errVec.elements();
        //go thru error vec and store the error messages
        while (errs.hasMoreElements())
        {
          error = (String) errs.nextElement();
          errBuf.append("\n" + tab + tab + error);
        }
        errBuf.append("\n");
      }
      //need a blank line between 2 props
      errBuf.append("\n\n");
    }//end while next page
    createErrorFrame(errBuf.toString());
  }

  protected void addPages()
  {
    super.addPages();
    // Pages are cast by index and must match the page order held by VtoReportDefn.
    // super.addPages() has to run first so these pages exist.
    m_genPage = (VtoReportDefnGenPage) ((VtoReportDefn) getObject()).getPageAt(0);
    m_topicPage = (VtoReportDefnTopicPage) ((VtoReportDefn) getObject()).getPageAt(1);
    m_parametersPage = (VtoReportDefnParameterPage) ((VtoReportDefn) getObject()).getPageAt(2);
    // The publish page is only picked up outside an alternate login. Otherwise m_publishPage stays
    // null, and storeDefinitions checks for that.
    boolean isMyReports = m_client.wasAlternateLogin();
    if (!isMyReports)
    { 
     	m_publishPage = (VtoReportDefnPublishPage) ((VtoReportDefn) getObject()).getPageAt(3);
     }
    //pick the page that should be displayed first in the PS
    selectPage(getPageAt(m_selectedPage));
  }

  protected void addButtons()
  {
    removeButtons();

    m_showButton = addButton(m_reportingMsgBundle.getMessage("11033", false));
    m_showButton.setVisible(true);

    m_saveAsButton = addButton(m_msgBundle.getMessage("10168", false));
    m_saveAsButton.setVisible(true);

    m_okButton = addOKButton();

    addCancelButton();

    addHelpButton();

    doLayout();
  }//end addButtons

  public String getHelpTopic()
  {
    // The help topic follows whichever page is currently selected.
    return this.getSelectedPage().getHelpTopic();
  }
//check to see if the save as button and ok btn should be enabled
  public void setEnableSave(boolean enableSave)
  {
    m_saveAsButton.setEnabled(enableSave);
    m_okButton.setEnabled(enableSave);
  }
//the mode (create or edit) this sheet was opened in
  public int getCreateMode()
  {
    return m_currentMode;
  }

//check to see if the save as button should be enabled
  public void setEnableSaveAs(boolean enableSaveAs)
  {
    m_saveAsButton.setEnabled(enableSaveAs);
  }

//check to see if the show button should be enabled
  public void setEnableShow(boolean enableShow)
  {
    m_showButton.setEnabled(enableShow);
  }

//returns true if this name is already in use
  private boolean checkNameUniqueness(String name)
  {
    // Returns true when at least one report already has this name, so true means taken. If the
    // query fails, the exception is traced and false is returned, so the name is then treated as
    // free.
    String[][] results = (String[][]) null;
    boolean uniq = false;
    int count = 0;
    VtaDbSessionManager sessMgr = (VtaDbSessionManager) ClientRuntime.getDefault().getResource("DB_SESSION_MGR_RSC");
    VdbIDLSession repositoryDBSession = sessMgr.getRepositorySession();

    try
    {
      // Single quotes in the name are doubled so that a name like O'Brien stays inside one SQL
      // literal. count(*) always returns exactly one row with one column, which is why
      // results[0][0] is read.
      String query = "select count(*) from SMP_VBO_REPORTS where REPORT_NAME = '" + name.replace("'", "''") + "'";
      results = repositoryDBSession.executeQuery(query);
      count = Integer.parseInt(results[0][0]);
      if (count > 0)
      {
        uniq = true;
      }
      return uniq;
    }
    catch (Exception e)
    {
      VxxtTRACE.out (e);
    }

    return false;
  }

//clone a report/save it as something else
  public void cloneAndSaveReport(VboReportDefn sourceReport)
  {
    m_cloneFailed = false;
    try
    {
      VdbCORBASession currentRepSession = EMClient.getBackendVboDBServer ().getRepositorySession (m_client.getSessionKey ());
      // Credentials are copied out of the repository session before it is closed. They are then
      // used to create the new report object.
      VxxTargetCredentials credObj = new VxxTargetCredentials(
								currentRepSession.getUsername(),
								currentRepSession.getPassword(),
								currentRepSession.getConnectDescriptor(),
								currentRepSession.getRole(),
								Locale.getDefault().toString());
      currentRepSession.close();
      VboReportDefn newReport = null;
		  newReport = VboReportDefnHelper.narrow(EMClient.getBackendVboDBServer ().getObjectForCreate("oracle.sysman.vbo.report.VboReportDefn",credObj));
  		newReport.setReportName(sourceReport.getReportName());
  		newReport.setReportType(sourceReport.getReportType());
  		newReport.setOwner(sourceReport.getOwner());
  		newReport.setFolder(sourceReport.getFolder());
  		newReport.setCategory(sourceReport.getCategory());
  		newReport.setSubCategory(sourceReport.getSubCategory());
  		newReport.setTitle(sourceReport.getTitle());
  		newReport.setDescription(sourceReport.getDescription());
  		newReport.setPublished(sourceReport.isPublished());
  		newReport.setIsGeneric(sourceReport.getIsGeneric());
  		newReport.setOnDemand(sourceReport.isOnDemand());
  		newReport.setElements(sourceReport.getElements());
  		newReport.setAreInfoSourcesEmpty(sourceReport.getAreInfoSourcesEmpty());
      // Info sources are copied only when the source says it has some. If that flag is false but
      // the sources are null, the copy is flagged empty so its flag matches its contents.
      if (sourceReport.getAreInfoSourcesEmpty() == false)
      {//if info sources is NOT empty
        if (sourceReport.getInfoSources() != null)
        {//if the source info src IS NOT null
          newReport.setInfoSources(sourceReport.getInfoSources());
        }
        else//info src is empty and NOT supposed to be
          newReport.setAreInfoSourcesEmpty(true);
      }
  		// Any failure while saving is traced and recorded in m_cloneFailed for the caller.
  		newReport.updateDataSource(true);
  	  newReport.cleanUp();
  	}
  	catch(Exception e)
  	{
      VxxtTRACE.out("Got Exception trying to Clone and Save a Report!");
      VxxtTRACE.out(e);
      m_cloneFailed = true;
  	}
  }

//allows user to save as another rpt in DB
 public boolean onSaveAs(String name)
 {
   String badChars = m_genPage.checkStringForCharacters(name);

   if(name.equals(""))
   {
    showNameAlert();
    return false;
   }//end if NULL name

   if(badChars.length() > 0)
   {
//nix last separator char
    badChars = badChars.substring(0, badChars.length()-1);
    m_genPage.showInvalidCharAlert(badChars);
    return false;
   }//end if found bad chars
   // Checks run in this order: empty name, bad characters, then name already in use. These and a
   // failed save return false. The method returns true even when page errors were shown in the dialog.
   boolean nameFound = checkNameUniqueness(name);
   if (nameFound)
   {
    showAlert();
    return false; // must change name
   }

//if save as profile, make sure data is valid  (try data source and topic elems)
   Hashtable errors = storeDefinitions();
   if(!errors.isEmpty())
   {
     setErrorDialog(errors);
   }
   else
   {
     try
     {
      VboReportDefn rDefn = VboReportDefnHelper.narrow(getObject().getBackendObj());
      rDefn.setReportName(name);
      String reportOwner = "";
      if(m_client.wasAlternateLogin ())
      {
        reportOwner = EMReportingRootSource.getStandaloneUserName();
      }
      else
      {
        reportOwner = m_client.getSessionKey().username;
      }
      // The copy takes the new name and the current user as owner, whether or not the source owner
      // differs.
      rDefn.setOwner(reportOwner);
      this.cloneAndSaveReport(rDefn);
      if (m_cloneFailed)
      {
        return false;
      }
     }
     catch(Exception e)
     {
       VxxtTRACE.out("Got an exception in the OnSaveAs routine");
       VxxtTRACE.out(e);
       return false;
     }//end catch exception
     // The sheet is hidden and cleaned up only once the clone has been saved.
     setVisible(false);
     super.cleanup();
     //need to redo the data.
      refreshData();
   }
   return true;
 }//end OnSave As

  //allows user to save an existing report in the repository.  used when editing only
  public void onOK()
  {
   // Order matters here: name validity first, then page data, then empty name, ownership and
   // uniqueness. Each failure returns early, before super.onOK() commits.
   String newName = m_genPage.getNameField().getText();
   boolean validName = m_genPage.checkName();
   if(!validName)//found a naming problem
   {
//   show the template page
     m_genPage.getNameField().setText(newName);
     selectPage(m_genPage);
     return;
   }
    //store off all the specific page info before processing something
    Hashtable errors = storeDefinitions();
    if(!errors.isEmpty())
    {
      setErrorDialog(errors);
    }//end if errors found
    else
    {//else no errors found in the pages
      if (m_genPage.getNameField().getText().equals(""))
      {
        showNameAlert();
        return;
      }
      //get logged in user
      String reportOwner = "";
      if(m_client.wasAlternateLogin ())
      {
        reportOwner = EMReportingRootSource.getStandaloneUserName();
      }
      else
      {
        reportOwner = m_client.getSessionKey().username;
      }
      // The owner check is case-insensitive and is skipped for super users. Answer 1 opens the
      // save-as dialog. Any other answer returns and leaves the sheet open with nothing saved.
      if(!m_genPage.getOwnerField().getText().equalsIgnoreCase(reportOwner)
         && !m_client.isSuperUser())
        {
          int ans = showOwnerAlert();
          if (ans == 1)
          {//need to launch dlg for save as
            launchSaveAsDialog();
          }
          return;
        }
      // Uniqueness is only checked when creating. In VIEW or EDIT mode the existing name is kept.
      if((getCreateMode() == VtoReportDefnPropertySheet.CREATE_NEW) ||
          (getCreateMode() == VtoReportDefnPropertySheet.CREATE_LIKE))
      {
        //make sure this name isn't already in use
        boolean nameFound = checkNameUniqueness(m_genPage.getNameField().getText());
        if (nameFound)
        {
          showAlert();
          return; // must change name
        }//end check if name is uniq
      }//end if in one of the create modes
      try
      {
         VboReportDefn repProfBO = VboReportDefnHelper.narrow(getObject().getBackendObj());
      }
      catch(Exception e)
      {
        VxxtTRACE.out("Got an exception in onOK of Property Sheet");
        VxxtTRACE.out(e);
      }//end catch exception
     super.onOK();
   //need to redo the data.
     refreshData();
    }//end else no errors found in the pages
  }//end onOK

//pops up dialog to name rpt.  can only do this if not an owner
  private void launchSaveAsDialog()
  {
    // The dialog gets its own Frame, carrying the report icon when that image loads, and takes its
    // help provider from the application frame.
    BufferedFrame frame = ((BufferedFrame)ClientRuntime.getDefault ().getResource("EMSDK_APP_FRM_RSC"));
          Frame f = new Frame();
          ImageBundle imgBnd = new ImageBundle("Vtc");
          Image reportDefnImg = imgBnd.getImage("0001");
          if (reportDefnImg != null)
          {
            f.setIconImage(reportDefnImg);
          }
          // Handing this sheet to the dialog lets it come back to onSaveAs with the chosen name.
          VtoSaveReportDefnDialog dlg = new VtoSaveReportDefnDialog(f, this);
          dlg.setHelpProvider(frame.getHelpProvider());
          dlg.show();
          f.dispose();
  }//end launchSaveAsDlg

  private void refreshData()
  {
    final String ARRAY[] =
    {
       "oracle_sysman_reporting_root"
      , "oracle_sysman_reporting_root"
    };

    String[] display = (String[]) null;
    String[] columnLabelKeys = (String[]) null;

//display this once changes are commited
      EMMultiColumnWidget mcw = getPanelMCW();
      if (mcw != null)
      {
        mcw.refreshData();
      }
  }//end refreshData

  private VtaEmTree getMainTree()
  {
    VtaEmTree mainTree = (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");

    return mainTree;
  }//end getMainTree

  private EMMultiColumnWidget getPanelMCW()
  {
		ConsoleComponent cc = getConsoleComponent();
    LWContainer detailPane = cc.getDetailPanel();
    // A table is only found when the detail pane holds exactly one child and that child is an
    // EMMultiColumnWidget. Otherwise null is returned and refreshData does nothing.
    if ((detailPane != null) && (detailPane.getComponentCount() == 1))
    {
      Component childComp = detailPane.getComponent(0);
      if (childComp instanceof EMMultiColumnWidget)
      {
        return (EMMultiColumnWidget) childComp;
      }
    }//end if we have a table
    return (EMMultiColumnWidget) null;
  }//end getPanelMCW

//get a reference to the console component.
  public final ConsoleComponent getConsoleComponent ()
  {
		return (ConsoleComponent)ClientRuntime.getDefault ().getResource("EMSDK_CNSL_CMPNT_RSC");
  }//end getConsoleComponent


//get a reference to the client.
  public final EMClient getClient()
  {
		return (EMClient)ClientRuntime.getDefault ().getResource("EMSDK_CLIENT_RSC");
  }//end getClient

  protected void showReport()
  {
  	String fileName = "";
    try
    {
    	//store off all the specific page info before processing something
	    Hashtable errors = storeDefinitions();
	    if(!errors.isEmpty())
	    {
	      setErrorDialog(errors);
	    }//end if errors found
      else//generate the rpt
      {
      	//get information from the defn page
      	VboReportDefn reportProfile = m_genPage.getReport();
      	PersonalReportGenerator prg = new PersonalReportGenerator(m_client, true);
      	// The report is generated from the general page's report object after every page has
      	// stored its values. doCleanUp runs once generation returns.
      	ReportStatus repStatus = prg.generateReport(reportProfile, true);
      	prg.doCleanUp();
      	fileName = repStatus.getFileName();
      }//end else valid data from the defn pages
    }//end try
    catch (Exception e)
    {
      VxxtTRACE.out("Got Exception in PropertySheet showReport");
      VxxtTRACE.out(e);
    }//end catch exception
  }//end showReport

  protected int showAlert()
  {
    AppAlert alert = new AppAlert(m_hiddenFrame, m_reportingMsgBundle.getMessage("4061", false),
                                  1, 4);
    alert.setDefaultButton(4);
    alert.setButtonLabel(4, m_reportingMsgBundle.getMessage("3006", false));
    return alert.runAlert();
  }

  protected int showInfoSourcesAlert()
  {
    AppAlert alert = new AppAlert(m_hiddenFrame, m_reportingMsgBundle.getMessage("4060", false),
                                  1, 1);
    alert.setDefaultButton(1);
    alert.setButtonLabel(1, m_reportingMsgBundle.getMessage("3006", false));
    return alert.runAlert();
  }

  protected int showNameAlert()
  {
    //need a diff msg for this alert
    AppAlert alert = new AppAlert(m_hiddenFrame, m_reportingMsgBundle.getMessage("4058", false),
                                  1, 1);
    alert.setDefaultButton(1);
    alert.setButtonLabel(1, m_reportingMsgBundle.getMessage("3006", false));
    return alert.runAlert();
  }

  protected int showOwnerAlert()
  {
    //need a diff msg for this alert
    AppAlert alert = new AppAlert(m_hiddenFrame, m_reportingMsgBundle.getMessage("4059", false),
                                  1, 3);
    alert.setDefaultButton(2);
    return alert.runAlert();
  }

  public void cleanup()
  {
		// The error dialog is modal and owned by a separate hidden frame, so it is hidden here
		// before the sheet itself is cleaned up.
		if (m_errorFrame.isShowing()) {
      m_errorFrame.setVisible(false);
		}
    super.cleanup();
	}

  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == m_showButton)
    {
      try
      {
        showReport();
      }//end try
      finally
      {
        m_showButton.setEnabled(true);
      }
    }//end if selected show rpt
    else if(ae.getSource() == m_saveAsButton)
    {
      // The save-as dialog is opened even after the empty-name alert has been shown.
      if(m_genPage.getNameField().getText().equals(""))
      {
       showNameAlert();
      }
      launchSaveAsDialog();
    }
    else if(ae.getSource() == m_okErrorButton)
    {
      m_errorFrame.setVisible(false);
    }
    else
    {
      super.actionPerformed(ae);
  	}
  }//end actionPerformed

  public void focusGained(FocusEvent fe)
  {
  }

  public void focusLost(FocusEvent fe)
  {
  }

  public void itemStateChanged (ItemEvent e)
  {
  }

  public void textValueChanged(TextEvent e)
  {
    // Only records that some text changed. Nothing is validated here.
    isValueChanged = true;
  }//end text value changed

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoyProfileWizResourcesPage");
   }

  /**
   * Errors are keyed by page title plus message 6010, in the form setErrorDialog expects. An empty
   * table means every page stored its values.
   */
  private Hashtable storeDefinitions()
  {
    //store off and validate each page's defn
    Hashtable errorTable = new Hashtable(4);
    Hashtable pageErrors = new Hashtable(4);
    String headerErr = m_msgGUIBundle.getMessage("6010", false);
    pageErrors = m_genPage.storeDefinitionInfo();
    if(!pageErrors.isEmpty())
    {
      errorTable.put(getPageAt(0).getTitle() + headerErr, pageErrors);
    }
    pageErrors = m_topicPage.storeDefinitionInfo();
    if(!pageErrors.isEmpty())
    {
      errorTable.put(getPageAt(1).getTitle() + headerErr, pageErrors);
    }
 //if the publish page exists, save off its info
    if(m_publishPage != null)
    {
      m_publishPage.storeDefinitionInfo();
    }
    return errorTable;
  }//end storeDefs

  public void windowOpened(WindowEvent we)
  {
  }
  public void windowClosing(WindowEvent we)
	{
		// Closing the window goes through cleanup, so the error dialog is hidden as well.
		cleanup();
	}
  public void windowClosed(WindowEvent we)
  {
  }
  public void windowIconified(WindowEvent we)
  {
  }
  public void windowDeiconified(WindowEvent we)
  {
  }
  public void windowActivated(WindowEvent we)
  {
  }
  public void windowDeactivated(WindowEvent we)
  {
  }
}//end VtoReportDefnPropertySheet
