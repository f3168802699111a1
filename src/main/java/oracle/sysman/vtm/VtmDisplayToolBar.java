/*
 * Builds and keeps current the toolbar of a chart display window. initialize adds items depending
 * on whether the frame allows refresh, whether the code runs in a browser and whether the app
 * context is embedded. Fields for items that were not built stay null, which is why setState
 * null-checks them. toolBarItemActionPerformed matches the clicked item by reference against those
 * fields and acts on the active chart panel or on the frame. It then usually calls setState, which
 * enables or disables items and adds or removes the drilldown and callback buttons from the active
 * panel's chart attributes. Dialogs opened with this toolbar as listener report back through
 * okDialogDone, and recording status arrives through onRecStatusChange.
 */
package oracle.sysman.vtm;

import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.dialog.VtmLimitSelectionDlg;
import oracle.sysman.vtm.dialog.VtmRecordDialog;
import oracle.sysman.vtm.dialog.VtmTimerDialog;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The Toolbar for the Chart Display window  (tools specfic to this service type)
 * 
 */
public class
VtmDisplayToolBar
    extends VtmBaseToolBar
    implements VtmRecListener, VtdOKDialogListener
{


    /**
     * Reads allowRefresh once and gates the timer, pause, resume and limit items on it. The same
     * flag is read again in setState, so both places agree on which items exist.
     */
    protected void initialize()
                    {
                            boolean includeRefreshButtons = m_displayFrame.allowRefresh();
                            super.initialize();
                            if (includeRefreshButtons)
                            {
                              m_timerButton = new ToolBarButton();
                              m_timerButton.setIcon(VtmImages.getImage("1020"));
                              m_timerButton.setHelpText(VtmMessage.getMessage("5225"));
                              addItem(m_timerButton);
                              // Pause and resume are created together in this block, so
                              // m_pauseRadio is non-null whenever m_resumeRadio is. The help text
                              // for both depends on m_multiPanel.
                              m_pauseRadio = new ToolBarRadio(8, VtmImages.getImage("1021"));
                              if (m_multiPanel)
                                  m_pauseRadio.setHelpText(VtmMessage.getMessage("6810"));
                              else
                                  m_pauseRadio.setHelpText(VtmMessage.getMessage("5238"));
                              addItem(m_pauseRadio);
                              m_resumeRadio = new ToolBarRadio(9, VtmImages.getImage("1050"));
                              if (m_multiPanel)
                                  m_resumeRadio.setHelpText(VtmMessage.getMessage("6811"));
                              else
                                  m_resumeRadio.setHelpText(VtmMessage.getMessage("5239"));
                              addItem(m_resumeRadio);
                              ToolBarSeparator toolBarSeparator4 = new ToolBarSeparator();
                              addItem(toolBarSeparator4);
                              ToolBarSeparator toolBarSeparator5 = new ToolBarSeparator();
                              addItem(toolBarSeparator5);
                              m_limitButton = new ToolBarButton();
                              m_limitButton.setIcon(VtmImages.getImage("1022"));
                              m_limitButton.setHelpText(VtmMessage.getMessage("5226"));
                              addItem(m_limitButton);
                            }
                            if (!Vtd.inBrowser())
                            {
                            m_historicalButton = new ToolBarButton();
                            m_historicalButton.setIcon(VtmImages.getImage("1070"));
                            m_historicalButton.setHelpText(VtmMessage.getMessage("5234"));
                            addItem(m_historicalButton);
                            }
                            // The drilldown and callback buttons are always created here but not
                            // added. setState inserts them at m_drilldownSep only when the active
                            // chart asks for them, so these two fields are never null afterwards.
                            m_drilldownButton = new ToolBarButton();
                            m_drilldownSep = new ToolBarSeparator();
                            addItem(m_drilldownSep);
                            m_callbackButton = new ToolBarButton();
                            // Record button not included within Applets
                            if ((!m_displayFrame.getAppContext().isEmbedded()) && includeRefreshButtons && (!Vtd.inBrowser()))
                            {
                            // The record buttons exist only when the context is not embedded,
                            // refresh is allowed and the code is not in a browser. In every other
                            // case both record fields stay null.
                            ToolBarSeparator toolBarSeparator6 = new ToolBarSeparator();
                            addItem(toolBarSeparator6);
                            m_beginRecButton = new ToolBarButton();
                            m_beginRecButton.setIcon(VtmImages.getImage("1030"));
                            m_beginRecButton.setHelpText(VtmMessage.getMessage("6813"));
                            addItem(m_beginRecButton);
                            m_stopRecButton = new ToolBarButton();
                            m_stopRecButton.setIcon(VtmImages.getImage("1032"));
                            // Stop starts disabled, and onRecStatusChange flips the begin and stop
                            // buttons as recording starts and ends.
                            m_stopRecButton.setEnabled(false);
                            // Label without mnemonic should be used.
                            m_stopRecButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5212")));
                            addItem(m_stopRecButton);
                            }
                            // Reusing this name is legal because the earlier variable is scoped to
                            // the if block above.
                            ToolBarSeparator toolBarSeparator6 = new ToolBarSeparator();
                            addItem(toolBarSeparator6);

                            m_helpButton = new ToolBarButton();
                            // set image
                            m_helpButton.setIcon(VtmImages.getImage("1071"));
                            if (m_multiPanel){
                                m_helpButton.setHelpText(VtmMessage.getMessage("5235"));
                            }
                            else{
                                m_helpButton.setHelpText(VtmMessage.getMessage("5237"));
                            }
                            addItem(m_helpButton);
                    }


   /**
    * Items that were never created are null fields, so their branches cannot match a real event
    * item. Any Throwable from a branch is caught below and reported with the clicked item's help
    * text.
    */
   public void toolBarItemActionPerformed (ToolBarEvent event)
   {

           VtmChartPanel thePanel;
           try
           {
               ToolBarItem theToolBarItem = event.getItem();
               thePanel = this.getActivePanel();
               if (theToolBarItem == m_horizRadio)
                   thePanel.setChartOrientation(VtmChartAttr.HORIZONTAL);
               else if (theToolBarItem == m_vertRadio)
               {
                   thePanel.setChartOrientation(VtmChartAttr.VERTICAL);
               }
               else if (theToolBarItem == m_pauseRadio || theToolBarItem == m_resumeRadio)
               {
                   // Both radios lead here. The pause radio's state after the click decides
                   // whether every panel in the frame is paused or resumed, not only the active
                   // one.
                   m_displayFrame.pauseResumeAllPanels(m_pauseRadio.getState());
               }
               else if (theToolBarItem == m_timerButton)
               {
                   VtmChartRuntimeData theData = thePanel.getChartRuntimeData();
                   // The dialog gets this toolbar as its listener, so the chosen interval is
                   // applied later in okDialogDone, not here.
                   VtmTimerDialog timerDialog = new VtmTimerDialog(m_displayFrame, thePanel.getInterval(), theData.getTimerMin(), theData.getTimerMax(), this);
                   timerDialog.setVisible(true);
               }
               else if (theToolBarItem == m_limitButton)
               {
                   VtmLimitSelectionDlg paramsDialog = new VtmLimitSelectionDlg(m_displayFrame, thePanel.getChartRuntimeData());
                   // isOK is read right after construction. There is no setVisible call in this
                   // branch.
                   if (paramsDialog.isOK())
                   {
                       VtmAllParamsPanel theParams = paramsDialog.getParamsPanel();
                       thePanel.setCollectionParams(theParams);
                   }
               }
               else if (theToolBarItem == m_printButton)
               {
                   m_displayFrame.printFrame();
               }
               else if (theToolBarItem == m_reportButton)
               {
                   m_displayFrame.reportFrame();
           }
               else if (theToolBarItem == m_beginRecButton)
               {
                   // Without a repository session the user is asked whether to continue. Answering
                   // NO returns before setState and setMenuState run, so the toolbar and menu are
                   // left as they were.
                   if (!VtdRepositorySession.isAvailable())
                   {
                       int pauseChoice = Vtd.MessageBox(m_displayFrame, VtmMessage.getMessage("6703"), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);
                       if (pauseChoice == VtdMessageBox.NO)
                       {
                           return;
                       }
                   }
                   VtmRecordDialog recordDialog = new VtmRecordDialog(m_displayFrame, m_displayFrame, m_displayFrame.getDisplayRuntime(), this, this);
                   recordDialog.setVisible(true);
               }
               else if (theToolBarItem == m_stopRecButton)
               {
                   VtmWinMan.stopRecording(m_displayFrame);
               }
              else if (theToolBarItem == m_historicalButton)
              {
                   thePanel.launchCPDrilldown();
              }
              else if (theToolBarItem == m_helpButton){
                  VtdObject curObject = m_displayFrame.getDisplayRuntime().getVtdObject();
                  if(curObject!=null)
                      VtdHelpManager.showHelpForObject(m_displayFrame, curObject);
                  else
                      VtmWinMan.getMainPanel().showHelpContents();
              }
              else if (theToolBarItem == m_drilldownButton)
              {
                  VtmChartAttr aTBAttrs = thePanel.getChartRuntimeData().getChartAttrs();
                  // Only the first drilldown entry is used. setState adds this button only when
                  // m_numTBDrilldowns > 0, so index 0 exists whenever the button can be clicked.
                  int drillID = aTBAttrs.m_TBDrilldownChartID[0];
                  int typeID = aTBAttrs.m_TBDrilldownClassID[0];
                  try
                  {
                      thePanel.toolbarDrilldown(drillID, typeID);
                  }
                  catch (VtdException theExc)
                  {
                      // A VtdException is handled here rather than by the outer catch, so setState
                      // and setMenuState still run after a failed drilldown.
                      VtdUtil.displayErrorBox(theExc.getMessage());
                  }
              }
              else if (theToolBarItem == m_callbackButton)
              {
                  VtmChartAttr theTBAttrs = thePanel.getChartRuntimeData().getChartAttrs();
                  // Executes the callback.
                  thePanel.toolbarCallback(theTBAttrs.m_TBCallbackID);
              }
              // Re-syncs the toolbar and then the frame's menu with the active panel, because most
              // actions above change its orientation, timer or recording state.
              setState(thePanel);
              m_displayFrame.setMenuState(thePanel);
          }
           catch (Throwable t)
           {
               VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0030", new Object[]{event.getItem().getHelpText()}));
           }
  }


    /**
     * Keeps the two record buttons opposite each other: while recording, only stop is enabled, and
     * otherwise only begin.
     */
    public void
    onRecStatusChange(VtmRecordingBaseData recData)
    {
        boolean isRecording = recData.isRecording();
        m_beginRecButton.setEnabled(!isRecording);
        m_stopRecButton.setEnabled(isRecording);
    }

    /**
     * The recording listener's duration and removal events need no toolbar change.
     */
    public void onRecDurationUpdate(){}
    public void onRecRemoved(VtmRecordingBaseData recData){}


    /**
     * Returns at once if the frame is null. Otherwise it refreshes the base items through super,
     * then this class's items, from the active panel's chart attributes.
     */
    public void
    setState(VtmChartPanel iActivePanel)
    {
        if (m_displayFrame == null)
            return;
        super.setState(iActivePanel);

        VtmChartAttr thisDataAttrs = iActivePanel.getChartRuntimeData().getChartAttrs();
        boolean includeRefreshButtons = m_displayFrame.allowRefresh();

        // A chart that is no longer alive cannot be recorded, so stop is disabled. This overrides
        // whatever onRecStatusChange last set.
        if (!thisDataAttrs.m_isAlive && m_stopRecButton != null)
            m_stopRecButton.setEnabled(false);

        if (m_pauseRadio != null)
        {
           // The timer controls are locked when the chart is dead, when it is recording or when
           // refresh is not allowed.
           if (!thisDataAttrs.m_isAlive || thisDataAttrs.m_isRecording || (!includeRefreshButtons))
           {
               m_pauseRadio.setEnabled(false);
               m_resumeRadio.setEnabled(false);
               m_timerButton.setEnabled(false);
           }
           else
           {
               // The pause state comes from the first panel in the frame, not the active one. This
               // matches pauseResumeAllPanels applying one state to all panels.
               if (((VtmChartPanel)(m_displayFrame.getChartPanels().elementAt(0))).getChartAttrs().m_timerPaused)
                   m_pauseRadio.setState(true);
               else
                   m_resumeRadio.setState(true);
               m_timerButton.setEnabled(true);
               m_pauseRadio.setEnabled(true);
               m_resumeRadio.setEnabled(true);
           }
        }
        if (m_beginRecButton != null)
            m_beginRecButton.setEnabled(includeRefreshButtons && iActivePanel.isAllowedStartRecord());
        if (m_limitButton != null)
            m_limitButton.setEnabled(includeRefreshButtons && iActivePanel.isAllowedSetOptions());

        if (m_historicalButton != null)
        {
           // All four conditions must hold. The service type must be enabled for CP, CP must be
           // installed, the chart must not be user-defined and it must be alive.
           boolean weWantToEnable =
                  iActivePanel.getChartRuntimeData().getService().getServiceType().isEnabledForCP() &&
                  m_displayFrame.getAppContext().isCPInstalled() &&
                  (!iActivePanel.getChartRuntimeData().isUserDefined()) &&
                  thisDataAttrs.m_isAlive;
           m_historicalButton.setEnabled(weWantToEnable);
        }


        // Toolbar Drilldowns and Callbacks.

        if (thisDataAttrs.m_toolbarDrilldown && thisDataAttrs.m_numTBDrilldowns > 0)
        {
           m_drilldownButton.setIcon(VtmImages.getImage("1070"));
           m_drilldownButton.setHelpText(thisDataAttrs.m_TBDrilldownChartLabel[0]);
           // Inserted relative to the drilldown separator, with the label taken from the first
           // drilldown entry.
           addItem(m_drilldownButton,m_drilldownSep);
        }
        else
        {
           // Remove Drilldown Toolbar Button;
           try
           {
              // The call is a presence probe. The catch below treats IndexOutOfBoundsException as
              // "not on the toolbar", so removeItem runs only for a button that is present.
              this.getItemIndex(m_drilldownButton);
              removeItem(m_drilldownButton);
           }
           catch (IndexOutOfBoundsException iox){}
        }

        if (thisDataAttrs.m_toolbarCallback)
        {
           m_callbackButton.setIcon(VtmImages.getImage("1070"));
           m_callbackButton.setHelpText(thisDataAttrs.m_TBCallbackLabel);
           // The callback button shares the drilldown separator as its insertion point.
           addItem(m_callbackButton,m_drilldownSep);
        }
        else
        {
           // Remove Callback Toolbar Button;
           try
           {
              this.getItemIndex(m_callbackButton);
              removeItem(m_callbackButton);
              if (!thisDataAttrs.m_toolbarDrilldown && thisDataAttrs.m_numTBDrilldowns > 0 && thisDataAttrs.m_toolbarCallback)
                  removeItem(m_drilldownSep);
           }
           catch (IndexOutOfBoundsException iox){}
        }
    }


    /**
     * Cancel is ignored. For the timer dialog, an interval of 0 leaves the frame's timers
     * unchanged, but the dialog is still disposed. A record dialog is disposed only once it
     * reports completion, otherwise it stays open.
     */
    public void
    okDialogDone(boolean ok, VtdOKDialog theDialog)
    {
        if (!ok)
            return;

        try
        {
            if (theDialog instanceof VtmTimerDialog)
            {
                VtmTimerDialog theTimerDialog = (VtmTimerDialog) theDialog;
                int theTimer = theTimerDialog.getInterval();
                if (theTimer != 0)
                    m_displayFrame.setTimers(theTimer);
                theTimerDialog.dispose();
            }
            else if  (theDialog instanceof VtmRecordDialog)
            {
               VtmRecordDialog aRecordDialog = (VtmRecordDialog)theDialog;
               if (aRecordDialog.isDialogComplete())
               {
                   aRecordDialog.dispose();
               }
            }
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(this, t);
        }
    }

   /**
    * Exposes the pause radio so other code can read or set its state. It is null when the frame
    * does not allow refresh.
    */
   public ToolBarRadio getPauseRadio(){
       return m_pauseRadio;
   }


    /**
     * The item fields are package-visible and start null. initialize creates only some of them,
     * depending on refresh, browser and embedding conditions.
     */
    ToolBarButton m_timerButton = null;
    ToolBarRadio  m_pauseRadio = null;
    ToolBarRadio  m_resumeRadio = null;
    ToolBarButton m_limitButton = null;
    ToolBarButton m_beginRecButton = null;
    ToolBarButton m_stopRecButton = null;
    ToolBarButton m_historicalButton = null;
    ToolBarButton m_drilldownButton = null;
    ToolBarSeparator m_drilldownSep = null;
    ToolBarButton m_callbackButton = null;
    private ToolBarButton m_helpButton = null;


   /**
    * initialize dereferences m_displayFrame on its first line, so the frame must already be set
    * when super(iFrame) returns.
    */
   public
   VtmDisplayToolBar (VtmDisplayFrame iFrame)
   {
       super(iFrame);
       initialize();
   }
}
