package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A container that contains the panels for different views.
 */
class VtcMainPanel extends EwtContainer implements VTCView, CommandListener
{
  private static final MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private static final MessageBundle m_msgBundleVtaDB = new MessageBundle("VtaDB");

  /**
   * Card names registered in the constructor; maximize and unMaximize switch cards by these
   * strings.
   */
  private static final String MAXIMIZED_LAYOUT = "maximized";  
  private static final String NORMAL_LAYOUT = "normal";

  private EwtContainer maximizedLayoutPanel = null;
  private EwtContainer normalLayoutPanel = null;
  private Component   m_maximizedComponent = null;
  
  // panels for the different views.
  Component navigatorPanel;
  Component groupPanel;
  Component eventPanel;
  Component jobPanel = null;

  // splitters that will have the above panels as children.
  private Splitter        mainPanel;
  private Splitter        lhsPanel;
  private Splitter        rhsPanel = null;
  /**
   * Count of visible children on each side. setPanelVisible keeps them current and hides a
   * splitter when its count reaches zero.
   */
  private int             lhsCount, rhsCount = 0;
  
  /* Command fields */
  private SystemCommandAdapter m_commandAdapter;
  private VTCConsoleBaseComponent m_console;

  /**
   * The view menu. Will be given in the menu bar.
   */
  private LWMenu 	viewMenu;

  private ToolBarCommandToggleButton m_navButton;
  private ToolBarCommandToggleButton m_jobButton;
  private ToolBarCommandToggleButton m_groupButton;
  private ToolBarCommandToggleButton m_eventButton = null;
  
  private MenuCommandItem m_navMenuItem;
  private MenuCommandItem m_jobMenuItem;
  private MenuCommandItem m_groupMenuItem;
  private MenuCommandItem m_eventMenuItem = null;

  private int m_panelsInitialized = 0;
  private int panelCount = 0;

  public VtcMainPanel()
  {
    panelCount = 0;
    maximizedLayoutPanel = new EwtContainer();
    maximizedLayoutPanel.setLayout(new BorderLayout());

    // create the splitters
    mainPanel    = new Splitter(false);
    lhsPanel     = new Splitter();
    rhsPanel     = new Splitter();

    // Set up temporary panels, that will later be replaced by the
    // real views once those are initialized.
    String msg = m_msgBundle.getMessage("1357", false);
    // Placeholders hold the splitter slots until the add*Panel methods insert the real views.
    navigatorPanel =
      new TemporaryComponent(msg, this);	
    groupPanel =
      new TemporaryComponent(msg, this);	
    eventPanel =
      new TemporaryComponent(msg, this);	

    jobPanel =
      new TemporaryComponent(msg, this);	

    // Child order matters: navigator before job, group before event. unMaximize and the add*Panel
    // methods insert at index 0 or append to keep it.
    lhsPanel.add(navigatorPanel);
    lhsPanel.add(jobPanel);
    rhsPanel.add(groupPanel);
    rhsPanel.add(eventPanel);

    // add the two side splitters to the main panel.
    mainPanel.add(lhsPanel);
    mainPanel.add(rhsPanel);

    // Must equal the number of children added above, since hideAllowed relies on these counts.
    lhsCount = 2;     // navigator and job
    rhsCount = 2;    // group and event

    // add the maximized and normal layout panels
    // to the view got into a card layout.
    normalLayoutPanel = new EwtContainer();
    // A 1x1 grid makes the main splitter fill the whole normal card.
    normalLayoutPanel.setLayout(new GridLayout(1, 1));
    normalLayoutPanel.add(mainPanel);

    CardLayout cardLayout = new CardLayout();
    setLayout(cardLayout);
    add(NORMAL_LAYOUT, normalLayoutPanel);
    add(MAXIMIZED_LAYOUT, maximizedLayoutPanel);
    cardLayout.show(this, NORMAL_LAYOUT);
  }

  /**
   * Gets the encoded panel sizes by combining the size ratios of
   * the mainPanel, rhsPanel, and lhsPanel, in that order, separated
   * by commas.
   * @return  String representation of panel sizes
   */
  String getPanelSizes()
  {
    // Result is "main,rhs,lhs", e.g. "0.3,0.5,0.4"; restorePanelSizes reads the same order.
    double mainPanelSize;
    mainPanelSize = mainPanel.getSizeRatio();

    double groupEventSize;
    groupEventSize = rhsPanel.getSizeRatio();

    double panelSize;
    panelSize = lhsPanel.getSizeRatio();

    String panelSizes = mainPanelSize + "," + groupEventSize + ","+ panelSize;
    VxxtTRACE.out("**************************");
    VxxtTRACE.out("VtcMainPanel::getPanelSize(): reporting ...\n\t" +panelSizes);
    VxxtTRACE.out("**************************");

    return panelSizes;
  }

