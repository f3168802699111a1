/*
 * A property page for the general attributes of a template: name, owner, refresh group and
 * comment. initializePage initializes the VbolTemplate at levels 1 and 8, fills the owner choice,
 * copies the values into the controls, and then allows editing only if the template is not
 * instantiated. While editing is allowed, key releases and owner selections push each value into
 * the template through its setter and mark the page as modified. Listeners are attached only after
 * the controls have been filled.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolTemplateGenPage extends VtolRMPropertyPage
        implements ActionListener, KeyListener, ItemListener {

    private VtxQuotedTextField _nameField;
    private LWChoice _ownerChoice;
    private VtxQuotedTextField _refreshGroupField;
    private LWTextArea _commentArea;
    /**
     * The template being edited; setObject replaces it with the narrowed new object.
     */
    private VbolTemplate obj;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Tracks whether this page is registered on the controls, so repeated initializePage runs do
     * not add duplicate listeners (which would call each setter more than once per key) and
     * removal only happens after an add.
     */
    private boolean isEventListenerInstalled = false;

    public VtolTemplateGenPage(VbolTemplate template) {
        super(msgBundle.getMessage("9001", false), template);
        this.obj = template;

        setReinitOnApply(true);
    }

    /**
     * Keeps the base class's object and this page's typed reference pointing at the same template.
     */
    public void setObject(VboObject object) {
        super.setObject(object);

        this.obj = VbolTemplateHelper.narrow(object);
    }

    /**
     * initializePage dereferences these controls, so they must be created here before it runs.
     */
    protected void onCreatePage() {
        this._nameField = new VtxQuotedTextField();
        this._ownerChoice = new LWChoice();
        this._refreshGroupField = new VtxQuotedTextField();
        this._commentArea = new LWTextArea();
        this._commentArea.setTextWrapper(WordWrapper.getTextWrapper());

        layoutComponents();
    }

    /**
     * Each label takes its text from the message bundle with a colon added and is linked to its
     * control. The comment area sits in a scroll box that is the only component given vertical
     * weight.
     */
    private void layoutComponents() {
        setLayout(new GridBagLayout());


        LWLabel nameLabel = new LWLabel(this.msgBundle.getMessage("3501", false) + ":");
        nameLabel.setLabelFor(this._nameField);

        _addComponent(this, nameLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(this, this._nameField, 17, 2, 1, 2, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        LWLabel ownerLabel = new LWLabel(this.msgBundle.getMessage("3969", false) + ":");
        ownerLabel.setLabelFor(this._ownerChoice);

        _addComponent(this, ownerLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(this, this._ownerChoice, 17, 2, 1, 2, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        LWLabel refreshGroupLabel = new LWLabel(this.msgBundle.getMessage("3306", false) + ":");
        refreshGroupLabel.setLabelFor(this._refreshGroupField);

        _addComponent(this, refreshGroupLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(this, this._refreshGroupField, 17, 2, 1, 2, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        LWLabel commentLabel = new LWLabel(this.msgBundle.getMessage("4091", false) + ":");
        commentLabel.setLabelFor(this._commentArea);

        _addComponent(this, commentLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 3, new Insets(5, 5, 2, 5), 0, 0, 0.0, 0.0);
        _addComponent(this, new ScrollBox(this._commentArea, 0, 0), GridBagConstraints.NORTH, 2, 2, 3, 0, 4, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5);
    }

    /**
     * Each on* handler copies one control's value into the template and flags the page modified.
     * If the template is not initialized enough, message 2003 is shown and the page is not
     * flagged.
     */
    private void onOwner() {
        try {
            this.obj.setOwner(this._ownerChoice.getSelectedItem());
            setModified(true, true);
        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), this.msgBundle.getMessage("2003", false));
        }
    }

    private void onComment() {
        try {
            this.obj.setComment(this._commentArea.getText());
            setModified(true, true);
        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), this.msgBundle.getMessage("2003", false));
        }
    }

    private void onName() {
        try {
            // The name and refresh group are read with getMixedCaseText, while the comment uses
            // plain getText.
            this.obj.setTemplateName(this._nameField.getMixedCaseText());
            setModified(true, true);
        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), this.msgBundle.getMessage("2003", false));
        }
    }

    private void onRefreshGroup() {
        try {
            this.obj.setRefreshGroup(this._refreshGroupField.getMixedCaseText());
            setModified(true, true);
        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), this.msgBundle.getMessage("2003", false));
        }
    }

    /**
     * Initialization errors are shown to the user. Help settings are applied even when loading
     * fails.
     */
    protected void initializePage() {
        try {
            this.obj.init(1);
            this.obj.init(8);

            loadSchemaChoice(this._ownerChoice);

            this._nameField.setText(this.obj.getObjectName());
            // The owner is selected before setEnabledControls attaches the item listener, so
            // loading the value cannot trigger a write back through onOwner.
            this._ownerChoice.select(this.obj.getOwner());
            this._refreshGroupField.setText(this.obj.getRefreshGroup());
            this._commentArea.setText(this.obj.getComment());


            // An instantiated template is shown read-only, and its listeners are removed, so no
            // edits reach the object.
            setEnabledControls(!this.obj.isInstantiated());


        } catch (VboInitFailureException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), this.msgBundle.getMessage("2003", false));
        }

        setHelpBook("master");
        setHelpTopic("VtolTemplateGenPage");
    }

    public void itemStateChanged(ItemEvent event) {
        if (event.getSource() == this._ownerChoice)
            onOwner();
    }

    public void actionPerformed(ActionEvent event) {
    }

    /**
     * Key releases are the only key events used, so each handler sees the field text after the
     * keystroke has been applied.
     */
    public void keyReleased(KeyEvent event) {
        if (event.getSource() == this._nameField)
            onName();
        else if (event.getSource() == this._refreshGroupField)
            onRefreshGroup();
        else if (event.getSource() == this._commentArea)
            onComment();
    }

    public void keyPressed(KeyEvent event) {
    }

    public void keyTyped(KeyEvent event) {
    }

    /**
     * The text fields are toggled with setEditable and the choice and comment area with
     * setEnabled. Listeners are added or removed at the same time, guarded by
     * isEventListenerInstalled.
     */
    private void setEnabledControls(boolean enabled) {
        this._nameField.setEditable(enabled);
        this._ownerChoice.setEnabled(enabled);
        this._refreshGroupField.setEditable(enabled);
        this._commentArea.setEnabled(enabled);

        if (enabled) {
            if (!(this.isEventListenerInstalled)) {
                this._nameField.addKeyListener(this);
                this._ownerChoice.addItemListener(this);
                this._refreshGroupField.addKeyListener(this);
                this._commentArea.addKeyListener(this);

                this.isEventListenerInstalled = true;
            }
        } else if (this.isEventListenerInstalled) {
            this._nameField.removeKeyListener(this);
            this._ownerChoice.removeItemListener(this);
            this._refreshGroupField.removeKeyListener(this);
            this._commentArea.removeKeyListener(this);

            this.isEventListenerInstalled = false;
        }
    }
}
