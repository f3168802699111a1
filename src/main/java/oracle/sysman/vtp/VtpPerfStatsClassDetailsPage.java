/*
 * Shows one tab where the user picks how a class item collects performance statistics: with SQL,
 * without SQL, or not at all. The three options are checkboxes in one LWCheckboxGroup, and Apply
 * and Revert buttons sit below them. setButtonState copies the item's current collecting and SQL
 * flags onto the checkboxes. itemStateChanged turns Apply and Revert on only when the picked
 * option differs from those flags. Apply goes through actionPerformed, applyChanges and
 * moveClassInfo, which stops any running collection and then sends the class details for the new
 * mode. The other interface methods only trace in debug mode and return fixed values.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * A details page for a VtpPerfStatsClassItem, using the context's message boxes for every prompt
 * and report.
 */
class VtpPerfStatsClassDetailsPage
  extends EwtComponent
  implements ActionListener,
             ItemListener,
             VtpClassDetailsPageInterface
{


  /**
   *  Object Methods
   */

  public VtpPerfStatsClassDetailsPage( VtpPerfStatsClassItem classItem,
                                       VtdAppContext appContext)
  {
    // Both fields must be set before setupPage runs, because it reads m_classItem to choose the
    // page content and the initial selection.
    m_appContext = appContext;
    m_classItem = classItem;
    setupPage();
  }




  /**
   * Builds the button panel first, since setButtonState and the listeners added at the end need
   * the checkboxes and buttons to exist.
   */
  void setupPage()
  {
    setLayout(new BorderLayout());
    add("South", initButtonPanel());

    TabPanel tabPanel = new TabPanel();
    
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_collectionEnabledButton =
      new LWCheckbox( VtpStr.getMessage("7101"), group, false);
    m_collectionNoSQLButton =
      new LWCheckbox( VtpStr.getMessage("7231"), group, false);
    m_collectionDisabledButton =
      new LWCheckbox( VtpStr.getMessage("7102"), group, false);

    // Each checkbox is followed by the label that describes it, giving six grid entries for the
    // three options.
    VtdGridPanel tmpPanel = new VtdGridPanel(6,1,10,5);
    tmpPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));
    tmpPanel.addComp( m_collectionEnabledButton);
    tmpPanel.addComp( new MultiLineLabel( WordWrapper.getTextWrapper(),
                                          VtpStr.getMessage("7103")), 2);
    tmpPanel.addComp( m_collectionNoSQLButton);
    tmpPanel.addComp( new MultiLineLabel( WordWrapper.getTextWrapper(),
                                          VtpStr.getMessage("7232")), 2);
    tmpPanel.addComp( m_collectionDisabledButton);
    tmpPanel.addComp( new MultiLineLabel( WordWrapper.getTextWrapper(),
                                          VtpStr.getMessage("7104")), 2);

    VtdGridPanel panel = new VtdGridPanel(1,1,10,20);
    panel.setBorderPainter( new FixedBorderPainter( 0, 0, 0, 0));
    // When stats pack is off, the checkboxes are built but never added, and an image with an
    // explanatory message takes their place; setButtonState then leaves them alone.
    if (m_classItem.getServiceItem().getService().isStatsPackEnabled()
        == true)
    {
      panel.addComp( tmpPanel, 2);
    }
    else
    {
      EwtComponent tmp = new EwtComponent();
      tmp.setLayout( new BorderLayout( 10, 10));
      tmp.setBorderPainter( new FixedBorderPainter(10,10,10,10));
      Image image = VtdImages.getImage("1001");
      tmp.add("West", new ImageCanvas(image));
      tmp.add( "Center",
               new MultiLineLabel( WordWrapper.getTextWrapper(),
                                   VtpStr.getMessage("7233")));
      panel.addComp( tmp, 2);
    }
    
    TabPanelPage pg = new TabPanelPage( panel, VtpStr.getMessage("7100"));
    panel.setHelpTopic("vtpCollection_Details_property_page");
    // The help topic is registered under the panel's name, so help lookups for this panel resolve
    // to the collection details page.
    VtpHelpTopics.registerCompHelpTopic(panel.getName(),
                                        "vtpCollection_Details_property_page");
    tabPanel.addPage( pg);

    add( "Center", tabPanel);

    setButtonState();

    // Listeners are attached only after setButtonState has set the first selection, so any event
    // from that setup does not reach itemStateChanged.
    m_collectionEnabledButton.addItemListener(this);
    m_collectionNoSQLButton.addItemListener(this);
    m_collectionDisabledButton.addItemListener(this);
  }

  
   

  /**
   * Builds the Apply and Revert bar, sets this page as their action listener and right-aligns the
   * bar in the returned component.
   */
  private EwtComponent initButtonPanel()
  {
    EwtComponent oRtnVal = new EwtComponent();

    m_commandPanel = new EwtComponent();
    m_commandPanel.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));
    m_commandPanel.setLayout(new BorderLayout(5, 0));
    ButtonBar btnPane = new ButtonBar();
    btnPane.setAlignment(2);

    // Apply Button
    m_applyButton = new PushButton(APPLY_TXT);
    btnPane.add(m_applyButton);
    m_applyButton.addActionListener(this);

    // Revert now button
    m_revertButton = new PushButton(REVERT);
    btnPane.add(m_revertButton);
    m_revertButton.addActionListener(this);
    
    m_commandPanel.add("West", btnPane);
    // Both buttons start disabled and are only enabled by itemStateChanged once the selection
    // differs from the item's state.
    m_applyButton.setEnabled(false);
    m_revertButton.setEnabled(false);
    
    m_buttonPanel = btnPane;
    
    oRtnVal.setLayout(new BorderLayout());
    oRtnVal.add("East", m_commandPanel);

    return (oRtnVal);
  }




  /**
   * actionPerformed - This method will handle the basic actionevents when the
   *                   user clicks these buttons.
   */

  public void actionPerformed(ActionEvent event)
  {
    Cursor cursor = null;
    try
    {
      // The busy cursor returned here is restored in the finally block, even when apply or revert
      // throws.
      cursor = Vtd.setBusy(this);
      if (event.getSource() == m_applyButton)
      {
        applyChanges();
      }
      else if (event.getSource() == m_revertButton)
      {
        revertChanges();
      }
    }
    catch(Throwable t)
    {
      // Any Throwable, not only VtdException, ends up in an error box rather than escaping the
      // event thread.
      VtdUtil.displayErrorBox(this, t, VtpStr.formatMessage("0105"));
    }
    finally
    {
      Vtd.resetBusy(this, cursor);
    }
  }



  /**
   * Discards the user's pick by re-reading the item's flags; the item itself is not changed.
   */
  public void revertChanges()
  {
    setButtonState();
    m_applyButton.setEnabled(false);
    m_revertButton.setEnabled(false);
  }




  /**
   * Maps the item's flags onto the options: collecting with SQL selects Enabled, collecting
   * without SQL selects NoSQL, and not collecting selects Disabled. For example, collecting=true
   * and sqlCollecting=false checks only NoSQL.
   */
  private void setButtonState()
  {
    if (m_classItem.getServiceItem().getService().isStatsPackEnabled()
        == true)
    {
      boolean collecting = m_classItem.isCollecting();
      boolean sqlCollecting = m_classItem.isSQLCollecting();
      
      m_collectionEnabledButton.setState( collecting && sqlCollecting);
      m_collectionNoSQLButton.setState( collecting && !sqlCollecting);
      m_collectionDisabledButton.setState( !collecting);
    }
  }




  public void applyChanges()
  {
    // The mode is read before moveClassInfo runs, because moving the class info stops and restarts
    // collection and so changes what isCollecting reports.
    boolean oldMode = m_classItem.isCollecting();
    
    // With invalid service options only a message is shown and nothing is sent, so Apply stays
    // enabled.
    if (!m_classItem.isValidServiceOptions())
    {
      m_appContext.MessageBox( VtpStr.formatMessage("0048"));
    }
    else
    {
      try
      {
        moveClassInfo( true, oldMode);
        setChanged(true);
      }
      catch( VtdException ve )
      {
        m_appContext.MessageBox( ve.getMessage());
      }
    }
  }




  public void moveClassInfo( boolean displayConfirmation,
                             boolean oldMode)
    throws VtdException
  {
    VtpServiceItem item = m_classItem.getServiceItem();
    // Both selections are read up front, because stopClassCollection calls setButtonState, which
    // overwrites the checkboxes with the item's state. collectChanged is true when Enabled is
    // picked, and sqlCollectChanged is true when NoSQL is picked.
    boolean collectChanged = m_collectionEnabledButton.getState();
    boolean sqlCollectChanged = m_collectionNoSQLButton.getState();

    // An item in Oracle scope must be confirmed and moved to user scope before its options can be
    // changed.
    if (item.getOracleScope() == true)
    {
      int answer = m_appContext.MessageBox( VtpStr.getMessage("6633"),
                                            Vtd.MBCANCEL | Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
      //
      // If cancel, then we need to "revert" the checkbox back
      //
      if (answer != VtdMessageBox.CONTINUE)
      {
        revertChanges();
        return;
      }

      item.setOracleScope( false);

      item.changeOptionToUserScope();
    }

    if (oldMode)
    {
      // A failed stop returns at once, leaving Apply and Revert enabled so the user can retry.
      if (!stopClassCollection(displayConfirmation))
        return;
      // if enable or none, start newmode
      if (collectChanged || sqlCollectChanged)
      {
        // The argument is true only when Enabled (with SQL) was picked: Enabled gives
        // sendClassDetails(true), NoSQL gives false. When Disabled was picked, neither branch
        // runs, and stopping is the whole change.
        if (m_classItem.sendClassDetails(!sqlCollectChanged))
        {
          String theMessage =
            VtpStr.getMessage("7105",
                              new Object[] {m_classItem.getServiceItem().getService().getLabel()});
          m_appContext.MessageBox( theMessage, Vtd.MBOK | Vtd.INFORMATIONICON);
          setButtonState();
        }
        else
          return;
      }
    }
    // else now to "enable" so move info over.
    else
    {
      // With no collection running, details are sent straight away, using SQL unless NoSQL is
      // checked.
      if (m_classItem.sendClassDetails(!m_collectionNoSQLButton.getState()))
      {
        String theMessage =
          VtpStr.getMessage("7105",
                            new Object[] {m_classItem.getServiceItem().getService().getLabel()});
        m_appContext.MessageBox( theMessage, Vtd.MBOK | Vtd.INFORMATIONICON);
      }
      else
        return;
    }
      

    // Reached only after a successful path; every failure or cancel above returns before this
    // point.
    m_applyButton.setEnabled( false);
    m_revertButton.setEnabled( false);
  }




  /**
   * Only SELECTED events count; the matching deselect event from the group is ignored. For
   * example, if the item collects without SQL (oldMode=true, oldSQL=false) and the user picks
   * Enabled, the buttons are enabled.
   */
  public void itemStateChanged( ItemEvent event)
  {
    boolean oldMode = m_classItem.isCollecting();
    boolean oldSQL = m_classItem.isSQLCollecting();
    
    if (event.getSource() == m_collectionEnabledButton
        && event.getStateChange() == ItemEvent.SELECTED)
    {
      if (oldMode && oldSQL)
      {
        m_applyButton.setEnabled( false);
        m_revertButton.setEnabled( false);
      }
      else
      {
        m_applyButton.setEnabled( true);
        m_revertButton.setEnabled( true);
      }
    }
    else if (event.getSource() == m_collectionNoSQLButton
             && event.getStateChange() == ItemEvent.SELECTED)
    {
      if (oldMode && !oldSQL)
      {
        m_applyButton.setEnabled( false);
        m_revertButton.setEnabled( false);
      }
      else
      {
        m_applyButton.setEnabled( true);
        m_revertButton.setEnabled( true);
      }
    }
    else if (event.getSource() == m_collectionDisabledButton
             && event.getStateChange() == ItemEvent.SELECTED)
    {
      // Picking Disabled is a change only when collection is currently running.
      if (oldMode)
      {
        m_applyButton.setEnabled( true);
        m_revertButton.setEnabled( true);
      }
      else
      {
        m_applyButton.setEnabled( false);
        m_revertButton.setEnabled( false);
      }
    }
  }




  /**
   * Returns false and leaves the page untouched when the item cannot stop collection; otherwise it
   * optionally confirms, re-syncs the checkboxes and disables both buttons.
   */
  public boolean stopClassCollection( boolean displayConfirmation)
  {
    if (!m_classItem.stopPerfStatsCollection())
      return false;

    if (displayConfirmation)
      m_appContext.MessageBox( VtpStr.getMessage("0052"),
                               Vtd.MBOK | Vtd.INFORMATIONICON);

    setButtonState();
    m_applyButton.setEnabled( false);
    m_revertButton.setEnabled( false);
    return true;
  }




  /**
   *  @return boolean
   */

  public boolean isChanged()
  {
    // Always reports false, so callers never see unapplied edits on this page.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.isChanged");
    
    return(false);
  }



  public void setAddToChart(boolean bAddOrDelete) {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.setAddToChart");
  }




  /**
   *  @return boolean
   */

  public boolean isAnalysisMode()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.isAnalysisMode");
    
    return(false);
  }




  /**
   *  @return int
   */

  public int getAggregateIndex()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAggregateIndex");
    // Always 0 for this page.
    return(0);

  }




  public void setChanged(boolean bChanged)
  {
  }




  /**
   * @throws VtdException
   */

  public void setClassInfo( VtpClassItem classItem,
                            VtdCPSession analysisContainer,
                            VtdClass classV,
                            Vector instances,  
                            Vector resources,
                            VtpAnalysisClass aItem)
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.setClassInfo");
  }




  /**
   *  @return boolean
   *  @throws VtdException
   */

  public boolean setInstances()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.setInstances");
    
    return(true);
  }

  public VtdClass getClassV()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
    // Returns null for this page; the trace text names getAnalysisContainer.
    return null;
  }
  public boolean setResources()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
    return true;
  }
  public VtpAnalysisCntr getAnalysisContainer()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
    return null;
  }

  public boolean selectCPData(boolean bDataAlreadyLoaded)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.selectCPData");
    return(false);
  }

  public boolean selectCPData(boolean bDataAlreadyLoaded,
                              boolean bReturnInstances)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.selectCPData");
    return(false);
  }

  public void setupAggLevel( boolean removeAggLevel)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassDetailsPage.setupAggLevel");
  }


  /**
   *  Attributes
   */
  private PushButton m_applyButton;
  private PushButton m_revertButton;
  
  /**
   * These three checkboxes share one group, so picking one clears the others.
   */
  private LWCheckbox m_collectionEnabledButton;
  private LWCheckbox m_collectionDisabledButton;
  private LWCheckbox m_collectionNoSQLButton;

  private ButtonBar  m_buttonPanel;
  private EwtComponent m_commandPanel;
  private VtpPerfStatsClassItem m_classItem;
  private boolean m_changed = false;


  private VtdAppContext m_appContext;
}
