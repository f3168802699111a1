/*
 * Builds the general property page for a replication master group, reading values from a
 * VbolMasterGroup and writing edits back to it. onCreatePage builds the controls and chooses a
 * layout from obj.isCreating(): an existing group gets site-type, status and
 * administrative-request sections, while a new group gets a generation-support checkbox instead.
 * initializePage fills those controls from the object, so it relies on onCreatePage having built
 * them first. Key releases copy field text into the object and mark the page modified. The
 * activity button opens a modal status dialog with this page as its WorkExecutioner, and execute
 * toggles replication and then refreshStatus re-reads the status, counters and site type, as it
 * also does on every activation.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General Master Group property page.
 * This provides property inspection and modification for
 * a mastergroup object.
 *
 * @see VbolMasterGroup
 * @see VbolMasterGroupHelper
*/
public class VtolMasterGroupGenPage extends    VtolRMPropertyPage
                                    implements KeyListener,
                                               ActionListener,
                                               ItemListener,
                                               WorkExecutioner
{
    //
    // Regular members
    //
    private LWLabel             _gnameLabel;
    private LWLabel             _linkqualLabel;
    private LWLabel             _remarkLabel;
    private LWLabel             _statusLabel;
    private LWLabel             _groupstatusLabel;
    private LWLabel             _masterdefLabel;

    /**
     * Site-type and administrative-request labels; they are placed only for an existing group, and
     * the two count labels start at "0" until the object is read.
     */
    private LWLabel             _typeofSiteLabel;
    private LWLabel             _adminTotalRequestLabel;
    private LWLabel             _adminTotalRequestNumLabel;
    private LWLabel             _adminRequestLabel;
    private LWLabel             _adminReqErrorLabel;
    /**
     * Word-wrapped explanatory text shown beside _infoImg at the top of the status box.
     */
    private MultiLineLabel      _explainLabel;

    /**
     * Group name entry; it is editable only while creating, and initializePage makes it read-only
     * for an existing group.
     */
    private VtxQuotedTextField  _gnameField;
    private LWTextField         _linkqualField;
    private LWTextArea          _remarkArea;
    private LWButton            _activityBtn;
    private LWButton            _adminRequestBtn;

    /**
     * Layout containers; _statusPanel holds _topPanel in its centre and _bottomPanel to the south,
     * and it is added to _miscPanel only for an existing group.
     */
    private EwtContainer _statusPanel;
    private EwtContainer _bottomPanel;
    private EwtContainer _topPanel;
    private EwtContainer _infoPanel;
    private EwtContainer _namePanel;
    private EwtContainer _miscPanel;
    private EwtContainer _buttonPanel;

    /**
     * Generation-support checkbox; it is laid out only when creating, and itemStateChanged copies
     * its state into the object.
     */
    private LWCheckbox          _generateCB;

    private ImageCanvas         _infoImg;

    /**
     * Label texts filled by LoadTranslatedStrings; the field labels end with ":" and the
     * admin-request button text ends with "...".
     */
    private String              _gnameLabel_txt;
    private String              _linkqualLabel_txt;
    private String              _remarkLabel_txt;
    private String              _statusLabel_txt;

    /**
     * _resumeTxt and _suspendTxt are swapped onto _activityBtn to match the current replication
     * state, so the button always names the opposite action.
     */
    private String              _typeofSite_txt;
    private String              _resumeTxt;
    private String              _suspendTxt;
    private String              _adminTotalRequestTxt;
    private String              _adminReqErrorTxt;
    private String              _viewAdminReqTxt;

    /**
     * Image source for the info icon, created in both constructors from the page's image loader.
     */
    private VxxnImage m_imgBundle                 = null;

    //Determines if master is version 8.0 or above
    private boolean             _bDB80OrAbove     = false;

    /**
     * The same group as the superclass's object, kept with its narrowed type so the master-group
     * getters and setters can be called without casts.
     */
    private VbolMasterGroup obj;
    /**
     * Session handed on to VtolAdminRequestPage; it stays null when the one-argument constructor
     * is used.
     */
    private VdbIDLSession       m_session         = null;

    /**
     * Two bundles are used: "Vtol" for page texts and "Vtl" for the suspend and resume progress
     * messages in onResume.
     */
    private static MessageBundle msgBundle  = MessageBundle.getMessageBundle("Vtol");
    private static MessageBundle msgBundle2 = MessageBundle.getMessageBundle("Vtl");

/*-------------------------------------------------------------------*/
    public VtolMasterGroupGenPage(VbolMasterGroup obj)
    {
        // The page title is message 9001 from the "Vtol" bundle.
        super(msgBundle.getMessage("9001", false), obj);
        this.obj = obj;
        // Asks the base page to initialize again after an apply, so values written to the object
        // are shown again.
        setReinitOnApply(true);
        m_imgBundle = new VxxnImage( getImageLoader(), "Vtl" );
    }

    /**
     * Same setup as the one-argument constructor, and it also keeps the session that the
     * admin-request page needs.
     */
    public VtolMasterGroupGenPage(VbolMasterGroup obj, VdbIDLSession session)
    {
        super( msgBundle.getMessage( "9001", false ), obj );
        this.obj = obj;
        setReinitOnApply( true );
        m_imgBundle = new VxxnImage( getImageLoader(), "Vtl" );
        m_session = session;
    }

/*-------------------------------------------------------------------*/
/** Set the underlying mastergroup object.
*/
public void setObject(VboObject obj)
{
    // The base class is given the generic object first, and the narrowed reference is then kept in
    // obj so that both hold the same group.
    super.setObject(obj);
    this.obj = VbolMasterGroupHelper.narrow(obj);
}


/*-------------------------------------------------------------------*/
/** Create the controls and add them.
*/
protected void onCreatePage()
{
    //check is this is a master pre version 8.0 or 8.0 or above.
    _bDB80OrAbove = isOracleVersion("8.0");

    // Read once and used below to choose between the existing-group layout and the creation
    // layout.
    boolean iscreating = obj.isCreating();

    // This must run before the labels are built, because their constructors take the translated
    // strings; if it ran later, the labels would get null text.
    LoadTranslatedStrings();

    // panel 1
    _gnameLabel = new LWLabel(_gnameLabel_txt, 1);
    _linkqualLabel = new LWLabel(_linkqualLabel_txt, 1);
    // Starts as a single space and is filled with the site-type text (message 9450 or 9451) by
    // initializePage and refreshStatus.
    _masterdefLabel = new LWLabel(" ", 1);

    // panel 2
    _statusLabel = new LWLabel(_statusLabel_txt, 1);
    // Placeholder that initializePage, onResume and refreshStatus replace with obj.getStatus().
    _groupstatusLabel = new LWLabel(" ", 1);

    _infoPanel          = new EwtContainer();
    _infoPanel.setLayout( new GridBagLayout() );

    // Info icon 3065 from the "Vtl" images, shown to the left of the explanation text.
    _infoImg  = new ImageCanvas(m_imgBundle.getImage("3065"));
    _explainLabel = new MultiLineLabel(msgBundle.getMessage("9212", false));
   _explainLabel.setTextWrapper( WordWrapper.getTextWrapper());

    // _adminRequestLabel carries the error-count caption, and _adminReqErrorLabel beside it shows
    // the error count.
    _adminRequestLabel = new LWLabel(_adminReqErrorTxt, 1);
    _adminReqErrorLabel = new LWLabel("0", 1);
    _adminTotalRequestLabel = new LWLabel(_adminTotalRequestTxt, 1);
    _adminTotalRequestNumLabel = new LWLabel("0", 1);

    _adminRequestBtn = new LWButton(_viewAdminReqTxt);
    _adminRequestBtn.setLeftmost(true);
    _adminRequestBtn.setRightmost(true);

    // panel 3
    _remarkLabel = new LWLabel(_remarkLabel_txt, 1);
    _typeofSiteLabel = new LWLabel(_typeofSite_txt, 1);

    // The label is set to the resume text for now; initializePage and refreshStatus set it from
    // the actual replication state.
    _activityBtn = new LWButton(_resumeTxt);
    _activityBtn.setLeftmost(true);
    _activityBtn.setRightmost(true);

    // Generation support checkbox, shown when creating.
    _generateCB = new LWCheckbox(msgBundle.getMessage("9381", false), true);

    // panels
    _statusPanel        = new EwtContainer();
    _topPanel           = new EwtContainer();
    _bottomPanel        = new EwtContainer();
    _namePanel          = new EwtContainer();
    _miscPanel          = new EwtContainer();
    _buttonPanel        = new EwtContainer();

    // panel 1
    _gnameField = new VtxQuotedTextField();
    // Link qualifier entry; like the group name, it is written to the object only while creating
    // and is read-only afterwards.
    _linkqualField = new LWTextField();

    // panel 3
    _remarkArea = new LWTextArea();
    // Wrapping is set on the remark area before it is put in a ScrollBox.
    _remarkArea.setTextWrapper(WordWrapper.getTextWrapper());

    // panel 1
    _gnameField.addKeyListener(this);
    // Key listeners let keyReleased push each edit into the object as the user types.
    _linkqualField.addKeyListener(this);

    // panel 3
    _remarkArea.addKeyListener(this);
    // The two buttons and the checkbox all report back to this page through actionPerformed and
    // itemStateChanged.
    _activityBtn.addActionListener(this);
    _adminRequestBtn.addActionListener(this);
    _generateCB.addItemListener(this);

    setLayout( new BorderLayout() );
    _statusPanel.setLayout( new BorderLayout(20, 20) );
    _topPanel.setLayout( new GridBagLayout() );
    _bottomPanel.setLayout( new GridBagLayout() );
    _statusPanel.setLayout( new BorderLayout() );
    _namePanel.setLayout( new GridBagLayout() );
    _miscPanel.setLayout( new GridBagLayout() );

    // Each label is linked to its field, and the label is added with no fill while the field is
    // added with HORIZONTAL fill and weight 1.0, so the field takes the extra width of its row.
    _gnameLabel.setLabelFor(_gnameField);
    _addComponent(_namePanel, _gnameLabel,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, -1, -1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
    _addComponent(_namePanel, _gnameField,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                  1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

    _linkqualLabel.setLabelFor(_linkqualField);
    _addComponent(_namePanel, _linkqualLabel,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, -1, -1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
    _addComponent(_namePanel, _linkqualField,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                  1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

    // An existing group gets the site type, a status box with the suspend/resume button and a box
    // with the admin-request counters; a new group has none of these yet and gets only the
    // checkbox.
    if (!iscreating)
    {
        _addComponent(_miscPanel, _typeofSiteLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                      1, 1, -1, -1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
        _addComponent(_miscPanel, _masterdefLabel,
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                      1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

        _addComponent(_topPanel, _statusLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                      1, 1, -1, -1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
        _addComponent(_topPanel, _groupstatusLabel,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                      1, 1, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
        _addComponent(_topPanel, _activityBtn,
                      GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                      1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

        // The info icon sits west and the explanation text takes the centre, so the text wraps in
        // the width that is left.
        EwtContainer toppanel1 = new EwtContainer();
        toppanel1.setLayout(new BorderLayout(10, 10));
        toppanel1.add(_infoImg, "West");
        toppanel1.add(_explainLabel, "Center");

        _addComponent(_topPanel, toppanel1,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

        // Bottom panel
        _addComponent(_bottomPanel, _adminTotalRequestLabel,
                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                      1, 1, -1, -1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
        _addComponent(_bottomPanel, _adminTotalRequestNumLabel,
                      GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                      1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

        _addComponent(_bottomPanel, _adminRequestLabel,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1, -1, -1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
        _addComponent(_bottomPanel, _adminReqErrorLabel,
                 GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

        // The button goes into its own container so it keeps its natural size instead of
        // stretching across the grid row.
        _buttonPanel.add(_adminRequestBtn);
        _addComponent(_bottomPanel, _buttonPanel,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                 1, 0, -1, -1, new Insets(0,5,5,5), 0, 0, 1.0, 0.0);

        // The status and admin boxes are stacked in _statusPanel, which is then added to
        // _miscPanel below the site-type row.
        _statusPanel.add(_topPanel, BorderLayout.CENTER);
        _statusPanel.add(_bottomPanel, BorderLayout.SOUTH);

        // Each box gets a titled group-box border: message 9204 for status and 9308 for
        // administrative requests.
        BorderPainter titlePainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9204", false));
        _topPanel.setBorderPainter(titlePainter);
        BorderPainter administrativePainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9308", false));
        _bottomPanel.setBorderPainter(administrativePainter);

        _addComponent(_miscPanel, _statusPanel,
                      GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                      1, 0, -1, -1, new Insets(5, 5,5,5), 0, 0, 1.0, 0.);
    }
    else
    {
        // When creating, the status panels are not shown.
        // Instead, we show the generation support checkbox.
        _addComponent(_miscPanel, _generateCB,
                      GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                      1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
    }

    // The remark caption and its scrolling area are added in both layouts, after the branch, so
    // they come last in _miscPanel.
    _remarkLabel.setLabelFor(_remarkArea);
    _addComponent(_miscPanel, _remarkLabel,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 0, -1, -1, new Insets(5,5,1,5), 0, 0, 1.0, 0.0);
    // Wrapping the area in a ScrollBox lets long remarks scroll inside the fixed-width page.
    _addComponent(_miscPanel, new ScrollBox(_remarkArea, 0, 0),
                  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                  1, 0, -1, -1, new Insets(1, 5,5,5), 0, 0, 1.0, 0.0);

    // Putting _miscPanel in the north of its own BorderLayout keeps its rows at their preferred
    // height instead of stretching down the page.
    EwtContainer centerP = new EwtContainer();
    centerP.setLayout(new BorderLayout());

    centerP.add(_miscPanel, BorderLayout.NORTH);

    add(_namePanel, BorderLayout.NORTH);
    add(centerP, BorderLayout.CENTER);

}


/*-------------------------------------------------------------------*/
/** Initialize controls based on object's properties.
 */
protected void initializePage()
{
    try
    {
        // When creating, the fields are left blank for the user, and only the default generation
        // flags are written.
        boolean iscreating = obj.isCreating();

        // Both init calls must succeed before the getters below are used; a getter called on an
        // object that is not initialized enough raises VboInsufficientInitException, which is
        // reported as message 2003.
        obj.init(1);
        obj.init(4);

        if (iscreating == false)
        {
            _gnameField.setText(obj.getObjectName());
            // An existing group cannot be renamed, so the name is shown read-only, and keyReleased
            // also ignores it unless creating.
            _gnameField.setEditable(false);

            _remarkArea.setText(obj.getSchemaComment());
            _groupstatusLabel.setText(obj.getStatus());

            // The button shows the opposite of the current state: the suspend text while
            // replication is active and the resume text otherwise.
            if (obj.getIsReplicationActive())
                _activityBtn.setLabel(_suspendTxt);
            else
                _activityBtn.setLabel(_resumeTxt);

            // Suspend and resume are enabled only at the master definition site; any other master
            // only shows the site type.
            if (obj.getIsMasterDef())
            {
                // Master Definition site
                _masterdefLabel.setText(msgBundle.getMessage("9450", false));
                _activityBtn.setEnabled(true);
            }
            else
            {
                _masterdefLabel.setText(msgBundle.getMessage("9451", false));
                _activityBtn.setEnabled(false);
            }
            _linkqualField.setText( obj.getLinkQualifier() );
            _linkqualField.setEditable(false);

            // show new status now need for this page to refresh everytime
            //numadminreq.. and errors
            _adminTotalRequestNumLabel
                    .setText(Integer.toString(obj.getNumAdminRequests()));
            // Both counters are turned into text with Integer.toString, so a count of zero shows
            // as "0".
            _adminReqErrorLabel.setText(Integer.toString(obj
                    .getAdminReqErrorCount()));
        }
        else
        {
            // Post creating, generation support is checked by default for the new group.
            _generateCB.setState(true);
            // These two calls match the checkbox, which is created checked, so the object agrees
            // with the control even if the user never touches it.
            obj.setGenerateSupport(true);
            obj.setResumeMaster(true);

        }

    }
    catch(VboInitFailureException ife)
    {
        // An init failure is traced and shown in a dialog, and the controls keep the values given in
        // onCreatePage.
        VxxtTRACE.out("Exception: VtolMGroupGenPage.initializePage: " + ife.getMessage());
        // On any of these failures an error dialog is shown, and the controls keep the values
        // given in onCreatePage.
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ife.reason);
    }
    catch(VboInsufficientInitException ide)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }
    catch(VdbSQLException se)
    {
        // SQL failures show both the reason and the failing statement.
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
    }
    catch(VdbLostConnectionException le)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), le.reason);
    }
    // set the help topic id
    final String OBJECT_DESC = "master";
    // The help setup sits after the try block, so it runs even when initialization failed; the
    // topic differs between creating and viewing.
    setHelpBook(OBJECT_DESC);
    if (obj.isCreating())
    {
        setHelpTopic("VtolMasterGroupGenPage_create");
    }
    else
    {
        setHelpTopic("VtolMasterGroupGenPage");
    }
}


/*-------------------------------------------------------------------*/
/** Called when this page is activated. */
protected void onSetActive()
{
    // Status is re-read from the object on every activation, so counts changed elsewhere appear
    // when the user returns to this page.
    super.onSetActive();
    refreshStatus();
}

/*-------------------------------------------------------------------*/
/** Loads the translated label texts.
*/
private void LoadTranslatedStrings()
{
    // Each field caption gets ":" added to its translated text, for example message 3501 becomes
    // the name label.
    _gnameLabel_txt      = msgBundle.getMessage("3501", false) + ":";
    _linkqualLabel_txt      = msgBundle.getMessage("9200", false) + ":";
    _remarkLabel_txt   = msgBundle.getMessage("9203", false) + ":";
    _statusLabel_txt     = msgBundle.getMessage("9018", false) + ":";
    _typeofSite_txt = msgBundle.getMessage("9058", false) + ":";
    // There is no colon here because these texts are button labels that alternate on _activityBtn.
    _resumeTxt                = msgBundle.getMessage("9206", false);
    _suspendTxt               = msgBundle.getMessage("9205", false);
    _adminReqErrorTxt         = msgBundle.getMessage("9207", false) + ":";
    // The "..." suffix marks a button that opens another window.
    _viewAdminReqTxt          = msgBundle.getMessage("9208", false) + "...";
    _adminTotalRequestTxt     =  msgBundle.getMessage("9213", false) + ":";
}


/*-------------------------------------------------------------------*/
// Invoked to update the object when Group Name changes.
/*-------------------------------------------------------------------*/
private void onGroupName()
{
    try
    {
        // getMixedCaseText is used for the quoted name field rather than getText.
        obj.setGroupName(_gnameField.getMixedCaseText());
        // Each edit marks the page modified so the change is applied later.
        setModified(true, true);
    }
    catch (VboInsufficientInitException ie)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }
}


/*-------------------------------------------------------------------*/
// invoked to update the object when Remark changes
/*-------------------------------------------------------------------*/
private void onRemark()
{
    try
    {
        // Remarks are pushed for both new and existing groups, since _remarkArea stays editable in
        // both cases.
        obj.setSchemaComment(_remarkArea.getText());
        setModified(true, true);
    }
    catch (VboInsufficientInitException ie)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }
}

private void onLinkQualifier()
{
    try
    {
        obj.setLinkQualifier(_linkqualField.getText());
        setModified(true, true);
    }
    catch (VboInsufficientInitException ie)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }
}


/*-------------------------------------------------------------------*/
// suspend or resume replication
/*-------------------------------------------------------------------*/
 private void onResume(StatusDialog __statusDialog)
 {
    // Any failure below is reported in an error dialog, and the label and button keep their
    // earlier text.
    try
    {
      //Make sure the status is updated
      obj.init(4);

      // The status dialog's text is updated at each step to show progress while the database call
      // runs.
      __statusDialog.setText(msgBundle.getMessage("9210", false));
      // The action is chosen from a fresh read: if the group is active it is suspended, otherwise
      // it is resumed. So a group that another session has just suspended is resumed, not
      // suspended again.
      if( obj.getIsReplicationActive() )
      {
        // Suspend
        __statusDialog.setText( msgBundle2.getMessage("3083", false) );
        obj.setReplicationActive(false);
      }
      else
      {
        // Resume
        __statusDialog.setText( msgBundle2.getMessage("3084", false) );
        obj.setReplicationActive(true);
      }

      // show new status now
      _groupstatusLabel.setText(obj.getStatus());
      // The state is read back after the change instead of assumed, so the button label reflects
      // what the object reports.
      if (obj.getIsReplicationActive())
        _activityBtn.setLabel(_suspendTxt);
      else
        _activityBtn.setLabel(_resumeTxt);
    }
    catch (VboInitFailureException ife)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ife.reason);
    }
    catch(VboInsufficientInitException ie)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
    }
    catch(VdbSQLException se)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
    }
    catch(VdbLostConnectionException le)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), le.reason);
    }
}


// ------------- implements KeyListener -------------

/*-------------------------------------------------------------------*/
// Invoked when a key has been pressed. See also keyTyped(KeyEvent) and keyReleased(KeyEvent).
/*-------------------------------------------------------------------*/
public void     keyPressed(KeyEvent e)    // KeyListener
{
}


/*-------------------------------------------------------------------*/
// Invoked when a key has been typed. See also keyPressed(KeyEvent) and keyReleased(KeyEvent).
/*-------------------------------------------------------------------*/
public void keyTyped(KeyEvent e)   // KeyListener
{
}


/*-------------------------------------------------------------------*/
// Invoked when a key has been released. See also keyTyped(KeyEvent) and keyPressed(KeyEvent).
/*-------------------------------------------------------------------*/
public void     keyReleased(KeyEvent e)   // KeyListener
{
    // The event source tells which field changed. Name and link qualifier reach the object only
    // while creating, since they are read-only afterwards, but remarks always do.
    if (e.getComponent() == _gnameField)
    {
        if (obj.isCreating())
            onGroupName();
    }
    else
    if (e.getComponent() == _linkqualField)
    {
        if(obj.isCreating())
        {
            onLinkQualifier();
        }
    }
    else
    if (e.getComponent() == _remarkArea)
    {
        // Every key release, including arrows or Shift, writes the whole remark and marks the page
        // modified.
        onRemark();
    }

}

// ------------- implemenets ActionListener -------------

/*-------------------------------------------------------------------*/
// Invoked when an action occurs
/*-------------------------------------------------------------------*/
public void     actionPerformed(ActionEvent e)   // ActionListener
{
    // The activity button opens a modal StatusDialog with this page as its WorkExecutioner;
    // execute performs the suspend or resume.
    if(e.getSource() == _activityBtn)
    {
        StatusDialog wx = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
        wx.doModal();
    }
    else
    if(e.getSource() == _adminRequestBtn)
    {
        // The admin-request page gets the group, the frame, this page and the session; m_session
        // is null if the one-argument constructor built this page.
        VtolAdminRequestPage creq = new VtolAdminRequestPage(obj,
                                          VtxWindowsUtil.getFrame(this), this, m_session);
        creq.init();
    }
}


/*-------------------------------------------------------------------*/
// implement WorkExecutioner
/*-------------------------------------------------------------------*/
public void     execute(WorkExecutionEvent event)  // WorkExecutioner
{
    // The dialog from the event is passed on so onResume can show progress messages in it.
    StatusDialog __statusDialog = event.getStatusDialog();
    onResume(__statusDialog);
    // Runs after the toggle to also refresh the admin counters and site type, which onResume does
    // not touch.
    refreshStatus();
}

// ------------- implemenets ItemListener -------------

/*-------------------------------------------------------------------*/
// Applicable when creating only - generation support checkbox.
/*-------------------------------------------------------------------*/
public void     itemStateChanged(ItemEvent e)  // ItemListener
{
    // Both object flags follow the checkbox together: unchecking turns off generation support and
    // also master resumption.
    boolean bEnable = _generateCB.getState();
    obj.setGenerateSupport(bEnable);
    obj.setResumeMaster(bEnable);
    // Marks the page modified for every change, whether the box was checked or unchecked.
    setModified(true,true);
}


/*-------------------------------------------------------------------*/
// Refreshes the status, admin request and site type fields from the object.
/*-------------------------------------------------------------------*/
protected void refreshStatus()
{
  // No init call is made here, so only the getter and database exceptions are caught; the object
  // keeps whatever state its last init loaded.
  try
  {
    // show new status now
    _groupstatusLabel.setText(obj.getStatus());
    // The same state-to-label rule as initializePage: the suspend text while active, the resume
    // text otherwise.
    if (obj.getIsReplicationActive())
    {
      _activityBtn.setLabel(_suspendTxt);
    }
    else
    {
      _activityBtn.setLabel(_resumeTxt);
    }

    //show new status now need for this page to refresh everytime
    //numadminreq.. and errors
    _adminTotalRequestNumLabel
                        .setText(Integer.toString(obj.getNumAdminRequests()));
    // The counts are re-read on each refresh so that processed or failed admin requests appear
    // without reopening the page.
    _adminReqErrorLabel.setText(Integer.toString(obj.getAdminReqErrorCount()));

    // show the master site status
    if( obj.getIsMasterDef() )
    {
        // Master Definition site
        _masterdefLabel.setText(msgBundle.getMessage("9450", false));
        _activityBtn.setEnabled(true);
    }
    else
    {
        _masterdefLabel.setText(msgBundle.getMessage("9451", false));
        _activityBtn.setEnabled(false);
    }

  }
  catch (VboInsufficientInitException ie)
  {
    // Each failure shows a dialog, and whatever labels were already set before it keep their new
    // values.
    VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
  }
  catch (VdbSQLException se)
  {
    VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
  }
  catch (VdbLostConnectionException le)
  {
    VtolUtility.displayError(VtxWindowsUtil.getFrame(this), le.reason);
  }

}


} // eof
