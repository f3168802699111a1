package oracle.sysman.vtm.chart;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeDiagMetric;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtce.VtceDiagApp;
import oracle.sysman.vtce.VtceDiagEventContext;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxSecurityException;

import org.omg.CORBA.SystemException;

/**
  The diagnostic button in the corner of the chart view that displays the current state
  of the chart, and implements the various drill-downs.
  The basic list is the drilldowns from the chart
  The common case is one series and one instance...
*/
public class VtmDiagStateMenu extends PushButton implements LWPopupMenuListener, ActionListener
{
    // Set up the static images
    public static final Image   S_ALERT_IMAGE      = VtmImages.getImage("1069");
    public static final Image   S_WARNING_IMAGE    = VtmImages.getImage("1067");
    public static final Image   S_NORMAL_IMAGE     = VtmImages.getImage("1068");
    public static final Image   S_UNKNOWN_IMAGE    = VtmImages.getImage("1072");

    public static final Image   S_ALERT_MENU       = VtmImages.getImage("1075");
    public static final Image   S_WARNING_MENU     = VtmImages.getImage("1074");
    public static final Image   S_NORMAL_MENU      = VtmImages.getImage("1073");
    public static final Image   S_UNKNOWN_MENU     = VtmImages.getImage("1076");

    public static int           s_menuXOffset      = 0;

    public static class ResourceMenu extends LWMenu
    {
        /**
         * This holds the state the entry was created with, 1 to 4. It is not updated afterwards.
         */
        public int m_state = 1;
        private final VtmDiagStateMenu diagStateMenu;

        public ResourceMenu(VtmDiagStateMenu diagStateMenu, String label, LWPopupMenu popup, int state)
        {
            super(label, popup);

            this.diagStateMenu = diagStateMenu;

            m_state = state;
        }
    }

    public VtmDiagStateMenu(VtmDiagState diagState, VtmChartPanel chartPanel)
    {
        // The menu button is one of a blended group, so don't show the separators
        setLeftmost(true);
        setRightmost(true);

        m_resourcePopups = new Vector();
        m_resourceMenus = new Vector();

        m_diagState = diagState;

        m_chartPanel = chartPanel;
        // The advice level is read once here. Changing it in the diag state later does not affect
        // this button.
        m_adviceLevel = m_diagState.getAdviceLevel();

        // Create the basic stuff
        m_popup = new LWPopupMenu();

        m_adviceMI = new LWMenuItem(VtmMessage.getMessage("6103"));
        m_adviceMI.addActionListener(this);

        // Only show for eventTests and only for certain advice levels
        if (m_diagState.getHasThresholds() == true && m_adviceLevel != VtmDiagState.S_SHOW_CHART)
        {
            m_setThresholdMI = new LWMenuItem(VtmMessage.getMessage("6104"));
            m_setThresholdMI.addActionListener(this);
        }

        // Default the button image to the unknown state... and place it at the far right
        // top of the container
        setImage(S_UNKNOWN_IMAGE);

        // This offset is static and computed only once, from the first button's preferred width
        // minus 5. All instances then place their popup at that x offset.
        if (s_menuXOffset == 0)
        {
            s_menuXOffset = getPreferredSize().width - 5;
        }

        addActionListener(this);
    }

    public void actionPerformed(ActionEvent e)
    {
        Object  source = e.getSource();

        // Populate the popup when the menu button is pushed
        if (source == this)
        {
            try
            {
                populatePopup(true, false);
            }
            catch (Throwable t)
            {
                VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0106"));
            }
        }

        // Perform the appropriate menu action for the pushed/selected item
        else
        {
            try
            {
                // The busy state is reset in the finally block, so an error in any action still
                // clears it.
                Vtd.setBusy(this);

                if (source == m_adviceMI)
                {
                    showAdvice();
                }

                else if (source == m_setThresholdMI)
                {
                    setThresholds();
                }

                // Must be one of the drill-downs...
                else
                {
                    LWMenuItem  menuItem = (LWMenuItem)e.getSource();

                    launchDrilldown(menuItem.getLabel());
                }
            }
            catch(Throwable t)
            {
                LWMenuItem  menuItem = (LWMenuItem)e.getSource();
                VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0030", new Object [] {menuItem.getLabel()}));
            }
            finally
            {
                Vtd.resetBusy(this, null);
            }
        }
    }


    public void refreshThresholds()
    {
        try
        {
            m_diagState.refreshConfigurationImmediate();
        }
        catch(Throwable t)
        {
            VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0128"));
        }
    }

