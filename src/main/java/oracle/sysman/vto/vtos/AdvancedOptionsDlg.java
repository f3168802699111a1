/*
 * Modal dialog that edits the two display sort orders of a DynamicSMUIDimension: primary
 * (hierarchical or level) and secondary (ascending or descending). The constructor reads the
 * dimension's current codes into two booleans, and createDlg builds two exclusive checkbox groups
 * whose initial states come from those booleans. Item events keep the booleans in step with the
 * selection. OK writes the matching codes back and disposes; Cancel or the close box disposes
 * without writing. Callers read isOk afterwards, and once the dialog is closed the window passed
 * as olapUIFrame is shown again.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;

public class AdvancedOptionsDlg
    extends BufferedDialog
    implements WindowListener, ActionListener, ItemListener
{
    /**
     * Dimension that is read once in the constructor and written only by onOk.
     */
    private DynamicSMUIDimension    _dimension;

    private MessageProvider         _messageProvider;

    /**
     * Window that the dialog is centered over and re-shown when the dialog closes; may be null.
     */
    private Window                  _window;

    private Frame                   _frame;

    private LWCheckbox              _hierarchicalChkBox;

    /**
     * True while the hierarchical box is selected, false while level is selected; onOk turns it
     * into the primary order code.
     */
    private boolean                 _hierarchical;

    private LWCheckbox              _levelChkBox;

    /**
     * True while ascending is selected, false while descending is selected; onOk turns it into the
     * secondary order code.
     */
    private boolean                 _ascending;

    private LWCheckbox              _ascendingChkBox;

    private LWCheckbox              _descendingChkBox;

    private LWButton                _okButton;

    private LWButton                _cancelButton;

    /**
     * Set true only by onOk and false by onCancel; a close-box dismissal leaves it at its initial
     * false.
     */
    private boolean                 _ok;

    /**
     * One GridBagLayout instance serves as layout manager for all three option containers, because
     * addComponent registers constraints only on this field.
     */
    private GridBagLayout           gridbag;
    /**
     * Reused for every addComponent call; this works because GridBagLayout.setConstraints stores a
     * copy.
     */
    private GridBagConstraints      c;

    // Resource keys

    private static final String     _ADVANCED_OPTIONS    = "ADVANCED_OPTIONS";
    private static final String     _OK                  = "OK_LABEL";
    private static final String     _CANCEL              = "CANCEL_LABEL";
    private static final String     _PRIMARY_ORDER_DESC  = "PRIMARY_ORDER_DESC";
    private static final String     _HIERARCHICAL        = "HIERARCHICAL";
    private static final String     _LEVEL               = "LEVEL";
    private static final String     _SECONDARY_ORDER_DESC = "SECONDARY_ORDER_DESC";
    private static final String     _ASCENDING           = "ASCENDING";
    private static final String     _DESCENDING          = "DESCENDING";

    /**
     * Construct the modal dialog
     */
    public AdvancedOptionsDlg(
        Frame frame,
        MessageProvider messageProvider,
        Window olapUIFrame,
        DynamicSMUIDimension dimension)
    {
        // The true flag makes the dialog modal, so showing it blocks the caller until dispose.
        super(frame, messageProvider.getMessage(_ADVANCED_OPTIONS), true);

        _frame = frame;
        _window = olapUIFrame;
        _messageProvider = messageProvider;
        _dimension = dimension;

        // Anything other than level order (14) counts as hierarchical.
        //
        _hierarchical = _dimension.getPrimaryDisplaySortOrder() != 14;

        // Anything other than descending order (16) counts as ascending.
        //
        _ascending = _dimension.getSecondaryDisplaySortOrder() != 16;

        // Must run after both booleans are set, since they give the checkboxes their initial
        // states.
        createDlg();
    }

    /**
     * Construct UI in different parts at the NORTH and at the SOUTH part.
     */
    private void createDlg()
    {
        // Fixed size; the options sit in NORTH and the buttons in SOUTH, so any extra height stays
        // empty in the center.
        setSize(600, 400);

        setLayout(new BorderLayout());

        // Needed so the close box disposes the dialog and windowClosed can re-show _window.
        addWindowListener(this);

        /////////////////// NORTH ////////////////////////////////////////////

        EwtContainer optionsContainer = new EwtContainer();

        add(optionsContainer, BorderLayout.NORTH);

        gridbag = new GridBagLayout();

        c = new GridBagConstraints();

        optionsContainer.setLayout(gridbag);

        // Primary sort order

        LWLabel label = new LWLabel(_messageProvider.getMessage(_PRIMARY_ORDER_DESC));
        // REMAINDER width ends each row, so the label, the two option containers and the second
        // label stack vertically; weightx 1.0 with HORIZONTAL fill stretches each one across the
        // dialog.
        addComponent(optionsContainer, label, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1,
            GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        // Nested container that holds the hierarchical/level pair so the label can point at both
        // as one unit.
        EwtContainer hierArchicalContainer = new EwtContainer();
        hierArchicalContainer.setLayout(gridbag);

        // Putting both boxes in one group makes them radio-style, so exactly one of hierarchical
        // or level is selected.
        LWCheckboxGroup cbg = new LWCheckboxGroup();

        _hierarchicalChkBox = new LWCheckbox(_messageProvider.getMessage(_HIERARCHICAL), cbg, _hierarchical);

        // Initial state is the negation of the hierarchical box's state, so the group starts with
        // one selection that matches the stored code.
        _levelChkBox = new LWCheckbox(_messageProvider.getMessage(_LEVEL), cbg, !_hierarchical);

        _hierarchicalChkBox.addItemListener(this);

        _levelChkBox.addItemListener(this);

        addComponent(hierArchicalContainer, _hierarchicalChkBox, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
            1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        addComponent(hierArchicalContainer, _levelChkBox, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
            1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        addComponent(optionsContainer, hierArchicalContainer, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
            GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        // Secondary sort order

        LWLabel secondaryLabel = new LWLabel(_messageProvider.getMessage(_SECONDARY_ORDER_DESC));

        addComponent(optionsContainer, secondaryLabel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1,
            GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        EwtContainer ascendingContainer = new EwtContainer();
        ascendingContainer.setLayout(gridbag);

        // A fresh group, so the ascending/descending choice is independent of the primary pair.
        cbg = new LWCheckboxGroup();

        _ascendingChkBox = new LWCheckbox(_messageProvider.getMessage(_ASCENDING), cbg, _ascending);

        _descendingChkBox = new LWCheckbox(_messageProvider.getMessage(_DESCENDING), cbg, !_ascending);

        _ascendingChkBox.addItemListener(this);
        _descendingChkBox.addItemListener(this);

        addComponent(ascendingContainer, _ascendingChkBox, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
            1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        addComponent(ascendingContainer, _descendingChkBox, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
            1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        addComponent(optionsContainer, ascendingContainer, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
            GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

        // Associate the primary order label with its options
        //
        label.setLabelFor(hierArchicalContainer);

        // And the secondary order label with its options
        //
        secondaryLabel.setLabelFor(ascendingContainer);

        /////////////////// SOUTH ////////////////////////////////////////////

        VtxButtonPanel buttonPanel = new VtxButtonPanel();

        // OK Button
        //
        _okButton = new LWButton(_messageProvider.getMessage(_OK));

        _okButton.addActionListener(this);

        buttonPanel.add(_okButton);

        // Cancel Button
        //
        _cancelButton = new LWButton(_messageProvider.getMessage(_CANCEL));

        _cancelButton.addActionListener(this);

        buttonPanel.add(_cancelButton);

        buttonPanel.add(new HelpButton());

        add(buttonPanel, BorderLayout.SOUTH);

        // Positions the dialog relative to _window rather than relative to the frame passed to
        // super.
        WindowUtils.centerWindow(this, _window);
    }

    /**
     * Copies the given grid values into the shared constraints object, registers them with the
     * shared gridbag for this component, then adds the component. The container must use gridbag
     * as its layout, or the registered constraints are never consulted.
     */
    private void addComponent(
        Container container,
        Component component,
        int anchor,
        int fill,
        int gridheight,
        int gridwidth,
        int gridx,
        int gridy,
        Insets insets,
        int ipadx,
        int ipady,
        double weightx,
        double weighty)
    {
        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;

        gridbag.setConstraints(component, c);

        container.add(component);
    }

    // -- ActionListener interface ---------------------------------------------

    public void actionPerformed(ActionEvent actionEvent)
    {
        // Only the OK and Cancel buttons are listened to here; the help button has no listener
        // from this dialog.
        if (actionEvent.getSource() == _okButton)
        {
            onOk();
        }
        else if (actionEvent.getSource() == _cancelButton)
        {
            onCancel();
        }
    }

    // -- ItemListener interface -----------------------------------------------

    public void itemStateChanged(ItemEvent itemEvent)
    {
        // Selecting one box in a group can fire events for both boxes. Each handler derives the
        // same boolean, so order doesn't matter: clicking Level gives level=true, so
        // _hierarchical=false, and hierarchical=false also gives false.
        if (itemEvent.getSource() == _hierarchicalChkBox)
        {
            onHierarchicalChkBox();
        }

        if (itemEvent.getSource() == _levelChkBox)
        {
            onLevelChkBox();
        }

        if (itemEvent.getSource() == _ascendingChkBox)
        {
            onAscendingChkBox();
        }

        if (itemEvent.getSource() == _descendingChkBox)
        {
            onDescendingChkBox();
        }
    }
    
    private void onHierarchicalChkBox()
    {
       _hierarchical = _hierarchicalChkBox.getState();
    }
    
    private void onLevelChkBox()
    {
       // Negated because level selected means not hierarchical.
       _hierarchical = !_levelChkBox.getState();
    }
    
    private void onAscendingChkBox()
    {
       _ascending = _ascendingChkBox.getState();
    }
    
    private void onDescendingChkBox()
    {
       // Negated because descending selected means not ascending.
       _ascending = !_descendingChkBox.getState();
    }

    /**
     * Meaningful only after the modal dialog returns; true means the dimension was updated.
     */
    public boolean isOk()
    {
        return _ok;
    }

    private void onOk()
    {
        _ok = true;

        // 13/14: hierarchical/level order, 15/16: ascending/descending order
        if (_hierarchical)
        {
            // Example: hierarchical selected and ascending selected write 13 and 15; level and
            // descending write 14 and 16.
            _dimension.setPrimaryDisplaySortOrder(13);
        }
        else
        {
            _dimension.setPrimaryDisplaySortOrder(14);
        }

        if (_ascending)
        {
            _dimension.setSecondaryDisplaySortOrder(15);
        }
        else
        {
            _dimension.setSecondaryDisplaySortOrder(16);
        }

        // Closing here fires windowClosed, which re-shows _window.
        dispose();
    }

    private void onCancel()
    {
        _ok = false;
        // Leaves the dimension untouched, so its sort orders keep the values read in the
        // constructor.
        dispose();
    }

    public void windowOpened(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
        // Close box path: disposes without touching _ok or the dimension, so the result matches
        // Cancel.
        dispose();
    }

    public void windowClosed(WindowEvent e)
    {
        // Runs after every dispose path (OK, Cancel or close box), so the olapUIFrame window comes
        // back whichever way the dialog closed.
        if (_window != null)
        {
            _window.show();
        }
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }
}
