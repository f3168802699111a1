/*
 * Builds and runs the general page of a property sheet for one database link held in obj (a
 * VbosDBLink). onCreatePage lays out the name field, the public checkbox and a connection group
 * box, all through addComponent and one shared GridBagLayout. initializePage then loads obj and
 * copies its values into the widgets. After that the page listens to its own fields, checkboxes
 * and test button, and these handlers write edits back into obj and call setModified. The three
 * link-type checkboxes share one group, and the chosen type decides whether the username and
 * password fields are editable.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Calendar;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosDBLink;
import oracle.sysman.vbo.vbos.VbosDBLinkHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosDBLinkGenPage extends VtoDBPropertyPage
  implements FocusListener, ItemListener, ActionListener, TextListener, ComponentListener  {

    /**
     * One static bundle shared by every instance of the page; all labels and alert texts below are
     * looked up in it by key.
     */
    static private MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Stays null until getImgBundle first needs it.
     */
    private ImageBundle m_imgBundle = null;

    private ImageCanvas image;
    private LWLabel nameLabel;
    private VtxQuotedTextField dblinknameField;
    private LWCheckbox publicChkBox;
    private LWCheckbox privlinkChkBox;
    private LWCheckbox anonylinkChkBox;
    private LWCheckbox namedlinkChkBox;
    private LWLabel usernameLabel;
    private VtxQuotedTextField usernameField;
    private LWLabel passwordLabel;
    private LWPasswordField passwordField;
    private LWLabel servicenameLabel;
    private VtxQuotedTextField servicenameField;
    private PushButton testButton;

    private EwtContainer connectionEwtPanel;
    private EwtContainer namedlinkEwtPanel;
    /**
     * The one layout instance used by the page itself, connectionEwtPanel and namedlinkEwtPanel.
     * addComponent stores every child's constraints in it, so all three containers must keep this
     * layout.
     */
    private GridBagLayout gridbag;

    /**
     * The link being shown or edited. It is set by the constructor or setObject, read by
     * initializePage and written by the listeners.
     */
    private VbosDBLink obj;
    private VtosSchemaSQLList sqlList ;

/**
 创建VtosDBLinkGenPage
*/
    public VtosDBLinkGenPage(VbosDBLink vbosdblink) {
        super(m_msgBundle.getMessage("3016", false));
        obj = vbosdblink;
        sqlList = new VtosSchemaSQLList();
    }

    /**
     * Creates the image bundle on the first call and returns the same one afterwards.
     */
    private ImageBundle getImgBundle() {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        return m_imgBundle;
    }

/**
 设置对象
*/
    public void setObject(VboObject vboobject) {
        // Replaces the link the page works on. The widgets are not refreshed here; only
        // initializePage copies obj into them.
        obj = VbosDBLinkHelper.narrow(vboobject);
    }

/**
 设置帮助Topic
*/
    public void onSetActive() {
        // In ASM mode the help book and topic go on the property sheet from getPS(). Outside ASM
        // mode, initializePage sets them on the page itself instead.
        if (isASMMode()) {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzDatabase_Link_Property_Sheet_General_Page");
        }
        super.onSetActive();
    }

/**
 获取对象
*/
    protected VboObject getObject() {
        return obj;
    }