    /**
      Populate the menu pulldown from the latest resources and data rows passed to updateState.
      @param pushPopup Whether to show the popup once it is populated
      @param inGroup Whether the menu is shown within a group
    */
    public Vector populatePopup(boolean pushPopup, boolean inGroup)
    {
        // This is null until updateState has run at least once, and then nothing is built or
        // shown.
        if(m_newResources == null)
            return null;
        m_inGroup = inGroup;
        // The state vector and the resources/instances are protected from changes
        // via the popup and a separate thread. Once the menu is populated,
        // don't allow initialization to be softReset by another thread.
        // Once initialization is complete, a soft reset can proceed.
        synchronized (m_resourcePopups)
        {
            m_resources = m_newResources;
            // This keeps the chart's original order. populateResources may replace m_resources
            // with a sorted vector, and setThresholds later recomputes the state from this
            // unsorted copy.
            m_unsortedResources = m_newResources;
            m_dataRows = m_newDataRows;

            // Void what's showing, and add the new resource structures
            m_popup.removeAll();
            // These vectors are cleared in place rather than replaced because m_resourcePopups is
            // also the lock object shared with updateState and menuPoppingUp. The field is
            // assigned only in the constructor, so the lock stays the same object.
            m_resourcePopups.setSize(0);
            m_resourceMenus.setSize(0);

            // Gather up some information
            int resourceCount = m_resources.size();
            int rowCount = m_dataRows.size();

            // A direct menu is used only outside a group, when there is a single resource with at
            // most one row, or when the advice level is 0. For example, one resource with three
            // rows goes to the instance view instead.
            if (inGroup == false && ((resourceCount == 1 && rowCount <= 1) || m_adviceLevel == VtmDiagState.S_SHOW_CHART))
            {
                populateDirectMenu(m_popup);
            }

            // If the advice level is instance, use the instance view. For threshold
            // creation and viewing, we have to have only one resource to show instance
            // name.
            else if (inGroup == false && (m_adviceLevel == VtmDiagState.S_SHOW_INSTANCES || resourceCount == 1))
            {
                populateInstances();
            }

            // Otherwise we display resources with no second level
            else
            {
                populateResources();
            }

            // check for event test
            boolean hasEventTest = false;

            for (int i = 0; i < m_resources.size(); i++)
            {
                VtdResource resource = (VtdResource)m_resources.elementAt(i);
                if (resource.isEventTest() == true)
                {
                    hasEventTest = true;
                    break;
                }
            }

            if (pushPopup)
            {
                m_popup.popup(this, s_menuXOffset, 0);
            }
        }

        // The same vector of resource menus is returned each time. It is cleared and refilled on
        // every call, and it is empty after a direct menu.
        return m_resourceMenus;

    }

    private void populateResources()
    {
        // It's easier to process from highest to lowest state
        // Also need to do it one state at a time (across all instances)
        // so the colors are all top-down too.
        if (m_diagState.getHasThresholds() == true)
        {
            // Need array to accumulate the states for each resource
            int[] resourceStates = getStatesForResources(m_resources);
            Vector newResources = new Vector();

            // Do each state in the 'correct' order so that they are displayed in the
            // right order (worst state first)
            for (int orderState = 4; orderState >= 1; orderState --)
            {
                Image img = getMenuImageForState(orderState);
                for (int rsrcIdx = 0; rsrcIdx < m_resources.size(); rsrcIdx ++)
                {
                    if (resourceStates[rsrcIdx] == orderState)
                    {
                        VtdResource resource = (VtdResource)m_resources.elementAt(rsrcIdx);

                        addItemToPopup(resource.getLabel(), img, orderState);
                        newResources.addElement(resource);
                    }
                }
            }

            // The menu entries were added worst state first, so m_resources is replaced with the
            // same order. menuPoppingUp then uses the sub-menu index to pick the resource. A
            // resource whose state is outside 1 to 4 gets no entry and is left out here too, which
            // keeps the indexes aligned.
            m_resources = newResources;
        }

        // No thresholds, add by the resource order as specified by the charting
        // code.
        else
        {
            for (int rsrcIdx = 0; rsrcIdx < m_resources.size(); rsrcIdx++)
            {
                VtdResource resource = (VtdResource)m_resources.elementAt(rsrcIdx);
                addItemToPopup(resource.getLabel(), S_UNKNOWN_MENU, 1);
            }
        }
    }

    /**
     * The popup and the menu are appended at the same index in m_resourcePopups and
     * m_resourceMenus. That index is the position in the current m_resources or m_dataRows order.
     */
    private void addItemToPopup(String label, Image img, int orderState)
    {
        LWPopupMenu resourcePopup = new LWPopupMenu();

        // We want to know when the resource menu pops up...
        resourcePopup.addPopupMenuListener(this);

        LWMenu newResourceMenu = new ResourceMenu(this, label, resourcePopup, orderState);

        m_resourcePopups.addElement(resourcePopup);
        m_resourceMenus.addElement(newResourceMenu);

        // Use same image as top level menu
        newResourceMenu.setImage(img);

        newResourceMenu.getAccessibleContext().setAccessibleName(getAccessibleLabel(label, orderState));

        m_popup.add(newResourceMenu);
    }

