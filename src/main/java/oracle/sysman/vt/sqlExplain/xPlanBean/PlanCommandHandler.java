package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * <p>A helper class that handles user's actions from all the menu items.</p>
 */
public class PlanCommandHandler implements ActionListener, CommandListener, ToolBarActionListener
{
  /**
   * A constant to toggle between viewing step descriptions and not.
   */
  public static final int TOGGLESTEPDESC_CMD    = 30;

  /**
   * A constant for selecting the first step.
   */
  public static final int FIRSTSTEP_CMD         = 31;

  /**
   * A constant for selecting the next step.
   */
  public static final int NEXTSTEP_CMD          = 32;

  /**
   * A constant for selecting the previous step.
   */
  public static final int PREVIOUSSTEP_CMD      = 33;

  /**
   * A constant for flipping view to Graphical View.
   */
  public static final int GRAPHICALVIEW_CMD     = 34;

  /**
   * A constant for flipping view to Tabular View.
   */
  public static final int TABULARVIEW_CMD       = 35;

  /**
   * A constant for flowing the tree from top down.
   */
  public static final int ORIENTTOP_CMD         = 36;
  
  /**
   * A constant for flowing the tree from bottom up.
   */
  public static final int ORIENTBOTTOM_CMD      = 37;
  
  /**
   * A constant for flowing the tree from left to right.
   */
  public static final int ORIENTLEFT_CMD        = 38;
  
  /**
   * A constant for flowing the tree from right to left.
   */
  public static final int ORIENTRIGHT_CMD       = 39;
  
  /**
   * A constant for setting the zoom ratio to 40%.
   */
  public static final int ZOOM40_CMD            = 40;
  
  /**
   * A constant for setting the zoom ratio to 60%.
   */
  public static final int ZOOM60_CMD            = 41;
  
  /**
   * A constant for setting the zoom ratio to 80%.
   */
  public static final int ZOOM80_CMD            = 42;

  /**
   * A constant for setting the zoom ratio to 100%.
   */
  public static final int ZOOM100_CMD           = 43;

  /**
   * A constant for setting the zoom ratio to 120%.
   */
  public static final int ZOOM120_CMD           = 44;

  /**
   * A constant for setting the zoom ratio to 140%.
   */
  public static final int ZOOM140_CMD           = 45;

  /**
   * A constant for setting the zoom ratio to 160%.
   */
  public static final int ZOOM160_CMD           = 46;

  /**
   * A constant for setting the zoom ratio to fit automatically.
   */
  public static final int ZOOMTOFIT_CMD         = 47;

  /**
   * A constant for generating explain plan report.
   */
  public static final int REPORT_CMD            = 48;

  /**
   * A constant for viewing details of an explain plan in the selected step.
   */
  public static final int STEPDETAILS_CMD       = 49;

  /**
   * A constant for viewing details of the explain plan in the current step.
   */
  public static final int CURRSTEPDETAILS_CMD   = 50;

  /**
   * A constant for expanding all the steps from the current step.
   */
  public static final int EXPANDSTEP_CMD        = 51;

  /**
   * A constant for collapsing all the steps from the current step.
   */
  public static final int COLLAPSESTEP_CMD      = 52;
  
  /**
   * A constant for expanding all the steps from the selected step.
   */
  public static final int CURREXPANDSTEP_CMD    = 53;

  /**
   * A constant for collapsing all the steps from the selected step.
   */
  public static final int CURRCOLLAPSESTEP_CMD  = 54;

  /**
   * The maximum command ID.
   */
  public static final int MAX_CMD               = CURRCOLLAPSESTEP_CMD;

  // message bundle
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

  // image bundle
  private static ImageBundle s_vtxImgBundle = ImageBundle.getImageBundle("Vtx");

  // check image
  private Image s_checkImg = s_vtxImgBundle.getImage("1000");

  // popup menus
  private LWPopupMenu m_popupMenu = null;

  // popup menu item for viewing step details
  private LWMenuItem  m_detailsMenuItem = null;

  // zoom submenu
  private LWMenu  m_zoomMenu = null;

  // orientation submenu
  private LWMenu  m_orientMenu = null;

  // Various Explain Plan components
  private ExplainPlanBean m_explainPlanBean = null;

