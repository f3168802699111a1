package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.GridTip;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;

/**
 * Displays the list of all errors that were encountered and allows the user
 * to specify how to handle those errors (retry or ignore).
 */
class VtcdwErrorsPage extends VtcdwMCWPage
{

    //=================  Static  =================

    /**
     * Relative width of the first expanding column.
     */
    private static final int NAME_WEIGHT  = 1;
    /**
     * Relative width of the second expanding column.
     */
    private static final int ERROR_WEIGHT = 3;


    //================  Constructor  ================

    /**
     * Typical Constructor. Creates a VtcdwErrorsPage object.
     */
    public VtcdwErrorsPage(VtcDiscoveryObject wizObj) {
        // Delegates to the protected constructor with the page title, then sets the help book and
        // topic for this page.
        this (getMessage("5151"), wizObj);

        setHelpBook("master");
        setHelpTopic("VtcdwErrorsPage");
    }

    /**
     * Constructor. Creates a VtcdwErrorsPage object.
     */
    protected VtcdwErrorsPage(String recFetchTitle, 
                             VtcDiscoveryObject wizObj) {
        super(recFetchTitle, wizObj);
    }

    //==================  Methods  ==================

    //------------  Abstract implementations  ------------

    /**
     * Returns the title text for this page.
     */
    protected Vector getText () {
    Vector vd = new Vector();
       
        vd.addElement(getMessage("5152"));
        vd.addElement(getMessage("5153"));

        return vd;
    }

    /**
     * Returns the MCW's data source.
     */
    protected TwoDDataSource getData() {
        // The wizard object is handed to the source only when this is not a refresh run; during a
        // refresh the source gets null instead.
        return new VtcdErrorsSource(getWizardObject().getNodeList(),
            (!getWizardObject().isRefresh()) ? getWizardObject() : null);
    }

    /**
     * Returns the column headers.
     */
    protected String[] getColumnHeaders () {
        return new String[] {
            getMessage ("5158"),
            getMessage ("5159"),
            getMessage ("5161"),
            getMessage ("5162"),
            getMessage ("5163")
        };
    }

    /**
     * Sets all of the column handlers.
     */
    protected void setColumnHandlers() {
        // Hide two auxiliary columns
        getMCW().getGrid().setColumnVisible(5, false);
        // Only five headers are supplied, so columns 5 and 6 have no header of their own and are
        // never shown.
        getMCW().getGrid().setColumnVisible(6, false);

        // Set the editor for the name column
        if (!getWizardObject().isRefresh()) getMCW().getGrid().setColumnCellInputHandler(
            0, TextFieldInputHandler.getCellInputHandler());

        // Set up special grid selection and navigation models
        getMCW().getGrid().setGridSelection(new SingleSelection());
        getMCW().getGrid().setGridKeyNavigator(TabWrapOutNavigator.getGridTabOutNavigator());

        // Add tool tips
        String[] cols = new String[] {
            null, null, 
            "5171",
            "5172", 
            "5173"};
        // The tip keys line up with the five shown columns by index; the null entries give the
        // first two columns no tip.
        getMCW().getGrid().setToolTipValue(new GridTip (
            "Vtcdw", cols));

        // Radio group for columns 2 and 3
        RadioInputHandler radio = new RadioInputHandler(getMCW(),
            getWizard().getImageLoader(), (short) 5);
        // This handler is kept in a variable because it also receives column-select events and
        // header clicks below.
        radio.addColumns(new int[] {2, 3});

        // Radio group for column 4
        new RadioInputHandler(getMCW(), getWizard().getImageLoader(),
            (short) 6).addColumns(new int[] {4});

        // Center the radio columns
        getMCW().centerColumn(2);
        getMCW().centerColumn(3);
        getMCW().centerColumn(4);
        getMCW().getTable().addColSelectListener(radio);
        // Table edits are forwarded to the data source so that it sees values typed into the grid.
        getMCW().getTable().addEditListener(getMCW().getVtcdDataSource());

        // Set the header event listener
        Header head = getMCW().getTable().getColumnHeader();
        // The table may have no column header, so the header hook is set only when one exists.
        if (head != null) {
            head.setItemInputHandler(radio);
        }

        // Set the expanding columns
        getMCW().addExpandingColumns(
            new int[] { 0, 1 }, null, 
            new int[] { NAME_WEIGHT, ERROR_WEIGHT });
    }

    /**
     * Paints this page.
     */
    protected void onCreatePage() {
        createPagePanel(createDiscoveryPanel (getText (), null, null, createMCWPanel(), null));
    }


    //-------------------  Action handling  -------------------

    /**
     * Controls whether this page will pass validation or not.
     *
     * @param	evt			the vetoable event that was posted prior
     *				        to this page either being popped or pushed.
     */
    public void wizardValidatePage (WizardEvent evt) {
        // Cancelling the vetoable event keeps the wizard on this page.
        if (stopManualRefreshes()) {
            ((Cancelable)evt).cancel();
        }
    }


    /**
     * Checks whether this page should proceed or not. This checks if any
     * manual nodes without a new name are set to refresh and asks the user
     * what to do with them.
     *
     * @return		true if the user needs to stay on this page, false
     *			    otherwise.
     */
    protected boolean stopManualRefreshes() {
        String hosts = null;    // list of failing manual hosts

        VtcdDataSource data = getMCW().getVtcdDataSource();
        for (int i = 0; i < data.getNodeCount(); i ++) {
            VtcdNode node = data.getNode(i);
            // ignore other than refreshing manual nodes
            if (node.getAction() != 6 || !node.isManual() ||
                    node.isNewNameSet()) continue;

            // The first name starts the list and later names are appended after a comma, e.g. "a",
            // then "a, b".
            hosts = (hosts == null) ? new String(node.getName()) :
                appendString(hosts, node.getName());
        }

        // No failing manual nodes, so quit
        if (hosts == null) return false;

        // Warn the user that manual nodes are failing
        String msg = getMessage("1041", true,
            new Object[] {hosts});
        AppAlert warn = new AppAlert(getWizard().getParentFrame(), msg, 
            1, 
            15);
        warn.setHelpBook("master");
        warn.setHelpTopic("VtcdwErrorsPage_cfgWarn");
        // A result of 1 leaves the nodes untouched and lets the wizard move on. A result of 4
        // keeps the user here. Any other result falls through and switches the nodes.
        switch (warn.runAlert()) {
        case 1:
            return false;
        case 4:
            return true;
        default:
            break;
        }

        // Switch refreshing manual nodes to action 4; stay on this page
        // unless other nodes are still refreshing
        boolean click = false;
        for (int i = 0; i < data.getRowCount(); i ++) {
            VtcdNode node = data.getNode(i);
            if (node.getAction() != 6) continue;
            if (node.isManual() && !node.isNewNameSet()) {
                // Only manual nodes without a new name are moved off action 6, and each changed row is invalidated so
                // the grid redraws it.
                node.setAction(4);
                data.invalidateRow (i);
            } else {
                click = true;
            }
        }

        // A true result makes wizardValidatePage cancel the page change.
        return !click;
    }


    //-------------------  Auxiliary utilities  -------------------

    /**
     * Appends one string to another separated by a comma.
     */
    private static String appendString(String orig, String append) {
        // A null original yields the appended string alone, e.g. (null, "b") gives "b" and ("a",
        // "b") gives "a, b".
        return (orig == null) ? append : orig + ", " + append;
    }
}

// End Of File
