package oracle.sysman.vtce;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.VtmExternalLaunch;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * A General tab page to view and edit general details on an event.
 */

public class VTCEEventViewerGeneralPage extends VtoPropertyPage implements ValidationHandler, GridRowSelectListener, ActionListener
{

  // ------------------------- instance variables ------------------------
  private   VTCEEventViewer       m_client                = null;
  private   VtceEventOccurrenceDetails   m_occurrenceDetails = null;
  private   String[]              m_availableAssignees;
  private   String                m_assignedTo;

  private   EwtContainer    basePanel;
  private   EwtContainer    m_statisticsPanel;
  private   LWTextField           m_targetTF;
  private   LWTextField           m_targetTypeTF;
  private   LWTextField           m_lastUpdatedTF;
  private   LWTextField           m_ownerTF;
  private   LWTextField           m_time_dateTextLbl;
  private   LWChoice              m_assigneeList;
  private   LWButton              m_showEventButton;
  private   LWButton              m_buttonDiagChart;
  private   LWButton              m_buttonDiagAdvice;
  private   LWButton              m_buttonSaveList;

  private   VtmExternalLaunch     m_chartLauncher;
  private   final Object          m_chartLauncherLock = new Object();

  private   final int             m_severity = 1;
  /**
   * Maps an Integer task id to its decoded EMMetricTest. It is filled once in getTaskInfoForTest.
   */
  private   Hashtable             m_hashTasks = new Hashtable();
  private   EMMetricTest          m_emMetricTest = null;
  /**
   * Stays null until getTasks succeeds.
   */
  private   VniTaskInfo[]         m_vniTaskInfo = null;
  private   String                m_strTestLabel;

  
  /**
   * Create a VTCEEventViewerGeneralPage with the specified label and owner.
   * @pre       label != null
   * @pre       client != null
   */
  public VTCEEventViewerGeneralPage(
          String                 label,
          VTCEEventViewer    client)
  {
    super(label);

    m_client = client;

    setHelpBook("master");
    setHelpTopic("VTCEEventViewerGeneralPage");

    // No need to create the components now. We'll do it only
    // when we're actually displayed.
    setUIDeferred(true);
  }

  /**
   * Set the backend object. Does nothing.
   * @param  obj        the Vbo object
   */
  public void setObject(VboObject obj)
  {
  }
  
  public void setObject(VtoObject obj)
  {
    super.setObject(obj);
    // The object must be a VTCEEventViewer, or this cast throws ClassCastException. It replaces
    // the client passed to the constructor.
    m_client = (VTCEEventViewer)obj;
  }
  
  /**
   * Get the backend object.
   * @return the Vbo object
   */
  protected VboObject getObject()
  {
    // Needs m_client to be set, so this cannot be called after cleanup.
    return m_client.getBackendObj();
  }


  /**
   * Handle a validation problem on a page.
   * This code unconditionally selects this page.
   * @param       comp            the component with the problem
   */
  public void handleValidationProblem(Component comp)
  {
    // Handle a validation problem by selecting this page.
    getPS().selectPage(this);
  }


  /**
   * Perform validation on a page.
   * @return The validation which may invalidate the page.
   */
  public ValidationObject doValidation()
  {
    // Always returns a fresh ValidationObject. No field on this page is checked.
    return new ValidationObject();

  } // end doValidation method



  /**
   * populateTextFields writes into the fields built by createBasePanel, so it depends on
   * onCreatePage having run first.
   */
  protected void initializePage()
  {
    // Display the general page once the
    // constructor of the General Page is finished
    // and got added to the tabs in propety sheet
    populateTextFields();
  }

  /**
   * The UI is deferred in the constructor, so components exist only after this runs.
   */
  protected void onCreatePage()
  {
    // Create the base panel.
    createBasePanel();
  }

  protected void updateObject() 
  {
  }
  
  protected void cleanup()
  {
    // Requires createBasePanel to have run, since m_occurrenceDetails is set only there.
    // Afterwards m_client is null, and any method that reads it must not run again.
    m_occurrenceDetails.doCleanUp();
    m_occurrenceDetails = null;
    m_client = null;

    super.cleanup();
  }

