/*
 * A backup wizard page that lets the user choose what happens to archive logs after a backup: keep
 * them, delete those beyond a retention set by days and backup count, or delete them all.
 * initializePage reads the delete flag and the minimum backups and days from the shared
 * VborBackupObject and selects the matching choice. saveStatesToBackend writes the selection back
 * when the user moves back or the page is validated. The retention controls are laid out only when
 * the database reports version 9.2 or later. Navigation goes through the VtorBackupWizardObject,
 * which records the current index going forward and supplies and removes the previous index going
 * back.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *
 * Page that allow the user to specify information related to delete archive logs
 */

public class VtorBackupWizardArchiveDeletion extends VtoDBDynamicWizardPage
	implements ItemListener
{
	/**
	 * These three share one LWCheckboxGroup, so they act as radio buttons for the keep, retention
	 * and delete-all choices.
	 */
	private LWCheckbox	_noChkbox;  
	private LWCheckbox	_oldChkbox;
	private LWCheckbox	_allChkbox;
	/**
	 * Both fields are enabled only while _oldChkbox is selected; initializePage and
	 * itemStateChanged keep that rule.
	 */
	private VtorNumberTextField _numField;
	private VtorNumberTextField _daysField;
	/**
	 * Cached backend values: with bDelete true, a minALBackups of 1 means delete all, and a value
	 * above 1 means delete beyond the retention.
	 */
	private boolean bDelete;
	private int minALBackups;
	private int minALDays;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private ImageCanvas _image;
	private ImageBundle m_imgBundle;
	/**
	 * Set only by the two-argument constructor; initializePage, getNextPageIndex and
	 * getPreviousPageIndex dereference it, so pages built with the one-argument form must not
	 * reach them.
	 */
	private VtorBackupWizardObject clientObj;

	// added the backup object to allow setting and storing values for state
	private VborBackupObject _obj;


    /**
     * One layout instance serves both _bentPanel and _oldPanel; _addComponent fetches it back from
     * each container and stores constraints per component.
     */
    private GridBagLayout gbl = new GridBagLayout();


	/**
	 * Constructor 
	 */
	public VtorBackupWizardArchiveDeletion( VborBackupObject obj )
	{
		super( m_msgBundle.getMessage("3148", false), obj);
		_obj = obj;
	}


    public VtorBackupWizardArchiveDeletion(VborBackupObject obj, VtorBackupWizardObject clientObj)
    {
        // Chains to the one-argument constructor first so the title and _obj are set before the
        // client object is stored.
        this(obj);
        this.clientObj = clientObj;
    }

	/**
	 * getImgBundle- get an ImageBundle to fetch images
	 * from
	 *
	 */
	private ImageBundle getImgBundle()
	{
		// Built lazily on first use and then reused.
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(),"Vtor");
		}
		return m_imgBundle;
	}


	public void setObject( VboObject object)
	{
		// Replaces the object that every later read and write on this page goes through.
		_obj = VborBackupObjectHelper.narrow(object);
	}


	protected VboObject getObject()
	{
		return (VboObject)_obj;
	}

	public void onSetActive()
	{
		super.onSetActive();
		try 
		{
			// The result is discarded; the call only traces a VboInsufficientInitException if the
			// backup object is not yet initialised.
			_obj.isDeleteArchiveLogs();
		}
		catch (VboInsufficientInitException ex )
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveDeletion.onSetActive: "+ ex.getMessage());
            VxxtTRACE.stackTrace(ex);
		}

	}

    protected void onCreatePage()
    {

        String message = null;

        EwtContainer pagePanel = createTitledPanel();

		//instantiating a ImageBundle object

		ImageBundle _imgBundle = new ImageBundle(getImageLoader(), "Vtor");

		createPagePanel(_imgBundle.getImage("1023"),pagePanel);

		// _bentPanel is the panel where our main components go
        EwtContainer _bentPanel = new EwtContainer();
		// setting the layout of the _bentPanel to gbl (instance of GridBagLayout)
		_bentPanel.setLayout(gbl); 

		// adding the description label		
		message = m_msgBundle.getMessage("3149", false);
		VtxConstrainedMLLabel _description = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message); 
		_description.setFullJustification(false);
		_description.setMinimumPreferred(true);
		_description.setAlignment(1);

		// A gridwidth of 0 (REMAINDER) with relative x and y makes each such component end its
		// row, so they stack vertically.
		_addComponent(_bentPanel,_description,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(10,0,10,0),0,0,1.0,0.0);

		// radio button group (logical grouping)
		LWCheckboxGroup _chkboxgrp = new LWCheckboxGroup();

		// no button of the radio group
		_noChkbox = new LWCheckbox( m_msgBundle.getMessage("3150", false), _chkboxgrp, false);
		_noChkbox.addItemListener(this);
		// adding the first radio button
		_addComponent(_bentPanel,_noChkbox,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,0,0,0),0,0,1.0,0.0);

		message = m_msgBundle.getMessage("3151", false);
		VtxConstrainedMLLabel _noDesc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message);
		_noDesc.setFullJustification(false);
		_noDesc.setMinimumPreferred(true);
		_noDesc.setAlignment(1);

		_addComponent(_bentPanel,_noDesc,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,10,10,0),0,0,1.0,0.0);

		// Create panel containing radio button and message and numeric text field
		EwtContainer _oldPanel = new EwtContainer();// bentPanel for second radio option
		_oldPanel.setLayout(gbl); 
		// The label is empty because the text comes from _oldDesc, placed beside it in _oldPanel.
		_oldChkbox  = new LWCheckbox("", _chkboxgrp , false);
		_oldChkbox.addItemListener(this);

		// A gridwidth of -1 (RELATIVE) puts the checkbox just before _oldDesc, which ends the row.
		_addComponent(_oldPanel,_oldChkbox,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1 , -1,new Insets(0,0,0,0),0,0,0.0,0.0);
		
		message = m_msgBundle.getMessage("3152", false);
		MultiLineLabel _oldDesc = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
		_oldDesc.setFullJustification(false);
		_oldDesc.setAlignment(1);
		_addComponent(_oldPanel, _oldDesc,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,3,0,0),0,0,1.0,1.0);


	//Get database version
	boolean isVersion92orlater = false;
	try
	{
        	// True when the database version is 9.2 or later. If either exception is caught the
        	// flag stays false, and the retention controls are left out of the layout.
        	isVersion92orlater =_obj.compareDBVersionTo("9.2") >= 0;
	}
 	catch (VdbSQLException ex)
	{
		VxxtTRACE.out("VdbSQLException: VtorBackupWizardArchiveDeletion.onCreatePage: "+ex.reason);
		VxxtTRACE.stackTrace(ex);
	}
 	catch (VdbLostConnectionException ex)
	{
		VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardArchiveDeletion.onCreatePage: "+ex.reason);
		VxxtTRACE.stackTrace(ex);
	}


	// retention period
	LWLabel _ndays = new LWLabel ( m_msgBundle.getMessage("3154", false));
	// add number text field
	_daysField = new VtorNumberTextField(2,1,10);

	LWLabel _numBackups = new LWLabel (m_msgBundle.getMessage("4153", false));
	// add number text field
	_numField = new VtorNumberTextField(2,1,10);


	message = m_msgBundle.getMessage("3153", false);
	VtxConstrainedMLLabel _noteDesc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message);
	_noteDesc.setFullJustification(false);
	_noteDesc.setMinimumPreferred(true);
	_noteDesc.setAlignment(1);


	// the retention options are only shown for 9.2 and later
	if(isVersion92orlater){
		_addComponent(_bentPanel,_oldPanel,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,0,0,0),0,0,1.0,1.0);
		// Row 5, columns 0 to 3, holds days label, days field, count label and count field;
		// _numField's gridwidth of 0 closes the row.
		_addComponent(_bentPanel,_ndays,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1,0,5,new Insets(0,10,10,0),0,0,0.0,1.0);
		_addComponent(_bentPanel,_daysField,GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,1, 5, new Insets(0,10,10,0),0,0,1.0,1.0);
		_addComponent(_bentPanel,_numBackups,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1,2,5,new Insets(0,10,10,0),0,0,0.0,1.0);
		_addComponent(_bentPanel,_numField,GridBagConstraints.WEST, GridBagConstraints.NONE, 1,0,3, 5, new Insets(0,10,10,0),0,0,1.0,1.0);
		_addComponent(_bentPanel,_noteDesc,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,10,5,0),0,0,1.0,1.0);
	}

        // Created selected, so delete-all is the default until initializePage applies the backend
        // state.
        _allChkbox = new LWCheckbox( m_msgBundle.getMessage("3155", false), _chkboxgrp, true);
	_allChkbox.addItemListener(this);
	_addComponent(_bentPanel,_allChkbox,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,0,0,0),0,0,1.0,0.0);

	message = m_msgBundle.getMessage("3156", false);
	VtxConstrainedMLLabel _allDesc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message);
	_allDesc.setFullJustification(false);
	_allDesc.setMinimumPreferred(true);
	_allDesc.setAlignment(1);

	_addComponent(_bentPanel,_allDesc,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,10,10,0),0,0,1.0,1.0);

		// adding bentPanel to 'Center' of pagePanel	
		pagePanel.add(_bentPanel,BorderLayout.CENTER);

	}

	/*
		 _addComponent() adds a component to the panel/container gBag with 
		 specified padding seperating it from its row/col neighbours
		 gridheight and gridwidth are in terms of number of grid cells
		 */
    private void _addComponent(Container  gBag, Component comp, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets ins, int padx, int pady, double weightx, double weighty)
	{
		// The cast needs the container to use a GridBagLayout; both containers here are given gbl.
		GridBagLayout grid = (GridBagLayout)gBag.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill  = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = ins;
		gbc.ipadx = padx;
		gbc.ipady = pady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;

		grid.setConstraints(comp, gbc);
		gBag.add(comp);

    }


	protected void initializePage()
	{
		try{
			_obj.isCreating();
			// The object is initialised before the three getters below read from it.
			_obj.init(1);

			bDelete 	 = _obj.isDeleteArchiveLogs();
			minALBackups = _obj.getMinALBackups();
			minALDays    = _obj.getMinALDays();

			// For delete true with minimum 1, delete-all is selected; with minimum 3, retention is
			// selected. For delete false, keep is selected. For delete true with minimum 0, the
			// else branch sets _noChkbox to false and leaves the group as it was.
			if (bDelete && (minALBackups == 1))
			{
				_allChkbox.setState(true);
			}			
			else if (bDelete && (minALBackups > 1))
			{
				_oldChkbox.setState(true);
			}
			else
			{
				_noChkbox.setState( !bDelete );
			}

			_numField.setEnabled(_oldChkbox.getState());
			_daysField.setEnabled(_oldChkbox.getState());

			// A minimum of 1 stands for delete-all, so the count field starts at 2 to offer a
			// usable retention value.
			if (minALBackups == 1)
				_numField.setText("2");
			else _numField.setText(Integer.toString(minALBackups));  
			_daysField.setText(Integer.toString(minALDays));


		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE.out("VboInitFailureException: VtorBackupWizardArchiveDeletion.initializePage: "+ ex.getMessage());
            VxxtTRACE.stackTrace(ex);
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveDeletion.initializePage: "+ ex.getMessage());
            VxxtTRACE.stackTrace(ex);
		}

		// Read-only mode disables all five controls; this runs even if initialisation above
		// failed.
		if(clientObj.isWizardReadOnly())	
			enableControlsForConsole(false);

		// setInitialFocus has an empty body.
		setInitialFocus();
    		

	}

	public void itemStateChanged(ItemEvent e)
	{
		// Only events from _oldChkbox move the two fields; they follow its current state.
		if (e.getSource() == _oldChkbox)
		{
			_numField.setEnabled(_oldChkbox.getState());
			_daysField.setEnabled(_oldChkbox.getState());
		}

	}
	public void setInitialFocus()
	{
	}
	protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtorBackupWizardArchiveDeletion");             
    }


    public int getNextPageIndex()
    {
        // Records this page's index before choosing, so the next page's getPreviousPageIndex can
        // return here. Goes to page 11 for the "archivelogs" selection type, otherwise to page 7.
        int nextPageIndex = -1;
        int pageIndex = this.getIndex();
        clientObj.saveCurrentPageIndex(pageIndex);

        String selectType = clientObj.getObjectSelectionType(); 
        if(selectType.equals("archivelogs"))
            nextPageIndex = 11;
        else 
            nextPageIndex = 7;

        return nextPageIndex;
    }
    
    
    public int getPreviousPageIndex()
    {
        int previousPageIndex = -1;
        
        // Takes the recorded previous index, then removes it so the next step back gets the one
        // before.
        previousPageIndex = clientObj.getPreviousPageIndex();
        clientObj.removePreviousPageIndex();
        return previousPageIndex;
    }
    
    
    public void onPreviousPage() 
    {
        // Saving here as well as on validation keeps the choices when the user moves back.
        saveStatesToBackend();
    }
    
    
    public void wizardValidatePage(WizardEvent e)
    {
        saveStatesToBackend();
    }

    
    /**
	 * Saves the state of the selections to the backup object
	 */
	 private void saveStatesToBackend()
	 {
		try{
			// Only the retention choice writes minimum days; the other branches leave the stored
			// days unchanged.
			if (_oldChkbox.getState())
			{
				_obj.setDeleteArchiveLogs(true);
				
				try 
				{
					// Text such as "" or "abc" throws NumberFormatException; both values then
					// reset to 2 backups and 7 days, even if only one field was bad.
					minALBackups = Integer.valueOf( _numField.getText()).intValue();
					minALDays =  Integer.valueOf( _daysField.getText()).intValue();
				}
				catch(NumberFormatException ex)
				{
                                    VxxtTRACE.out("VtorBackupWizardArchiveDeletion.saveStatesToBackend() "+ ex.getMessage());
				  minALBackups = 2;
				  minALDays = 7;
				}

				_obj.setMinALBackups(minALBackups);
				_obj.setMinALDays(minALDays);
				
			}
			else
			{
				// With retention not selected, deletion is on exactly when delete-all is selected.
				// The minimum of 1 is what initializePage reads back as delete-all.
				_obj.setDeleteArchiveLogs(_allChkbox.getState());
				_obj.setMinALBackups(1);
			}
		}
		catch(VboInsufficientInitException ex)
		{
                    VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveDeletion.saveStatesToBackend: "+ ex.getMessage());
            VxxtTRACE.stackTrace(ex);
		}		
	 
	 }

	/**
	 * Used to make the page view-only when the wizard is read-only; none of the five controls can
	 * be changed.
	 */
	private void enableControlsForConsole(boolean bool)
	{
		_noChkbox.setEnabled(bool);
		_oldChkbox.setEnabled(bool);
		_allChkbox.setEnabled(bool);
		_numField.setEnabled(bool);
		_daysField.setEnabled(bool);
	}




}
