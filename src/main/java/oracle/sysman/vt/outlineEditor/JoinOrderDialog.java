/*
 * Shows a modal dialog for reordering the sibling joins of one outline node. The constructor
 * fetches the order from the node and wraps it in a list data source. It then selects the node's
 * own entry and enables the move buttons to match. The up, down, top and bottom buttons rearrange
 * the data source in place and move the selection with them, and every move, selection change or
 * non-Escape key press recomputes which buttons apply. OK compares the list with the fetched order
 * and writes it back only when some position differs; otherwise it marks the dialog canceled,
 * which callers read through dialogWasCanceled.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

class JoinOrderDialog extends BufferedDialog
implements ActionListener, WindowListener, KeyListener, ItemListener
{

    private static MessageBundle _msgBundle = new MessageBundle("OutlineEditor");


    /**
     * Holds OK, Cancel and Help; the four move buttons sit beside the list instead.
     */
    private VtxButtonPanel _buttonPanel = new VtxButtonPanel();
    private PushButton     _upButton;
    private PushButton     _downButton;
    private PushButton     _upAllButton;
    private PushButton     _downAllButton;
    private PushButton     _okButton;
    private PushButton     _cancelButton;
    private HelpButton     _helpButton;
    private boolean        _cancelFlag = false;


    private LWDataSourceList _list;
    private OutlineNode _node;
    /**
     * The order as fetched from the node, compared position by position in changeJoinOrder.
     */
    private OutlineNode[] _originalOrder;
    /**
     * Filled only by changeJoinOrder, from the list's current data.
     */
    private OutlineNode[] _newOrder;


    private static final int PAD = 5;
    // -- local copy of the separator
    private final String m_separator = "   ";

    /**
     * Creates the join order dialog
     * @param owner the frame for this dialog
     * @param title the dialog title
     * @param node the outline node we're ordering joins for
     */
    public JoinOrderDialog(BufferedFrame owner,
                           String title,
                           OutlineNode node)
    {

        super(owner, title, true);
        _node = node;
        /** add window listener	*/
        addWindowListener(this);

        /**	add key listener */
        addKeyListener(this);

        /** make a list and populate it */

        _list = new LWDataSourceList();
        _list.addItemListener(this);

        // The list shows these nodes directly; the move buttons later edit the data source in
        // place.
        _originalOrder = node.getSiblingJoinOrder();
        ArrayOneDDataSource nodeSource =
            new ArrayOneDDataSource(_originalOrder);

        _list.setDataSource(nodeSource);

        /** make some buttons */
        ImageBundle bundle = new ImageBundle("OutlineEditor");

        Image up = bundle.getImage("1100");
        Image dn = bundle.getImage("1101");
        Image up2 = bundle.getImage("1102");
        Image dn2 = bundle.getImage("1103");

        // Each image becomes a one-frame strip for its button.
        ImageStrip up_img = new ImageStrip(up, 1);
        ImageStrip down_img = new ImageStrip(dn, 1);
        ImageStrip upall_img = new ImageStrip(up2, 1);
        ImageStrip downall_img = new ImageStrip(dn2, 1);

        _upButton = new PushButton(up_img);
        _upButton.addActionListener(this);

        _downButton = new PushButton(down_img);
        _downButton.addActionListener(this);

        _upAllButton = new PushButton(upall_img);
        _upAllButton.addActionListener(this);

        _downAllButton = new PushButton(downall_img);
        _downAllButton.addActionListener(this);

        _okButton = new PushButton(_msgBundle.getMessage("3420", false));
        _okButton.addActionListener(this);

        _cancelButton = new PushButton(_msgBundle.getMessage("3422", false));
        _cancelButton.addActionListener(this);

        _helpButton = new HelpButton();

        // setup help
        this.setHelpBook("master");
        this.setHelpTopic("outlineeditorJoin_Order");

        /** layout the buttons, list, and other components */
        _okButton.setLeftmost(true);
        _okButton.setDefault(true);
        _cancelButton.setRightmost(true);
        _buttonPanel.add(_okButton);
        _buttonPanel.add(_cancelButton);
        _buttonPanel.add(_helpButton);

        // Must come before pack, which sizes the dialog from the grid built here.
        layoutDialog();


        /** tidy up */
        setBackground(UIManager.getColor(LookAndFeel.DIALOG));
        pack();
        WindowUtils.centerWindow(this, owner);

        /** find out if we're supposed to have default on anything, and
        * enable the buttons accordingly */

        setInitialSelection();
        // Runs after setInitialSelection, so the button states match the selected entry.
        enableButtons();
        _list.requestFocus();


    }


    private void layoutDialog()
    {
        // Row counter: the header takes row 0, the list starts at row 1 and spans four rows beside
        // the four move buttons, and the OK/Cancel panel lands on row 5.
        int i = 0;

        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);

        LWLabel header = new LWLabel(_msgBundle.getMessage("3439", false));

        GridBagConstraints head_gbc = new GridBagConstraints();
        head_gbc.gridx = 0;
        head_gbc.gridy = i++;
        head_gbc.fill = GridBagConstraints.BOTH;
        head_gbc.gridwidth = 2;
        head_gbc.insets = new Insets(10, 15, 10, 15);

        gbl.setConstraints(header, head_gbc);
        add(header);

        // list
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        // No increment here, so the up-all button shares row 1 with the top of the list.
        gbc.gridy = i;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 2.0;
        gbc.weighty = 2.0;
        gbc.gridheight = 4;
        gbc.insets = new Insets(5, 10, 5, 5);


        ScrollBox sb = new ScrollBox(_list, 0, 0);
        gbl.setConstraints(sb, gbc);
        add(sb);



        // all the buttons

        // up all
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = i++;
        // Anchored SOUTH with a 15-pixel top inset; down-all mirrors this with a 15-pixel bottom
        // inset.
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.insets = new Insets(15, 5, 0, 10);
        gbl.setConstraints(_upAllButton, gbc);
        add(_upAllButton);

        // up
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = i++;
        gbc.insets = new Insets(0, 5, 5, 10);
        gbl.setConstraints(_upButton, gbc);
        add(_upButton);

        // down
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = i++;
        gbc.insets = new Insets(5, 5, 0, 10);
        gbl.setConstraints(_downButton, gbc);
        add(_downButton);

        // down all
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = i++;
        gbc.insets = new Insets(0, 5, 15, 10);
        gbl.setConstraints(_downAllButton, gbc);
        add(_downAllButton);

        // The scroll box's accessible name comes from the application's message bundle, not this
        // class's.
        String accessLabel = OutlineEditorApp.s_msgBundle.getMessage("4034", false);
        sb.getAccessibleContext().setAccessibleName(accessLabel);

        // finally, the buttons

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridx = 0;
        gbc2.gridy = i;
        gbc2.gridwidth = 2;
        gbc2.fill = GridBagConstraints.HORIZONTAL;
        gbc2.insets = new Insets(5, 5, 5, 5);
        gbl.setConstraints(_buttonPanel, gbc2);
        add(_buttonPanel);

    }



    /**
     * Selects index 0 first so something stays selected when no entry matches. Then it selects the
     * first entry whose sameName with the dialog's node is true, and break keeps that first match.
     */
    private void setInitialSelection()
    {

        /** presumably the actual selection doesn't matter, but it looks better
         * if something is selected, so we'll select the first item */

        _list.select(0);

        for (int i=0; i< _list.getItemCount(); i++)
        {
            if (_node.sameName((OutlineNode)_list.getDataSource().getData(i)))
            {
                _list.select(i);
                break;
            }
        }
    }


    public void actionPerformed(ActionEvent ae)
    {
        // Only PushButtons register this listener, so the cast holds for every source.
        PushButton src = (PushButton)ae.getSource();

        if (_cancelButton == src)
        {
            // Cancel skips changeJoinOrder, so the node's order is left alone.
            _cancelFlag = true;
            dispose();
        }
        else if (_okButton == src)
        {
            /** make the change*/
            changeJoinOrder();

            dispose();

        }

        // ****** ACTION BUTTONS ************
        // -- get the item and reshuffle

        else
        {
            // A move acts on the selected entry. enableButtons turns the up buttons off at index 0
            // and the down buttons off at the last index, so the neighbour read below exists.
            int current_index = _list.getSelectedIndex();
            OneDDataSource source = _list.getDataSource();
            OutlineNode myNode = (OutlineNode)source.getData(current_index);

            if (_upButton == src)
            {
                // Swaps with the entry above and moves the selection with it; e.g. [A, B, C] with
                // B at 1 becomes [B, A, C] with selection 0.
                int next_up = current_index - 1;
                OutlineNode next = (OutlineNode)source.getData(next_up);

                // -- swap
                source.setData(current_index, next);
                source.setData(next_up, myNode);

                _list.select(next_up);
            }

            else if (_downButton == src)
            {
                // Mirror of the up case: [A, B, C] with B at 1 becomes [A, C, B] with selection 2.
                int next_down = current_index + 1;
                OutlineNode next = (OutlineNode)source.getData(next_down);

                // -- swap

                source.setData(next_down, myNode);
                source.setData(current_index, next);

                _list.select(next_down);
            }

            else
            {
                // -- move the item to the top or the bottom

                if (_upAllButton == src)
                {
                    // Shifts every entry above the selection down one place, from the bottom up so
                    // nothing is overwritten before it is read, then puts the saved node at 0.
                    // Example: [A, B, C] with C at 2 becomes [C, A, B].
                    for (int i=current_index-1; i>=0; i--)
                        source.setData(i+1, (OutlineNode)source.getData(i));

                    source.setData(0, myNode);
                    _list.select(0);
                }
                else if (_downAllButton == src)
                {
                    // Shifts the entries below the selection up one place, top down, then puts the
                    // saved node last. Example: [A, B, C] with A at 0 becomes [B, C, A].
                    int last = source.getItemCount() - 1;
                    for (int i=current_index+1; i<= last; i++)
                        source.setData(i-1, (OutlineNode)source.getData(i));

                    source.setData(last, myNode);
                    _list.select(last);
                }
            }

            // The selection moved, so the button states must follow it.
            enableButtons();
        }
    }


    /**
     * The two tests run independently, so a one-entry list at index 0 disables all four buttons.
     * With three entries and index 2, up and up-all are on while down and down-all are off.
     */
    private void enableButtons()
    {

        /** this is called every time an item is (de)selected */
        int current = _list.getSelectedIndex();

        // -- if current is zero, then we can neither go up, nor up to the top
        if (current == 0)
        {
            _upButton.setEnabled(false);
            _upAllButton.setEnabled(false);
        }
        else
        {
            _upButton.setEnabled(true);
            _upAllButton.setEnabled(true);
        }

        // -- if current is last, then we can neither go down, nor to the bottom
        if (current == (_list.getItemCount() - 1))
        {
            _downButton.setEnabled(false);
            _downAllButton.setEnabled(false);
        }
        else
        {
            _downButton.setEnabled(true);
            _downAllButton.setEnabled(true);
        }

    }


    /**
     * Entries are compared with equals at the same index, so any reordering counts; an entry moved
     * and then moved back counts as unchanged.
     */
    private void changeJoinOrder()
    {
        // -- apply the new order only if it differs from the original one
        OneDDataSource reordered_source = _list.getDataSource();
        int s = reordered_source.getItemCount();
        _newOrder = new OutlineNode[s];
        boolean different = false;
        for (int i=0; i< s; i++)
        {
            _newOrder[i] =(OutlineNode) reordered_source.getData(i);
            if (!_newOrder[i].equals(_originalOrder[i])) different = true;
        }

        // An unchanged order sets the cancel flag, so callers see OK without changes as a cancel
        // and the node is not written.
        if (different)
            _node.setSiblingJoinOrder(_newOrder);
        else
            _cancelFlag = true;

    }


    private String stripNumber(String s)
    {

        int lt = s.indexOf(m_separator);
        return s.substring(lt + m_separator.length());

    }


    private String renumber(String s, int num)
    {

        String the_rest = stripNumber(s);
        String new_num = new Integer(num).toString();
        return new StringBuffer().append(new_num).append(m_separator).append(the_rest).toString();

    }





    /**
     * True after Cancel, Escape, the close box, or OK with the order unchanged.
     */
    boolean dialogWasCanceled()
    {
        return _cancelFlag;
    }


    // window interface

    public void windowOpened(WindowEvent we)
    {}


    /**
     * The close box acts as Cancel, so actionPerformed sets the flag and disposes the dialog.
     */
    public void windowClosing(WindowEvent we)
    {
        _cancelButton.simulatePush();
    }


    public void windowClosed(WindowEvent we)
    {}


    public void windowIconified(WindowEvent we)
    {}


    public void windowDeiconified(WindowEvent we)
    {}


    public void windowActivated(WindowEvent we)
    {}


    public void windowDeactivated(WindowEvent we)
    {}


    // key adapter

    public void keyTyped(KeyEvent ke)
    {}


    public void keyReleased(KeyEvent ke)
    {}


    public void keyPressed(KeyEvent ke)
    {

        // Escape acts as Cancel. Any other key may have moved the list selection, so the buttons
        // are re-evaluated.
        if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            _cancelButton.simulatePush();
        }
        else
        {
            enableButtons(); // in case a direction key triggers a change in
            // _list
        }
    }


    // item listener
    public void itemStateChanged(ItemEvent ie)
    {
        // Called on list selection changes; the listener is registered in the constructor.
        enableButtons();
    }


}