  private void createBasePanel()
  {
    // Set a grid bag layout
    setLayout(new GridBagLayout());

    // Create the statistic panel
    m_statisticsPanel = new EwtContainer();
    customizePanels();

    // Add statistics panel
    addComponent(this, m_statisticsPanel, 0, 0, 1, 1, 
      GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 5, 5, 0, 0);

    // Needs m_client and its event pane. The row-select listener and the double-click handler are
    // attached before the details are added to the page.
    m_occurrenceDetails = new VtceEventOccurrenceDetails(m_client.getEventPane(), m_client);
    m_occurrenceDetails.init();
    m_occurrenceDetails.getMultColWidget().getGrid().addRowSelectListener(this);
    m_occurrenceDetails.getMultColWidget().setGridDefaultInputHandler(new VTCEEventViewerInputHandler(this));
    // Weights of 100 give the occurrence details all the extra space. The statistics and button
    // panels use weight 0 and keep their preferred size.
    addComponent(this, m_occurrenceDetails, 0, 2, 1, 2, 
      GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, 20, 5, 5, 5);

    EwtContainer buttonPanel = new EwtContainer(new GridBagLayout());

    // Create Diagnostics View button
    m_buttonDiagChart = new LWButton(m_client.messageBundle.getMessage("4926",false));
    // The chart and advice buttons stay disabled until rowSelecting finds a test with a chart.
    m_buttonDiagChart.setEnabled(false);

    // Create Diagnostics Advise button
    m_buttonDiagAdvice = new LWButton(m_client.messageBundle.getMessage("4925",false));
    m_buttonDiagAdvice.setEnabled(false);
    
    // Create Save List button
    m_buttonSaveList = new LWButton(m_client.messageBundle.getMessage("6003",false));
    m_buttonSaveList.setEnabled(true);
    
    addComponent(buttonPanel, m_buttonDiagChart,  0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 
      GridBagConstraints.WEST, 1, 0,  40, 0, 10, 0);

    addComponent(buttonPanel, m_buttonDiagAdvice, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 
      GridBagConstraints.WEST, 1, 0,   0, 0, 10, 0);

    addComponent(buttonPanel, m_buttonSaveList, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 
              GridBagConstraints.WEST, 1, 0,   0, 0, 0, 0);
    addComponent(this, buttonPanel, 1, 2, 1, 1, GridBagConstraints.NONE, 
      GridBagConstraints.NORTHWEST, 0, 0, 20, 10, 5, 5);

    // Separate AssignedToListener instances hold no state of their own, so sharing one would
    // behave the same.
    m_buttonDiagChart.addActionListener(new AssignedToListener());
    m_buttonDiagAdvice.addActionListener(new AssignedToListener());

    m_buttonSaveList.addActionListener(this);
  }


  /**
   * Catches the actionPerformed events when the user presses
   * the Save List button.
   */
  public void actionPerformed(ActionEvent ae) {
      // Only the Save List button is handled here. Actions from any other source are ignored.
      if(ae.getSource() == m_buttonSaveList) {
          m_occurrenceDetails.getMultColWidget().getTable().setHTMLTitle(
          m_client.messageBundle.getMessage("9114",false));
          m_occurrenceDetails.getMultColWidget().getTable().setFileNameDefault(
              m_client.messageBundle.getMessage("9120",false));
          VTCEImageCellPainter imagePainter = VTCEImageCellPainter.getVTCEImageCellPainter(false, this.getImageLoader());
          // Column 1 gets an image painter each time before extraction, so saved output shows
          // images for that column.
          m_occurrenceDetails.getMultColWidget().getGrid().setColumnPainter(1,imagePainter);
          m_occurrenceDetails.getMultColWidget().getTable().doExtract(this.getFrame());
      }
  }

  
  private WebApplication getContainer()
  {
    return m_client.getEventPane().getContainer(); 
  }
  