  // selected table row
  private RowSourceData m_rowData = null;

  // frame containing the component the popup menu was shown on
  private Frame m_parentFrame = null;

  // coordinate relative to the screen
  private Point m_ptOnScreen = null;

  // listeners for any menu state changes
  private ListenerManager m_menuStateListeners = null;

  // expand the current and following levels menu item
  private LWMenuItem m_expandStepMenuItem = null;

  // collapse the current and following levels menu item
  private LWMenuItem m_collapseStepMenuItem = null;


  /**
   * <p>Constructor.</p>
   *
   * <p>@param	explainPlanBean	A linker component that links the plan command handler to other components related to the Explain Plan.</p>
   */
  public PlanCommandHandler(ExplainPlanBean explainPlanBean)
  {
    // This must be assigned before createPopupMenus runs, because building the menus asks this
    // bean whether the tuning pack is installed; a null bean fails there.
    m_explainPlanBean = explainPlanBean;

    // create Popup menus
    createPopupMenus();
  }


  /**
    * <p>Pop up the options menu (context-sensitive) at the displacement from the parent of the Data Grid component.</p>
    *
    * <p>@param rowData		The selected row data.</p>
    * <p>@param component	The parent of the Data Grid Component</p>
    * <p>@Param ptSource	The displacement of the popup menu from the parent of the Data Grid component</p>
    * <p>@param	ptOnScreen	The coordinate relative to the screen</p>
    */
  public void menuPopup(RowSourceData rowData, Component component, Point ptSource, Point ptOnScreen)
  {
    // Returning here skips saving the row, frame and position, so a later details command would
    // use the earlier values.
    if (null == m_popupMenu)
    {
      return;
    }

    // enable the details menu item
    if (null != rowData)
    {
      // The details command reads the saved row, so it is offered only when a row was clicked.
      m_detailsMenuItem.setEnabled(true);
    }
    else
    {
      m_detailsMenuItem.setEnabled(false);
    }

    // enable the expand step menu item only if the current step is not already expanded
    m_expandStepMenuItem.setEnabled(enableExpandOrCollapse(rowData, true));

    // enable the collapse step menu item only if the current step is already expanded
    m_collapseStepMenuItem.setEnabled(enableExpandOrCollapse(rowData, false));

    // the zoom and orientation menus only exist if the tuning pack is installed
    if (m_explainPlanBean.tuningPackInstalled())
    {
      // The zoom and orientation menus exist only if tuningPackInstalled()
      // returned true when the menus were built, so it must keep giving the same answer.
      if (m_explainPlanBean.getCurrView() == ExplainPlanBean.GRAPHICAL_VIEW)
      {
        // only enable the zoom and orientation menus for the graphical view
        m_zoomMenu.setEnabled(true);
        m_orientMenu.setEnabled(true);
      }
      else
      {
        m_zoomMenu.setEnabled(false);
        m_orientMenu.setEnabled(false);
      }
    }

    // remember the selected row object for details dialog
    m_rowData = rowData;

    // remember the parent frame for details dialog
    m_parentFrame = VtxWindowsUtil.getFrame(component);

    // remember the position to show the details dialog
    m_ptOnScreen = ptOnScreen;

    // finally - show the popup menu
    m_popupMenu.popup(component, ptSource.x, ptSource.y);
  }


  /**
    * <p>Registering a listener for any menu state changes.</p>
    *
    * <p>@param menuStateListener	A listener for any menu state changes.</p>
    */
  public void  addMenuStateListener(MenuStateListener menuStateListener)
  {
    // The manager is created on the first add, so a remove before any add does nothing.
    if (null == m_menuStateListeners)
    {
      m_menuStateListeners = new ListenerManager();
    }

    m_menuStateListeners.addListener(menuStateListener);
  }


  /**
    * <p>Unregistering a listener for any menu state changes.</p>
    *
    * <p>@param menuStateListener	A listener for any menu state changes.</p>
    */
  public void  removeMenuStateListener(MenuStateListener menuStateListener)
  {
    if (null != m_menuStateListeners)
    {
      m_menuStateListeners.removeListener(menuStateListener);
    }
  }