    /**
     * Return a localized string that describes the label together with the
     * threshold state, so that screen reader users know the state of a
     * particular menu.
     */

    private String getAccessibleLabel(String parmText,
                         int          state)
    {
        // Without thresholds, there is no state to announce, so the plain label is used.
        if (!m_diagState.getHasThresholds())
            return parmText;

        return VtmMessage.getMessage("6850",
                                     new Object[] { parmText,
                                                    VtmMessage.getMessage("6851"),
                                                    getThresholdStateText(state)});
    }

    private String getThresholdStateText(int state)
    {
        // Any state other than 2, 3 or 4, including 1, gets the default text.
        String res = VtmMessage.getMessage("6852");
        switch(state)
        {
            case 4:
                res = VtmMessage.getMessage("6855");
                break;
            case 3:
                res = VtmMessage.getMessage("6854");
                break;
            case 2:
                res = VtmMessage.getMessage("6853");
                break;
        }
        return res;
    }

    /**
     * The resource's index is passed along with it, so the vector must be in the same order as
     * m_dataRows expects.
     */
    private int[] getStatesForResources(Vector resources)
    {
        int[] resourceStates = new int[resources.size()];
        for (int rsrcIdx = 0; rsrcIdx < resources.size(); rsrcIdx ++)
        {
            VtdResource resource = (VtdResource)resources.elementAt(rsrcIdx);

            resourceStates[rsrcIdx] = m_diagState.getMostSevereState(m_dataRows, resource, rsrcIdx);
        }
        return resourceStates;
    }

    private int[] getStatesForInstances()
    {
        int[] instStates = new int[m_dataRows.size()];

        for(int rowIdx = 0; rowIdx < m_dataRows.size(); rowIdx ++)
        {
            VtdDataRow dataRow = (VtdDataRow)m_dataRows.elementAt(rowIdx);
            instStates[rowIdx] = m_diagState.getMostSevereInstState(m_resources, dataRow);
        }
        return instStates;
    }
    /**
      Populate a menu with entries for the instance(s)  and or metric
      represented by the resources and data rows vectors.
      @param popupMenu The top level menu to add the new entries to.
    */
    public void populateDirectMenu(LWPopupMenu popupMenu)
    {
        String instanceName = null;
        VtdResource resource = null;

        // We have one instance, set the name and drill downs based on that instance
        if (m_dataRows.size() == 1)
        {
            VtdDataRow dataRow = (VtdDataRow)m_dataRows.elementAt(0);
            instanceName = dataRow.getInstance();
        }

        // We have one metric, set the automatic resource and drill downs for that metric
        if (m_resources.size() == 1)
        {
            resource = (VtdResource)m_resources.elementAt(0);
        }

        addAdviceMenu(popupMenu, resource, instanceName);
    }

    /**
     * State 4 maps to the alert image, 3 to warning and 2 to normal. Any other value, including 1,
     * maps to unknown.
     */
    public Image getButtonImageForState(int stateWorst)
    {
        Image buttonImage = S_UNKNOWN_IMAGE;
        switch(stateWorst)
        {
            case 4:
                buttonImage = S_ALERT_IMAGE;
                break;
            case 3:
                buttonImage = S_WARNING_IMAGE;
                break;
            case 2:
                buttonImage = S_NORMAL_IMAGE;
                break;
        }

        return buttonImage;
    }

    private Image getMenuImageForState(int state)
    {
        Image menuImage = S_UNKNOWN_MENU;
        switch(state)
        {
            case 4:
                menuImage = S_ALERT_MENU;
                break;
            case 3:
                menuImage = S_WARNING_MENU;
                break;
            case 2:
                menuImage = S_NORMAL_MENU;
                break;
        }

        return menuImage;
    }

    public Image getImage(VtdDataItem dataItem, String instance, VtdResource resource)
    {
        int menuState = m_diagState.getState(dataItem, instance, resource);
        return getMenuImageForState(menuState);
    }

