/*
 * Modal dialog for choosing a new master definition site from a list of master sites and setting
 * two notification flags. The constructor builds the controls, then fills them from the given site
 * list and current site. doModal shows the dialog only when more than one site exists. OK and
 * Cancel both copy the list selection and checkbox states into fields before disposing, and the
 * getters return those fields.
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
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlMasterSiteList;

public class VtolChngMDefDialog extends VtolRMBaseDialog
    implements ActionListener, ItemListener
{
    /**
     * Return codes of doModal; _retVal holds one of them.
     */
    public static final int OK     = 0;
    public static final int CANCEL = 1;

   
    // buttons
    private EwtContainer _buttonPanel = null;

    private EwtContainer _controlPanel = null;
    private LWButton     _okBtn;
    private LWButton     _cancelBtn;
    private LWButton     _helpBtn;
    private LWList       _list;
    private LWCheckbox   _otherMastersCB;
    private LWCheckbox   _currentMDefCB;
    private LWLabel      _currentMDefLabel;
    private LWLabel      _msitesLabel;
    private LWTextField  _mdefTextField;

    private String _okText;
    private String _cancelText;
    private String _helpText;
    private String _currentMDefText;
    private String _msitesText;
    private String _currentMDefCBText;
    private String _otherMastersCBText;

    /**
     * Holds the current definition site on entry, then whatever list item was selected once OK or
     * Cancel runs.
     */
    private String   m_defSite = ""; 
    /**
     * Checkbox defaults come from application-wide constants and are copied into the controls by
     * loadControls.
     */
    private boolean  m_notifyCurrent        = VtlRepMgrApp.MGRP_MDEF_INCLUDE_OLD ;
    private boolean  m_notifyMasters        = VtlRepMgrApp.MGRP_MDEF_NOTIFY_ALL  ;

    /**
     * Starts as OK and is read by doModal as soon as setVisible returns, so only onOK, onCancel or
     * the small-list branch change it.
     */
    private int   _retVal = OK;
    private BufferedFrame m_frame;

    /**
     * Static so the constructor can use it in the super call, before any instance field exists.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtol" );
    private VxxlMasterSiteList _availSites;


    /**
     * layoutComponents must run before loadControls, because loadControls fills controls that
     * layoutComponents creates.
     */
    public VtolChngMDefDialog( BufferedFrame pFrame, VxxlMasterSiteList pMsites,
                               String pDefSite )
    {
        super( pFrame, msgBundle.getMessage( "3000", false ), true ); 
        m_frame  = pFrame;
        m_defSite = pDefSite;
        _availSites   = pMsites;

        layoutComponents();
        loadControls();
        setHelpBook("master");
        setHelpTopic("VtolChngMDefDialog");
    }


    public int doModal()
    {
    	// The current site is left out of the list, so with one site or none there is nothing to
    	// choose. For example, sites A and B with A current show only B, while site A alone shows
    	// the message and returns CANCEL without showing the dialog.
    	if(_availSites.size() > 1)
    	      setVisible( true );
    	else
    	 {
    		 showUserMessage(msgBundle.getMessage("3006",false));
    		 _retVal = CANCEL;
    	 }
        return _retVal;
    }

    public String getNewMDefSite()
    {
        return m_defSite;
    }
    
    public boolean getNotifyCurrentMDefSite()
    {	
    	return m_notifyCurrent;
    }
    
    public boolean getNotifyMasterSites()
    {
    	return m_notifyMasters;
    }

    /**
     * Puts every site's dblink into the list except one equal to the current site, so the current
     * site appears only in the read-only text field.
     */
    private void loadControls()
    {
        _otherMastersCB.setState( m_notifyMasters );
        _currentMDefCB.setState( m_notifyCurrent );
        _mdefTextField.setText( m_defSite );
        Enumeration enumeration = _availSites.elements();
        VbolMasterSite masterSite;
        while( enumeration.hasMoreElements() )
        {
            masterSite = ( VbolMasterSite )enumeration.nextElement();
            // We should not add m_defSite to our list of master sites.
            if( !masterSite.dblink.equals( m_defSite ) )
                _list.addItem( masterSite.dblink );
        }
        // Selecting the first entry means OK returns a site even if the user clicks nothing; an
        // empty list is left unselected.
        if( _list.getItemCount() > 0 )
            _list.select( 0 );
    }

    private void layoutComponents()
    {
        // The translated strings must be loaded first because the buttons, labels and checkboxes
        // take their text when constructed.
        LoadTranslatedStrings();

        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();      

        _okBtn       = new LWButton( _okText );
        _cancelBtn   = new LWButton( _cancelText );
        _helpBtn     = new HelpButton();

        _list        = new LWList();
        _otherMastersCB      = new LWCheckbox( _otherMastersCBText );
        _currentMDefCB       = new LWCheckbox( _currentMDefCBText );
        _currentMDefLabel    = new LWLabel( _currentMDefText );
        _msitesLabel         = new LWLabel( _msitesText );
        _mdefTextField       = new LWTextField();
        // Read-only; the new site can be chosen only from the list.
        _mdefTextField.setEditable( false );


        // Only OK and Cancel get action listeners, so actionPerformed handles just those two
        // sources.
        _okBtn.addActionListener( this );
        _cancelBtn.addActionListener( this );
        _otherMastersCB.addItemListener( this );
        _currentMDefCB.addItemListener( this );

        setLayout( new BorderLayout() );

        _controlPanel.setLayout( new GridBagLayout() );

        // Button panel ================================================
        _buttonPanel.add( _okBtn );
        _buttonPanel.add( _cancelBtn );
        _buttonPanel.add( _helpBtn );

        add( _buttonPanel, BorderLayout.SOUTH );


        // ControlPanel ================================================

        _currentMDefLabel.setLabelFor( _mdefTextField );
        _addComponent( _controlPanel, _currentMDefLabel,
                       GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL,
                       1, 1, 0, 0, new Insets( 5, 5, 2, 5 ),
                       0, 0, 1.0, 0.0 );
        _addComponent( _controlPanel, _mdefTextField,
                       GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL,
                       1, 1, 0, 1, new Insets( 0, 5, 5, 5 ),
                       0, 0, 1.0, 0.0 );
        _msitesLabel.setLabelFor( _list );
        _addComponent( _controlPanel, _msitesLabel,
                       GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL,
                       1, 1, 0, 2, new Insets( 5, 5, 2, 5 ),
                       0, 0, 1.0, 0.0 );
        // The list is the only control with BOTH fill and a nonzero final weight, so it takes up
        // any extra height of the dialog.
        _addComponent( _controlPanel, _list,
                       GridBagConstraints.WEST,
                       GridBagConstraints.BOTH,
                       1, 3, 0, 3, new Insets( 0, 5, 5, 5 ),
                       0, 0, 1.0, 1.0 );
        _addComponent( _controlPanel, _currentMDefCB,
                       GridBagConstraints.WEST,
                       GridBagConstraints.NONE,
                       1, 1, 0, 6, new Insets( 5, 5, 5, 5 ),
                       0, 0, 1.0, 0.0 );
        _addComponent( _controlPanel, _otherMastersCB,
                       GridBagConstraints.WEST,
                       GridBagConstraints.NONE,
                       1, 1, 0, 7, new Insets( 5, 5, 5, 5 ),
                       0, 0, 1.0, 0.0 );

        add( _controlPanel, BorderLayout.CENTER );

        setSize( 300, 300 );

        VtolWindowsUtil.centerOverParent(this);

    }

    private void LoadTranslatedStrings()
    {
        _okText               = msgBundle.getMessage( "9021", false );
        _cancelText           = msgBundle.getMessage( "9020", false );
        _helpText             = msgBundle.getMessage( "9022", false );
        // Both section labels get a trailing colon after the translated text.
        _currentMDefText      = new StringBuffer().append(msgBundle.getMessage( "3001", false )).append(":").toString();
        _msitesText           = new StringBuffer().append(msgBundle.getMessage( "3002", false )).append(":").toString();
        _otherMastersCBText   = msgBundle.getMessage( "3003", false );
        _currentMDefCBText    = msgBundle.getMessage( "3004", false );
    }

    /**
     * Reads state only from the controls. The earlier field values are overwritten, so the getters
     * reflect what the dialog showed when it closed.
     */
    private void saveValues()
    {

        m_notifyCurrent = _currentMDefCB.getState();
        m_notifyMasters = _otherMastersCB.getState();
        m_defSite = _list.getSelectedItem();
    }

    private void onOK()
    {
        saveValues();
        _retVal = OK;
        dispose();
    }

    private void onCancel()
    {
        // Cancel also stores the control values, so getNewMDefSite may return a list entry even
        // when CANCEL is returned; callers must check the return code before using the getters.
        saveValues();
        _retVal = CANCEL;
        dispose();
    }

    public void actionPerformed( ActionEvent e )
    {
        if( e.getSource() == _okBtn )
        {
            onOK();
	}
        else if( e.getSource() == _cancelBtn )
        {
            onCancel();
        }
    }

    /**
     * Checkbox changes take effect only when saveValues reads their state on OK or Cancel, so
     * nothing happens here.
     */
    public void itemStateChanged( ItemEvent e )
    {

    }
}
