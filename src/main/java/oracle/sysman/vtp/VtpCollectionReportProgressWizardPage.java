/*
 * Drives the last page of the collection report wizard, where the user starts or stops report
 * generation and watches progress for each target. initializePage fills a three-column table from
 * the targets chosen on the earlier page and builds a report generator bound to it. The action
 * button then runs generation in two phases: first with the generator's action set to 1 through
 * doWork, then, when workersDone reports that batch finished, with action 2 through doWorkEx.
 * Finishing phase 2 stores the report URL and enables Finish, and updateObject opens that URL.
 * onCreatePage must run before initializePage, which uses the components it creates.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressListener;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

public class VtpCollectionReportProgressWizardPage extends VtdWizardPage
             implements ActionListener, VtdProgressListener
{
  private VtdProgressComponent m_vtdProgressComponent;
  private VtxGBPanel           m_panelPage;
  private VtdProgressMCW       m_vtdProgressMCW;
  /**
   * Built anew in each initializePage; its action value (1 or 2) tells workersDone which phase
   * just ended.
   */
  private VtpCollectionReportGenerator m_vtpCollectionReportGenerator = null;
  /**
   * Set only when phase 2 completes; updateObject opens it.
   */
  private String               m_strReportURL = null;
  private String[]             m_strColumnHeaders = new String[3];
  int []                       m_nWeightColumns = new int[3];
  private int                  m_nMeterMin = 0;
  private int                  m_nMeterMax = 100;
  private VtdSession           m_session;
  private boolean              m_bGenerated = false;
  /**
   * True from the moment a start is accepted until workersDone resets the page or a stop is
   * requested.
   */
  private boolean              m_bGenerating = false;
  private boolean              m_bStopping = false;
  private boolean              m_bPerformingAction = false; // reentrency

  /**
   * Cursor saved when a stop makes the wizard frame busy; the reset path in workersDone restores
   * it and clears it.
   */
  private Cursor               m_cursorOld;

  // Labels
  private static final String PROGRESS_START     = VtpStr.getMessage("6856");
  private static final String PROGRESS_STOP      = VtpStr.getMessage("6857");
  private static final String REPORT_VIEWER      = VtpStr.getMessage("6863");
  private static final String PROGRESS_STATUS     = VtpStr.getMessage("6859");
  private static final String REPORT_STOPPING     = VtpStr.getMessage("6865");
  private static final String TARGET_NAME         = VtpStr.getMessage("6845");
  private static final String REPORT_TARGET_TYPE  = VtpStr.getMessage("6866");
  private static final String REPORT_PROGRESS_DESC = VtpStr.getMessage("6864");
  private static final String REPORT_FINISHED      = VtpStr.getMessage("6883"); 
  private static final String QUERY_DG_ALL = VtpStr.getMessage("6884"); 


  public VtpCollectionReportProgressWizardPage(String strTitle, 
                                               VtdSession session)
  {
    super(strTitle, null);
    m_session = session;
  }


  protected void initializePage()
  {
    Vtd.TRACE("VtpCollectionReportProgressWizardPage.initializePage()");
    // Initialize all variables to default values
    m_bGenerating = false;

    // Fill in the table with the selected targets to generate reports for
    Vector vecServices = ((VtpCollectionReportWizard)getWizard().
                                      getWizFrame()).getServicesAdded();
    String[][] strValues = null;

    if (vecServices != null)
    {
      // Set Progress bar max to number of targets * 10 plus 10
      m_nMeterMax = (10* vecServices.size()) + (10);
      // Example: three targets give a maximum of 40. If the vector is null, the earlier maximum is
      // kept and the table gets null values.
      m_vtdProgressComponent.setMaxProgress(m_nMeterMax);
      strValues = new String[vecServices.size()][3];
      String strDisplayName;
      for (int i = 0; i < vecServices.size(); i++)
      {
        VtdService service = (VtdService)vecServices.elementAt(i);
        Vtd.TRACE("Service[" + i + "] " +  service.getName() + 
                  ", " + service.getType());
        // Falls back to the raw type string when no user-visible name is found for it.
        strDisplayName = VxxTypes.getUserVisibleTypeName(service.getType());
        if (strDisplayName == null)
          strDisplayName = service.getType();
        strValues[i][0] = strDisplayName; 
        strValues[i][1] = service.getName();
        // The status column starts empty and is filled in as the workers report.
        strValues[i][2] = "";
      }
    }

    m_strColumnHeaders[0] = REPORT_TARGET_TYPE; 
    m_nWeightColumns[0] = 1;
    m_strColumnHeaders[1] = TARGET_NAME;
    m_nWeightColumns[1] = 3;
    m_strColumnHeaders[2] = PROGRESS_STATUS; 
    m_nWeightColumns[2] = 3;

    m_vtdProgressMCW.init(m_strColumnHeaders, null, 
                                 m_nWeightColumns, strValues);
    m_vtpCollectionReportGenerator = 
             new VtpCollectionReportGenerator(vecServices, m_vtdProgressMCW,
                                             m_vtdProgressComponent, 
                                             m_session.getAppContext());

    // Binds the table to the new generator before any work can start.
    m_vtdProgressMCW.create(m_vtpCollectionReportGenerator);
    if (m_vtdProgressComponent != null)
    {
      m_vtdProgressComponent.setActionButtonEnable(true);
    }

    // Finish stays disabled until phase 2 of generation completes.
    setCanAdvance(false);
    
    Component focusComponent = m_vtdProgressComponent.getFocusComponent();
    if (focusComponent != null)
      setInitialFocus(focusComponent);

  }

  /**
   * Creates the progress component and the progress table of this page.
   */
  protected void onCreatePage()
  {
    Vtd.TRACE("VtpCollectionReportProgressWizardPage.onCreatePage()");
    m_panelPage = new VtxGBPanel();
    m_vtdProgressComponent = new VtdProgressComponent();
    // Created with the initial 0 to 100 range; initializePage replaces the maximum once the number
    // of targets is known.
    m_vtdProgressComponent.create(m_nMeterMin, m_nMeterMax, 
                                  REPORT_PROGRESS_DESC,
                                  PROGRESS_START);
    // This page handles the component's start/stop button in actionPerformed.
    m_vtdProgressComponent.addActionListener(this);

    // Set up help
    setHelpTopic("vtpCollection_Report_Wizard_Progress_page");
    setHelpBook(VtpHelpTopics.getHelpBook());

    m_panelPage.add(m_vtdProgressComponent, 0, 0, 1, 1, 
                    2, 18, 
                    1.0, 0.0, 15, 10, 10, 10);

    m_vtdProgressMCW = new VtdProgressMCW();

    m_panelPage.add(m_vtdProgressMCW, 0, 1, 1, 1,
                    1, 18,
                    1.0, 1.0, 15, 10, 10, 10);
    createPagePanel(m_panelPage);
    setContent(m_panelPage);
  }

  protected void setObject(VboObject newObject)
  {
  }
  /**
   * Listen to button clicks for this page from VtdProgressComponent.
   *
   * @param event the ActionEvent to listen for
   */
  public void actionPerformed(ActionEvent event)
  {
    // Indicate we're not stopping 
    m_bStopping = false;

    Object source = event.getSource();

    if (m_vtdProgressComponent.isActionButton(source))
    {
      if (m_bPerformingAction) // reentrency check
      {
        return;
      }
      // The flag is held until the finally block, so a second click delivered while this one is
      // handled is ignored.
      m_bPerformingAction = true;

      try 
      {
        // The button's current label decides the branch: while generation runs it reads stop,
        // otherwise start.
        if (m_vtdProgressComponent.getActionButtonText().
                                   compareTo(PROGRESS_STOP) == 0) 
        {
          // Yes, we're stopping
          m_bStopping = true;

          // Stop Worker threads
          m_bGenerating = false;
          if (m_vtdProgressMCW != null)
          {
            // The busy cursor and the disabled button stay until the workers report back through
            // workersDone, which restores the saved cursor.
            m_cursorOld = Vtd.setBusy(WindowUtils.parentFrame(getWizard()));
            m_vtdProgressComponent.setActionButtonEnable(false);
            m_vtdProgressComponent.updateStatusText(REPORT_STOPPING);
            m_vtdProgressMCW.stopWork();
          } 
          return;
        }

        // Indicate that we are generating the analysis and busy
        m_bGenerating = true;

        // Make sure we reset progress bar status each time generate button
        // pressed
        if (m_bGenerated)
        {
          // On a repeat run every row status is cleared and the bar returns to its minimum before
          // the new run starts.
          m_bGenerated = true;
          int nServicesAdded = ((VtpCollectionReportWizard)
                                 getWizard().getWizFrame()).
                                            getServicesAdded().size();
          for (int i = 0; i < nServicesAdded; i++)
          {
            m_vtdProgressMCW.updateRowStatus(i,"");
          }
          m_vtdProgressComponent.setProgress(m_nMeterMin);
        }
        else
          m_bGenerated = true;

        
        try 
        {
          m_vtdProgressComponent.setActionButtonText(PROGRESS_STOP);
          // Disable Finish/Next
          setCanAdvance(false);

          // Disble Browse/Add/Remove
          ((VtpCollectionReportWizard)
              getWizard().getWizFrame()).getTargetsPage().setEnabled(false);

          m_vtdProgressComponent.updateStatusText(QUERY_DG_ALL);

          // Phase 1; workersDone chains phase 2 when this batch ends.
          m_vtpCollectionReportGenerator.setAction(1);
          m_vtdProgressMCW.doWork(this); 
        }
        catch (VtdException e)
        {
          Vtd.TRACE(e.getMessage());
          // Passing 0 takes the reset path in workersDone, putting the button back to start and
          // re-enabling the targets page.
          workersDone(0);
        }
      }
      catch(Exception pe)
      {
        Vtd.TRACE(pe.getMessage());
        pe.printStackTrace();
      }
      finally
      {
        m_bPerformingAction = false; // reset attaching flag
      }
    }
  }

  /**
   * Single worker completions need no handling; the page reacts only when workersDone reports the
   * whole batch.
   */
  public synchronized void workerDone(int nWorkerNum)
  {
  }

  public void workersDone(int action)
  {

    // An action of 0 or 2 takes the reset path used after stops and errors. Any other value falls
    // through to the generator's phase, which decides between starting phase 2 and finishing.
    if ((action == 2) ||
        (action == 0))

    {
      try
      {
        m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
        m_vtdProgressComponent.updateStatusText(REPORT_PROGRESS_DESC);

        // Enable Browse/Add/Remove
        ((VtpCollectionReportWizard)
           getWizard().getWizFrame()).getTargetsPage().setEnabled(true);

        // Leave start button enabled so we can start the generate again
        m_vtdProgressComponent.setActionButtonEnable(true);
    
        // Enable the table
        m_vtdProgressMCW.enableHeaders(true);
    
        // Re-set the generating flag
        m_bGenerating = false;
        m_bStopping = false;
      }
      finally
      {
        // Reset cursor 
        if (m_cursorOld != null)
        {
          // Only a stop saves a cursor, so this restores one only after a stop.
          Vtd.resetBusy(WindowUtils.parentFrame(getWizard()), m_cursorOld);
        }
        m_cursorOld = null;
      }
    }
    else if (m_vtpCollectionReportGenerator.getAction() == 1)
    {
      try 
      {
        m_vtdProgressComponent.setActionButtonEnable(false);
        // The button stays disabled while phase 2 runs.
        m_vtpCollectionReportGenerator.setAction(2);
        m_vtdProgressMCW.doWorkEx(this, m_vtpCollectionReportGenerator); 
      }
      catch(Exception e)
      {
        e.printStackTrace(); 
        Vtd.TRACE(e.getMessage());
        // A failure to start phase 2 resets the page the same way a stop does.
        workersDone(0);
      }
    }
    else if (m_vtpCollectionReportGenerator.getAction() == 2) // Done generating all targets
    {
      // Forces the bar full regardless of how far the workers advanced it.
      m_vtdProgressComponent.setProgress(m_nMeterMax);
      m_strReportURL = m_vtpCollectionReportGenerator.getReportURL();
      
      // Enable Finish Button
      setCanAdvance(true);

      // Reset the Button to Start
      m_vtdProgressComponent.setActionButtonText(PROGRESS_START);

      m_vtdProgressComponent.updateStatusText(REPORT_FINISHED);

      // Enable Browse/Add/Remove
      ((VtpCollectionReportWizard)
          getWizard().getWizFrame()).getTargetsPage().setEnabled(true);

      // Enable the table
      m_vtdProgressMCW.enableHeaders(true);
  
      // Got here because generation of action is finished.
      m_bGenerating = false;
      m_bStopping = false;
    }
  }


  protected void onSetActive()
  {
    // Each time the page is shown, the targets page is enabled again.
    super.onSetActive();

    // Enable Browse/Add/Remove
    ((VtpCollectionReportWizard)
        getWizard().getWizFrame()).getTargetsPage().setEnabled(true);
  }

  protected void updateObject() throws VtoException
  {
    // Update the status area with the viewing of the report
    m_vtdProgressComponent.updateStatusText(REPORT_VIEWER);

    // Launch the URL to view the generated report.
    VtdBrowser browser = new VtdBrowser();

    try
    {
      // Errors while opening the report are only traced, so finishing the wizard goes ahead even
      // if no browser opens.
      browser.gotoLocation(m_strReportURL);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      Vtd.TRACE(e.getMessage());
    }
  }

  /**
   * isGenerating: finds out if the wizard is in a generating or non
   * generating state.
   */
  public boolean isGenerating()
  {
    return m_bGenerating;
  }

  public boolean isStopping()
  {
    return m_bStopping;
  }


  public void cleanup()
  {
    // Stops the table's workers first, then releases the generator's targets, then detaches this
    // listener and drops references before the base class cleans up.
    if (m_vtdProgressMCW != null)
    {
      m_vtdProgressMCW.shutDown();
    }
    if (m_vtpCollectionReportGenerator != null)
      m_vtpCollectionReportGenerator.cleanup();

    if (m_vtdProgressComponent != null)
      m_vtdProgressComponent.removeActionListener(this);
    m_vtdProgressComponent = null;
    m_panelPage = null;
    m_vtdProgressMCW = null;
    m_vtpCollectionReportGenerator = null;

    super.cleanup();
  }

}
