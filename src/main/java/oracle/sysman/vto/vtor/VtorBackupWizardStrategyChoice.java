/*
 * Builds the backup wizard page where the user picks a predefined or a custom backup strategy,
 * using two checkboxes in one group. Each choice is saved on the shared wizard client object as
 * the string "predefined" or "custom". Each choice also sets a default job description on the
 * backup object, unless the user edited it or the wizard was launched from the console.
 * initializePage restores the saved choice and applies read-only and console limits.
 * getNextPageIndex hides wizard pages by fixed index and sends custom to page 2 and predefined to
 * page 8.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardStrategyChoice extends VtoDBDynamicWizardPage implements FocusListener,
        ItemListener, KeyListener, ActionListener
{
    private boolean m_keydown = false;
    private LWCheckbox _predefinedChkbox = null;
    private LWCheckbox _customChkbox      = null;
    private MultiLineLabel nlsLabel = null;
    /**
     * One layout instance is set on both mainPanel and strategyPanel, so _addComponent stores the
     * constraints of both panels' children in this one object.
     */
    private GridBagLayout gbl = new GridBagLayout();
    private boolean m_predefStrategyInit = false;
    private ImageCanvas _image;
    private VborBackupObject _obj;
    /**
     * initializePage, the item handlers and the navigation methods all read this field, and only
     * the two-argument constructor sets it.
     */
    private VtorBackupWizardObject clientObj;
    /**
     * Static so that the constructor can read the page title from it inside the super(...) call,
     * before any instance field exists.
     */
    private static MessageBundle m_msgBundle = new  MessageBundle("Vtor");
    private ImageBundle m_imgBundle;

    public VtorBackupWizardStrategyChoice(VborBackupObject obj)
    {
        super(m_msgBundle.getMessage("3047",false), obj);

        _obj = obj;
    }

    public VtorBackupWizardStrategyChoice(VborBackupObject obj, VtorBackupWizardObject clientObj)
    {
        // Delegates first so the title and _obj are in place before the client object is stored.
        this(obj);

        this.clientObj = clientObj;
    }



    /**
     * Creates the image bundle on the first call and returns the same instance on every later
     * call.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }
        return m_imgBundle;
    }


    protected VboObject getObject()
    {
        return _obj;
    }

    public void setObject(VboObject obj)
    {
        // narrow turns the generic object into the backup type that getObject and the rest of this
        // page use.
        _obj = VborBackupObjectHelper.narrow(obj);
    }

    public void onSetActive()
    {
        super.onSetActive();
    }

    /**
     * Nests panels: the titled panel holds mainPanel in its centre, and mainPanel holds
     * strategyPanel with the wrapped label and the two checkboxes. Each child is added with
     * gridwidth 0 (REMAINDER) and gridx/gridy -1 (RELATIVE), so each one takes a full row below
     * the one before.
     */
    protected void onCreatePage()
    {
        EwtContainer panel = createTitledPanel();

        ImageBundle imageBundle = new ImageBundle(getImageLoader(),
                "Vtor");

        createPagePanel(imageBundle.getImage("1019"), panel);

        EwtContainer mainPanel = new EwtContainer();
        mainPanel.setLayout(gbl);

        // Add panel to title panel
        panel.add(mainPanel, "Center");

        String labelText = m_msgBundle.getMessage("3048", false);

        EwtContainer strategyPanel = new EwtContainer();
        strategyPanel.setLayout(gbl);

        nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), labelText);
        nlsLabel.setFullJustification(false);
        nlsLabel.setAlignment(1);

        _addComponent(strategyPanel, nlsLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.0);


        // The group makes the two boxes exclusive. Selecting one deselects the other, and that
        // fires the DESELECTED events that itemStateChanged ignores. The states given to the
        // constructors are overridden by initializePage.
        LWCheckboxGroup strategyCBG = new LWCheckboxGroup();

        // Add "Predefined Strategy" radio button
        _predefinedChkbox = new LWCheckbox(m_msgBundle.getMessage("3049",false),
                strategyCBG,
                true);
        _predefinedChkbox.addItemListener(this);

        _addComponent(strategyPanel, _predefinedChkbox, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                new Insets(0, 20, 0, 10), 0, 0, 1.0, 0.0);

        //Add "Custom Strategy" radio button

        _customChkbox = new LWCheckbox(m_msgBundle.getMessage("3050",false),
                strategyCBG,
                true);
        _customChkbox.addItemListener(this);
        _addComponent(strategyPanel, _customChkbox, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                new Insets(10, 20, 0, 10), 0, 0, 1.0, 0.0);

        // weighty 1.0 lets strategyPanel take the spare height, and NORTHWEST keeps its rows at
        // the top.
        _addComponent(mainPanel, strategyPanel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
    }

    /**
     * Casts the container's layout to GridBagLayout, so each container passed in must already use
     * one, or the cast throws ClassCastException.
     */
    private void _addComponent(Container container,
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
        GridBagLayout gblcontainer = (GridBagLayout)container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        gblcontainer.setConstraints(component, constraints);
        container.add(component);
    }


    /**
     * Order matters: the saved strategy is restored first and init runs next. Read-only and
     * console limits then override the controls, and only after that is the description recomputed
     * from the final strategy type.
     */
    protected void initializePage()
    {
        clientObj.setMustFinish(true);

        try
        {
            _obj.isCreating();

            // compareTo returning 0 is a plain string equality test. Any value other than
            // "predefined" selects custom.
            if (clientObj.getBackupStrategyType().compareTo(
                    "predefined") == 0)
            {
                _predefinedChkbox.setState(true);
            }
            else
            {
                _customChkbox.setState(true);
            }

            // If init fails, the exception is traced and the page still sets focus, applies the
            // limits and sets the description.
            _obj.init(1);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VboInitFailureException: VtorBackupWizardStrategyChoice.initializePage: " +
                    e.getMessage());
            VxxtTRACE.stackTrace(e);
        }

        setInitialFocus();

        if (clientObj.isWizardReadOnly())
        {
            // Reached only when read-only, so this always passes false and disables both boxes.
            enableControlsForConsole(!clientObj.isWizardReadOnly());
        }

        // From the console, predefined is never offered. Unless the wizard is read-only, custom is
        // forced, and the type is also written to clientObj directly, so the stored value matches
        // the box whether or not setState fires an item event.
        if (clientObj.isLaunchedFromConsole())
        {
            _predefinedChkbox.setEnabled(false);
            if (!clientObj.isWizardReadOnly())
            {
                _customChkbox.setState(true);
                clientObj.setBackupStrategyType("custom");
            }
        }

        setDescription();
    }

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
    }

    /**
     * Ignoring DESELECTED means one click in the group runs exactly one handler, the one for the
     * box just selected.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        if (evt.getStateChange() == ItemEvent.DESELECTED)
        {
            return;
        }
        if (evt.getSource() == _predefinedChkbox)
        {
            onPredefinedChkbox();
        }

        else if (evt.getSource() == _customChkbox)
        {
            onCustomChkbox();
        }
    }

    public void setInitialFocus()
    {
        if (_obj.isCreating())
        {
        }
    }

    private void pressedPrevButton()
    {}

    private void pressedNextButton()
    {}

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtorBackupWizardStrategyChoice");
    }

    /**
     * Ctrl+Tab and Shift+Tab are consumed and move focus to the next or previous component. A plain Tab
     * is left to default handling.
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_TAB)
        {
            // Ctrl is tested before Shift, so Ctrl+Shift+Tab is handled as Ctrl+Tab and moves
            // focus forward.
            if ((e.getModifiers()&KeyEvent.CTRL_MASK) > 0)
            {
                e.consume();
                e.getComponent().transferFocus();
            }
            else if ((e.getModifiers()&KeyEvent.SHIFT_MASK) > 0)
            {
                e.consume();
                e.getComponent().transferFocusBackward();
            }
        }
    }

    public void keyReleased(KeyEvent e)
    {}

    public void keyTyped(KeyEvent e)
    {}

    public void actionPerformed(ActionEvent evt)
    {}


    private void _debug()
    {
    }

    /**
     * Only the strategy type changes. The object selection type keeps whatever value it had, and
     * setDescription uses that value.
     */
    private void onCustomChkbox()
    {
        clientObj.setBackupStrategyType("custom");
        setDescription();

    }

    /**
     * Predefined also resets object selection to "database", so a later custom choice starts from
     * database scope.
     */
    private void onPredefinedChkbox()
    {
        clientObj.setBackupStrategyType("predefined");
        clientObj.setObjectSelectionType("database");
        setDescription();

    }

    /**
     * Saves this page's index for back navigation, then hides the selection pages that the chosen
     * path skips. From the console, pages 13–15 are hidden and the result is 2 for custom and 8
     * for predefined. Otherwise custom hides nothing and returns 2. Predefined hides 12, 13 and
     * 15, shows 14 only when multiple databases are supported, and returns 8.
     */
    public int getNextPageIndex()
    {

        int returnIndex = -1;

        int index = getIndex();

        clientObj.saveCurrentPageIndex(index);

        VtoWizard wiz = clientObj.getWizard();

        if (clientObj.isLaunchedFromConsole())
        {
            // Hide the selection pages not used when launched from the console
            wiz.getPageAt(13).setVisible(
                false);
            wiz.getPageAt(14).setVisible(
                false);
            wiz.getPageAt(15).setVisible(
                false);
            // Page 12 is not hidden on this path, unlike the non-console predefined branch.
            if (_customChkbox.getState() == true)
            {
                returnIndex = 2;
            }
            else
            {
                returnIndex = 8;
            }
        }
        else
        {
            if (_customChkbox.getState() == true)
            {
                returnIndex = 2;
            }
            else
            {
                // Predefined strategy skips the custom selection pages
                wiz.getPageAt(12).setVisible(false);
                wiz.getPageAt(13).setVisible(false);
                if (!clientObj.isMultipleDBSupported())
                {
                    wiz.getPageAt(14).setVisible(false);
                }
                else
                {
                    wiz.getPageAt(14).setVisible(true);
                }
                wiz.getPageAt(15).setVisible(false);
                returnIndex = 8;
            }
        }

        return returnIndex;

    }

    /**
     * Reads the index that clientObj recorded and then removes it, matching the
     * saveCurrentPageIndex call made when moving forward.
     */
    public int getPreviousPageIndex()
    {
        int returnIndex = clientObj.getPreviousPageIndex();

        clientObj.removePreviousPageIndex();

        return returnIndex;

    }

    private void enableControlsForConsole(boolean enable)
    {
        _predefinedChkbox.setEnabled(enable);
        _customChkbox.setEnabled(enable);
    }

    /**
     * Writes a default job description only if the user has not edited it and the wizard was not
     * launched from the console. Predefined picks a message from the predefined strategy type, and
     * custom picks one from the object selection type and archive selection. A value that matches
     * no branch leaves the description as it was.
     */
    private void setDescription()
    {
        try
        {
            if (!_obj.isDescriptionFieldChanged() &&
                    !clientObj.isLaunchedFromConsole())
            {
                // Predefined types other than incremental, weekly or daily match no branch, so the
                // description stays unchanged.
                if (clientObj.getBackupStrategyType().equals(
                        "predefined"))
                {
                    String predefSchdTDsk = _obj.getPredefinedStrategyType();
                    if (predefSchdTDsk.equals("incremental"))
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5045", false));
                    }
                    else if (predefSchdTDsk.equals("weekly"))
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5044", false));
                    }
                    else if (predefSchdTDsk.equals("daily"))
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5043", false));
                    }
                }
                else if (clientObj.getObjectSelectionType().equals("database"))
                {
                    // A whole-database backup gets the no-archive text when archive selection is
                    // "none" or the database is not in archivelog mode. For example, any other
                    // selection on a database that is not in archivelog mode still gives 5036.
                    if (clientObj.getArchiveSelType().equals("none")
                            || !clientObj.isDatabaseArchivelog())
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5036", false));
                    }
                    else
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5040", false));
                    }
                }
                else if (clientObj.getObjectSelectionType().equals("tablespaces"))
                {
                    // For tablespaces and datafiles, only the archive selection decides the text,
                    // and archivelog mode is not checked.
                    if (!clientObj.getArchiveSelType().equals("none"))
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5041", false));
                    }
                    else
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5037", false));
                    }
                }
                else if (clientObj.getObjectSelectionType().equals("datafiles"))
                {
                    if (!clientObj.getArchiveSelType().equals("none"))
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5042", false));
                    }
                    else
                    {
                        _obj.setJobDescription(
                                m_msgBundle.getMessage("5038", false));
                    }

                }
                else if (clientObj.getObjectSelectionType().equals("archivelogs"))
                {
                    _obj.setJobDescription(
                            m_msgBundle.getMessage("5039", false));
                }
            }
        }
        catch (VboInsufficientInitException e)
        {
            // A description that cannot be computed is traced and skipped, and the current
            // description is kept.
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardStrategyChoice.setDescription: " +
                    e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }

}