  private void customizePanels()
  {
    m_statisticsPanel.setLayout(new GridBagLayout());

    LWLabel targetName = new LWLabel(m_client.messageBundle.getMessage("4903",false));
    addComponent(m_statisticsPanel, targetName, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 0, 0, 0);

    m_targetTF = new LWTextField(" ");
    addComponent(m_statisticsPanel, m_targetTF, 1, 0, 1, 1,  GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 10, 0, 10);

    LWLabel targetType = new LWLabel(m_client.messageBundle.getMessage("4901",false));
    addComponent(m_statisticsPanel, targetType, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 0, 0, 0);

    m_targetTypeTF = new LWTextField(" ");
    addComponent(m_statisticsPanel, m_targetTypeTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 10, 0, 10);

    LWLabel lastMonitored = new LWLabel(m_client.messageBundle.getMessage("4913",false));
    addComponent(m_statisticsPanel, lastMonitored, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 0, 0, 0);

    m_lastUpdatedTF = new LWTextField(" ");
    addComponent(m_statisticsPanel, m_lastUpdatedTF, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 10, 0, 10);

    LWLabel owner = new LWLabel(m_client.messageBundle.getMessage("4914",false));
    addComponent(m_statisticsPanel, owner, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 5, 0, 0);

    m_ownerTF = new LWTextField(" ");
    addComponent(m_statisticsPanel, m_ownerTF, 3, 0, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 10, 0, 0);

    LWLabel avialbleTasks = new LWLabel(m_client.messageBundle.getMessage("4911",false));
    addComponent(m_statisticsPanel, avialbleTasks, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 5, 0, 0);

    m_assigneeList = new LWChoice();
    addComponent(m_statisticsPanel, m_assigneeList, 3, 1, 1, 1,  GridBagConstraints.HORIZONTAL,
      GridBagConstraints.CENTER, 0, 0, 5, 10, 0, 0);

    avialbleTasks.setLabelFor(m_assigneeList);

    m_showEventButton = new LWButton(m_client.messageBundle.getMessage("5004",false));

    m_showEventButton.addActionListener(new AssignedToListener());

    addComponent(m_statisticsPanel, m_showEventButton, 3, 2, 1, 1, GridBagConstraints.HORIZONTAL,
      GridBagConstraints.SOUTHWEST, 0, 0, 20, 10, 0, 0);

    m_targetTF.setEnabled(false);
    m_targetTypeTF.setEnabled(false);
    m_lastUpdatedTF.setEnabled(false);
    m_ownerTF.setEnabled(false);
    // The assignee can only be changed on editable events of a severity other than 15
    boolean isEditable = m_client.getEventsVboObject().isEditable() && 
                          (m_client.getEventsVboObject().getSeverity() != 15);
    // customizePanels runs before populateTextFields, so the enabled state is fixed before the
    // list is filled.
    m_assigneeList.setEnabled(isEditable);
  }

  private void populateTextFields()
  {

    // Name of the target. Copied from the backEnd Object DB
    m_targetTF.setText(m_client.m_serverObj.getTargetName());

    // Type os the target. Copied from the backEnd Object DB
    String targetType = m_client.m_serverObj.getTargetType();

    // Try to get a human-readable target type.
    String targetTypeStr = targetType;
    // If there is no registry, no display driver, or the driver returns an empty label, the raw
    // target type is shown.
    EMClientRegistry registry = m_client.getEventPane().getEMClientRegistry();
    try
    {
      String displayDriverClassName  = null;
      if (registry != null)
      {
        displayDriverClassName = registry.getDisplayDriver(targetType);
        if (displayDriverClassName != null)
        {
          // The display driver class is loaded by name. Class loading and instantiation failures
          // are ignored and leave the raw type in place.
          DisplayDriver dd = (DisplayDriver) Class.forName(displayDriverClassName).newInstance();
          String tname = dd.getLabel(targetType, null);
          if (tname != null && !tname.equals(""))
          {
            // Use the human readable name
            targetTypeStr = tname ;
          }
        }
      }
    }
    catch (ClassNotFoundException e)
    {
      // ignore
    }
    catch (IllegalAccessException e)
    {
      // ignore
    }
    catch (InstantiationException e)
    {
      // ignore
    }
    m_targetTypeTF.setText(targetTypeStr);

    // Owner of the event. Copied from the backEnd Object DB
    m_ownerTF.setText(m_client.m_serverObj.getEventOwner());

    // Date of occurrence of evnet. Copied from the backEnd Object DB
    m_lastUpdatedTF.setText(m_client.m_serverObj.getOccurDateString());

    // Get the assignee. Copied from the backEnd Object DB
    m_assignedTo = m_client.m_serverObj.getAssignee();

    // Get the available Assignees.
    m_availableAssignees = m_client.m_serverObj.getAvailableAssignees();

    // getAvailableAssignees must not return null. An empty array leaves "none" as the only entry.
    for (int idx = 0; idx < m_availableAssignees.length; idx++)
    {
      m_assigneeList.add(m_availableAssignees[idx]);
    }

    // "none" is always appended after the real assignees. The item listener is attached only after
    // filling and selecting, so these calls never mark the page modified or write back an
    // assignee.
    String none = m_client.messageBundle.getMessage("4912",false);
    m_assigneeList.add(none);

    // if not assigned to anyone, select the "none" entry. Otherwise,
    // select the actual assignee user.
    if (m_assignedTo.equals(""))
    {
      m_assigneeList.select(none);
    }
    else
    {
      m_assigneeList.select(m_assignedTo);
    }

    // Add the ItemListener on the Assignee List
    m_assigneeList.addItemListener(new AssignedToListener());
  }

