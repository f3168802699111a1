package oracle.sysman.vt.conText;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsServerView;
import oracle.sysman.vbo.conText.CtxwsServerViewHelper;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General page of the server property sheet. It shows one editable server name and nine read-only
 * status values, all loaded from the backend server view.
 */
public class CtxwServerViewGenPage extends CtxwDBPropertyPage
{
    private ImageCanvas      image;

    // server name
    private LWLabel          serverLabel;
    private LWTextField      serverText;

    // misc
    private LWLabel statusLabel;
    private LWLabel statusText;
    private LWLabel startedLabel;
    private LWLabel startedText;
    private LWLabel idleTimeLabel;
    private LWLabel idleTimeText;
    private LWLabel hostLabel;
    private LWLabel hostText;
    private LWLabel databaseLabel;
    private LWLabel databaseText;
    private LWLabel admmbxLabel;
    private LWLabel admmbxText;
    private LWLabel oobmbxLabel;
    private LWLabel oobmbxText;
    private LWLabel audsidLabel;
    private LWLabel audsidText;
    private LWLabel dbidLabel;
    private LWLabel dbidText;

    private CtxwsServerView obj;
    private CtxwSchemaSQLList sqlList;

    /**
     * Constructor
     * @param obj Server object being represented in this page
     */
    public CtxwServerViewGenPage(CtxwsServerView obj)
    {
        // msgBundle is static and assigned during class initialization, so it is already usable in
        // this super call.
        super(msgBundle.getMessage("4002", false));
        this.obj = obj;
        // Asks for reinitialization after apply, so initializePage runs again and reloads every
        // field from obj.
        this.setReinitOnApply(true);
    }

    /**
     * set vbo object that this page represents, for display purpose.
     * @param vboObject vbo object being represented by this page.
     */
    public void setObject(VboObject vboObject)
    {
        VxxtTRACE.out("Entering CtxwServerViewGenPage.setObject()", 5);
        // Replaces the object that initializePage and updateRemoteObject use. The argument must
        // narrow to a CtxwsServerView.
        obj =
               CtxwsServerViewHelper.narrow(vboObject);
    }

    /**
     * return the Vbo object that this page is representing
     *
     * @return vbo object being represented by this page
     */
    protected VboObject getObject()
    {
        VxxtTRACE.out("Entering CtxwServerViewGenPage.getObject()", 5);
        return obj;
    }