/**
 创建页面图形化界面
*/
    protected void onCreatePage() {
        // Counts as creating when there is no object yet, which leaves the fields editable further
        // down.
        boolean flag = true;
        Calendar calendar = Calendar.getInstance();

        if(obj != null)
            flag = obj.isCreating();

        gridbag = new GridBagLayout();
        setLayout(gridbag);
        // Registers for componentShown so that focus is requested again each time the page becomes
        // visible.
        addComponentListener(this);

        image = new ImageCanvas(getImgBundle().getImage("1005"));
        // addComponent takes anchor, fill, gridheight, gridwidth, gridx and gridy in that order,
        // as GridBagConstraints int constants. Here 10 is CENTER, fill 0 is NONE, and -1 for gridx
        // and gridy is RELATIVE.
        addComponent(this, image, 10, 0, 1, 1, -1, -1, new Insets(0,0,0,5), 0, 0, 0.0D, 0.0D);

        String s = m_msgBundle.getMessage("3017", false);
        nameLabel = new LWLabel(s);
        addComponent(this, nameLabel, 10, 0, 1, 1, -1, -1, new Insets(5,0,5,5), 0, 0, 0.0D, 0.0D);

        dblinknameField = new VtxQuotedTextField();
        dblinknameField.addFocusListener(this);
        dblinknameField.addTextListener(this);
        // Anchor 17 is WEST and fill 2 is HORIZONTAL; weightx 1.0 lets this field take the spare
        // width of its row.
        addComponent(this, dblinknameField, 17, 2, 1, 1, -1, -1, new Insets(5,0,5,0), 0, 0, 1.0D, 0.0D);
        nameLabel.setLabelFor(dblinknameField);

        String s1 = m_msgBundle.getMessage("3028", false);
        publicChkBox = new LWCheckbox(s1);
        publicChkBox.addItemListener(this);
        addComponent(this, publicChkBox, 17, 0, 1, 2, -1, -1, new Insets(5,10,5,0), 0, 0, 0.0D, 0.0D);

        // connection creation
        connectionEwtPanel = new EwtContainer();
        connectionEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3029", false)));
        connectionEwtPanel.setLayout(gridbag);

        LWCheckboxGroup lwcheckboxgroup = new LWCheckboxGroup();
        //   private link
        String s2 = m_msgBundle.getMessage("3030", false);
        // Adding the three type checkboxes to one group makes them exclusive, so only one link
        // type is selected at a time.
        privlinkChkBox = new LWCheckbox(s2, lwcheckboxgroup, false);
        privlinkChkBox.addItemListener(this);
        addComponent(connectionEwtPanel, privlinkChkBox, 17, 0, 1, 1, -1, 1, new Insets(5,20,0,0), 0, 0, 0.0D, 0.0D);
        //   anonymous link
        String s3 = m_msgBundle.getMessage("3031", false);
        // Anonymous starts selected, which matches the username and password fields being disabled
        // at the end of onCreatePage.
        anonylinkChkBox = new LWCheckbox(s3, lwcheckboxgroup, true);
        anonylinkChkBox.addItemListener(this);
        addComponent(connectionEwtPanel, anonylinkChkBox, 17, 0, 1, 1, -1, 2, new Insets(0,20,0,0), 0, 0, 0.0D, 0.0D);
        //   named link
        String s4 = m_msgBundle.getMessage("3032", false);
        namedlinkChkBox = new LWCheckbox(s4, lwcheckboxgroup, false);
        namedlinkChkBox.addItemListener(this);
        namedlinkEwtPanel = new EwtContainer();
        namedlinkEwtPanel.setLayout(gridbag);
        //       username/password
        String s5 = m_msgBundle.getMessage("3033", false);
        usernameLabel = new LWLabel(s5);
        addComponent(namedlinkEwtPanel, usernameLabel, 17, 0, 1, 1, -1, -1, new Insets(0,10,0,0), 0, 0, 0.0D, 0.0D);
        usernameField = new VtxQuotedTextField();
        usernameField.addFocusListener(this);
        usernameField.addTextListener(this);
        // gridwidth 0 is REMAINDER, so this field ends its row and the password label starts a new
        // one.
        addComponent(namedlinkEwtPanel, usernameField, 17, 2, 1, 0, -1, -1, new Insets(0,35,0,10), 0, 0, 1.0D, 0.0D);
        usernameLabel.setLabelFor(usernameField);

        String s6 = m_msgBundle.getMessage("3034", false);
        passwordLabel = new LWLabel(s6);
        addComponent(namedlinkEwtPanel, passwordLabel, 17, 0, 1, 1, -1, -1, new Insets(5,10,5,0), 0, 0, 0.0D, 0.0D);
        passwordField = new LWPasswordField();
        passwordField.addFocusListener(this);
        passwordField.addTextListener(this);
        addComponent(namedlinkEwtPanel, passwordField, 17, 2, 1, 0, -1, -1, new Insets(5,35,5,10), 0, 0, 1.0D, 0.0D);
        passwordLabel.setLabelFor(passwordField);

        // The named checkbox serves as the title of a group box that wraps the username and
        // password rows.
        addComponent(connectionEwtPanel, new GroupBoxContainer(namedlinkChkBox, namedlinkEwtPanel), 17, 2, 1, 0, -1, 4, new Insets(0,5,0,5), 0, 0, 1.0D, 0.0D);

        String s7 = m_msgBundle.getMessage("3035", false);
        servicenameLabel = new LWLabel(s7);
        addComponent(connectionEwtPanel, servicenameLabel, 17, 0, 1, 1, 0, -1, new Insets(5,24,5,0), 0, 0, 0.0D, 0.0D);
        servicenameField = new VtxQuotedTextField();
        servicenameField.addFocusListener(this);
        servicenameField.addTextListener(this);
        addComponent(connectionEwtPanel, servicenameField, 17, 2, 1, 1, -1, 5, new Insets(5,0,5,17), 0, 0, 1.0D, 0.0D);
        servicenameLabel.setLabelFor(servicenameField);

        String s8 = m_msgBundle.getMessage("3036", false);
        testButton = new PushButton(s8);
        testButton.setLeftmost(true);
        testButton.setRightmost(true);
        testButton.addActionListener(this);
        // Shares gridy 5 with servicenameField. Anchor 18 is NORTHWEST, and weighty 1.0 gives this
        // row the panel's spare height.
        addComponent(connectionEwtPanel, testButton, 18, 0, 1, 1, -1, 5, new Insets(5,0,5,17), 0, 0, 0.0D, 1.0D);

        // Spans the rest of row 1 from column 0. With both weights at 1.0, it grows along with the
        // page.
        addComponent(this, connectionEwtPanel, 18, 2, 1, 0, 0, 1, new Insets(5,0,0,0), 0, 0, 1.0D, 1.0D);

        // When editing an existing link outside ASM mode, every link field is read-only and the
        // test button stays visible. Otherwise (creating, or ASM mode) the fields stay editable,
        // the credentials wait for the named type, and the test button is hidden.
        if(!flag && !isASMMode()) {
            disableLinkFields();
        } else {
            usernameField.setEnabled(false);
            passwordField.setEnabled(false);
            testButton.setVisible(false);
        }

    }

    /**
     * Makes the link name, type and connection fields read-only.
     */
    private void disableLinkFields() {
        dblinknameField.setEnabled(false);
        publicChkBox.setEnabled(false);
        privlinkChkBox.setEnabled(false);
        anonylinkChkBox.setEnabled(false);
        namedlinkChkBox.setEnabled(false);
        usernameField.setEnabled(false);
        passwordField.setEnabled(false);
        servicenameField.setEnabled(false);
    }