    /**
    Gets called by chart drawing on periodic updates to show state in the button and the pulldown
    @param resources The resources currently shown by the chart.
    @param dataRows The data rows currently shown by the chart.
    */
    public void updateState(Vector resources, Vector dataRows)
    {
        // Have to protect against reset or re-population by other menus...
        // otherwise lots of race conditions...
        synchronized(m_resourcePopups)
        {
            // When we first create the pull down menu, fill it in using the same
            // info used to draw the button, in case there's a small rendering lag
            // before the button is actually drawn and the menu is displayed.
            m_newResources = resources;
            m_newDataRows = dataRows;

            // The first call also seeds the current vectors, so accessors and an early popup have
            // data before the first populatePopup.
            if (m_resources == null)
            {
                m_resources = m_newResources;
                m_dataRows = m_newDataRows;
            }

            if (m_diagState.getHasThresholds() == true)
            {
                m_currentState = m_diagState.getMostSevereState(m_newDataRows, m_newResources);

                // In this case, the worst state across all instances and metrics directly
                // maps to the button visible image
                setImage(getButtonImageForState(m_currentState));
            }
            else
            {
                // Without thresholds, the state is always 1 and the button shows the unknown
                // image.
                m_currentState = 1;
                setImage(S_UNKNOWN_IMAGE);
            }
        }

        // The listener is notified outside the lock, after the image and state are updated.
        if (m_listener != null)
        {
            m_listener.stateChanged(this);
        }


    }


    public void updateToolTipValue()
    {
        String tip = null;
        if (m_diagState.getHasThresholds() == true)
        {
            tip = VtmMessage.getMessage("6850",
                                        new Object[] { m_chartPanel.getChartRuntimeData().getLabel(),
                                        VtmMessage.getMessage("6851"),
                                        getThresholdStateText(m_currentState)});
        }
        else
            tip = m_chartPanel.getChartRuntimeData().getLabel();

        setToolTipValue(tip);
    }


    public int getCurrentState()
    {
        return m_currentState;
    }

    public void menuPoppingUp(LWPopupMenuEvent e)
    {
        LWPopupMenu resourcePopup = null;
        try
        {
            resourcePopup = (LWPopupMenu)e.getSource();

            // Clear the resource and instance pointers in this menu, so we know that
            // they are now specific to the respective resource sub-menu
            setContext(null, null);

            // Find the menu index of the one popping up
            int menuIdx = -1;

            // Initialize the main menu's resources and instances in this critical
            // section and ensure that this doesn't get overridden by this same
            // code running simultaneously off the timer thread.
            synchronized(m_resourcePopups)
            {
                // The popup that raised the event is matched by identity. menuIdx stays -1 for a
                // popup not built by addItemToPopup, such as the top-level menu, and then nothing
                // is added.
                for (int idx=0; idx<m_resourcePopups.size(); idx++)
                {
                    if (resourcePopup == (LWPopupMenu)m_resourcePopups.elementAt(idx))
                    {
                        menuIdx = idx;
                    }
                }

                // Note... even for the multi-series charts, we get the resources and instances
                // that correspond to the menu the user's selected. Otherwise it gets to be
                // really messy!
                if (menuIdx != -1)
                {
                    // We can pass the instance (and potential resource) if the advice level
                    // is by instance, or if we are pulling these menu items from a single series
                    // menu.
                    if ( m_inGroup == false && (m_adviceLevel == VtmDiagState.S_SHOW_INSTANCES || m_resources.size() == 1))
                    {
                        // Set this same instance as the default or current instance in
                        // the main menu and drill-down callbacks.
                        VtdDataRow dataRow = (VtdDataRow)m_dataRows.elementAt(menuIdx);
                        String instanceName = dataRow.getInstance();
                        VtdResource resource = null;

                        // The resource is passed only when the chart has a single series.
                        // Otherwise the instance drill-downs are not tied to one metric.
                        if (m_resources.size() == 1)
                        {
                            resource = (VtdResource)m_resources.firstElement();
                        }

                        addAdviceMenu(resourcePopup, resource, instanceName);
                    }
                    else
                    {
                        String instanceName = null;

                        // One can always pass the instance if we only have one
                        if (m_dataRows.size() == 1)
                        {
                            VtdDataRow dataRow = (VtdDataRow) m_dataRows.firstElement();
                            instanceName = dataRow.getInstance();
                        }
                        addAdviceMenu(resourcePopup, (VtdResource)m_resources.elementAt(menuIdx), instanceName);
                    }
                }
            }
        }
        catch(Throwable t)
        {
            VtdUtil.displayErrorBox(resourcePopup, t);
        }
    }

    public void menuPoppedUp(LWPopupMenuEvent e) {}

    public void menuPoppedDown(LWPopupMenuEvent e) {}

    /**
      Add the standard advice menu item to the specified popup and populate with
      the drilldowns that are reasonable to run if an instance was selected.
      @param popup The popupMenu to add to.
      @param resource The current resource to use for the advice
      @param instance The current instance to use for the advice
    */
    private void addAdviceMenu(LWPopupMenu popup, VtdResource resource, String instance)
    {
        // Set the current instance and resource up in the class variables so
        // resource and instance independent advice and callbacks can use them.
        setContext(resource, instance);

        // Add the standard menu items
        popup.add(m_adviceMI, 0);

        // Only add the drill-downs in a menu with no children...
        if (popup.getContent().getComponentCount() == 1)
        {
            addDrilldowns(popup);
        }

        // Add the threshold menu item
        if (m_setThresholdMI != null && resource != null && resource.isEventTest() == true)
        {
            // One separator object is created lazily and reused for every popup that shows the
            // threshold item.
            if (m_separatorThresholds == null)
            {
                m_separatorThresholds = new LWMenuSeparator();
            }

            popup.add(m_separatorThresholds);
            popup.add(m_setThresholdMI);
        }
    }

