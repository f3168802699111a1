package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Dialog for selecting the appropriate base tables.
 */
public class WorkloadFilterTableDialog extends BufferedDialog implements
        ActionListener
{
    /**
     * Return value indicating that OK was choosen
     */
    public static final int OK = 0;
    /**
     * Return value indicating that CANCEL was choosen.
     */
    public static final int CANCEL = 1;
    // ---------------------------------------------------------------
    // PRIVATE members
    // ---------------------------------------------------------------
    // components
    private LWButton _okBtn;
    private LWButton _cancelBtn;
    private TableShuttle _shuttle;
    private static MessageBundle msgBundle = new MessageBundle("Vtos");
    // state
    private String _label;
    /**
     * Set only by onOK and onCancel. It starts as CANCEL until a button is pressed.
     */
    private int _retVal = CANCEL;
    private SMUIDatabase _database;
    /**
     * Stays null until OK is pressed with at least one table on the target side.
     */
    private String _selectedBaseTableList;
    private BufferedFrame _frame;

    // ---------------------------------------------------------------
    // PUBLIC methods
    // ---------------------------------------------------------------

    /**
     * Constructs the dialog.
     * @param frame parent frame
     * @param title title of the dialog
     * @param label text to display in the window
     * @param modal whether or not the dialog is modal
     * @param db database to use to fetch table names
     */
    public WorkloadFilterTableDialog(BufferedFrame frame, String title,
            String label, boolean modal, SMUIDatabase db)
    {
        super(frame, title, modal);
        _frame = frame;
        _label = label;
        _database = db;
        layoutComponents();
    }

    /**
     * Runs up the dialog
     */
    public int doModal()
    {
        // If the dialog was built modal, setVisible returns only after a button handler has set
        // _retVal and disposed the window.
        setVisible(true);
        return _retVal;
    }

    private void layoutComponents()
    {
        VtxButtonPanel bpanel = new VtxButtonPanel();
        EwtContainer container = new EwtContainer();

        // The two spaces on each side widen the button beyond its localised text.
        _okBtn = new LWButton("  " + msgBundle.getMessage("3095", false)
                + "  ");
        _okBtn.setLeftmost(true);
        _okBtn.setDefault(true);

        _cancelBtn = new LWButton("  " + msgBundle.getMessage("3096", false)
                + "  ");
        _cancelBtn.setRightmost(true);

        MultiLineLabel label = new MultiLineLabel(_label);
        label.setAlignment(1);
        label.setTextWrapper(WordWrapper.getTextWrapper());
        label.setPreferredAspectRatio(0.0f);
        // The shuttle reads tables through a ProxyDatabase wrapping _database. onOK reads the
        // chosen ones back from the shuttle's target side.
        _shuttle = new TableShuttle();
        _shuttle.setSourceDatabase(new ProxyDatabase(_database));

        // set state
        AccessibleUtils.setLabeledBy(_shuttle, label);

        // add listeners
        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);

        // layout
        setLayout(new BorderLayout(20, 20));

        container.setLayout(new GridBagLayout());
        // Label and shuttle split spare height 1.0 to 10.0. For example, 110 extra pixels give the
        // label 10 and the shuttle 100.
        _addComponent(container, label, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0,
                0, 1.0, 1.0);
        // A gridheight of 0 is GridBagConstraints.REMAINDER, which makes the shuttle the last cell
        // in its column.
        _addComponent(container, _shuttle, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 0, 1, 0, 1, new Insets(5, 5, 5, 5), 0,
                0, 1.0, 10.0);

        bpanel.add(_okBtn);
        bpanel.add(_cancelBtn);
        add(container, "Center");
        add(bpanel, "South");

        // layout window
        setSize(450, 400);
        // Centring runs after setSize so it uses the final 450 x 400 size.
        centerOverParent(this);
    }

    /**
     * ActionListener implementation
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object source = ae.getSource();
        if (source == _okBtn)
            onOK();
        else if (source == _cancelBtn)
            onCancel();
    }

    /**
     * Handles the OK button
     */
    private void onOK()
    {
        TableShuttle shuttle = _shuttle;
        // The selection is every table on the shuttle's target side, not a highlighted subset of
        // it.
        SMUIDatabase db = shuttle.getTargetDatabase();

        SMUITable[] all_tables = DatabaseUtils.getTables(db);

        // With no target tables the alert is shown and the dialog stays open with _retVal
        // unchanged.
        if ((all_tables == null) || (all_tables.length == 0))
        {
            AppAlert alert = new AppAlert(_frame, 1, 1);
            alert.setMessage(msgBundle.getMessage("5598", false));
            alert.runAlert();
        }
        else
        {
            _selectedBaseTableList = "";
            // Each entry is schema.table. For example, tables T1 and T2 in schema S build
            // "S.T1,S.T2," before the cut below.
            for (int i = 0; i < all_tables.length; i++)
                _selectedBaseTableList += new String(all_tables[i].getSchema()
                        .getName()
                        + "."
                        + all_tables[i].getName())
                        + ",";
            // Drops the trailing comma. This cannot underflow because this branch always has at
            // least one table.
            _selectedBaseTableList = _selectedBaseTableList.substring(0,
                    _selectedBaseTableList.length() - 1);
            _retVal = OK;
            dispose();
        }
    }

    /**
     * Handles the cancel Button
     */
    private void onCancel()
    {
        _retVal = CANCEL;
        dispose();
    }

    /**
     * Adds a component to the specified container using the GridBagLayout. If
     * the container layout is not GridBagLayout an exeption will be sent.
     * @param container Container that this component should be added to.
     * @param component Component to add to the container.
     * @param anchor - GridBagConstraints anchor
     * @param fill - GridBagConstraints fill
     * @param gridheight - number of rows
     * @param gridwidth - number of columns
     * @param gridx - column position
     * @param gridy - row position
     * @param insets - external padding
     * @param ipadx - internal horizontal padding
     * @param ipady - internal vertical padding
     * @param weightx - extra horizontal space to be allocated
     * @param weighty - extra vertical space to be allocated
     */
    protected void _addComponent(Container container, Component component,
            int anchor, int fill, int gridheight, int gridwidth, int gridx,
            int gridy, Insets insets, int ipadx, int ipady, double weightx,
            double weighty)
    {
        // The container's layout must already be a GridBagLayout, as layoutComponents sets before
        // its first call.
        GridBagLayout gbl = (GridBagLayout) container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbl.setConstraints(component, gbc);
        container.add(component);
    }

    /**
     * Centers <code>win</code> over its parent. The parent determined via
     * win.getParent().
     */
    public static void centerOverParent(Window win)
    {
        // For a dialog the parent is its owner frame. With no owner the window keeps its default
        // position.
        Container parent = win.getParent();
        if (parent != null)
            WindowUtils.centerWindow(win, parent);
    }

    /**
     * Returns the selected tables as a comma-separated list of schema.table
     * names
     */
    public String getSelectedBaseTableList()
    {
        // Null unless OK has succeeded.
        return _selectedBaseTableList;
    }
}