/**
 初始化页面数据
*/
    protected void initializePage() {

        try {

            // Captured before obj.init(1) and used below to decide whether the named-link
            // credentials are editable.
            boolean flag = obj.isCreating();
            obj.init(1);

            dblinknameField.setText(obj.getObjectName());
            if (obj.getPublic())
                publicChkBox.setState(true);
            else
                publicChkBox.setState(false);

            servicenameField.setText(obj.getServiceName());

            // Type 2 selects anonylinkChkBox, 1 selects privlinkChkBox, and any other value
            // selects namedlinkChkBox; itemStateChanged writes 3 for the named case.
            short word0 = obj.getLinkType();
            if( word0 == 2 ) {
                anonylinkChkBox.setState(true);
                namedlinkChkBox.setState(false);
                privlinkChkBox.setState(false);
                // Only the named type shows credentials, so the other two types clear them.
                usernameField.setText("");
                passwordField.setText("");
            } else if( word0 == 1 ) {
                anonylinkChkBox.setState(false);
                namedlinkChkBox.setState(false);
                privlinkChkBox.setState(true);
                usernameField.setText("");
                passwordField.setText("");
            } else {
                anonylinkChkBox.setState(false);
                namedlinkChkBox.setState(true);
                privlinkChkBox.setState(false);
                usernameField.setText(obj.getUsername());
                passwordField.setText(obj.getPassword());
                // Credentials are editable only in ASM mode or while creating; for an existing
                // link outside ASM mode they stay read-only.
                usernameField.setEnabled(isASMMode() || flag);
                passwordField.setEnabled(isASMMode() || flag);
            }

        } catch (VboInitFailureException vboinitfailureexception) {
            vboinitfailureexception.printStackTrace();
            // The link could not be loaded, so the fields do not hold its values and stay read-only.
            disableLinkFields();
            // disableLinkFields does not touch the test button, so it is disabled separately here.
            testButton.setEnabled(false);
            AppAlert appalert = new AppAlert(VtxWindowsUtil.getFrame(this), 2, 1);
            appalert.setMessage(vboinitfailureexception.toString());
            appalert.setDefaultButton(1);
            appalert.runAlert();
        } catch(VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        }

        if( !isASMMode() ) {
            setHelpBook("master");
            setHelpTopic("VtosDBLinkGenPage");
        }

        setInitialFocus();
    }


    /**
     * Builds fresh constraints from the arguments, registers them with the shared gridbag and adds
     * the component to the container. Note that gridheight comes before gridwidth. The container
     * must use gridbag as its layout for these constraints to take effect.
     */
    private void addComponent(Container container, Component component, int anchor,
        int fill, int gridheight, int gridwidth, int gridx, int gridy,
        Insets inset, int ipadx, int ipady, double weightx, double weighty) {

        GridBagConstraints gridconstraints = new GridBagConstraints();
        gridconstraints.anchor = anchor;
        gridconstraints.fill = fill;
        gridconstraints.gridheight = gridheight;
        gridconstraints.gridwidth = gridwidth;
        gridconstraints.gridx = gridx;
        gridconstraints.gridy = gridy;
        gridconstraints.insets = inset;
        gridconstraints.ipadx = ipadx;
        gridconstraints.ipady = ipady;
        gridconstraints.weightx = weightx;
        gridconstraints.weighty = weighty;
        gridbag.setConstraints(component, gridconstraints);
        container.add(component);

    }

    public void focusGained(FocusEvent focusevent) {
    }

    /**
     * Commits the field that lost focus to obj. Name, username and service name are read with
     * getMixedCaseText, and the password with raw getText. Other components are ignored, and the
     * page is not marked modified here.
     */
    public void focusLost(FocusEvent focusevent) {
        VxxtTRACE.out(focusevent.toString());
        try {

            if( focusevent.getComponent() == dblinknameField )
                obj.setObjectName(dblinknameField.getMixedCaseText());
            else if( focusevent.getComponent() == usernameField )
                obj.setUsername(usernameField.getMixedCaseText());
            else if( focusevent.getComponent() == passwordField )
                obj.setPassword(passwordField.getText());
            else if( focusevent.getComponent() == servicenameField )
                obj.setServiceName(servicenameField.getMixedCaseText());

        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * Every edit marks the page modified, but the value reaches obj here only when
     * getIsShowSQLMode() is true. Otherwise it is written when the field loses focus.
     */
    public void textValueChanged(TextEvent textevent) {
        try {
            if( textevent.getSource() == dblinknameField ) {
                if( getIsShowSQLMode() )
                    obj.setObjectName(dblinknameField.getMixedCaseText());
            } else if( textevent.getSource() == usernameField ) {
                if( getIsShowSQLMode() )
                    obj.setUsername(usernameField.getMixedCaseText());
            } else if( textevent.getSource() == passwordField ) {
                if( getIsShowSQLMode() )
                    obj.setPassword(passwordField.getText());
                }
                else if((textevent.getSource() == servicenameField) && getIsShowSQLMode()) {
                    obj.setServiceName(servicenameField.getMixedCaseText());
                }
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        }

        setModified(true, true);
    }

    /**
     * Selecting a link type sets obj's type (3 for named, 2 for anonymous, 1 for private), toggles
     * the credential fields and marks the page modified. The public box copies its state into obj.
     * Any exception is printed, and the rest of the handler is skipped.
     */
    public void itemStateChanged(ItemEvent itemevent) {

        try {

            if( itemevent.getSource() == namedlinkChkBox )
            {
                if( namedlinkChkBox.getState() )
                {
                    obj.setLinkType((short)3);
                    usernameField.setEnabled(true);
                    passwordField.setEnabled(true);
                    setModified(true, true);
                }
                else {
                    usernameField.setEnabled(false);
                    passwordField.setEnabled(false);
                }
            }
            if( itemevent.getSource() == anonylinkChkBox && anonylinkChkBox.getState() ) {
                obj.setLinkType((short)2);
                // The credentials are cleared in the widgets only; obj's username and password are
                // left unchanged here.
                usernameField.setText("");
                passwordField.setText("");
                usernameField.setEnabled(false);
                passwordField.setEnabled(false);
                setModified(true, true);
            }
            if( itemevent.getSource() == privlinkChkBox && privlinkChkBox.getState() ) {
                obj.setLinkType((short)1);
                usernameField.setText("");
                passwordField.setText("");
                usernameField.setEnabled(false);
                passwordField.setEnabled(false);
                setModified(true, true);
            }
            if( itemevent.getSource() == publicChkBox ) {
                obj.setPublic(publicChkBox.getState());
                setModified(true, true);
            }
            } catch (Exception exception) {
              exception.printStackTrace();
            }

    }

    public void componentResized(ComponentEvent componentevent) {
    }

    public void componentMoved(ComponentEvent componentevent) {
    }

    /**
     * Runs each time the page is shown, so a page in creating mode returns focus to the name
     * field.
     */
    public void componentShown(ComponentEvent componentevent) {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent componentevent) {
    }

/**
 设置页面请求焦点
*/
    public void setInitialFocus() {
        // Does nothing when editing an existing link. The null check covers calls made before
        // onCreatePage has built the field.
        if(obj.isCreating()) {
            if( dblinknameField != null) {
                dblinknameField.requestFocus();
            }
        }
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        try
        {
            if (actionevent.getSource() == testButton)
            {
                boolean flag = false;
                String s = "";
                // The boolean result only picks which of the two messages the alert shows.
                flag = obj.testDBLink();
                if(flag)
                {
                    s = m_msgBundle.getMessage("3037", false);
                } else
                {
                    s = m_msgBundle.getMessage("3038", false);
                }
                AppAlert appalert = new AppAlert(VtxWindowsUtil.getFrame(this), 2, 1);
                appalert.setMessage(s);
                appalert.setDefaultButton(1);
                appalert.setSize(new Dimension(1000, 200));
                appalert.setLocation(100, 100);
                appalert.runAlert();
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            vboinsufficientinitexception.printStackTrace();
        }
    }


}
