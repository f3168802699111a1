package oracle.sysman.vtp;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressListener;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

/**
 * This class is a wizard page class for the Copy Wizard
 */
public class VtpCopyProgressWizardPage extends VtdWizardPage
    implements ActionListener, VtdProgressListener
{
    private VtdProgressComponent m_vtdProgressComponent;

    private VtxGBPanel m_panelPage;

    private VtdProgressMCW m_vtdProgressMCW;

    private VtpCollectionCopier m_vtpCollectionCopier;

    private VtdService m_vtdServiceSource;

    private VtpCollectionTarget  m_vtpCollectionTargetSource;

    /**
     * Two columns, Destination and Status, filled in initializePage.
     */
    private String[] m_strColumnHeaders = new String[2];

    private int[] m_nWeightColumns = new int[2];

    /**
     * Initial meter range used when the progress bar is built; initializePage replaces the maximum
     * once the destinations are known.
     */
    private int m_nMeterMin = 0;

    private int m_nMeterMax = 100;

    /**
     * Set on the first start and never cleared in this class, not even by initializePage.
     */
    private boolean m_bCopyStarted = false;   //-- Has copy process started at all?

    private boolean m_bCopying = false;  //-- Is there copy process running right now?

    /**
     * True from a Stop click until the STATUS_INTERRUPT callback; isCopying is already false
     * during that span.
     */
    private boolean m_bStopping = false;

    /**
     * Guards actionPerformed against re-entry while a click is handled; reset in its finally
     * block.
     */
    private boolean m_bPerformingAction = false;

    /**
     * Cursor saved on Stop and restored only in the STATUS_INTERRUPT branch of workersDone.
     */
    private Cursor m_cursorOld;

    String m_strDesc;

    String m_strCopyComplete;

    private static final String COPY_SETTINGS = VtpStr.getMessage("6855");

    private static final String PROGRESS_START = VtpStr.getMessage("6856");

    private static final String PROGRESS_STOP = VtpStr.getMessage("6857");

    private static final String COPY_GET_SETTINGS = VtpStr.getMessage("6858");

    private static final String PROGRESS_STATUS = VtpStr.getMessage("6859");

    private static final String COPY_DESTINATION = VtpStr.getMessage("6860");

    private static final String COPY_STOPPING = VtpStr.getMessage("6861");

    private static final String ERR_COPY_QUERY = VtpStr.getMessage("0134");

/*---------------------------------------------------------------------------
 VtpCopyProgressWizardPage()

 Purpose:
   Constructor for the class.

 Parameters:
   strPageName - the name of the page.

 Return:
   N/A

 Exceptions:
   None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    public VtpCopyProgressWizardPage(String strPageName)
    {
        super(strPageName, null);
    }

/*---------------------------------------------------------------------------
 initializePage()

 Purpose:
  Dynamic content attached to the page is changed or reset when the wizard is
  restarted.

 Parameters:
  None.

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    protected void initializePage()
    {
        // Runs after onCreatePage, since it uses the progress bar and multi-column widget created
        // there.
        m_bCopying = false;
        Vector vHosts = ((VtpCopyWizard)getWizard()).getServicesAdded();
        // With no destination vector, strData stays null and the meter keeps its previous maximum.
        String[][] strData = (String[][])null;
        if (vHosts != null)
        {
            //-- size the progress bar at the top: one step up front and
            //   three per destination, ten units per step
            m_nMeterMax = (vHosts.size()*3 + 1)*10;
            // For example, two destinations give (2*3+1)*10 = 70 units.
            m_vtdProgressComponent.setMaxProgress(m_nMeterMax);

            // Row i corresponds to the i-th added service; actionPerformed clears status by the
            // same index.
            strData = new String[vHosts.size()][2];
            for (int i = 0; i < vHosts.size(); i++)
            {
                VtdService vtdService = (VtdService)vHosts.elementAt(i);
                Vtd.TRACE("Service["+i+"] "+vtdService.getName()+", "+vtdService.getType());
                strData[i][0] = vtdService.getName();
                strData[i][1] = "";
            }
        }
        // Set up the multi-column widget for Destination and Status columns
        m_strColumnHeaders[0] = COPY_DESTINATION;
        // Destination and Status share the width in a 2:3 ratio.
        m_nWeightColumns[0] = 2;
        m_strColumnHeaders[1] = PROGRESS_STATUS;
        m_nWeightColumns[1] = 3;

        m_vtdProgressMCW.init(m_strColumnHeaders,
                              null, //-- no check box column
                              m_nWeightColumns,
                              strData);

        // get the SourceService and put its info into a collection
        // target object
        m_vtdServiceSource = ((VtpCopyWizard)getWizard()).getSourceService();
        // May be null if building the target failed; the copier is constructed with whatever came
        // back.
        m_vtpCollectionTargetSource = getSourceProperties(m_vtdServiceSource);
        boolean bMapDataSources =
        ((VtpCopyWizard)getWizard()).getDataSourcePage().getMapDataSources();
        // A new copier is built on every initialization from the current destination list and the
        // data-source mapping choice.
        m_vtpCollectionCopier =
        new VtpCollectionCopier(m_vtdServiceSource,
                               vHosts,
                               m_vtdProgressMCW,
                               m_vtpCollectionTargetSource,
                               m_vtdProgressComponent,
                               bMapDataSources,
                               ((VtpCopyWizard)getWizard()).getAppContext());
        m_vtdProgressMCW.create(m_vtpCollectionCopier);
        // Next becomes enabled only when the copy phase succeeds in workersDone.
        setCanAdvance(false);
   }

/*---------------------------------------------------------------------------
 onCreatePage()

 Purpose:
  Creates all necessary UI components that comprise the presentation once and
  only once.

 Parameters:
  None.

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    protected void onCreatePage()
    {
        //-- set help topic
        setHelpTopic("vtpCopy_Collection_Settings_Wizard_Progress_page");
        setHelpBook(VtpHelpTopics.getHelpBook());

        VtdService vtdServiceSource =
                   ((VtpCopyWizard)getWizard()).getSourceService();
        String strType = VxxTypes.getUserVisibleTypeName(vtdServiceSource.getType());
        if (strType == null) strType = vtdServiceSource.getType();
        Object[] oa = {strType, vtdServiceSource.getLabel()};
        // The description is also restored as status text after an interrupted copy; the
        // completion text is shown after a successful one.
        m_strDesc = VtpStr.getMessage("6854", oa);
        // Saving this value is needed later.
        m_strCopyComplete = VtpStr.getMessage("6862", oa);

        m_panelPage = new VtxGBPanel();

        //-- Create the Progress bar and place it on the page
        m_vtdProgressComponent = new VtdProgressComponent();
        // Built with the default 0..100 range; initializePage sets the real maximum.
        m_vtdProgressComponent.create( m_nMeterMin,
                                       m_nMeterMax,
                                       m_strDesc,
                                       PROGRESS_START);

        // Button clicks arrive in actionPerformed.
        m_vtdProgressComponent.addActionListener(this);
        m_panelPage.add(m_vtdProgressComponent, 0, 0, 1, 1, 2, 18, 1.0, 0.0, 15, 10, 10, 10);

        //-- Create the Multi-Column Widget and place it on the page
        //   See the initializePage method for more...
        m_vtdProgressMCW = new VtdProgressMCW();
        m_panelPage.add(m_vtdProgressMCW, 0, 1, 1, 1, 1, 18, 1.0, 1.0, 15, 10, 10, 10);

        createPagePanel(m_panelPage);
        setContent(m_panelPage);
    }

/*-----------------------------------------------------------------------
 getSourceProperties

 Purpose:
    This method builds the collection target for the selected source
    service.

 Parameters:
    Service object to build the collection target from.

 Return:
    Collection target object, or null on error.
 ------------------------------------------------------------------------*/
    private VtpCollectionTarget getSourceProperties(VtdService agent)
    {
      VtpCollectionTarget hostProperties = null;
      try
      {
        Integer connectionId = new Integer("-1");
        hostProperties =  new VtpCollectionTarget(connectionId, agent,
                                                  m_vtdProgressMCW,
                                                  m_vtdProgressComponent,
                                                  ((VtpCopyWizard)getWizard()).getAppContext());
      }
      catch (Exception ex)
      {
         Vtd.TRACE(ex.getMessage());
         ex.printStackTrace();
      }
      return hostProperties;
    }

/*-----------------------------------------------------------------------
 actionPerformed

 @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
 ------------------------------------------------------------------------*/
    public void actionPerformed(ActionEvent actionEvent)
    {
        Object objactionEventSource = actionEvent.getSource();
        if(m_vtdProgressComponent.isActionButton(objactionEventSource))
        {
            // Drops a second click that arrives while one is still being handled.
            if(m_bPerformingAction)
               return;
            try
            {
                m_bPerformingAction = true;
                // The button text selects the mode: the Stop caption means stop, any other caption
                // starts a copy. Every branch of workersDone that ends a run sets it back to the
                // start caption.
                if(m_vtdProgressComponent.getActionButtonText().compareTo(PROGRESS_STOP) == 0)
                {
                    if(m_vtdProgressMCW != null)
                    {
                         m_bCopying = false;
                         m_bStopping = true;
                         // The button stays disabled until the STATUS_INTERRUPT callback
                         // re-enables it.
                         m_vtdProgressComponent.setActionButtonEnable(false);
                         m_vtdProgressComponent.updateStatusText(COPY_STOPPING);
                         m_vtdProgressMCW.stopWork();
                         //-- set busy cursor
                         m_cursorOld = Vtd.setBusy(WindowUtils.parentFrame(getWizard()));
                    }
                }
                else // copy
                {
                    try
                    {
                        // The earlier pages are disabled below so the source and destinations
                        // cannot change mid-run.
                        m_bCopying = true;
                        m_bStopping = false;
                        m_bCopyStarted = true;

                        // clear the status of each destination row
                        if(true)
                        {
                            Vector vHosts = ((VtpCopyWizard)getWizard()).getServicesAdded();
                            // Clears the status left by a previous run in every destination row.
                            for(int i = 0 ; i < vHosts.size(); i++)
                                    m_vtdProgressMCW.updateRowStatus(i,"");
                        }
                        else
                        {
                            m_bCopyStarted = true;
                        }
                        m_vtdProgressComponent.setProgress(m_nMeterMin);
                        m_vtdProgressComponent.setActionButtonText(PROGRESS_STOP);
                        ((VtpCopyWizard)getWizard()).getIntroPage().setEnabled(false);
                        ((VtpCopyWizard)getWizard()).getDestinationsPage().setEnabled(false);
                        m_vtdProgressComponent.updateStatusText(COPY_GET_SETTINGS);
                        // The run has two phases: action 1 reads the source settings, and
                        // workersDone then switches to action 2 to copy them to the destinations.
                        m_vtpCollectionCopier.setAction(1); //-- get settings
                        m_vtdProgressMCW.doWorkEx(this,m_vtpCollectionCopier);
                    }
                    catch (VtdException e)
                    {
                        Vtd.TRACE(e.getMessage());
                        showStartAgain();
                    }
                }
            }
            catch (Exception exception)
            {
                Vtd.TRACE(exception.getMessage());
                exception.printStackTrace();
            }
            finally
            {
                // Always cleared, even when starting or stopping threw.
                m_bPerformingAction = false;
            }
        }
    }

    public boolean getCopyStarted()
    {
       return m_bCopyStarted;
    }

/*-----------------------------------------------------------------------
workerDone

@see oracle.sysman.vtd.guiUtil.VtdProgressListener#workerDone(int)
------------------------------------------------------------------------*/
    public synchronized void workerDone(int i) {}

/*-----------------------------------------------------------------------
workersDone

@see oracle.sysman.vtd.guiUtil.VtdProgressListener#workersDone(int)
------------------------------------------------------------------------*/
    public synchronized void workersDone(int i)
    {
        Vtd.TRACE("VtpCopyProgressWizardPage.workersDone, Status: "+i);
        // Status 0 is failure and 2 is interruption; any other value ends the current phase
        // successfully.
        if(i == 0) //-- STATUS_FAIL
        {
            Vtd.TRACE("WorkersDone Status: STATUS_FAIL");
            m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
            // The query error text is shown only when the failure happened while reading settings.
            if(m_vtpCollectionCopier.getAction() == 1)
            {
                m_vtdProgressComponent.updateStatusText(ERR_COPY_QUERY);
            }
            ((VtpCopyWizard)getWizard()).getIntroPage().setEnabled(true);
            ((VtpCopyWizard)getWizard()).getDestinationsPage().setEnabled(true);
            m_vtdProgressComponent.setActionButtonEnable(true);
            m_vtdProgressMCW.enableHeaders(true);
            m_bCopying = false;
            m_bStopping= false;
        }
        else if(i == 2) //-- STATUS_INTERRUPT
        {
            Vtd.TRACE("WorkersDone Status: STATUS_INTERRUPT");
            try
            {
                  showStartAgain();
            }
            finally
            {
                // m_cursorOld is null unless Stop was pressed, so the reset runs only after a user
                // stop.
                if (m_cursorOld != null)
                    Vtd.resetBusy(WindowUtils.parentFrame(getWizard()),m_cursorOld);
                m_cursorOld = null;
            }
        }
        else if(m_vtpCollectionCopier.getAction() == 1)
        {
            // settings retrieved
            Vtd.TRACE("WorkersDone: Source Created");
            try
            {
                m_vtdProgressComponent.updateStatusText(COPY_SETTINGS);
                // The second phase starts from this callback on the same widget; its own
                // workersDone call lands in the action 2 branch.
                m_vtpCollectionCopier.setAction(2); //-- copy to destinations
                m_vtdProgressMCW.doWork(this);
            }
            catch (VtdException e1)
            {
                Vtd.TRACE(e1.getMessage());
                e1.printStackTrace();
                showStartAgain();
            }
        }
        else if(m_vtpCollectionCopier.getAction() == 2)
        {
            // collections copied to destinations
            Vtd.TRACE("WorkersDone: Copied To Destinations");
            // After success Next is enabled while the button and earlier pages stay disabled, so
            // the same run cannot be started again from this page.
            setCanAdvance(true);
            m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
            m_vtdProgressComponent.setActionButtonEnable(false);
            m_vtdProgressComponent.updateStatusText(m_strCopyComplete);
            ((VtpCopyWizard)getWizard()).getIntroPage().setEnabled(false);
            ((VtpCopyWizard)getWizard()).getDestinationsPage().setEnabled(false);
            m_vtdProgressMCW.enableHeaders(true);
            m_bStopping = false;
            m_bCopying = false;
        }
        else
        {
            Vtd.TRACE("Invalid VtpCollectionCopier action.");
        }
        // Checked after every callback, including the one that ends the settings phase.
        if(m_vtdProgressMCW.getAdvancedErrors() == true)
        {
            new VtdMessageBox((BufferedFrame)WindowUtils.parentFrame(getWizard()),
  "Errors were encountered during processing.  To display more information about an error, position the cursor directly over the error message in the Status column.",
                                                      true,
                                                      Vtd.MBCONTINUE,
                                                      true,
                                                      "Copy Errors",
                                                      "DONT_SHOW_COPY_ERRORS_MESSAGE");
        }
    }

    /**
     * Puts the page back as it was before Start: the run ended without copying, and the earlier
     * pages and the Start button can be used again.
     */
    private void showStartAgain()
    {
        m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
        m_vtdProgressComponent.updateStatusText(m_strDesc);
        ((VtpCopyWizard)getWizard()).getIntroPage().setEnabled(true);
        ((VtpCopyWizard)getWizard()).getDestinationsPage().setEnabled(true);
        m_vtdProgressComponent.setActionButtonEnable(true);
        m_vtdProgressMCW.enableHeaders(true);
        m_bCopying = false;
        m_bStopping = false;
    }

/*---------------------------------------------------------------------------
 setObject()

 Purpose:
  Not used by this page.

 Parameters:
  VboObject object.

 Return:
  void.

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    protected void setObject(VboObject object)
    {
    }

/*-----------------------------------------------------------------------
 isCopying

 It returns true if copy is in progress, false otherwise.
 ------------------------------------------------------------------------*/
    public boolean isCopying()
    {
      // Becomes false as soon as Stop is clicked, before the workers finish.
      return m_bCopying;
    }

/*---------------------------------------------------------------------------
 isStopping()

 Purpose:
  This method may be called to check if there is a copy in progress and it
  is stopping.

 Parameters:
  None.

 Return:
  boolean, true if it is stopping

 Exceptions:
  None.

 Notes:
  None

 -------------------------------------------------------------------------*/
    public boolean isStopping()
    {
      return m_bStopping;
    }

/*---------------------------------------------------------------------------
 cleanup()

 Purpose:
  This does a clean up of VtpCopyProgressWizardPage.

 Parameters:
  None.

 Return:
  void.

 Exceptions:
  None.

 Notes:
   The page's objects are nulled out so that they can be garbage collected.

 -------------------------------------------------------------------------*/
    public void cleanup()
    {
      if(m_vtdProgressMCW!=null)
      {
        // The widget is shut down before the copier it was given is cleaned up.
        m_vtdProgressMCW.shutDown();
      }
      if(m_vtpCollectionCopier!=null)
      {
        m_vtpCollectionCopier.cleanup();
      }
      // After this the page cannot be initialized or run again, as both paths use these fields.
      m_vtdProgressComponent = null;
      m_panelPage = null;
      m_vtdProgressMCW = null;
      m_vtpCollectionCopier = null;
      m_vtdServiceSource = null;
      m_vtpCollectionTargetSource = null;
      super.cleanup();
    }

    //-- Returns the collection copier created by initializePage.
    VtpCollectionCopier getCollectionCopier() { return m_vtpCollectionCopier; }
}