    /**
     * Creates the GUI.  This function will automatically get
     * invoked during the creation of the page.
     */
    protected void onCreatePage()
    {
        VxxtTRACE.out("Entering CtxwServerViewGenPage.onCreatePage()", 5);
        obj.isCreating();

        addComponentListener(this);
        setLayout(new BorderLayout());              // set BorderLayout for page.
        setBorderPainter(new FixedBorderPainter(5,5,5,5)); // give it a nice border

        // ====== Create panels ======
        EwtComponent upperPanel = new EwtComponent();           // contains entire upper panel
        upperPanel.setLayout(new BorderLayout(10,10));          // set border layout

        // One row holds the server name label and its field.
        CtxwGridPanel nPanel = new CtxwGridPanel(1, 2);     // contains server name label and field

        // ===== Create images =====
        VxxnImage theImage = new VxxnImage(getImageLoader(), "Ctxw");
        theImage.setPackage("oracle.sysman.resources");
        image = new ImageCanvas(theImage.getImage("4001"));

        // ===== Create labels and fields =====

        // Server name
        String txt = msgBundle.getMessage("4005", false);
        serverLabel = new LWLabel(txt, 1);
        MnemonicUtils.processMnemonic (serverLabel);
        nPanel.addLabel(serverLabel);

        serverText = new LWTextField();
        serverText.addFocusListener(this);
        serverText.addTextListener(this);
        // Ties the label's mnemonic to the text field, so the mnemonic moves focus there.
        serverLabel.setLabelFor(serverText);
        nPanel.addComp(serverText, 2);

        // Nine rows of label and value, one for each pair added below. Adding a pair needs a
        // larger row count. The grid fills in add order, so each label must be added directly
        // before its value.
        CtxwGridPanel cPanel = new CtxwGridPanel(9, 2);  // contains various status labels

        // set group box for the status panel
        cPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10,5,5,5), ""));

        txt = msgBundle.getMessage("4012", false);
        statusLabel = new LWLabel(txt, 1);
        cPanel.addLabel(statusLabel);
        statusText = new LWLabel();
        cPanel.addLabel(statusText);
        txt = msgBundle.getMessage("4308", false);
        startedLabel = new LWLabel(txt, 1);
        cPanel.addLabel(startedLabel);
        startedText = new LWLabel();
        cPanel.addLabel(startedText);
        txt = msgBundle.getMessage("4309", false);
        idleTimeLabel = new LWLabel(txt, 1);
        cPanel.addLabel(idleTimeLabel);
        idleTimeText = new LWLabel();
        cPanel.addLabel(idleTimeText);
        txt = msgBundle.getMessage("4310", false);
        hostLabel = new LWLabel(txt, 1);
        cPanel.addLabel(hostLabel);
        hostText = new LWLabel();
        cPanel.addLabel(hostText);
        txt = msgBundle.getMessage("4311", false);
        databaseLabel = new LWLabel(txt, 1);
        cPanel.addLabel(databaseLabel);
        databaseText = new LWLabel();
        cPanel.addLabel(databaseText);
        txt = msgBundle.getMessage("4316", false);
        dbidLabel = new LWLabel(txt, 1);
        cPanel.addLabel(dbidLabel);
        dbidText = new LWLabel();
        cPanel.addLabel(dbidText);
        txt = msgBundle.getMessage("4315", false);
        audsidLabel = new LWLabel(txt, 1);
        cPanel.addLabel(audsidLabel);
        audsidText = new LWLabel();
        cPanel.addLabel(audsidText);
        txt = msgBundle.getMessage("4312", false);
        admmbxLabel = new LWLabel(txt, 1);
        cPanel.addLabel(admmbxLabel);
        admmbxText = new LWLabel();
        cPanel.addLabel(admmbxText);
        txt = msgBundle.getMessage("4313", false);
        oobmbxLabel = new LWLabel(txt, 1);
        cPanel.addLabel(oobmbxLabel);
        oobmbxText = new LWLabel();
        cPanel.addLabel(oobmbxText);

        // ==== Put panels together for page ====

        // fill top panel
        upperPanel.add("West", image);
        upperPanel.add("Center", nPanel);
        upperPanel.add("South", cPanel);

        // add top panel to main
        add("North", upperPanel);

    }  // end onCreatePage()


    /**
     * creates and initializes the page with data
     */
    protected void initializePage() throws VtoException
    {
        super.initializePage();

        try
        {
        	// The name is editable only while creating a new server or in ASM mode.
        	boolean isCreating = obj.isCreating() || isASMMode();

            /* initialize Vbo object */
            obj.init(1);

            // depends on the underlying user
            sqlList = new CtxwSchemaSQLList(obj.getUserType());

            // These reads rely on the init call above. When init throws, none of the fields below
            // are set.
            serverText.setText(obj.getObjectName());
            serverText.setEnabled(isCreating);

            statusText.setText(obj.getStatus());
            startedText.setText(obj.getStarted());
            idleTimeText.setText(obj.getIdleTime());
            hostText.setText(obj.getHost());
            databaseText.setText(obj.getDatabase());
            dbidText.setText(obj.getDbId());
            audsidText.setText(obj.getAudSid());
            admmbxText.setText(obj.getAdmMbx());
            oobmbxText.setText(obj.getOobMbx());
        }

        /* init failure */
        catch (VboInitFailureException e)
        {
            // An init failure aborts page initialization and carries the backend reason into the
            // VtoException.
            throw new VtoException(e.reason);
        }

        catch (VboInsufficientInitException e)
        {
            // Insufficient init is only logged. Execution continues to the help and focus setup
            // below, and any field not yet set keeps its previous text.
            System.out.println("Exception: CtxwServerViewGenPage.initializePage: " +
                               e.getMessage());
            e.printStackTrace();
        }

        // context help
        setHelpBook("master");
        setHelpTopic("ctxwservergenpage");

        // make sure the cursor goes in the correct place
        setInitialFocus();

    }  // end initializePage()

    /**
     * Sets the inital focus to active field.
     */
    public void setInitialFocus()
    {
        // Focus moves only while creating, and only once onCreatePage has built the field. ASM
        // mode alone does not move focus, unlike the editable check in initializePage.
        if (obj.isCreating() && (serverText != null))
            serverText.requestFocus();
    }


    protected VdbSQLList getSQLList()
    {
        // Null until initializePage has run, because sqlList is built there from the user type.
        return sqlList;
    }

    /**
     *  update remote object
     */
    protected void updateRemoteObject(Object comp)
    {
        // Only the server name is written back. The status values are labels and never change obj.
        if (comp == serverText)
            obj.setObjectName(serverText.getText());
    }

    // message bundle for this property page
    private static MessageBundle msgBundle = null;
    /**
     * Must stay after the null initializer above, since static initializers run in textual order.
     */
    static
    {
        msgBundle = new MessageBundle("Ctxw");
        msgBundle.setPackage("oracle.sysman.resources");
    }

} // end class CtxwServerViewGenPage