    /**
      Method to allow one menu's drill downs to appear on the right side
      of the click.

      @param popup the popup for the drill downs to be added to
      @param resource the target resource
      @param instance the target instance
      @param listener the target listener
    */
    public Vector addDrilldowns(LWPopupMenu popup, VtdResource resource,
                                String instance, ActionListener listener)
    {
        Vector drilldownCharts = getDrilldowns(popup, resource, instance);
        addDrilldowns(popup, drilldownCharts, listener);
        return drilldownCharts;
    }


    /**
      Add the appropriate drill-downs to the currently displayed menu. Allow for
      a selection/configuration from a previous menu.... among the instances of
      a group or the metrics of a resource.
    */
    private Vector addDrilldowns(LWPopupMenu popup)
    {
        m_drilldowns = getDrilldowns(popup, m_currentResource, m_currentInstance);
        addDrilldowns(popup, m_drilldowns, this);
        return m_drilldowns;
    }


    private void addDrilldowns(LWPopupMenu popup, Vector drilldowns, ActionListener listener)
    {
        // Load up the tools if they aren't already currently available
        try
        {
            // Tools are fetched once and cached. If the fetch fails, an error box is shown,
            // m_tools stays null, and the fetch is retried on the next call.
            if (m_tools == null)
            {
                m_tools = m_diagState.getTools();
            }
        }
        catch(VtdException ve)
        {
            VtdUtil.displayErrorBox(popup, ve, VtmMessage.formatMessage("0070"));
        }

        // A null drill-down vector, as returned by getDrilldowns on failure, counts as having no
        // drill-downs. Each non-empty group gets its own leading separator.
        boolean   hasDrillDowns = (drilldowns != null && drilldowns.size() > 0);
        boolean   hasTools = (m_tools != null && m_tools.size() > 0);

        if (hasDrillDowns)
        {
            //Add a separator between what we already have and the drilldowns
            popup.add(new LWMenuSeparator());

            for (int ddIdx = 0; ddIdx < drilldowns.size(); ddIdx++)
            {
                VtdChart  drilldown = (VtdChart)drilldowns.elementAt(ddIdx);
                LWMenuItem  ddItem = new LWMenuItem(drilldown.getLabel());

                // Catch both drilldowns and tools in our listener
                // we figure out what was selected
                ddItem.addActionListener(listener);
                popup.add(ddItem);
            }
        }

        // Tools
        if (hasTools)
        {
            // Add a separator between what we already have and the menu items...
            popup.add(new LWMenuSeparator());
            for (int ddIdx = 0; ddIdx < m_tools.size(); ddIdx++)
            {
                VtdTool tool = (VtdTool)m_tools.elementAt(ddIdx);
                LWMenuItem  toolItem = new LWMenuItem(tool.getLabel());
                toolItem.addActionListener(listener);
                popup.add(toolItem);
            }
        }
    }

    /**
      Convenience method for internal chart. Stored instance and resource variables
      will be used to get the resource and instance for the help window.
      @see #showAdvice(BufferedFrame, VtdResource, String)
    */
    private void showAdvice()
    {
        showAdvice(m_currentResource, m_currentInstance);
    }


    /**
      Convenience method for external chart. A root top frame will be utilized.
      @see #showAdvice(BufferedFrame, VtdResource, String)
    */
    public void showAdvice(VtdResource resource, String instance)
    {
        BufferedFrame parentFrame = (BufferedFrame)WindowUtils.parentFrame(this);
        // S_SHOW_INSTANCES shows instance help, or chart help when no instance is set.
        // S_SHOW_RESOURCES shows resource help, and any other level shows chart help.
        switch(m_adviceLevel)
        {
            case VtmDiagState.S_SHOW_INSTANCES:
                // No instance present...
                if (instance == null)
                {
                    VtdHelpManager.showHelpForObject(parentFrame, m_diagState.getChart());
                }
                else
                {
                    VtdInstance instanceObj = new VtdInstance(instance);
                    // The instance's class comes from the first resource, so m_resources must not
                    // be empty at S_SHOW_INSTANCES.
                    instanceObj.setClassV(((VtdResource)m_resources.elementAt(0)).getClassV());
                    VtdHelpManager.showHelpForObject(parentFrame, instanceObj, true);
                }
                break;
            case VtmDiagState.S_SHOW_RESOURCES:
                VtdHelpManager.showHelpForObject(parentFrame, resource);
                break;
            default:
                VtdHelpManager.showHelpForObject(parentFrame, m_diagState.getChart());
        }
    }


