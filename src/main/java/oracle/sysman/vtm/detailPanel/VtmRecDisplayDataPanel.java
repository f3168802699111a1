package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandButton;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class is responsible for handling a VtdChart object that can have
 * recordings.
 */
public abstract class VtmRecDisplayDataPanel extends EwtComponent implements
    TabPanelListener, VtmRecordRepresentation
{
  // Navigator node this panel belongs to
  protected VtdTreeItem    m_navNode = null;

  /**
   * Shown under every page except the recordings page.
   */
  protected VtdButtonPanel m_showButtonPanel = null;
  /**
   * Taken from the recordings panel, so it stays null until populateRecPage has run.
   */
  private VtdButtonPanel   m_recButtonPanel = null;
  /**
   * Whichever of the two button panels currently sits in the south slot.
   */
  protected VtdButtonPanel m_curButtonPanel = null;

  private ApplicationAdapter  m_adapter = null; 
  private TabPanelPage        m_emptyRecPage = null;
  private TabPanelPage        m_recPage = null;
  private VtmRecChartDataPanel m_recPanel = null;

  protected VtmDisplayData     m_displayData = null;
  protected CommandButton      m_launchButton = null;
  protected CommandButton      m_recordButton = null;

  /**
   * createShowButtonPanel runs here, before any subclass field initializers. Subclasses can
   * therefore use m_launchButton and m_recordButton as soon as super() returns.
   */
  public VtmRecDisplayDataPanel(VtmDisplayData displayData, VtdTreeItem navNode, 
      ApplicationAdapter adapter) throws VtdException, Exception
  {
    setLayout(new BorderLayout());
    m_displayData = displayData;
    m_navNode = navNode;
    m_adapter = adapter;
    m_showButtonPanel = createShowButtonPanel(adapter);
    m_curButtonPanel = m_showButtonPanel;
    add(BorderLayout.SOUTH, m_curButtonPanel);
  }
    
  protected abstract TabPanel getTabPanel();
  
  /**
   * Only the placeholder is added here. VtmRecChartDataPanel and its recordings are not built
   * until the page is first selected.
   */
  protected void addRecordingsPage()
  {
    // Add a placeholder page for the recordings - the panel creation
    // will happen when the page is selected
    m_emptyRecPage = new TabPanelPage(new LWComponent(), 
        VtmMessage.getMessage("5739"));
    getTabPanel().addPage(m_emptyRecPage);
  }
    
  public void tabPanelSelectionChanged(TabPanelEvent evt)
  {
    try {
      // If the selected page is the recordings page, we need to swap in
      // its button panel
      VtdButtonPanel bpToShow = m_showButtonPanel;
      
      // The first selection of the placeholder replaces it with the real page and selects that
      // page. This path returns before the button swap below.
      if (evt.getPage() == m_emptyRecPage) {
        populateRecPage();
        
        // Use the recordings button panel
        bpToShow = m_recButtonPanel;
        m_recPage.setSelected(true);
        return;
      }
  
      if (evt.getPage() == m_recPage)
        bpToShow = m_recButtonPanel;
  
      // Use the show button panel for all other pages
      if (bpToShow != m_curButtonPanel) {
        // Remove before adding so that only one button panel is a child in the south slot.
        remove(m_curButtonPanel);
        add(BorderLayout.SOUTH, bpToShow);
        m_curButtonPanel = bpToShow;
        invalidateCanvas();
      }
      bpToShow.getHelpButton().setHelpTopic(
          VtdHelpManager.getCompHelpTopic(evt.getPage().getContent()));
    }
    catch (Throwable e) {
      // If anything goes wrong in selecting this panel,
      // make sure to display the error so we don't return to
      // absolutely no content on the page
      VtdUtil.displayErrorBox(this, e);
    }
  }

  public void tabPanelSelectionChanging(TabPanelEvent evt) {}

  /**
   * Requires the navigator node's tree to be a VtdNavigatorTree. The real page is appended at the
   * end of the tab panel, not at the placeholder's position.
   */
  private void populateRecPage() throws Exception, VtdException
  {
    m_recPanel = new VtmRecChartDataPanel(getRecordings(),
        m_adapter, false, ((VtdNavigatorTree)m_navNode.getTree()).getAppContext());

    TabPanel tp = getTabPanel();
    
    // remove empty recordings page and substitute panel
    if (m_emptyRecPage != null) {
      tp.removePage(m_emptyRecPage);
      m_emptyRecPage = null;
    }
    
    m_recPage = m_recPanel.getPage();
    tp.addPage(m_recPage);
    m_recButtonPanel = m_recPanel.getButtonPanel();
  }

  /**
   * m_recPanel is null until the recordings page has been populated, so call this only after that.
   */
  public VtmRecordingBaseData getRecordingData()
  {
    return m_recPanel.getSelectedRecData();
  }
  
  /**
   * Adds a recording to the recordings panel, populating the recordings
   * page first if it has not been created yet.
   */
  public void addRecording(VtmRecordingBaseData recData) throws VtdException, Exception
  {
    // Populating here also drops the placeholder page if it is still present.
    if (m_recPanel == null)
      populateRecPage();
    
    m_recPanel.addRecording(recData);
  }
  
  /**
   * Runs from the constructor. The record button is created only outside a browser, so
   * m_recordButton stays null in a browser.
   */
  protected VtdButtonPanel createShowButtonPanel(ApplicationAdapter adapter)
  {
    VtdButtonPanel buttonPanel = new VtdButtonPanel();

    // Buttons
    m_launchButton = new CommandButton("VTM_SHOW_CHART", 
        VtmMessage.getMessage("5715"));
    m_launchButton.addActionListener(adapter);
    buttonPanel.addButton(m_launchButton);
    
    // Hide the record button, if in a browser
    if (!Vtd.inBrowser())
    {
      m_recordButton = new CommandButton("VTM_RECORD_CHART", 
          VtmMessage.getMessage("5716"));
      m_recordButton.addActionListener(adapter);
      buttonPanel.addButton(m_recordButton);
    }
    
    buttonPanel.addHelpButton();
    return buttonPanel;
  }
  
  public void setShowButtonsEnabled(boolean state)
  {
    m_launchButton.setEnabled(state);
    // The record button does not exist when running in a browser
    if (m_recordButton != null)
      m_recordButton.setEnabled(state);
  }
  
  /*
   * This is used to find out whether to display throbber or not.
   */ 
  public boolean isChartReady()
  {
    // Readiness follows the launch button's enabled state, which setShowButtonsEnabled sets.
    return m_launchButton.isEnabled();
  }
  
  protected abstract Vector getRecordings() throws VtdException, Exception;
}