  /**
    * <p>Reset the pop menu to the default state whenever re-rendering the tree.</p>
    */
  public void resetPopupMenu()
  {
    // make sure the tuning pack is installed before doing anything
    if (m_explainPlanBean.tuningPackInstalled())
    {
      // Only the zoom check mark returns to 100%, and listeners are told ZOOM100_CMD. setZoom is
      // not called, and the orientation check mark stays as it is. Nothing happens while the zoom
      // menu is disabled, as menuPopup leaves it after a popup outside the graphical view.
      if (m_zoomMenu.isEnabled())
      {
        updMenuItemStates(m_zoomMenu.getSubMenu(), PlanCommandHandler.ZOOM100_CMD);
      }
    }
  }


  /**
  * <p>Determine if a step can be expanded - true, or collapsed - false.</p>
  *
  * <p>@param rowData  The selected row object</p>
  * <p>@param isExpand True if expanding a step node, false if collapsing a step node</p>
  *
  * <p>@return True if expanding the step is feasible, otherwise false.</p>
  */
  public boolean enableExpandOrCollapse(RowSourceData rowData, boolean isExpand)
  {
    // must click on a row
    if (null != rowData)
    {
      // The two views keep expand state in different places. The graphical view asks the row's
      // EPItem, and the tabular view asks the row's ClientExtData. Both branches assume the
      // extension data is a ClientExtData.
      if (m_explainPlanBean.getCurrView() == ExplainPlanBean.GRAPHICAL_VIEW)
      {
        EPItem epItem = ((ClientExtData) rowData.getExtensionData()).getEPItem();

        // only process the current step if it has children
        if ((null != epItem) && epItem.getIsParent())
        {
          // check if the step is already in the desired state
          if ((isExpand && !epItem.getExpandChildren()) ||
              (!isExpand && epItem.getExpandChildren()))
          {
            // Expanding is offered only for a collapsed parent, and collapsing only for an
            // expanded one.
            return true;
          }
        }
      }
      else
      {
        // only process the current step if it has children
        if (rowData.getChildren().size() > 0)
        {
          // check if the step is already in the desired state
          if ((isExpand && !((ClientExtData) rowData.getExtensionData()).isExpanded()) ||
              (!isExpand && ((ClientExtData) rowData.getExtensionData()).isExpanded()))
          {
            return true;
          }
        }
      }
    }

    // This is reached for a null row, a step without children, a graphical step with no EPItem, or
    // a step already in the requested state.
    return false;
  }