    public void showAdvice(BufferedFrame parentFrame, VtdResource resource, String instance)
    {
        // Use the current chart plus a resource and instance.
        // The advice level will be used to determine what we give the help controller.
        switch(m_adviceLevel)
        {
            case VtmDiagState.S_SHOW_INSTANCES:
                VtdInstance instanceObj = new VtdInstance(instance);
                instanceObj.setClassV(((VtdResource)m_resources.elementAt(0)).getClassV());
                VtdHelpManager.showHelpForObject(parentFrame, instanceObj, true);
                break;

            case VtmDiagState.S_SHOW_RESOURCES:
                VtdHelpManager.showHelpForObject(parentFrame, resource);
                break;

            default:
                VtdHelpManager.showHelpForObject(parentFrame, m_diagState.getChart());
                break;
        }
    }

    /**
      Set the threshold setting dialog. The dialog contents will be determined by the
      current context or is selection (instance and resource) and the visibility of the
      dialog will be controlled by this method.
    */
    public void setThresholds()
    {
        try
        {
            // Retrieve context information
            VtceDiagEventContext eventCtx = getVtceContext(VtmMessage.getMessage("6104"));

            // Canceled
            if (eventCtx == null)
            {
                return;
            }
            // Set the threshold value
            setThresholds(eventCtx);
        }
        catch(Throwable t)
        {
            VtdUtil.displayErrorBox(this, t,
            VtmMessage.formatMessage("0115",
            new String[] { m_currentResource == null ? "" : m_currentResource.getLabel()}));
        }
    }

    /**
     * This methods' main purpose is to accommodate log threshold launch from within
     * the composite group
     * @return VtdResource
     */
    public VtdResource getCurrentResource()
    {
        return m_currentResource;
    }

    /**
     * The create flag only selects which error message is shown. Failures are reported against the
     * given parent, not this button.
     */
    public void modifyThresholds(VtdResource resource, String instanceName, boolean create, LWComponent parent)
    {
        try
        {
            // Retrieve context information
            VtceDiagEventContext eventCtx = getEventContext(resource, instanceName);

            // Set the threshold value
            setThresholds(eventCtx);
        }
        catch(Throwable t)
        {
            String[] args = { resource != null ? resource.getLabel() : ""};
            String msg = null;

            if (create == true)
            {
                msg = VtmMessage.formatMessage("0115", args);
            }
            else
            {
                msg = VtmMessage.formatMessage("0116", args);
            }

            VtdUtil.displayErrorBox(parent, t, msg);
        }
    }


    private void setThresholds(VtceDiagEventContext eventCtx)
            throws VtoCreationFailureException, VdeInternalException,
                   VxxSecurityException, VdbSQLException,
                   VdbLostConnectionException, VdbTransactionException,
                   SystemException, VtdException
    {
        VdeDiagThreshold[] vdeThresholdArray = new VdeDiagThreshold[0];

        // The dialog to set the threshold will return an array of metrics. The app class
        // of VTM is to construct the exact metrics that it needs to operate with the
        // VtceDiagApp class for threshold setting.
        VdeDiagMetric vdeDiagMetricArray[] = new VdeDiagMetric[1];

        vdeDiagMetricArray[0] = new VdeDiagMetric(eventCtx.getMetricID(),
                                                  eventCtx.getDataSourceName(),
                                                  eventCtx.getTargetName(),
                                                  eventCtx.getTargetType(),
                                                  vdeThresholdArray);

        // Retrieve the modified metric definition that the dialog provides
        vdeDiagMetricArray = m_diagState.getThresholds(vdeDiagMetricArray, m_resources);

        // Create the application
        VtceDiagApp vtceApp = new VtceDiagApp();
        // Retrieve the context back to populate the table
        eventCtx = vtceApp.setThreshold(eventCtx, vdeDiagMetricArray);

        // Canceled or the event test could not be registered/deregistered
        if (eventCtx.getReturnStatus() == 0 ||
            eventCtx.getReturnStatus() == -1)
        {
            if (Vtd.DEBUG == true)
            {
                Vtd.TRACE("Threshold values not set or updated by user.");
            }
            return;
        }

        // Registration of alerts was successful. However, the chart needs to be
        // updated to change the threshold information.
        if (eventCtx.getReturnStatus() == 2)
        {
            // Refresh the thresholds so that the chart shows the registered values.
            if (Vtd.DEBUG == true)
            {
                Vtd.TRACE("Refreshing the threshold values after Event Registration.");
            }
            refreshThresholds();
            return;
        }

        // Since the threshold was successfully set, show that change in chart
        VdeDiagThreshold  vdeDiagThreshold = m_diagState.getThreshold(eventCtx.getMetricID(),
                                                                      eventCtx.getDataSourceName());

        String alertThreshold = eventCtx.getAlertThreshold();
        String warningThreshold = eventCtx.getWarningThreshold();

        if ( alertThreshold != null || warningThreshold != null)
        {
            // Modify existing threshold
            if (vdeDiagThreshold != null)
            {
                vdeDiagThreshold.nAlert = alertThreshold;
                vdeDiagThreshold.nWarning = warningThreshold;
            }
            // Create new threshold
            else
            {
                // Status 3 starts from 64 and every other status from 32. The warning bit 4 and
                // alert bit 2 are then OR-ed in. For example, status 1 with both thresholds gives
                // 32|4|2 = 38, and status 3 with only an alert gives 64|2 = 66.
                int featuresSet = 32;
                if(eventCtx.getReturnStatus() == 3){
                    featuresSet = 64;
                }
                if(warningThreshold != null)
                    featuresSet |= 4;
                if(alertThreshold != null)
                    featuresSet |= 2;
                vdeDiagThreshold = new VdeDiagThreshold(featuresSet, 0, 0, null,
                                                        eventCtx.getAlertThreshold(),
                                                        eventCtx.getWarningThreshold(),
                                                        Integer.parseInt(eventCtx.getOperator()));
                m_diagState.setThreshold(eventCtx.getMetricID(), eventCtx.getDataSourceName(), vdeDiagThreshold);

                // Whenever you add or remove a new threshold, then we want to
                // be sure that we update current state(s) and tooltip text to
                // account for that new or removed threshold.
                updateState(m_unsortedResources, m_dataRows);
                updateToolTipValue();
            }

            if (Vtd.DEBUG == true)
            {
                Vtd.TRACE("Warning Threshold: " + eventCtx.getWarningThreshold());
                Vtd.TRACE("Alert Threshold: " + eventCtx.getAlertThreshold());
            }
        }
    }

