/*
 * Builds and runs a general property page for a Sqe view object, with a name field, a schema
 * choice and a query text area beside an icon. onCreatePage lays out the components and registers
 * the page as their listener. initializePage then loads the object at level 1, fills the fields
 * and makes the name editable only when creating or in ASM mode. updateRemoteObject copies a
 * changed component's value onto the object and marks the page modified.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsSqeView;
import oracle.sysman.vbo.conText.CtxwsSqeViewHelper;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwSqeViewGenPage extends CtxwDBPropertyPage
{
    /**
     * Static because the constructor's super call reads it before any instance field exists; the
     * static initializer fills it when the class is first initialized.
     */
    private static MessageBundle msgBundle;
    private ImageCanvas image;
    private LWLabel sqeLabel;
    private LWTextField sqeName;
    private LWLabel schemaLabel;
    private LWChoice schemaChoice;
    private LWLabel queryLabel;
    private LWTextArea queryText;
    /**
     * The object being edited; set by the constructor and replaced by setObject.
     */
    private CtxwsSqeView obj;
    /**
     * Built in initializePage from the object's user type, so getSQLList returns null until that
     * has run.
     */
    private CtxwSchemaSQLList sqlList;
    
    public CtxwSqeViewGenPage(CtxwsSqeView obj)
    {
        super(msgBundle.getMessage("4002", false));
        this.obj = obj;
        setReinitOnApply(true);
    }
    
    public void setObject(final VboObject obj)
    {
       VxxtTRACE.out("Entering CtxwSqeViewGenPage.setObject()", 5);
       // The incoming generic object is narrowed to the Sqe view type before it is stored.
       this.obj = CtxwsSqeViewHelper.narrow(obj);
    }
    
    protected VboObject getObject()
    {
        VxxtTRACE.out("Entering CtxwSqeViewGenPage.getObject()", 5);
        return this.obj;
    }
    
    protected void onCreatePage()
    {
        VxxtTRACE.out("Entering CtxwSqeViewGenPage.onCreatePage()", 5);
        this.obj.isCreating();
        // The page itself is added as component, focus, text and item listener, so it must
        // implement all of those listener interfaces.
        this.addComponentListener(this);
        this.setLayout(new BorderLayout());
        this.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        final EwtComponent superPanel = new EwtComponent();
        superPanel.setLayout(new BorderLayout(10, 10));
        superPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        final CtxwGridPanel topPanel = new CtxwGridPanel(2, 2);
        final VxxnImage img = new VxxnImage(this.getImageLoader(), "Ctxw");
        img.setPackage("oracle.sysman.resources");
        this.image = new ImageCanvas(img.getImage("4003"));
        final String sqeNameString = CtxwSqeViewGenPage.msgBundle.getMessage("4005", false);
        this.sqeLabel = new LWLabel(sqeNameString, 1);
        MnemonicUtils.processMnemonic(this.sqeLabel);
        topPanel.addLabel(this.sqeLabel);
        (this.sqeName = new LWTextField()).addFocusListener(this);
        this.sqeName.addTextListener(this);
        this.sqeLabel.setLabelFor(this.sqeName);
        topPanel.addComp(this.sqeName, 2);
        final String schemaString = CtxwSqeViewGenPage.msgBundle.getMessage("4004", false);
        this.schemaLabel = new LWLabel(schemaString, 1);
        MnemonicUtils.processMnemonic(this.schemaLabel);
        topPanel.addLabel(this.schemaLabel);
        (this.schemaChoice = new LWChoice()).addItemListener(this);
        this.schemaLabel.setLabelFor(this.schemaChoice);
        topPanel.addComp(this.schemaChoice, 2);
        final EwtContainer queryPanel = new EwtContainer();
        queryPanel.setLayout(new BorderLayout(1, 1));
        final String queryTextString = CtxwSqeViewGenPage.msgBundle.getMessage("4502", false);
        this.queryLabel = new LWLabel(queryTextString, 1);
        MnemonicUtils.processMnemonic(this.queryLabel);
        (this.queryText = new LWTextArea()).addFocusListener(this);
        this.queryText.addTextListener(this);
        this.queryLabel.setLabelFor(this.queryText);
        queryPanel.add("North", this.queryLabel);
        // The query text area is wrapped in a scroll box so long queries stay reachable inside the
        // centre region.
        queryPanel.add("Center", new ScrollBox(this.queryText, 0, 0));
        superPanel.add("West", this.image);
        superPanel.add("Center", topPanel);
        this.add("North", superPanel);
        this.add("Center", queryPanel);
    }
    
    protected void initializePage() throws VtoException {
        super.initializePage();
        try {
            // Creating or ASM mode both count as create here; this flag drives the name field's
            // editability and the last argument to populateChoice.
            final boolean isCreate = this.obj.isCreating() || this.isASMMode();
            this.obj.init(1);
            this.sqlList = new CtxwSchemaSQLList(this.obj.getUserType());
            this.sqeName.setText(this.obj.getObjectName());
            this.sqeName.setEnabled(isCreate);
            String scheamName = this.obj.getSchemaName();
            // When creating, the stored schema name is not passed on unless the user type is 2;
            // for example, user type 1 while creating hands null to populateChoice.
            if (isCreate && this.obj.getUserType() != 2) {
                scheamName = null;
            }
            populateChoice(this.schemaChoice, scheamName, "CtxwUserSchemaList", null, isCreate);
            this.queryText.setText(this.obj.getQueryText());
        }
        catch (VboInitFailureException e) {
            // An init failure is rethrown with its reason, which skips the help and focus setup
            // below; an insufficient-init error is only printed, and the page carries on.
            throw new VtoException(e.reason);
        }
        catch (VboInsufficientInitException e2) {
            System.out.println("Exception: CtxwSqeViewGenPage.initializePage: " + e2.getMessage());
            e2.printStackTrace();
        }
        this.setHelpBook("master");
        this.setHelpTopic("ctxwsqegenpage");
        this.setInitialFocus();
    }
    
    protected VdbSQLList getSQLList() {
        return this.sqlList;
    }
    
    public void setInitialFocus() {
        // The null check covers a call made before onCreatePage has built the name field.
        if (this.obj.isCreating() && this.sqeName != null) {
            this.sqeName.requestFocus();
        }
    }
    
    protected void updateRemoteObject(final Object component) {
        try {
            // The source is matched by identity against the three fields; any other component
            // changes nothing.
            if (component == this.sqeName) {
                this.obj.setObjectName(this.sqeName.getText());
                this.setModified(true, true);
            }
            else if (component == this.queryText) {
                this.obj.setQueryText(this.queryText.getText());
                this.setModified(true, true);
            }
            else if (component == this.schemaChoice) {
                final String schemaName = this.schemaChoice.getSelectedItem();
                // The schema is written only when it differs from the stored one: a selection
                // equal to the current name does nothing, while a null selection is stored as an
                // empty string and always marks the page modified.
                if (schemaName == null || !schemaName.equals(this.obj.getSchemaName())) {
                    this.obj.setSchemaName((schemaName == null) ? "" : schemaName);
                    this.setModified(true, true);
                }
            }
        }
        catch (VboInsufficientInitException e) {
            // Failures here are printed, and the page's modified state is left as it was.
            System.out.println("CtxwSqeViewGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    static {
        (CtxwSqeViewGenPage.msgBundle = new MessageBundle("Ctxw")).setPackage("oracle.sysman.resources");
    }
}
