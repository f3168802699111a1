/*
 * Shows a modal dialog where the join method, distribution method and swap-inputs flag of one
 * outline node are chosen, next to that node's join predicate and a cost panel. The constructor
 * copies the node's current values into fields and builds a six-row grid. It fills both choices
 * from OutlineScrollBox's type arrays, turning codes into list positions. OK turns the selected
 * positions back into codes and reads the checkbox, while Cancel, Escape or the close box only set
 * the cancel flag. Callers read dialogWasCanceled and the three getters after the dialog is
 * disposed; each getter keeps the node's value unless OK was pressed.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vtx.VtxButtonPanel;

class JoinMethodDialog extends BufferedDialog
                       implements ActionListener, WindowListener, ItemListener, KeyListener
{

    /**
     * Shared by all instances; every label, including the appended entries for unknown codes, is
     * looked up here by message key.
     */
    private static MessageBundle _msgBundle =
        new MessageBundle("OutlineEditor");

    private PushButton _okButton;
    private PushButton _cancelButton;
    private HelpButton _helpButton;

    private boolean    _cancelFlag = false; // boolean indicating whether the
    // dlg was canceled or not

    private LWChoice _joinMethodChoice;

    private LWChoice _distributionMethodChoice;
    private LWCheckbox _swapJoinInputsCB;
    /**
     * Returns the node's initial swap flag, or the checkbox state if OK was pressed.
     */
    boolean getSwapJoinInputs()
    {
        return _swapJoinInputs;
    }
    private boolean    _swapJoinInputs = false;

    /**
     * True only after Cancel was pushed, directly or through Escape or the close box; OK leaves it
     * false.
     */
    boolean dialogWasCanceled()
    {
        return _cancelFlag;
    }

    /**
     * Holds the node's join code until OK. After OK it is 13 plus the chosen position, -1 for the
     * appended unknown entry, or the node's own code.
     */
    public short getJoinMethod()
    {
        return _joinMethod;
    }

    private short _joinMethod = 0; // node's join method; used to populate the choices

    /**
     * Holds the node's code until OK. After OK it is 20 plus the chosen position, 0 when the entry
     * appended for a zero code is chosen, or the node's unknown code kept as is.
     */
    public short getDistributionMethod()
    {
        return _distributionMethod;
    }

    private short _distributionMethod = 0; // node's distribution method; used to populate the choices

    private OutlineScrollBox _outlineSB; // outline scroll box

    private OutlineLayoutObject _layoutObject; // the outline node which to modify;

    private LWLabel        _predicateLabel1 = null;

    private MultiLineLabel _predicateLabel2 = null;

    CostPanel         _costPanel = null;

    /**
     * Base spacing unit in pixels; outer margins use 2*PAD, that is 10.
     */
    private static int PAD = 5;

    /**
     * Greys out or restores the predicate labels and the cost panel together. Its only caller
     * passes false, so once greyed they stay that way until the dialog closes.
     */
    private void _modificationEnable(boolean val)
    {
        _predicateLabel1.setEnabled(val);

        _predicateLabel2.setEnabled(val);

        _costPanel.setEnabled(val);
    }

    public JoinMethodDialog(BufferedFrame parent,
                            OutlineScrollBox sb,
                            String title,
                            OutlineLayoutObject layoutObject)

    {

        // The true argument makes the dialog modal.
        super(parent, title, true);

        // The results start as the node's own values, so a canceled dialog reports them unchanged.
        _joinMethod = layoutObject.joinType;
        _distributionMethod = layoutObject.distributionType;

        _outlineSB = sb;
        _layoutObject = layoutObject;

        addWindowListener(this);

        addKeyListener(this);


        GridBagLayout gbag = new GridBagLayout();

        setLayout(gbag);

        String prompt;


        // Join Method Field Label

        prompt = _msgBundle.getMessage("4036", false);

        LWLabel joinMethodLabel = new LWLabel(prompt);

        GridBagConstraints gbc1 = new GridBagConstraints();

        // Row 0, column 0. A weightx of 1.0 against the choice's 4.0 gives the label column one
        // fifth of any extra width.
        gbc1.gridx = 0;

        gbc1.gridy = 0;

        gbc1.weightx = 1.0;

        gbc1.weighty = 1.0;

        gbc1.insets = new Insets(2*PAD, 2*PAD, 0, 0);

        gbc1.anchor = GridBagConstraints.WEST;

        gbag.setConstraints(joinMethodLabel, gbc1);

        add(joinMethodLabel);


        // Join Method Choice

        _joinMethodChoice = new LWChoice();

        joinMethodLabel.setLabelFor(_joinMethodChoice);
        // Only the join method choice has this listener; changing the distribution method or the
        // checkbox leaves the predicate and cost enabled.
        _joinMethodChoice.addItemListener(this);

        GridBagConstraints gbc2 = new GridBagConstraints();

        gbc2.gridx = 1;

        gbc2.gridy = 0;

        gbc2.weightx = 4.0;

        gbc2.anchor = GridBagConstraints.WEST;

        gbc2.fill = GridBagConstraints.HORIZONTAL;

        gbc2.insets = new Insets(2*PAD, 0, 0, 2*PAD);


        gbag.setConstraints(_joinMethodChoice, gbc2);

        add(_joinMethodChoice);


        // Distribution Method Label

        prompt = _msgBundle.getMessage("4037", false);

        LWLabel distributionMethodLabel = new LWLabel(prompt);

        GridBagConstraints gbc5 = new GridBagConstraints();

        gbc5.gridx = 0;

        gbc5.gridy = 1;

        gbc5.anchor = GridBagConstraints.WEST;

        gbc5.insets = new Insets(PAD, 2*PAD, 0, 0);

        gbag.setConstraints(distributionMethodLabel, gbc5);

        add(distributionMethodLabel);


        // Distribution Method Choice

        _distributionMethodChoice = new LWChoice();

        distributionMethodLabel.setLabelFor(_distributionMethodChoice);

        GridBagConstraints gbc6 = new GridBagConstraints();

        gbc6.gridx = 1;

        gbc6.gridy = 1;

        gbc6.weightx = 4.0;

        gbc6.anchor = GridBagConstraints.WEST;

        gbc6.fill = GridBagConstraints.HORIZONTAL;

        gbc6.insets = new Insets(PAD, 0, 0, 2*PAD);

        gbag.setConstraints(_distributionMethodChoice, gbc6);

        add(_distributionMethodChoice);


        // Must run after both choices exist, since it adds their items and selects the node's
        // current values.
        populateChoices(layoutObject);


        // Predicate Label1

        prompt = _msgBundle.getMessage("4043", false);

        _predicateLabel1 = new LWLabel(prompt);

        GridBagConstraints gbc3 = new GridBagConstraints();

        gbc3.gridx = 0;

        gbc3.gridy = 2;

        gbc3.gridwidth = 1;

        gbc3.anchor = GridBagConstraints.WEST;

        gbc3.insets = new Insets(2*PAD, 2*PAD, 0, 0);

        gbag.setConstraints(_predicateLabel1, gbc3);

        add(_predicateLabel1);

        // Join Predicate

        _predicateLabel2 = new MultiLineLabel(WordWrapper.getTextWrapper(), layoutObject.joinPredicate);

        // Asks the wrapper to break the predicate into a block about six times wider than tall
        // rather than one long line.
        _predicateLabel2.setPreferredAspectRatio((float)6.0);


        GridBagConstraints gbc4 = new GridBagConstraints();

        gbc4.gridx = 1;

        gbc4.gridy = 2;

        gbc4.gridwidth = 1;

        gbc4.anchor = GridBagConstraints.WEST;

        gbc4.insets = new Insets(2*PAD, 0, 0, 0);

        gbag.setConstraints(_predicateLabel2, gbc4);

        add(_predicateLabel2);

        // swapJoinInputs
        _swapJoinInputs = layoutObject.swapJoinInputs;
        prompt = _msgBundle.getMessage("4041", false);
        _swapJoinInputsCB = new LWCheckbox(prompt, _swapJoinInputs);

        GridBagConstraints gbc7 = new GridBagConstraints();
        gbc7.gridx = 0;
        gbc7.gridy = 3;
        gbc7.anchor = GridBagConstraints.WEST;
        gbc7.insets = new Insets(2 * PAD, 2 * PAD, 2 * PAD, 0);
        gbag.setConstraints(_swapJoinInputsCB, gbc7);

        add(_swapJoinInputsCB);

        // Cost Panel

        _costPanel = new CostPanel(layoutObject);


        // Row 4 spans both columns; its weighty of 2.0 gives it the largest share of extra height.
        GridBagConstraints gcj = new GridBagConstraints();

        gcj.gridx = 0;

        gcj.gridy = 4;

        gcj.gridwidth = 2;

        gcj.weighty = 2.0;

        gcj.insets = new Insets(PAD, 2*PAD, PAD, 2*PAD);

        gcj.fill = GridBagConstraints.HORIZONTAL;

        gbag.setConstraints(_costPanel, gcj);

        add(_costPanel);

        // OK / Cancel Buttons

        _okButton = new PushButton(_msgBundle.getMessage("3420", false));

        // Makes OK the dialog's default button.
        _okButton.setDefault(true);

        _okButton.addActionListener(this);

        _okButton.setLeftmost(true);

        _cancelButton = new PushButton(_msgBundle.getMessage("3422", false));

        _cancelButton.addActionListener(this);

        _cancelButton.setRightmost(true);

        // Help Button

        _helpButton = new HelpButton();


        // setup help

        this.setHelpBook("master");

        this.setHelpTopic("outlineeditorJoin_Method");


        VtxButtonPanel bp = new VtxButtonPanel();

        bp.add(_okButton);
        bp.add(_cancelButton);
        bp.add(_helpButton);


        // Row 5 sits below the cost panel and spans both columns.
        GridBagConstraints gbc10 = new GridBagConstraints();

        gbc10.gridx = 0;

        gbc10.gridy = 5;

        gbc10.gridwidth = 2;

        gbc10.anchor = GridBagConstraints.CENTER;

        gbc10.fill = GridBagConstraints.HORIZONTAL;

        gbc10.insets = new Insets(0, 2*PAD, 0, 2*PAD);


        gbag.setConstraints(bp, gbc10);

        add(bp);


        // Finish up; set the bacground to ewt dialog color

        setBackground(UIManager.getColor(LookAndFeel.DIALOG));

        // pack sizes the dialog from the grid before centering, which needs the final size.
        pack();

        // center the window relative to the parent window

        WindowUtils.centerWindow(this, parent);

        _joinMethodChoice.requestFocus();

    }


    /**
     * Adds the entries of OutlineScrollBox.joinTypeArr in order, so list position i stands for
     * join code 13+i. A code outside that range gets one extra entry (message 4038) appended and
     * selected. Example: code 15 selects position 2, while code 10 gives pos -3 and selects the
     * appended entry.
     */
    private void populateChoices(OutlineLayoutObject layoutObject)
    {
        for(int i=0; i<OutlineScrollBox.joinTypeArr.length; i++)

            _joinMethodChoice.add(OutlineScrollBox.joinTypeArr[i]);

        // join types are numbered from 13 in the order of joinTypeArr
        int pos = layoutObject.joinType - 13;

        if(pos < 0 || pos >= OutlineScrollBox.joinTypeArr.length)
        {
            String label = _msgBundle.getMessage("4038", false);
            _joinMethodChoice.add(label);

            _joinMethodChoice.select(label);
        }

        else

            _joinMethodChoice.select(pos);


        for(int i=0; i<OutlineScrollBox.distributionTypeArr.length; i++)

            _distributionMethodChoice.add(OutlineScrollBox.distributionTypeArr[i]);

        // Code 0 is tested before the range check, because 0 - 20 is negative and would otherwise
        // get the 4040 entry instead of its own 4039 entry.
        if(layoutObject.distributionType == 0)
        {
            String label = _msgBundle.getMessage("4039", false);
            _distributionMethodChoice.add(label);
            _distributionMethodChoice.select(label);
        }
        else
        {
            // distribution types are numbered from 20 in the order of distributionTypeArr
            pos = layoutObject.distributionType - 20;
            // Example with three array entries: code 22 selects position 2, while code 25 gives
            // pos 5 and appends and selects the 4040 entry.
            if(pos < 0 || pos >= OutlineScrollBox.distributionTypeArr.length)
            {
                String label = _msgBundle.getMessage("4040", false);
                _distributionMethodChoice.add(label);

                _distributionMethodChoice.select(label);
            }
            else
                _distributionMethodChoice.select(pos);
        }
    }


    /**
     * The predicate and cost shown were built from layoutObject's current join, and they are
     * greyed as soon as the join selection changes.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        _modificationEnable(false);
    }


    public void actionPerformed(ActionEvent ae)
    {

        // Cancel leaves the three result fields at the node's values; both branches reach dispose.
        if(_cancelButton == (PushButton)ae.getSource())
        {

            _cancelFlag = true;
        }

        else
        if(_okButton == (PushButton)ae.getSource())
        {

            // Positions outside the array belong to the appended entry: choosing it yields -1,
            // anything else keeps the node's code. Inside the array, position 2 gives 13+2 = 15.
            int index = _joinMethodChoice.getSelectedIndex();
            if((index < 0) || (index >= OutlineScrollBox.joinTypeArr.length))
            {
                String label = _msgBundle.getMessage("4038", false);

                if(_joinMethodChoice.getSelectedItem().equals(label))
                    _joinMethod = -1;
                else
                    _joinMethod = _layoutObject.joinType;
            }
            else
            {
                _joinMethod = (short)(13 + index);
            }

            // Same mapping with base 20. For example, a node with code 25 and three array entries
            // has the 4040 entry at position 3; its text differs from message 4039, so 25 is kept.
            index = _distributionMethodChoice.getSelectedIndex();
            if((index < 0) || (index >= OutlineScrollBox.distributionTypeArr.length))
            {
                String label = _msgBundle.getMessage("4039", false);
                if(_distributionMethodChoice.getSelectedItem().equals(label))
                {
                    _distributionMethod = 0;
                }
                else
                    _distributionMethod =_layoutObject.distributionType;
            }
            else
            {
                _distributionMethod = (short)(20 + index);
            }
            // The checkbox is read only on OK, so its state counts only when confirmed.
            _swapJoinInputs = _swapJoinInputsCB.getState();
        }

        // Both buttons close the dialog; the caller then reads the results.
        dispose();

    }


    public void windowOpened(WindowEvent e)
    {
    }


    /**
     * Routes the close box through the Cancel button, so the flag and dispose happen in one place.
     */
    public void windowClosing(WindowEvent e)
    {

        // simulate a "cancel" button_press

        _cancelButton.simulatePush();

    }


    public void windowClosed(WindowEvent e)
    {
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


    public void keyTyped(KeyEvent ke)
    {
    }


    public void keyReleased(KeyEvent ke)
    {
    }


    /**
     * The listener is on the dialog itself; Escape acts as Cancel and other keys are ignored.
     */
    public void keyPressed(KeyEvent ke)
    {

        if(ke.getKeyCode() == KeyEvent.VK_ESCAPE)
        {

            // simulate a "cancel" button-press

            _cancelButton.simulatePush();
        }
    }

}