    // Uses the chart's default values and groups them into the Event Context object to
    // send as stored in the class to the custom controller
    private VtceDiagEventContext getVtceContext(String threshName)
            throws VtdException
    {
        VtdService service = null;
        service = m_currentResource.getClassV().getCartridge().getService();

        // Service status may be unknown for a create threshold or not specified..
        // ensure that we retrieve the current instance
        String currentInstance = m_currentInstance;

        // If no instance is selected, the user is asked for one. A null result means the dialog
        // was canceled, and setThresholds then does nothing.
        if (currentInstance == null)
            {
            currentInstance = m_diagState.getInstance(threshName);

            if (currentInstance == null)
                {
                return null;
            }
        }

        // Now fill in the resource label
        String resourceLabel = "";
        int nResources = m_resources.size();

        // The label is matched by metric id, and the first match wins. If nothing matches, the
        // label stays an empty string.
        for(int rsrcIdx = 0; rsrcIdx < nResources; rsrcIdx ++)
        {
            VtdResource resource = (VtdResource)m_resources.elementAt(rsrcIdx);

            if (resource.getMetricId().compareTo(m_currentResource.getMetricId()) == 0)
            {
                resourceLabel = resource.getLabel();
                break;
            }
        }

        return new VtceDiagEventContext(
                VtdConsole.getEMClient(),
                m_chartPanel.getAppContext().getApp(),
                (BufferedFrame)WindowUtils.parentFrame(m_chartPanel),
                service.getDiscoveredName(),
                service.getServiceType().getTypeId(),
                currentInstance,
                m_currentResource.getMetricId(),
                m_currentResource.getClassV().getCartridge().getCartridgeId(),
                null,
                null, // TODO - Need to get the current labels for all the columns...
                resourceLabel);
    }

    public void addPopupMenuListener(LWPopupMenuListener listener)
    {
        m_popup.addPopupMenuListener(listener);
    }


    private void launchDrilldown(String label)
    {
        launchDrilldown(m_drilldowns, label, m_currentResource, null);
    }

    // Launch the appropriate drilldown given the menu name and the resource. Order of
    // searching for the drilldown object is always charts and then tools.
    public void launchDrilldown(Vector drilldowns, String label, VtdResource resource, String cartridgeKey)
    {
        // A drill-down to process
        VtdChart  chart = (VtdChart)VtdUtil.findVtdObjectByLabel(drilldowns, label);

        if (chart != null)
        {
            m_diagState.processDrilldown(chart, resource, cartridgeKey);
        }

        // A callback to process
        else
        {
            VtdTool   tool = (VtdTool)VtdUtil.findVtdObjectByLabel(m_tools, label);

            if (tool != null)
            {
                m_diagState.processCallback(tool, resource, cartridgeKey);
            }
        }
    }