  /**
   * Restore the panel sizes from the encoded string representation
   * to the mainPanel, rhsPanel, and lhsPanel. This method assumes
   * the encoded string has the correct format.
   * @param panelSizes  The encoded string representing the panel sizes.
   *                    See <code>getPanelSizes()</code> for format info.
   */
  void restorePanelSizes (String panelSizes)
  {
    VxxtTRACE.out("**************************");
    VxxtTRACE.out("VtcMainPanel::restorePanelSize(): restoring to ...\n\t" +panelSizes);
    VxxtTRACE.out("**************************");

    // All three values are parsed before any is applied, so a non-numeric token leaves every ratio
    // unchanged. Only NumberFormatException is caught; fewer than three tokens throws
    // NoSuchElementException to the caller.
    StringTokenizer st = new StringTokenizer(panelSizes, ",");

    double mainPanelSize;
    double groupEventSize;
    double panelSize;

    try
    {
      mainPanelSize   = Double.valueOf(st.nextToken()).doubleValue();
      groupEventSize = Double.valueOf(st.nextToken()).doubleValue();
      panelSize = Double.valueOf(st.nextToken()).doubleValue();

      mainPanel.setSizeRatio(mainPanelSize);
      rhsPanel.setSizeRatio(groupEventSize);
      lhsPanel.setSizeRatio(panelSize);

      VxxtTRACE.out("VtcMainPanel::restoredPanelSize(): restored to ...\n\t"
                      + mainPanelSize + ", " +
                      groupEventSize + ", " +
                      panelSize);
    }
    catch (NumberFormatException nfe)
    {
      // Invalid state. Splitter will use default
      VxxtTRACE.out("VtcMainPanel::restoredPanelSize(): Invalid state; ignored.");
      return;
    }
  }

  /**
   * Gets the layout state; currently always empty.
   * @return  String representation of the layout state
   */
  String getLayoutState()
  {
    return "";
    
  }

  /**
   * Restore the layout state; currently does nothing.
   * @param drawerState
   * @param panelState
   */
  void restoreLayoutState(int drawerState, int panelState)
  {
  }

  private int findActivePanel()
  {
    return 0;
  }

  private int findComponentID(Component comp)
  {
    return 0;
  }

  private Component findComponentFromID(int id)
  {
    return null;
  }
  
  /**
   * Called to maximize the component.
   * @param view    The component to be maximized.
   */
  public void maximize(Component view)
  {
    // Emptied first so the maximized card holds one component at most. Adding a component to it
    // removes that component from its splitter, because an AWT component has one parent.
    maximizedLayoutPanel.removeAll();
    m_maximizedComponent = findComponent(view);

    // findComponent returns its argument, so this is null only for a null view. The normal card
    // then stays shown.
    if(m_maximizedComponent == null)
      return;

    maximizedLayoutPanel.add("Center", m_maximizedComponent);
    ((CardLayout)getLayout()).show(this, MAXIMIZED_LAYOUT);

    // The pane toggles are disabled while a view is maximized and re-enabled by unMaximize.
    setToolbarButtonsEnabled(false);
  }

  public void unMaximize()
  {
    // Re-adding moves the view back from the maximized card into its original slot. With nothing
    // maximized, or an unknown component, the method returns without switching cards.
    if(m_maximizedComponent == navigatorPanel)
        lhsPanel.add(navigatorPanel,0); 
    else if(m_maximizedComponent == groupPanel)
        rhsPanel.add(groupPanel,0);
    else if(m_maximizedComponent == eventPanel)
        rhsPanel.add(eventPanel);
    else if(m_maximizedComponent == jobPanel)
        lhsPanel.add(jobPanel);
    else
        return;

    ((CardLayout)getLayout()).show(this, NORMAL_LAYOUT);
    m_maximizedComponent = null;

    setToolbarButtonsEnabled(true);
  }

  private Component findComponent(Component tp)
  {
    return tp;
  }

  public void init() 
  {
    
    // Generate the menu before the menubar is generated 
    m_commandAdapter.addMenu(generateMenu());
    
    //Deselect the Statusbar from the view
    m_console.setStatusBarVisible(false);
  }

  // VTCView methods
  public Component getDisplay()
  {
    return this;
  }

  public void setConsoleComponent(VTCConsoleBaseComponent vcbc)
  {
    m_console = vcbc;
    m_commandAdapter = vcbc.getCommandAdapter();
  }

  /*
   * Returns true if the view (or any other part of the application)
   * is willing to allow the application to exit at its discretion.
   */
  public boolean isExitAllowed()
  {
    return true;
  }
  
  /**
   * Releases the console reference.
   */
  public void destroy()
  {
    m_console = null;
  }
  
  public void commandIssued(CommandEvent ce)
  {
  }

  private void initPaneCommandLabels()
  {
  }