  /**
    * <p>Instantiate the popup menus.</p>
    */
  private void createPopupMenus()
  {
    // This guard keeps the items from being added twice if the method is called again.
    if (null == m_popupMenu)
    {
      // create a popup menu for the Bean component
      m_popupMenu = new LWPopupMenu();

      // create the "View Step Details" menu item
      String item = s_msgBundle.getMessage("3562", false);
      // The command ID given here is what actionPerformed passes on to processCommand.
      LWMenuItem menuItem = new MenuCommandItem(CURRSTEPDETAILS_CMD, item);
      menuItem.addActionListener(this);
      m_popupMenu.add(menuItem);
      m_detailsMenuItem = menuItem;

      // add a separator
      m_popupMenu.add(new LWMenuSeparator());

      // create the "Expand" menu item
      item = s_msgBundle.getMessage("3544", false);
      menuItem = new MenuCommandItem(CURREXPANDSTEP_CMD, item);
      menuItem.addActionListener(this);
      m_popupMenu.add(menuItem);
      m_expandStepMenuItem = menuItem;

      // create the "Collapse" menu item
      item = s_msgBundle.getMessage("3545", false);
      menuItem = new MenuCommandItem(CURRCOLLAPSESTEP_CMD, item);
      menuItem.addActionListener(this);
      m_popupMenu.add(menuItem);
      m_collapseStepMenuItem = menuItem;

      // check if the tuning pack is installed
      if (m_explainPlanBean.tuningPackInstalled())
      {
        // add a separator
        m_popupMenu.add(new LWMenuSeparator());

        // create a popup menu for zoom
        m_zoomMenu = new LWMenu(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3535")), new LWPopupMenu());
        m_popupMenu.add(m_zoomMenu);

        // create the Zoom to Fit menu item
        item = s_msgBundle.getMessage("3543", false);
        // Items appear in the order they are added, so Zoom to Fit is listed first.
        menuItem = new MenuCommandItem(ZOOMTOFIT_CMD, item);
        menuItem.addActionListener(this);
        m_zoomMenu.getSubMenu().add(menuItem);

        // create the 40% menu item
        item = s_msgBundle.getMessage("3536", false);
        menuItem = new MenuCommandItem(ZOOM40_CMD, item);
        menuItem.addActionListener(this);
        m_zoomMenu.getSubMenu().add(menuItem);

        // create the 60% menu item
        item = s_msgBundle.getMessage("3537", false);
        menuItem = new MenuCommandItem(ZOOM60_CMD, item);
        menuItem.addActionListener(this);
        m_zoomMenu.getSubMenu().add(menuItem);

        // create the 80% menu item
        item = s_msgBundle.getMessage("3538", false);
        menuItem = new MenuCommandItem(ZOOM80_CMD, item);
        menuItem.addActionListener(this);
        m_zoomMenu.getSubMenu().add(menuItem);

        // create the 100% menu item
        item = s_msgBundle.getMessage("3539", false);
        menuItem = new MenuCommandItem(ZOOM100_CMD, item);
        menuItem.addActionListener(this);
        m_zoomMenu.getSubMenu().add(menuItem);
        // The 100% item starts checked, which is the same state resetPopupMenu restores.
        menuItem.setImage(s_checkImg);

        // create the 120% menu item
        item = s_msgBundle.getMessage("3540", false);
        menuItem = new MenuCommandItem(ZOOM120_CMD, item);
        menuItem.addActionListener(this);
        m_zoomMenu.getSubMenu().add(menuItem);

        // create the 140% menu item
        item = s_msgBundle.getMessage("3541", false);
        menuItem = new MenuCommandItem(ZOOM140_CMD, item);
        menuItem.addActionListener(this);
        m_zoomMenu.getSubMenu().add(menuItem);

        // create the 160% menu item
        item = s_msgBundle.getMessage("3542", false);
        menuItem = new MenuCommandItem(ZOOM160_CMD, item);
        menuItem.addActionListener(this);
        m_zoomMenu.getSubMenu().add(menuItem);

        // create a popup menu for orientation
        m_orientMenu = new LWMenu(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3524")), new LWPopupMenu());
        m_popupMenu.add(m_orientMenu);

        // create the top down menu item
        item = s_msgBundle.getMessage("3531", false);
        menuItem = new MenuCommandItem(ORIENTTOP_CMD, item);
        menuItem.addActionListener(this);
        m_orientMenu.getSubMenu().add(menuItem);
        // The top down item starts checked.
        menuItem.setImage(s_checkImg);

        // create the bottom up menu item
        item = s_msgBundle.getMessage("3532", false);
        menuItem = new MenuCommandItem(ORIENTBOTTOM_CMD, item);
        menuItem.addActionListener(this);
        m_orientMenu.getSubMenu().add(menuItem);

        // create the left to right menu item
        item = s_msgBundle.getMessage("3533", false);
        menuItem = new MenuCommandItem(ORIENTLEFT_CMD, item);
        menuItem.addActionListener(this);
        m_orientMenu.getSubMenu().add(menuItem);

        // create the right to left menu item
        item = s_msgBundle.getMessage("3534", false);
        menuItem = new MenuCommandItem(ORIENTRIGHT_CMD, item);
        menuItem.addActionListener(this);
        m_orientMenu.getSubMenu().add(menuItem);
      }
    }
  }


  /**
    * <p>Process the actions for the current menu command.</p>
    *
    * <p>@param cmd  The menu command</p>
    */
  private void processCommand(int cmd)
  {
    // Menu items, toolbar items and command events all share these IDs, 30 to 54. Any other ID
    // falls to default and is ignored. The zoom and orientation cases dereference their submenus,
    // so those commands need the tuning pack.
    switch (cmd)
    {
      case TOGGLESTEPDESC_CMD:
      {
        // toggle the viewing state of the step description
        m_explainPlanBean.showStepDesc(!m_explainPlanBean.isShowingStepDesc());
        break;
      }
      case FIRSTSTEP_CMD:
      {
        // select the first step
        m_explainPlanBean.selectFirstStep();
        break;
      }
      case NEXTSTEP_CMD:
      {
        // select the next step
        m_explainPlanBean.selectNextStep();
        break;
      }
      case PREVIOUSSTEP_CMD:
      {
        // select the previous step
        m_explainPlanBean.selectPreviousStep();
        break;
      }
      case GRAPHICALVIEW_CMD:
      {
        // flip from Tabular View to Graphical View
        m_explainPlanBean.flipView(ExplainPlanBean.GRAPHICAL_VIEW);
        // notify all the action listeners
        fireMenuStateEvent(new MenuStateChangedEvent(this, cmd));
        break;
      }
      case TABULARVIEW_CMD:
      {
        // flip from Graphical View to Tabular View
        m_explainPlanBean.flipView(ExplainPlanBean.TABULAR_VIEW);
        // notify all the action listeners
        fireMenuStateEvent(new MenuStateChangedEvent(this, cmd));
        break;
      }
      // setOrientation takes 0 for top down, 1 for bottom up, 2 for left to right and 3 for right
      // to left.
      case ORIENTTOP_CMD:
      {
        // flowing the ex-plan tree from top down
        m_explainPlanBean.setOrientation(0);
        // update the pop menu states
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTTOP_CMD);
        break;
      }
      case ORIENTBOTTOM_CMD:
      {
         // flowing the ex-plan tree from bottom up
        m_explainPlanBean.setOrientation(1);
        // update the pop menu states
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTBOTTOM_CMD);
        break;
      }
      case ORIENTLEFT_CMD:
      {
         // flowing the ex-plan tree from left to right
        m_explainPlanBean.setOrientation(2);
        // update the pop menu states
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTLEFT_CMD);
        break;
      }
      case ORIENTRIGHT_CMD:
      {
         // flowing the ex-plan tree from right to left
        m_explainPlanBean.setOrientation(3);
        // update the pop menu states
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTRIGHT_CMD);
        break;
      }
      // setZoom takes a ratio, not a percentage: 40% is 0.4f and 160% is 1.6f. Zoom to fit has no
      // fixed ratio and goes through zoomToFit() instead.
      case ZOOM40_CMD:
      {
        // set the zoom ratio to 40%
        m_explainPlanBean.setZoom(0.4f);
        // update the pop menu states
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM40_CMD);
        break;
      }
      case ZOOM60_CMD:
      {
        // set the zoom ratio to 60%
        m_explainPlanBean.setZoom(0.6f);
        // update the pop menu states
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM60_CMD);
        break;
      }
      case ZOOM80_CMD:
      {
        // set the zoom ratio to 80%
        m_explainPlanBean.setZoom(0.8f);
        // update the pop menu states
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM80_CMD);
        break;
      }
      case ZOOM100_CMD:
      {
        // set the zoom ratio to 100%
        m_explainPlanBean.setZoom(1.0f);
        // update the pop menu states
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM100_CMD);
        break;
      }
      case ZOOM120_CMD:
      {
        // set the zoom ratio to 120%
        m_explainPlanBean.setZoom(1.2f);
        // update the pop menu states
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM120_CMD);
        break;
      }
      case ZOOM140_CMD:
      {
        // set the zoom ratio to 140%
        m_explainPlanBean.setZoom(1.4f);
        // update the pop menu states
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM140_CMD);
        break;
      }
      case ZOOM160_CMD:
      {
        // set the zoom ratio to 160%
        m_explainPlanBean.setZoom(1.6f);
        // update the pop menu states
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM160_CMD);
        break;
      }
      case ZOOMTOFIT_CMD:
      {
        // zoom automatically to fit the screen
        m_explainPlanBean.zoomToFit();
        // update the pop menu states
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOMTOFIT_CMD);
        break;
      }
      case REPORT_CMD:
      {
        // generate an explain plan report
        m_explainPlanBean.generateReport();
        break;
      }
      case STEPDETAILS_CMD:
      {
        // view details of an explain plan in the selected step
        m_explainPlanBean.viewStepDetails();
        break;
      }
      case CURRSTEPDETAILS_CMD:
      {
        // This uses the row, frame and screen point saved by the latest menuPopup call, not the
        // state when the command arrives. The menu item is enabled only when that saved row was
        // not null.
        PlanDetailsDlg.showDetailDialog(m_parentFrame,
                                        m_explainPlanBean.getClientDataMgr(),
                                        m_rowData,
                                        m_ptOnScreen);
        break;
      }
      // This passes a null row, while the CURR variants pass the row saved by menuPopup.
      case EXPANDSTEP_CMD:
      {
        // expand all the steps from the current step
        m_explainPlanBean.expandOrCollapseStep(null, true);
        // notify all the action listeners
        fireMenuStateEvent(new MenuStateChangedEvent(this, cmd));
        break;
      }
      case COLLAPSESTEP_CMD:
      {
        // collapse all the steps from the current step
        m_explainPlanBean.expandOrCollapseStep(null, false);
        // notify all the action listeners
        fireMenuStateEvent(new MenuStateChangedEvent(this, cmd));
        break;
      }
      // Unlike EXPANDSTEP_CMD, listeners hear of this only when the bean reports that the selected
      // step was actually changed.
      case CURREXPANDSTEP_CMD:
      {
        // expand all the steps from the selected step
        if (m_explainPlanBean.expandOrCollapseStep(m_rowData, true))
        {
          // notify all the action listeners
          fireMenuStateEvent(new MenuStateChangedEvent(this, cmd));
        }
        break;
      }
      case CURRCOLLAPSESTEP_CMD:
      {
        // collapse all the steps from the selected step
        if (m_explainPlanBean.expandOrCollapseStep(m_rowData, false))
        {
          // notify all the action listeners
          fireMenuStateEvent(new MenuStateChangedEvent(this, cmd));
        }
        break;
      }
      default:
      {
        break;
      }
    }
  }


  /**
    * <p>Update the state of the selected menu item.</p>
    *
    * <p>@param popupMenu   The menu holding the items</p>
    * <p>@param cmd   The menu command</p>
    */
  private void updMenuItemStates(LWPopupMenu popupMenu, int cmd)
  {
    // Only the item whose command ID equals cmd gets the check image, and every other command item
    // in the submenu is cleared, so one submenu holds at most one check. This method fires the
    // menu state event itself, so callers do not fire it again.
    Enumeration enum1 = popupMenu.getEnumeration();
    while (enum1.hasMoreElements())
    {
      Object obj = enum1.nextElement();
      if (obj instanceof MenuCommandItem)
      {
        MenuCommandItem menuItem = (MenuCommandItem) obj;
        if (menuItem.getCommandId() == cmd)
        {
          menuItem.setImage(s_checkImg);
        }
        else
        {
          menuItem.setImage(null);
        }
      }
    }

    // send a notification to all MenuStateListener interface
    fireMenuStateEvent(new MenuStateChangedEvent(this, cmd));
  }


  /**
    * <p>Fire a menu state change event.</p>
    *
    * <p>@param evt	A menu state change event</p>
    */
  private void fireMenuStateEvent(MenuStateChangedEvent evt)
  {
    // Nothing is sent when no listener has been registered or the event is null.
    if (m_menuStateListeners != null && evt != null)
    {
      Enumeration enum1 = m_menuStateListeners.getListeners();
      while (enum1.hasMoreElements())
      {
        ((MenuStateListener)enum1.nextElement()).menuStateChanged(evt);
      }
    }
  }


  /* ActionListener interface */

  /**
   * <p>Invoked when an action in a menu item occurs.</p>
   *
   * <p>@param actionEvent	An action event.</p>
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    // Actions from sources other than command items are ignored.
    if (actionEvent.getSource() instanceof MenuCommandItem)
    {
      MenuCommandItem menuItem = (MenuCommandItem) actionEvent.getSource();

      if (menuItem != null)
      {
        processCommand(menuItem.getCommandId());
      }
    }
  }


  /* CommandListener interface */

  /**
   * Process a command.
   */
  public void commandIssued(CommandEvent evt)
  {
    processCommand(evt.getCommandId());
  }


  /* ToolBarActionListener interface */

  /**
   * <p>The action to be executed upon the tool bar item being clicked.</p>
   *
   * <p>@param toolBarEvent   A tool bar event object</p>
   */
  public void toolBarItemActionPerformed(ToolBarEvent toolBarEvent)
  {
    // A toolbar click does anything only when the item's ID is one of the command constants above.
    processCommand(toolBarEvent.getItem().getID());
  }

}