    private void populateInstances()
    {
        // It's easier to process from highest to lowest state
        // Also need to do it one state at a time (across all instances)
        // so the colors are all top-down too.
        if (m_diagState.getHasThresholds() == true)
        {
            // Need array to accumulate the states for each instance
            int[] instanceStates = getStatesForInstances();
            Vector newRows = new Vector();

            // Do each state in the 'correct' order so that they are displayed in the
            // right order (worst state first)
            for (int orderState = 4; orderState >= 1; orderState --)
            {
                Image img = getMenuImageForState(orderState);
                for (int rowIdx = 0; rowIdx < m_dataRows.size(); rowIdx ++)
                {
                    if (instanceStates[rowIdx] == orderState)
                    {
                        VtdDataRow dataRow = (VtdDataRow)m_dataRows.elementAt(rowIdx);
                        addItemToPopup(dataRow.getInstance(), img, orderState);
                        newRows.addElement(dataRow);
                    }
                }
            }

            // The data rows are reordered to match the instance entries just added, because
            // menuPoppingUp picks the row by sub-menu index. A row whose state is outside 1 to 4
            // is dropped from both the menu and m_dataRows.
            m_dataRows = newRows;
        }

        // No thresholds, add by the instance order as specified by the charting
        // code.
        else
        {
            for (int rowIdx = 0; rowIdx < m_dataRows.size(); rowIdx ++)
            {
                VtdDataRow dataRow = (VtdDataRow)m_dataRows.elementAt(rowIdx);
                addItemToPopup(dataRow.getInstance(), S_UNKNOWN_MENU, 1);
            }
        }
    }

    /**
     * This returns null after showing an error box if the diag state cannot supply drill-downs.
     */
    private Vector getDrilldowns(LWPopupMenu popup, VtdResource resource, String instance)
    {
        Vector drilldownCharts = null;
        try
        {
            drilldownCharts = m_diagState.getDrilldowns(resource, instance);
        }
        catch(VtdException ve)
        {
            VtdUtil.displayErrorBox(popup, ve, VtmMessage.formatMessage("0103"));
        }

        return drilldownCharts;
    }

    public void setStateListener(VtmDiagStateListener listener)
    {
        m_listener = listener;
    }

    public Vector getResources(){
        return m_resources;
    }

    public Vector getDataRows(){
        return m_dataRows;
    }

    // These are populated from a sub-menu
    public void setContext(VtdResource resource, String instance)
    {
        m_currentResource = resource;
        m_currentInstance = instance;
    }

    public boolean getShowRefreshThresholds()
    {
        return m_showRefreshThresholds;
    }

    public boolean getShowViewThresholds()
    {
        return m_showViewThresholds;
    }

    /**
     * Unlike getVtceContext, this uses the given instance as is, with no prompt when it is null.
     */
    public VtceDiagEventContext getEventContext(VtdResource resource, String instance) throws VtdException
    {
        VtdService service = null;

        service = resource.getClassV().getCartridge().getService();

        return new VtceDiagEventContext(
            VtdConsole.getEMClient(),
            m_chartPanel.getAppContext().getApp(),
            (BufferedFrame)WindowUtils.parentFrame(m_chartPanel),
            service.getDiscoveredName(),
            service.getServiceType().getTypeId(),
            instance,
            resource.getMetricId(),
            resource.getClassV().getCartridge().getCartridgeId(),
            null,
            null, // TODO - Need to get the current labels for all the columns...
            resource.getLabel());
    }


    /**
     * The state listener is told about enabling changes as well as state updates.
     */
    public void setEnabled(boolean enable){
        super.setEnabled(enable);
        if (m_listener != null)
        {
            m_listener.stateChanged(this);
        }
    }


    private VtmDiagState              m_diagState = null;
    private Vector                                m_resources = null;
    private Vector                                m_dataRows = null;
    private Vector                                m_unsortedResources = null;

    private Vector                                m_newResources = null;
    private Vector                                m_newDataRows = null;

    private LWPopupMenu                         m_popup = null;
    private Vector                                m_resourcePopups = null;
    private Vector                                m_resourceMenus = null;
    private LWMenuItem                          m_adviceMI = null;
    private LWMenuItem                          m_setThresholdMI = null;

    private LWMenuSeparator                     m_separatorThresholds = null;

    private VtmChartPanel                               m_chartPanel = null;

    private VtdResource                                       m_currentResource = null;
    private String                              m_currentInstance = null;

    private Vector                                m_tools = null;
    private Vector                                m_drilldowns = null;

    private int                                 m_adviceLevel  = VtmDiagState.S_SHOW_RESOURCES;
    private int                                 m_currentState = 1;

    private VtmDiagStateListener                m_listener  = null;

    private boolean                             m_inGroup = false;

    private boolean                       m_showRefreshThresholds = false;

    private boolean                       m_showViewThresholds = false;
}