  private void setPropertyPageModified (boolean isModified)
  {
    // Set if the property page is modified or not
    setModified(isModified);
  }

  /**
   * failCount is not used. This behaves exactly like the one-argument form.
   */
  private void setPropertyPageModified (boolean isModified, int failCount)
  {
    // Set if the property page is modified or not
    setModified(isModified);
  }

  /**
   * Add a component to the specified container at a slot specified by
   * with the specified settings.
   *
   * @param container The container to add to.
   * @param component The component to add.
   * @param gridx the cell at the left of the component.
   * @param gridy the cell at the top of the component.
   * @param gridwidth the number of columns in this component's display area.
   * @param gridheight the number of rows in this component's display area.
   * @param fill Specifies how a component is resized if the area is larger than the component's requested size.
   * @param anchor Specifies where the component is placed within its display area.
   * @param weightx Used to determine how to distribute space horizontally.
   * @param weighty Used to determine how to distribute space vertically.
   * @param top top insets.
   * @param left left insets.
   * @param bottom bottom insets.
   * @param right right insets.
   * 
   */
  private void addComponent(
          EwtContainer container, 
          LWComponent  component, 
          int            gridx, 
          int            gridy, 
          int        gridwidth, 
          int       gridheight, 
          int             fill, 
          int           anchor, 
          double        weightx, 
          double        weighty, 
          int              top, 
          int             left, 
          int           bottom, 
          int            right)
  {
    // Set the Layout Constraints
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridwidth;
    constraints.gridheight = gridheight;
    constraints.fill = fill;
    constraints.anchor = anchor;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    // The Insets order is top, left, bottom, right. For example, the statistics panel call passes
    // 5, 5, 0, 0, which gives 5 pixels above and to the left.
    constraints.insets = new Insets(top, left, bottom, right);
    constraints.ipadx = 0;
    constraints.ipady = 0;

    // Add to the Container
    GridBagLayout layout = (GridBagLayout) container.getLayout();
    // The container's layout must be a GridBagLayout, or this cast throws ClassCastException.
    // createBasePanel and customizePanels set one on every container they pass here.
    layout.setConstraints(component, constraints);
    container.add(component);
  }

  /**
   * Add a single component to the specified container at a particular
   * specified column and row.  This routine is a convenience method that
   * simplifies calling the accompanying <code>addComponent</code> method.
   *
   * @param        container       the container to add to.
   * @param        component       the component to add.
   * @param        col             the column position to position the component.
   * @param        row             the row position to position the component.
   * @pre  component != null
   * @see  #addComponent(EwtContainer,LWComponent,int,int,int,int,int,int,double,double,int,int,int,int)
   */
  private void addComponent (EwtContainer container, 
          LWComponent  component, 
          int            col, 
          int            row)
  {
    VtxAssert.notNull(component);
    addComponent(container, component, col, row, 1, 1, 
      GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0, 0, 0, 20, 0, 0);
  }

  /**
   * Get the VTCEEventViewer associated with this page.
   * @pre       Nothing
   * @post      Nothing
   * @return    VTCEEventViewer the owning VTCEEventViewer.
   */
  public VTCEEventViewer getClient()
  {
    return m_client;
  }

  /**
   * Return the LWChoice object that contains the list of Assignees.
   * This object is created in customizePanels() and populated
   * in populateTextFields().
   */
  public LWChoice getAssigneeList ()
  {
    return m_assigneeList;
  }

