package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Utility dialog for selecting a Table. Call doModal() on an instance, then
 * getSelectedWorkloadTableName() and getSelectedWorkloadSchemaName() after it
 * returns.
 */
public class WorkloadTableDialog extends BufferedDialog implements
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
    private SchemaTree _tree;
    private static MessageBundle msgBundle = new MessageBundle("Vtos");
    // state
    private String _label;
    /**
     * Set only in actionPerformed. It starts as CANCEL until a button is pressed.
     */
    private int _retVal = CANCEL;
    private SMUIDatabase _database;
    /**
     * Table and schema names are set together, only when OK is pressed with a table selected. Both
     * stay null otherwise.
     */
    private String _selectedTableName;
    private String _selectedSchemaName;
    private SummaryAdvisorWizard _parent;

    // ---------------------------------------------------------------
    // PUBLIC methods
    // ---------------------------------------------------------------

    /**
     * Constructs the dialog.
     * @param parent wizard whose frame owns the dialog
     * @param title title of the dialog
     * @param label text to display in the window
     * @param modal whether or not the dialog is modal
     * @param db database to use to fetch table names
     */
    public WorkloadTableDialog(SummaryAdvisorWizard parent, String title,
            String label, boolean modal, SMUIDatabase db)
    {
        // The owner is the wizard's frame, which also parents the alert shown by actionPerformed.
        super(VtxWindowsUtil.getFrame(parent), title, modal);
        _parent = parent;
        _label = label;
        _database = db;
        layoutComponents();
        // Window events reach processWindowEvent only when enabled here or when a WindowListener
        // is registered. Without this, the Windows front-ordering never runs.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }

    /**
     * Runs up the dialog
     */
    public int doModal()
    {
        // If the dialog was built modal, setVisible returns only after actionPerformed has set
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
        _tree = new SchemaTree();
        _tree.setDatabase(new ProxyDatabase(_database));

        // set state
        AccessibleUtils.setLabeledBy(_tree, label);

        // The accessible label is attached to the tree itself, not to this scroll box.
        ScrollBox scrollbox = new ScrollBox(_tree);
        scrollbox.setHDisplayPolicy(0);
        scrollbox.setVDisplayPolicy(0);

        // add listeners
        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);

        // layout
        setLayout(new BorderLayout(20, 20));

        container.setLayout(new GridBagLayout());
        // Label and scroll box split spare height 1.0 to 10.0. For example, 110 extra pixels give
        // the label 10 and the tree 100.
        _addComponent(container, label, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0,
                0, 1.0, 1.0);
        // A gridheight of 0 is GridBagConstraints.REMAINDER, which makes the scroll box the last
        // cell in its column.
        _addComponent(container, scrollbox, GridBagConstraints.WEST,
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
        {
            SMUITable table = _tree.getSelectedTable();
            // With no table selected the alert is shown and the dialog stays open with _retVal
            // unchanged.
            if (table == null)
            {
                AppAlert alert = new AppAlert(VtxWindowsUtil
                        .getFrame(_parent), 1, 1);
                alert.setMessage(msgBundle.getMessage("2004", false));
                alert.runAlert();
            }
            else
            {
                // Both names are stored before dispose, so they are readable as soon as doModal
                // returns.
                _selectedTableName = table.getName();
                _selectedSchemaName = table.getSchema().getName();
                _retVal = OK;
                dispose();
            }
        }
        else if (source == _cancelBtn)
        {
            _retVal = CANCEL;
            dispose();
        }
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
     * Returns the name of the table selected by the user
     */
    public String getSelectedWorkloadTableName()
    {
        // Null unless OK was pressed with a table selected.
        return _selectedTableName;
    }

    /**
     * Returns the name of the Schema selected by the user
     */
    public String getSelectedWorkloadSchemaName()
    {
        return _selectedSchemaName;
    }

    /**
     * On Windows, keeps this dialog in front when opened and brings the
     * parent window back to front when it is closed.
     */
    protected void processWindowEvent(WindowEvent evt)
    {
        // Default handling runs first; the reordering below only adds to it.
        super.processWindowEvent(evt);
        // Matches any os.name value starting with "Window", which covers the Windows family names.
        if (System.getProperties().getProperty("os.name").startsWith("Window"))
        {
            // WINDOW_OPENED comes on first showing. WINDOW_CLOSED follows dispose, which both
            // buttons call, and the wizard's window is then brought back in front.
            if (evt.getID() == WindowEvent.WINDOW_OPENED)
                toFront();
            else if (evt.getID() == WindowEvent.WINDOW_CLOSED)
                WindowUtils.getWindow(_parent).toFront();
        }
    }
}
