/*
 * Builds the console tool bar and keeps its buttons enabled to suit the node selected in the
 * navigator. The buttons are created in display order, separated into groups, and all start
 * disabled; nodeSelected then recomputes every button's state from the node type and, for service
 * nodes, from the connection state. The user-defined chart buttons are created only outside
 * browser mode, so in a browser their fields stay null and every use of them is guarded.
 * setUDSChartReady lets chart readiness change the launch button between selections.
 */
package oracle.sysman.vtm;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavNodeUDSDisplay;
import oracle.sysman.vtm.navigator.VtmNavSelectListener;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class implements the tool bar at the top of the VTM console.
 * It implements VtmNavSelectListener so that it can determine which buttons
 * should be enabled/disabled based on the selected node in the navigator panel.
 */
public class VtmToolBar extends ToolBar implements VtmNavSelectListener{

    public VtmToolBar()
    {
        construct();
        // The tool tip is set after construct has added all items.
        setToolTipValue(new ToolBarToolTip(this));
    }
    /**
     * Construct the tool bar by adding the buttons
     */
    private void construct()
    {
        /*
         * add the connect button
         */
        m_connectButton = new ToolBarCommandButton("VTM_CONNECT", new ImageStrip( VtmImages.getImage("1040"), 17));
        m_connectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6010")));

        addItem(m_connectButton);
        // Each button starts disabled; nodeSelected is what enables it.
        m_connectButton.setEnabled(false);

        /*
         * add the disconnect button
         */
        m_disconnectButton = new ToolBarCommandButton("VTM_DISCONNECT", new ImageStrip( VtmImages.getImage("1042"), 17));
        m_disconnectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6011")));

        addItem(m_disconnectButton);
        m_disconnectButton.setEnabled(false);

        addItem(new ToolBarSeparator());
        /*
         * add service button
         */
        m_addServiceButton = new ToolBarCommandButton("VTM_ADD_SERVICE", new ImageStrip( VtmImages.getImage("1043"), 17));
        m_addServiceButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6013")));

        addItem(m_addServiceButton);
        m_addServiceButton.setEnabled(false);
        addItem(new ToolBarSeparator());

        // User-Defined Chart buttons not add in Browser mode - skip section if in-browser 
        if (!Vtd.inBrowser())
        {
           /*
            * add User Defined Chart creation button 
            */
           m_UDChartButton = new ToolBarCommandButton("VTM_UDCHART_ADD", new ImageStrip( VtmImages.getImage("1057"), 17));
           // In browser mode neither this button nor the remove button is created, so both fields
           // stay null. The null checks later test only m_UDChartButton, which works because the
           // two are always created together.
           m_UDChartButton.setHelpText(VtmMessage.getMessage("6824"));
           addItem(m_UDChartButton);

           m_UDChartButton.setEnabled(false);

           /*
            * add user defined chart remove button
            */
           m_removeChartButton = new ToolBarCommandButton("VTM_CHART_REMOVE",new ImageStrip(VtmImages.getImage("1054"),17));
           m_removeChartButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5210")));
           addItem(m_removeChartButton);
           m_removeChartButton.setEnabled(false);

           addItem(new ToolBarSeparator());
        }

        /*
         * add the launch chart button
         */
        m_launchButton = new ToolBarCommandButton("VTM_SHOW_CHART",new ImageStrip( VtmImages.getImage("1009"), 17));
        m_launchButton.setHelpText(VtmMessage.getMessage("5715"));

        addItem(m_launchButton);
        m_launchButton.setEnabled(false);
         
        /*
         * add the show overview button
         */
        m_perfOverviewButton = new ToolBarCommandButton("VTM_SHOW_OVERVIEW" ,new ImageStrip( VtmImages.getImage("1064"), 17));

        m_perfOverviewButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5233")));

        addItem(m_perfOverviewButton);
        m_perfOverviewButton.setEnabled(false);
    }

    /**
     * get the selected node from the navigator tree and enable the
     * buttons that are appropriate for the selected node.
     * 
     * @param node the selected node in the navigator tree
     */
 
    public void nodeSelected(VtdTreeItem node,VtmDgData data) throws VtdException,Exception
    {
        // Chart representations start out launchable; the branches below only set launch for
        // service and user-defined display nodes.
        boolean launchState = node instanceof VtmChartRepresentation;
        boolean connectState = false;
        boolean disconnectState = false;
        boolean addServiceState = false;
        boolean udchartState = false;
        boolean isOverviewEnabled = false;
        boolean isUDChart = node instanceof VtmNavNodeUDSDisplay;

        // A service node enables the overview and launch buttons and exactly one of connect or
        // disconnect, chosen by the service's current DG connection. The data passed for such a
        // node is expected to be a VtmServiceData.
        if(node instanceof VtmNavNodeService)
        {
            isOverviewEnabled = true;
            VtmServiceData serviceData = (VtmServiceData)data;
            if (serviceData.getVtdService().dgConnected())
                disconnectState = true;
            else
                connectState = true;

            launchState = true;
        }
        else if(node instanceof VtdServiceCtnrTreeItem)
        {
            // A service container node enables only the add service button.
            addServiceState = true;
        }
        else if(isUDChart)
        {
            // A user-defined display node can be launched only once its chart is ready.
            launchState = ((VtmNavNodeUDSDisplay)node).isChartReady();
        }
        if(m_UDChartButton != null)
        {
            VtmNavigatorTree tree = (VtmNavigatorTree)node.getTree();
            if(tree != null)
            {
                // The user-defined chart button is enabled when the tree finds a user-defined
                // container for the selected node.
                if(tree.getUDCtnrNode(node) != null)
                {
                    udchartState = true;
                }
            }
        }
        // Every button is set on every selection, so no state carries over from the previous node.
        m_connectButton.setEnabled(connectState);
        m_perfOverviewButton.setEnabled(isOverviewEnabled);
        m_launchButton.setEnabled(launchState);
        m_disconnectButton.setEnabled(disconnectState);
        m_addServiceButton.setEnabled(addServiceState);
        if(m_UDChartButton != null)
        {
            m_UDChartButton.setEnabled(udchartState);
            // Remove is enabled for launchable nodes other than services; for example, a ready
            // user-defined display enables it, while a service node never does.
            m_removeChartButton.setEnabled(launchState && !(node instanceof VtmNavNodeService));
        }
    }

    public void setUDSChartReady(boolean readyState)
    {
        // Only the launch button changes; the next nodeSelected call sets it again from the node.
        m_launchButton.setEnabled(readyState);
    }

    // the individual buttons

    ToolBarCommandButton m_perfOverviewButton = null;
    /**
     * Package-visible and null until construct runs; m_UDChartButton and m_removeChartButton stay
     * null in browser mode.
     */
    ToolBarCommandButton m_launchButton       = null;
    ToolBarCommandButton m_connectButton     = null;
    ToolBarCommandButton m_disconnectButton   = null;
    ToolBarCommandButton m_addServiceButton   = null; 
    ToolBarCommandButton m_UDChartButton      = null;
    ToolBarCommandButton m_removeChartButton  = null;

}