  /**
   * The message under key takes one argument, {0}, filled with the show (3302) or hide (3303)
   * text.
   */
  private String getShowHideMessage(String key, boolean show)
  {
    String suffix = "";
    if(show)
    {
      suffix = m_msgBundle.getMessage("3302", false);
    }
    else
    {
      suffix = m_msgBundle.getMessage("3303", false);
    }

    String msg = m_msgBundle.getMessage(key, false);

    return java.text.MessageFormat.format(msg, suffix);
  }
  
  private void setPaneCommandLabel(int paneID, boolean newValue)
  {
      ToolBarCommandToggleButton toolBarButton = null;
      MenuCommandItem menuItem = null;
      String key = null;
    
      if(menuItem != null)
      {
        // set the menu item label
       menuItem.setLabel(getShowHideMessage(key, !newValue));

       String menuItemText = menuItem.getLabel();
        
       // if toolbar button exists, then set the help text and state
       if(toolBarButton != null)
       {
         toolBarButton.setHelpText(menuItemText);
         toolBarButton.setState(newValue);
       }
      }
  }
  
  private void _removeCompIfExists(Component comp, Container c)
  {
    // Matches by identity and removes only the first match.
    for (int j = 0; j < c.getComponentCount(); j++)
    {
      if (c.getComponent(j) == comp)
      {
        c.remove(comp);
        return;
      }
    }
  }

  /**
   * Adds the navigator panel.
   */
  public void addNavigatorPanel(Component comp)
  {
   try
    {
      // The freeze is always released in finally, even if add throws. Index 0 places the navigator
      // above the other left-hand child.
      freezeRepaints();

      _removeCompIfExists(navigatorPanel, lhsPanel);
      navigatorPanel = comp;

      lhsPanel.add(navigatorPanel,0);
    }
    finally
    {
      unfreezeRepaints();
    }
  }

  public void addGroupPanel(Component comp)
  {
    try
    {
      freezeRepaints();

      _removeCompIfExists(groupPanel, rhsPanel);
      groupPanel = comp;
      rhsPanel.add(groupPanel,0);

    }
    finally
    {
      unfreezeRepaints();
    }
  }

  public void addEventPanel(Component comp)
  {
    try
    {
      freezeRepaints();

      _removeCompIfExists(eventPanel, rhsPanel);
      eventPanel = comp;

      rhsPanel.add(eventPanel);
    }
    finally
    {
      unfreezeRepaints();
    }
  }

  public void addJobPanel(Component comp)
  {
    try
    {
      freezeRepaints();

      _removeCompIfExists(jobPanel, lhsPanel);
      jobPanel = comp;

      lhsPanel.add(jobPanel);
    }
    finally
    {
      unfreezeRepaints();
    }
 } 

 private Component idToPanel(int panelID)
  {
    return null;
  }

  private boolean isPanelLHS(int panelID)
  {
    return false;
  }

  public boolean isPanelVisible(int panelID)
  {
    return false;
  }

  private int getPanelID(int vtaID) 
  {
    return 0;
  }

  /**
   * panel becomes visible for the first time.Do all lazy inits here.
   */
  private void initPanel(int panelID)
  {
  }

  /**
   * Make the panel specified by the panel id visible.
   */
  public boolean setPanelVisible(int panelID, boolean value)
  {
    // at least one panel should always be visible.
    if(!value && !hideAllowed())
      return false;

    setPaneCommandLabel(panelID, value);

    Component panel = idToPanel(panelID);
    if(panel == null)
      return false;

    if(value == panel.isVisible())
      return false;

    if(value)
      initPanel(panelID);

    // Hide/show the panel
    panel.setVisible(value);

    // Hide/show the container and adjust relative sizes.

    if(isPanelLHS(panelID))
    {
      // Each call moves the count by exactly one, so it stays accurate only because unchanged
      // states return earlier.
      lhsCount += value?1:-1;
      lhsPanel.setVisible(lhsCount > 0);
    }
    else
    {
      rhsCount += value?1:-1;
      rhsPanel.setVisible(rhsCount > 0);
    }
    
    doLayout();

    return true;
  }

  private boolean hideAllowed()
  {
    // Example: lhsCount 1 and rhsCount 0 give 1, so hiding the last visible panel is refused.
    return (lhsCount + rhsCount) > 1;
  }

  private void setToolbarButtonsEnabled(boolean isEnabled)
  {
    if(m_navButton != null)
    {
      m_navButton.setEnabled(isEnabled);
    }

    if(m_jobButton != null)
    {
      m_jobButton.setEnabled(isEnabled);
    }

    if(m_groupButton != null)
    {
      m_groupButton.setEnabled(isEnabled);      
    }

    if(m_eventButton != null)
    {
      m_eventButton.setEnabled(isEnabled);
    }
  }

  void generateToolBarToggle(ToolBar toolbar)
  {
  }

  /**
   * Generates the View menu
   */
  private LWMenu generateMenu()
  {
    String label = m_msgBundleVtaDB.getMessage("3011", false);

    viewMenu = new LWMenu(label, new LWPopupMenu());

    return viewMenu;
  }

}
