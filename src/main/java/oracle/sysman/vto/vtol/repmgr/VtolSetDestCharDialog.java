/*
 * Asks how a master site joins a master group: whether to use existing objects, whether to copy
 * rows, and whether propagation is asynchronous or synchronous. The site's database link is shown
 * read-only. Defaults come from VtlRepMgrApp constants, both for the stored choices and for the
 * initial checkbox states. The caller runs doModal, which shows the dialog and returns OK or
 * OKALL, then reads the choices through the getters. Either button saves the checkbox states
 * before disposing.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolSetDestCharDialog
        extends VtolRMBaseDialog
        implements ActionListener
{
    private PushButton          _okBtn;
    private PushButton          _okAllBtn;
    private HelpButton          _helpBtn;
    private EwtContainer        _buttonPanel                = null;
    private EwtContainer        _controlPanel               = null;
    private EwtContainer        _propagationPanel           = null;
    private LWCheckboxGroup     _checkBoxGroup              = null;
    private LWCheckbox          _asyncCB;
    private LWCheckbox          _syncCB;
    private LWCheckbox          _useExistingCB;
    private LWCheckbox          _copyRowsCB;
    private LWTextField         _nameField;
    private LWLabel             _nameLabel;

    private String              _okText;
    private String              _okAllText;
    private String              _helpText;
    private String              _useExistingText;
    private String              _propModeText;
    private String              _nameText;
    private String              _asyncText;
    private String              _syncText;
    private String              _copyRowsText;
    private BufferedFrame       m_frame;
    private VbolMasterSite      m_site;
    /**
     * These three start with the same VtlRepMgrApp defaults that initializeControls puts into the
     * checkboxes. Until a button saves the real states, the getters report those defaults.
     */
    private boolean             m_bUseExisting              = VtlRepMgrApp.MGRP_ADDDB_USE_EXISTING;
    private boolean             m_bCopyRows                 = VtlRepMgrApp.MGRP_ADDDB_COPYROWS;
    private PropagationMode     m_propagation               = (VtlRepMgrApp.MGRP_ADDDB_PROP_ASYNC ? PropagationMode.ASYNCHRONOUS: PropagationMode.SYNCHRONOUS);
    /**
     * Starts at 0, which equals OK, so a dialog closed without pressing either button reports OK
     * with the default choices.
     */
    private int                 m_retVal                    = 0;
    /**
     * Return codes of doModal. onOK and onOKAll set the literals 0 and 1, which match these
     * values.
     */
    public final static int OK               = 0;
    public final static int OKALL            = 1;
    private static MessageBundle msgBundle = new MessageBundle( "Vtol" );

    public VtolSetDestCharDialog(BufferedFrame frame, VbolMasterSite site)
    {
        super( frame, msgBundle.getMessage( "4083", false ), true);
        m_frame = frame;
        m_site = site;
        layoutComponents();
        // The controls must exist before initializeControls sets their states, so layoutComponents
        // runs first.
        initializeControls();
        setHelpBook( "master");
        setHelpTopic( "VtolSetDestCharDialog");
    }

    public int doModal()
    {
        // The return value is read after setVisible returns. It is 1 for the OK-all button, and 0
        // for OK or when neither button was used.
        setVisible( true);
        return m_retVal;
    }

    public boolean getUseExisting()
    {
        return m_bUseExisting;
    }

    public boolean getCopyRows()
    {
        return m_bCopyRows;
    }

    public PropagationMode getPropagationMode()
    {
        return m_propagation;
    }

    private void layoutComponents()
    {
        LoadTranslatedStrings();
        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        _propagationPanel = new EwtContainer();
        _okBtn = new PushButton( _okText);
        _okAllBtn = new PushButton( _okAllText );
        _helpBtn = new HelpButton();
        _checkBoxGroup = new LWCheckboxGroup();
        // Sharing one LWCheckboxGroup makes the async and sync boxes exclusive, like radio
        // buttons. Both are created unchecked until initializeControls sets one of them.
        _asyncCB = new LWCheckbox( _asyncText, false, _checkBoxGroup );
        _syncCB = new LWCheckbox( _syncText, false, _checkBoxGroup );
        _useExistingCB = new LWCheckbox( _useExistingText);
        _copyRowsCB = new LWCheckbox( _copyRowsText );
        _nameField = new LWTextField();
        _nameLabel = new LWLabel( _nameText );
        _helpBtn.setLeftmost( true );
        _helpBtn.setRightmost( true );
        _okBtn.setLeftmost( true );
        _okBtn.setRightmost( true );
        _okAllBtn.setLeftmost( true );
        _okAllBtn.setRightmost( true );
        _okBtn.addActionListener( this );
        _okAllBtn.addActionListener( this );
        setLayout( new BorderLayout() );
        _controlPanel.setLayout( new GridBagLayout() );
        _propagationPanel.setLayout( new GridBagLayout() );
        _buttonPanel.add( _okBtn );
        _buttonPanel.add( _okAllBtn );
        _buttonPanel.add( _helpBtn );
        add( _buttonPanel, "South");
        // The two propagation boxes sit in their own panel. That panel gets a group-box border
        // titled with the propagation mode text and is then placed into the control panel as one
        // component.
        _addComponent( _propagationPanel, _asyncCB, 17, 0, 1, 1, 0, 0, new Insets( 5, 5, 5, 5 ), 0, 0, 1.0D, 0.0D );
        _addComponent( _propagationPanel, _syncCB, 17, 0, 1, 1, 0, 1, new Insets( 5, 5, 5, 5 ), 0, 0, 1.0D, 0.0D );
        BorderPainter painter = UIManager.createGroupBoxPainter( _propModeText );
        _propagationPanel.setBorderPainter( painter );
        _nameLabel.setLabelFor( _nameField );
        _addComponent( _controlPanel, _nameLabel, 17, 2, 1, 1, 0, 0, new Insets( 5, 5, 5, 5 ), 0, 0, 0.0D, 0.0D );
        _addComponent( _controlPanel, _nameField, 17, 2, 1, 2, 1, 0, new Insets( 5, 5, 5, 5 ), 0, 0, 1.0D, 0.0D );
        _addComponent( _controlPanel, _propagationPanel, 17, 1, 4, 2, 0, 1, new Insets( 5, 5, 5, 5 ), 0, 0, 1.0D, 1.0D );
        _addComponent( _controlPanel, _useExistingCB, 17, 0, 1, 1, 2, 1, new Insets( 5, 5, 5, 5 ), 0, 0, 1.0D, 0.0D );
        _addComponent( _controlPanel, _copyRowsCB, 17, 0, 1, 1, 2, 2, new Insets( 5, 5, 5, 5 ), 0, 0, 1.0D, 0.0D );
        add( _controlPanel, "Center" );
        setSize( 350, 180 );
        VtolWindowsUtil.centerOverParent( this );
    }

    private void initializeControls()
    {
        // The database link is shown for reference only: setEditable(false) keeps it from being
        // changed, and nothing reads it back.
        _nameField.setText( m_site.dblink );
        _nameField.setEditable( false );
        // Exactly one of the pair starts checked, async when MGRP_ADDDB_PROP_ASYNC is true and
        // sync otherwise, matching the initial m_propagation.
        _asyncCB.setState( VtlRepMgrApp.MGRP_ADDDB_PROP_ASYNC );
        _syncCB.setState( !VtlRepMgrApp.MGRP_ADDDB_PROP_ASYNC );
        // Set the checkboxes
        _useExistingCB.setState( VtlRepMgrApp.MGRP_ADDDB_USE_EXISTING );
        _copyRowsCB.setState( VtlRepMgrApp.MGRP_ADDDB_COPYROWS );
    }

    private void LoadTranslatedStrings()
    {
        _okText = msgBundle.getMessage( "9021", false );
        _okAllText = msgBundle.getMessage( "9070", false );
        _helpText = msgBundle.getMessage( "9022", false );
	_useExistingText = msgBundle.getMessage( "3101", false );
	_copyRowsText = msgBundle.getMessage( "3102", false );
        // The label text gets a trailing colon, e.g. message 4084 followed by ":".
        _nameText = (new StringBuffer()).append( msgBundle.getMessage( "4084", false ) ).append( ":" ).toString();
        _propModeText = msgBundle.getMessage( "4080", false );
        _asyncText = msgBundle.getMessage( "6017", false );
        _syncText = msgBundle.getMessage( "6018", false );
    }

    private void saveUserChoices()
    {
        m_bUseExisting = _useExistingCB.getState();
        m_bCopyRows = _copyRowsCB.getState();
        // Any state other than async checked counts as synchronous, so if neither box were checked
        // the result would be SYNCHRONOUS.
        if( _asyncCB.getState())
        {
            m_propagation = PropagationMode.ASYNCHRONOUS;
        } else
        {
            m_propagation = PropagationMode.SYNCHRONOUS;
        }
    }

    private void onOK()
    {
        saveUserChoices();
        // 0 equals OK, while onOKAll uses 1, which equals OKALL, so the caller can tell the two
        // buttons apart even though both save the same choices.
        m_retVal = 0;
        dispose();
    }

    private void onOKAll()
    {
        saveUserChoices();
        m_retVal = 1;
        dispose();
    }

    /**
     * Only the OK and OK-all buttons are registered with this listener; the help button is not.
     * There is no cancel button, so no path through this method closes the dialog without saving
     * the choices.
     */
    public void actionPerformed(ActionEvent event)
    {
        if( event.getSource() == _okBtn)
        {
            onOK();
        } else
        if( event.getSource() == _okAllBtn)
        {
            onOKAll();
        }
    }

}