  /**
   * Thread that shows the diagnostic chart, so that the UI doesn't
   * lock up while the chart is being launched.
   */
  private static class VtceViewDiagChartThread extends Thread
  {
    // Instance Variables
    private   EwtContainer m_ewtContainer;
    private   EMMetricTest m_emMetricTest;
    private final VTCEEventViewerGeneralPage page;
    private final String m_label;

    /** 
     * Constructor. Sets the instance variables.
     */
    public VtceViewDiagChartThread(VTCEEventViewerGeneralPage page, 
                            EwtContainer m_ewtContainer,
                            EMMetricTest m_emMetricTest)
    {
      this.page = page;
      this.m_ewtContainer = m_ewtContainer;
      this.m_emMetricTest = m_emMetricTest;
      this.m_label = page.getSelectedEMMetricTestLabel();
    }


    /**
     * Show the chart with a wait cursor.
     */
    public void run()
    {
      try
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_ewtContainer);
        page.showDiagChart(m_emMetricTest, m_label);
        stop();
      }
      finally
      {
        // The cursor is reset even if showing the chart throws.
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_ewtContainer);
      }
    }

  } // end VTCEViewDiagChartThread class


  /**
   * Create a new thread to show the diagnostic chart, to make sure
   * that the UI doesn't lock up while the chart is being launched.
   * @param emMetricTest contains the details of the selected test
   */
  private void viewDiagChart (EMMetricTest emMetricTest)
  {
    // Create a new thread to show the diagnostic chart
    // to make sure that the UI doesn't lock up while
    // the chart is being launched.
    VtceViewDiagChartThread viewDiagThread = new VtceViewDiagChartThread(this, this,
      emMetricTest);
    // showDiagChart runs on this new thread, not on the thread that handled the click.
    viewDiagThread.start();
  }


  private void showDiagChart (EMMetricTest selectedEMMetricTest, String testLabel)
  {
    try
    {
      // Create the m_launcher if not already created
      synchronized (m_chartLauncherLock)
      {
      if (m_chartLauncher == null)
      {
        ClientRuntime clientrunTime =  ClientRuntime.getDefault();
        ConsoleComponent consoleComponent = (ConsoleComponent) clientrunTime.getResource("EMSDK_CNSL_CMPNT_RSC");
        Console cnsl = (Console)consoleComponent.getContainer();  
        EMClient emClient =  (EMClient)clientrunTime.getResource("EMSDK_CLIENT_RSC");
        VtmExternalLaunch launcher = new VtmExternalLaunch(cnsl, emClient);
        launcher.getAppContext().createSession();
        m_chartLauncher = launcher;
      }
      }
  
      // Get the service name to which the event is connected.
      String serviceType = m_client.m_serverObj.getTargetType();
      String serviceName = m_client.m_serverObj.getTargetName();
  
      VtdService selectedService = m_chartLauncher.getService(serviceName, serviceType);
      
      // Set the discovered name for the service
      boolean serviceFound = false;
      // The launcher's service is matched by name, ignoring case, against the session's services
      // of the same type. Its discovered name is copied from the first match. With no match, an
      // alert is shown and no chart is launched.
      Vector avService = selectedService.getSession().getServices(serviceType);
        // for each service in the service table, check if the name of the service matches the parameter
        for( Enumeration e =  avService.elements(); e.hasMoreElements(); )
        {
           VtdService  service = ( VtdService )e.nextElement();
           String conName = service.getName();
          if(conName.equalsIgnoreCase(serviceName))
          {
            serviceFound = true;
            selectedService.setDiscoveredName(service.getDiscoveredName());
            break;
          }
        }
        
        if(serviceFound != true)
        {
      // Show Alert message indicating that service doesn't exist
          Object[] args =
          { serviceName };
          AppAlert alert = new AppAlert(getFrame(),
            m_client.messageBundle.getMessage("1272", true, args), 
            2, 4);
       alert.runAlert();
       alert = null;
       return;
        }

      // Get Test details for the corresponding selected test
      int selectedEMTestImageId = 0;
      String selectedEMTestDiagChartId = selectedEMMetricTest.getChartId();
      try
      {
        // The chart id must be a decimal integer. Otherwise an alert is shown and nothing is
        // launched.
        selectedEMTestImageId = Integer.parseInt(selectedEMTestDiagChartId); 
      }
      catch (NumberFormatException nfe)
      {
        VxxtTRACE.out(nfe);
        AppAlert alert = new AppAlert(getFrame(), 
          m_client.messageBundle.getMessage("1273", true),
          2, 4);
        alert.runAlert();
        alert =  null;
        return;
      }

      // Get the chart
      VtdChart chart = m_chartLauncher.initChart(selectedService, selectedEMMetricTest.getCartridgeId(), 
        Integer.valueOf(selectedEMMetricTest.getClassId()), selectedEMTestImageId);
      // initChart returns null when no chart is defined for this cartridge, class and image id.
      if (chart == null)
      {
        // Show Alert message indicating that chart is not defined
        AppAlert alert = new AppAlert(getFrame(), 
          m_client.messageBundle.getMessage("1274", true), 
          2, 4);
        alert.runAlert();
        alert =  null;
        return;
      }

      // Get the chart instances
      Vector selectedInstances = new Vector();
      StringTokenizer 
        aTokenizedInstance = selectedEMMetricTest.getTokenizedInstance();
  
  
      // Each token becomes one chart instance, trimmed and given the chart's class. No tokens
      // means an empty instance list.
      while (aTokenizedInstance.hasMoreTokens())
      {
        String     aVal = aTokenizedInstance.nextToken().trim();
        VtdInstance inst = new VtdInstance(aVal);
        inst.setClassV(chart.getClassV());
        selectedInstances.addElement(inst);
      }

      // Get the resource
      Vector selectedResources = new Vector();
      // The resource id must parse as an int. A NumberFormatException here falls through to the
      // generic catch and shows an exception alert. The resource label is the column 0 text of the
      // row selected when the chart was asked for.
      String selectedEMTestResouceId = selectedEMMetricTest.getResourceId();
  
      VtdResource resource = new VtdResource((Integer.valueOf(selectedEMTestResouceId)).intValue(), testLabel);
      resource.setClassV(chart.getClassV());
      selectedResources.addElement(resource);
  
      // Finally Launch the Chart
      VtmWinMan.launch(m_chartLauncher.getAppContext(), chart, selectedInstances, selectedResources);
    }
    catch (InitException initExcep)
    {
      VxxtTRACE.out(initExcep);
      showExceptionAlert(initExcep);
    }

    catch (VtdException vtdExcep)
    {
      VxxtTRACE.out(vtdExcep);

      // Show Alert message about the chart failure
      AppAlert alert = new AppAlert(getFrame(), 
        m_client.messageBundle.getMessage("1275", true), 
        2, 4);
      alert.runAlert();
      alert =  null;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      showExceptionAlert(e);
    }
  }

  private void showDiagAdvice(EMMetricTest selectedEMMetricTest)
  {
    // The help topic is built as cartridge id + "_C" + class id + "R" + resource id. For example,
    // cartridge "abc", class 3 and resource 12 give "abc_C3R12".
    String topic = selectedEMMetricTest.getCartridgeId() + "_C" + 
      selectedEMMetricTest.getClassId() + "R" + selectedEMMetricTest.getResourceId();

    getContainer().showHelpTopic("master", topic);
  }

  /**
   * Listener for the AssignedTo Choice and the page's buttons.
   */
  class AssignedToListener implements ItemListener, ActionListener
  {
    public void itemStateChanged(ItemEvent ie)
    {
      // Only SELECTED events act, so each change in the list writes the assignee once, not again
      // on deselection.
      if (ie.getStateChange() == ItemEvent.SELECTED)
      {
        //  Mark the page as modified
        setPropertyPageModified(true);
  
        VxxtTRACE.out("VTCEEventViewerGeneralPage : Setting assignee to : " + 
          getAssigneeList().getSelectedItem());

        // Change the assignee.
        String selectedItem = getAssigneeList().getSelectedItem();
                                
        // The "none" entry is stored as an empty assignee, matching populateTextFields, which
        // selects "none" when the assignee is empty.
        if (selectedItem.equals(getClient().messageBundle.getMessage("4912",false)))
        {
          getClient().m_serverObj.setAssignee("");
        }
        else
        {
          getClient().m_serverObj.setAssignee(selectedItem);
        }
      }
    }

    /**
     * Only the two diagnostics buttons are checked by source. Every other source, including the
     * show-event button, issues command 1022.
     */
    public void actionPerformed(ActionEvent ae)
    {
    // diagnostic chart window...
      if (ae.getSource() == m_buttonDiagChart)
      {
        // get the selected EMMetric instance out and then get 
        // to know the cartridge id, class id and resource id to 
        // be passed to the Diagnostics Launcher to set information

        EMMetricTest selectedEMMetricTest = getSelectedEMMetricTest();
        VxxtTRACE.out("Selected Metric Test (Show Chart): " + 
          selectedEMMetricTest.getEventId());
        viewDiagChart(selectedEMMetricTest);
      }

      // diagnostic advice
      else if (ae.getSource() == m_buttonDiagAdvice)
      {
        // get the selected EMMetric instance out and then get to know 
        // the cartridge id, class id and resource id to be passed to 
        // the Diagnostics Launcher to set information

        EMMetricTest selectedEMMetricTest = getSelectedEMMetricTest();
        VxxtTRACE.out("Selected Metric Test (Advice): " + 
          selectedEMMetricTest.getEventId());

        // Show the help topic for the selected test
        showDiagAdvice(selectedEMMetricTest);
      }

      else
      {
        // Create a Command Event with Originator as ourselves and
        // the show event command ID
        CommandEvent cmdEvt = new CommandEvent(
          getClient(), 1022);
        getClient().getCommandAdapter().commandIssued(cmdEvt);
      }
    }
  }


  public void rowSelecting(GridEvent ev)
  {
    // Runs on every row selection but does no work after the first successful load.
    getTaskInfoForTest();
    
    // Column 9 of the occurrence row holds the task id as text. new Integer throws
    // NumberFormatException if that text is not a decimal number.
    String taskId = (String)m_occurrenceDetails.getDataSource().getData(9, ev.getRow());
    // get corresponding EMMetricTest from Hash Table.
    EMMetricTest emMetricTest = (EMMetricTest) m_hashTasks.get(new Integer(taskId));
    
    // enable the chart view and diagnostics advice buttons
    if (emMetricTest != null && emMetricTest.getChartId().compareTo("null")!=0)
    {
      // The chart and advice buttons are enabled only together with a non-null selected test. The
      // chart id is compared with the text "null", so a test whose chart id reads "null" counts as
      // having no chart.
      m_buttonDiagChart.setEnabled(true);
      m_buttonDiagAdvice.setEnabled(true);
    
      // The selected test and the column 0 label are kept in fields for the buttons and the
      // double-click handler. The other branch clears both, so the buttons never act on a test
      // from an earlier row.
      setSelectedEMMetricTest(emMetricTest);
      String occurenceLabel = (String)m_occurrenceDetails.getDataSource().getData(0, ev.getRow());
      setSelectedEMMetricTestLabel(occurenceLabel);
    }
    
    else
    {
      m_buttonDiagChart.setEnabled(false);
      m_buttonDiagAdvice.setEnabled(false);    
      setSelectedEMMetricTest(null);
      setSelectedEMMetricTestLabel(null);
    }
  }

  public void rowSelected(GridEvent ev)
  {
  }

  public void rowDeselecting(GridEvent ev)
  {
  }

  public void rowDeselected(GridEvent ev)
  {
  }  

  /**
   * Loads the tasks at most once. m_vniTaskInfo doubles as the "already loaded" flag: a failed
   * fetch leaves it null, so the next row selection tries again. Once it is set, later calls
   * return at once, even if decoding stopped partway and left m_hashTasks only partly filled.
   */
  private void getTaskInfoForTest()
  {
    if (m_vniTaskInfo != null)
    {
      return;
    }
    
    //Instantiating VxxdCrpty to decrypt the EMMetric (Data Guard) parameters
    VxxdCrypt crypt = new VxxdCrypt();
    ByteArrayInputStream bais;
    ObjectInputStream in;


    // Get UserName
    String username = m_client.getSessionKey().repositoryUser;
    try
    {
      m_vniTaskInfo = getClient().m_serverObj.getTasks();
    }
    catch (VxxCryptoException exc)
    {
      VxxtTRACE.out(exc);
      showExceptionAlert(exc);
      return;
    }
    catch (VdbTransactionException exc)
    {
      VxxtTRACE.out(exc);
      showExceptionAlert(exc);
      return;
    }
    catch (VboInitFailureException exc)
    {
      VxxtTRACE.out(exc);
      showExceptionAlert(exc);
      return;
    }
    catch (VdbLostConnectionException exc)
    {
      VxxtTRACE.out(exc);
      showExceptionAlert(exc);
      return;
    }
    catch (VdbSQLException exc)
    {
      VxxtTRACE.out(exc);
      showExceptionAlert(exc);
      return;
    }

    // For each Tasks look for Data guard Tasks.
    for (int i=0; i<m_vniTaskInfo.length; i++)
    {
      // Only tasks whose file name is "dgmetric" (in any case) carry an EMMetricTest. Each decoded
      // test is stored under its task id as an Integer, which is the key rowSelecting looks up.
      if (m_vniTaskInfo[i].taskName.fileName.equalsIgnoreCase("dgmetric"))
      {
        // Set ObjectInputStream from paraemters.
        in = null; 

        try
        {
          // decrypt parameters
          byte[] userBytes = VxxxString.getBytes(username);
          // The parameter bytes are overwritten in place with their decrypted form, keyed by the
          // repository user's name. This must happen only once per task array, and the early
          // return at the top of this method ensures that no already decrypted array is decrypted
          // again.
          m_vniTaskInfo[i].parameter = crypt.decryptAsByteArray(m_vniTaskInfo[i].parameter, userBytes);

          // form array input stream
          bais = new ByteArrayInputStream(m_vniTaskInfo[i].parameter);

          // Set ObjectInputStream on top of InputSteam
          in = new ObjectInputStream(bais);

          // Read External for storing in the hashtable
          EMMetricTest metricParam = new EMMetricTest();

          // read from input string
          metricParam.readExternal(in);

          // Store into hash table
          m_hashTasks.put(new Integer(m_vniTaskInfo[i].taskId), metricParam);
        }

        catch (IOException exc)
        {
          VxxtTRACE.out(exc);
          showExceptionAlert(exc);
          return;
        }
        catch (ClassNotFoundException exc)
        {
          VxxtTRACE.out(exc);
          showExceptionAlert(exc);
          return;
        }
      }
    }
  }

  private EMMetricTest getSelectedEMMetricTest()
  {
    return m_emMetricTest;
  }
  

  private String getSelectedEMMetricTestLabel()
  {
    return m_strTestLabel;
  }
  

  private void setSelectedEMMetricTestLabel(String testLabel)
  {
    m_strTestLabel = testLabel;
  }
  

  private void setSelectedEMMetricTest(EMMetricTest selectedEMMetricTest)
  {
    m_emMetricTest = selectedEMMetricTest;
  }
  

  /**
   * Display an alert for the given exception.
   */
  private void showExceptionAlert(Exception ex)
  {
    // create the Exception alert
    ExceptionAlert alert = new ExceptionAlert(getFrame(), ex);

    alert.runAlert();

    alert = null;
  }
  
  /**  
   *  Input handler for the occurrence grid.
   *  A double click on a row shows the diagnostic chart.
   */
   public static class VTCEEventViewerInputHandler extends CellInputHandler
   {
      //Stores the viewer page
      private final VTCEEventViewerGeneralPage page;

      /*
       * Constructor
       */
      public VTCEEventViewerInputHandler(VTCEEventViewerGeneralPage page)
      {
        this.page = page;        
      }

      /**
       * Listener to mouse click event
       * @param e - event passed
       * @param grid - Alerts grid
       * @param column - column on grid where click occured
       * @param row -row on grid where click occured
       */
      public synchronized void mouseClicked(MouseEvent e, Grid grid,  int column, int row)
      {
        //If display button itself is disable
        if (!page.m_buttonDiagChart.isEnabled())
          return;
        //If a right-click
        if(e.isMetaDown()  && !e.isPopupTrigger())
          return;

        //If a double click on the grid row..it calls the influence chart    
        if(e.getClickCount() == 2)
        {
          // Reached only while the chart button is enabled, and rowSelecting enables it only when
          // a non-null test is selected.
          EMMetricTest selectedEMMetricTest = page.getSelectedEMMetricTest();
          VxxtTRACE.out("Selected Metric Test (Show Chart): " + selectedEMMetricTest.getEventId());
          page.viewDiagChart(selectedEMMetricTest);
        }   
      }
  }

}    // end VTCEEventViewerGeneralPage class
