/*
 * Builds and runs a backup-wizard page where the user sets a start and an end moment, each split
 * into a date editor and a time editor. onCreatePage lays out the widgets once. initializePage
 * loads the backup object's predefined start and end fields into the editors. wizardValidatePage
 * and onPreviousPage copy the editor values back into the same fields. Navigation stores this
 * page's index in the wizard object and always moves forward to index 11. Moving back consumes the
 * index that was stored most recently.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.imageCanvas.ImageCanvas;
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
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Only keyPressed has a body among the listener methods; the focus, item, key-release, key-typed
 * and action handlers do nothing.
 */
public class VtorBackupWizardDurationPage extends VtoDBDynamicWizardPage implements FocusListener,
												   ItemListener,
												   KeyListener,
												   ActionListener
{
	// fields for GUI stuff
	private DateEditor                 m_startDate          = null;
	/**
	 * Date editors (m_startDate, m_endDate) get the LONG date format and supply year, month and
	 * day. Time editors (m_startTime, m_endTime) get the LONG time format and supply hours,
	 * minutes and seconds.
	 */
	private DateEditor                 m_endDate            = null;
	private DateEditor                 m_startTime          = null;
	private DateEditor                 m_endTime            = null;
	private LWLabel                    nlsLabel1            = null,
	                                   nlsLabel2            = null,
	                                   nlsLabel3            = null, 
	                                   nlsLabel4            = null;
	private MultiLineLabel             nlsMultiLabel1       = null;
	private MultiLineLabel             nlsMultiLabel2       = null;
	/**
	 * One layout instance is shared by every panel built in onCreatePage. _addComponent fetches it
	 * back through getLayout and stores each component's constraints in it.
	 */
	private GridBagLayout              gbl                  = new GridBagLayout();


	private ImageCanvas                _image;
	private VborBackupObject           _obj;
	/**
	 * Set only by the two-argument constructor; initializePage, getNextPageIndex and
	 * getPreviousPageIndex dereference it, so the page must be built that way for those to run.
	 */
	private VtorBackupWizardObject     vtoObj ;
	/**
	 * Static so the constructor can use it in the super call, before any instance field has been
	 * initialized.
	 */
	private static MessageBundle       m_msgBundle = new MessageBundle("Vtor");
	private ImageBundle                m_imgBundle = null;
	/*
	 * Constructor
	 * @param object The object.
	 */
	public VtorBackupWizardDurationPage( VborBackupObject object ) {

		// The page title comes from message key "3088"; _obj is assigned only after the superclass
		// constructor returns.
		super(m_msgBundle.getMessage("3088",false),object);
		_obj = object;

	}

	//-----------------------------------------------------------------------------
	// public VtorBackupWizardDurationPage
	//-----------------------------------------------------------------------------
	public VtorBackupWizardDurationPage( VborBackupObject object, VtorBackupWizardObject vtoObj ) {
		this( object );
		this.vtoObj = vtoObj;
	}

	/**
	 * Builds the bundle on first call and returns the same instance on every later call.
	 */
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		}
		return m_imgBundle;
	}

	/**
	 * Set the VboObject for this wizard page.
	 */
	public void setObject( VboObject object ) { 
		// Narrows the generic object to the backup type; every later read and write of predefined
		// start and end values goes through this replacement.
		_obj = VborBackupObjectHelper.narrow(object);
	}

	/**
	 * Get the VboObject of this wizard page.
	 */
	protected VboObject getObject() {
		return _obj;
	}

	public void onSetActive() {
		super.onSetActive();
	}

	protected void onCreatePage()
	{
		EwtContainer        panel0,
		panel1;
		SimpleDateFormat    sdf1,
		sdf2;
        
		//Create a titled panel.
		panel0 = createTitledPanel();

		//Create a date format for DateEditor.
		sdf1 = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
		// Both casts assume the default locale's DateFormat factory returns a SimpleDateFormat;
		// any other subclass would throw ClassCastException here.
		sdf2 = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.LONG, Locale.getDefault());
		createPagePanel(new ImageBundle(getImageLoader(), "Vtor").getImage("1022"), panel0);

		// Display panel1
		panel1 = new EwtContainer();
		panel1.setLayout(gbl);
		panel0.add(panel1, "Center");

		EwtContainer panelStatement = new EwtContainer();
		panelStatement.setLayout(gbl);
		String statementStr = m_msgBundle.getMessage("4091",false);
		nlsMultiLabel1 = new MultiLineLabel(WordWrapper.getTextWrapper(),statementStr);
		nlsMultiLabel1.setFullJustification(false);
		nlsMultiLabel1.setAlignment(1);
		// The helper takes gridheight before gridwidth, so this is height 1, width 0 (REMAINDER,
		// ending the row), with gridx and gridy -1 (RELATIVE, placed after the previous
		// component).
		_addComponent(panelStatement, nlsMultiLabel1,
			      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
			      new Insets(10,10,10,10), 0, 0, 1.0, 0.0);
      
		EwtContainer pStartDate = new EwtContainer();
		pStartDate.setLayout(gbl);
        
		nlsLabel1 = new LWLabel(m_msgBundle.getMessage("4089",false));
		m_startDate = new DateEditor();
		m_startDate.setDateFormat(sdf1);

		nlsLabel2 = new LWLabel(m_msgBundle.getMessage("4090",false));
		// Width -1 (RELATIVE) makes the label the next-to-last cell, so the time editor added with
		// width 0 closes the same row; weightx 0.0 keeps the label at preferred width.
		_addComponent(pStartDate, nlsLabel2,
			      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1,
			      new Insets(0,20,0,20), 0, 0, 0.0, 0.0);

		m_startTime = new DateEditor();
		m_startTime.setDateFormat(sdf2);
		// weightx 1.0 with HORIZONTAL fill lets the time editor take all extra row width.
		_addComponent(pStartDate, m_startTime,
			      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1,
			      new Insets(0,10,0,20), 0, 0, 1.0, 0.0);
		// Ties the label to the time editor so the label identifies that field for focus and
		// accessibility.
		nlsLabel2.setLabelFor(m_startTime);

		EwtContainer pEndDate = new EwtContainer();
		pEndDate.setLayout(gbl);
        
		m_endDate = new DateEditor();
		m_endDate.setDateFormat(sdf1);        

		m_endTime = new DateEditor();
		m_endTime.setDateFormat(sdf2);

		
		EwtContainer panelOffline = new EwtContainer();
		panelOffline.setLayout(gbl);
		// The offline notice appears only when the database is not in archivelog mode; otherwise
		// panelOffline stays empty but is still added below.
		if(!_obj.isDatabaseArchivelog())
		{
			String offlineStr = m_msgBundle.getMessage("4092",false);
			nlsMultiLabel2 = new MultiLineLabel(WordWrapper.getTextWrapper(),offlineStr);
			nlsMultiLabel2.setFullJustification(false);
			nlsMultiLabel2.setAlignment(1);
			_addComponent(panelOffline, nlsMultiLabel2,
				      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
				      new Insets(10,10,10,10), 0, 0, 1.0, 1.0);
		}
		// stuff assembly
		_addComponent(panel1,panelStatement,
			      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
			      new Insets(0,0,0,0), 0, 0, 1.0, 0.0);

		// This is the only panel1 child with weighty 1.0, so it absorbs all spare vertical space.
		// The statement and offline panels stay at preferred height.
		_addComponent(panel1,pStartDate,
			      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
			      new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
		
		_addComponent(panel1,panelOffline,
			      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
			      new Insets(0,0,0,0), 0, 0, 1.0, 0.0);


	}
    
	/**
	 * Add the component to the panel with the specified constraints.
	 */
	private void _addComponent( Container panel,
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
				    double weighty )
	{

		// The cast requires that the panel's layout is already a GridBagLayout; every caller here
		// sets gbl on the panel first. This local shadows the field of the same name.
		GridBagLayout gbl = (GridBagLayout)panel.getLayout();
		GridBagConstraints c = new GridBagConstraints();

    
		c.anchor     = anchor;
		c.fill       = fill;
		c.gridheight = gridheight;
		c.gridwidth  = gridwidth;
		c.gridx      = gridx;
		c.gridy      = gridy;
		c.insets     = insets;
		c.ipadx      = ipadx;
		c.ipady      = ipady;
		c.weightx    = weightx;
		c.weighty    = weighty;
    
		// set the constraints in the layout manager.
		gbl.setConstraints( component, c );

		// now add the object to the panel.
		panel.add(component);

	}

	/**
	 * This method is called when the page is made active and before being displayed.
	 */
	protected void initializePage()
	{
		try { 

			boolean newBackup = _obj.isCreating();

			// The constructor takes year, month, day, hours, minutes and seconds in that order.
			// The same calendar instance is handed to both start editors, and the end editors
			// share vc1 the same way.
			VtaCalendar vc = new VtaCalendar (_obj.getPredefinedStartYear(), 
							  _obj.getPredefinedStartMonth(),
							  _obj.getPredefinedStartDate(), 
							  _obj.getPredefinedStartHours(),
							  _obj.getPredefinedStartMinutes(),
							  _obj.getPredefinedStartSeconds());
			m_startDate.setCalendar(vc);
			m_startTime.setCalendar(vc);


			VtaCalendar vc1 = new VtaCalendar (_obj.getPredefinedEndYear(), 
							   _obj.getPredefinedEndMonth(),
							   _obj.getPredefinedEndDate(), 
							   _obj.getPredefinedEndHours(),
							   _obj.getPredefinedEndMinutes(),
							   _obj.getPredefinedEndSeconds());
			m_endDate.setCalendar(vc1);
			m_endTime.setCalendar(vc1);
						
			// Runs after the editors are filled. Any exception from a getter or from init skips
			// the rest of the try block, but the catch clauses only trace, so read-only handling
			// and focus setup still run.
			_obj.init (1);
		}
		catch (VboInitFailureException ex) {
			VxxtTRACE.out ("VboInitFailureException: " +
				       "VtorBackupWizardDurationPage.initializePage: " +
				       ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
		} catch (VboInsufficientInitException ex) {
			VxxtTRACE.out ("VboInsufficientInitException: " + 
				       "VtorBackupWizardDurationPage.initializePage: " +
				       ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
		}

		// The inner call runs only when the wizard is read-only, so its argument is always false
		// and all four editors are disabled. Otherwise their enabled state is left untouched.
		if(vtoObj.isWizardReadOnly() )
		{
			enableControlsForConsole(!(vtoObj.isWizardReadOnly()));
		}

		setInitialFocus ();

	}

	/**
	 * Implementation of the FocusListener interface.
	 */
	public void focusGained( FocusEvent event ) {
	}

	/**
	 * Implementation of the FocusListener interface.
	 */
	public void focusLost( FocusEvent event ) {
	}

	/**
	 * Implementation of the ItemListener interface.
	 */
	public void itemStateChanged( ItemEvent event ) {

	}

	public void setInitialFocus()
	{

		if( _obj.isCreating() ) {
		}
}

	private void pressedPrevButton()
	{
	}

	private void pressedNextButton()
	{
	}

	/**
	 * Set the help topic.
	 */
	protected void setHelp() 
	{
		setHelpBook("master");
		// Help topic is looked up by the class name in the "master" book.
		setHelpTopic("VtorBackupWizardDurationPage");
	}
	public void keyPressed(KeyEvent e)
	{
		// A plain Tab without Ctrl or Shift is not consumed and reaches the editor unchanged.
		if (e.getKeyCode() == KeyEvent.VK_TAB)
			{
				// Ctrl+Tab and Shift+Tab are consumed so the editor does not handle them. Both
				// move focus forward or back.
				if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)
					{
						// Ctrl is tested before Shift, so Ctrl+Shift+Tab moves focus forward, not
						// backward.
						e.consume();
						e.getComponent().transferFocus();
					}
				else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
					{
						e.consume();
						e.getComponent().transferFocusBackward();
					}

			}
	} 

	/**
	 * Implementation of the KeyListener interface. (currently not used)
	 */
	public void keyReleased( KeyEvent event ) {
	}

	/**
	 * Implementation of the KeyListener interface. (currently not used)
	 */
	public void keyTyped( KeyEvent event ) {
	}

	/**
	 * Implementation of the ActionListener interface.
	 */
	public void actionPerformed(ActionEvent e) 
	{

		
	}

	/**
	 * Writes each editor's half of the values back: the date editors give year, month and day, and
	 * the time editors give hours, minutes and seconds. The event is not read, and nothing here
	 * stops the page from passing. With a null _obj nothing is written.
	 */
	public void wizardValidatePage(WizardEvent evt)
	{
		if (_obj==null)
		{
			return;
		}
		VtaCalendar vc;
		try
		{
			Object info = null;
			
			// The cast relies on initializePage having set a VtaCalendar on each editor.
			vc = (VtaCalendar) m_startDate.getCalendar();
			_obj.setPredefinedStartYear (vc.getYear());
			_obj.setPredefinedStartMonth (vc.getMonth ());
			_obj.setPredefinedStartDate (vc.getDate ());
			
			vc = (VtaCalendar) m_startTime.getCalendar();
			_obj.setPredefinedStartHours (vc.getHours ());
			_obj.setPredefinedStartMinutes (vc.getMinutes ());
			_obj.setPredefinedStartSeconds (vc.getSeconds ());			
			
			vc = (VtaCalendar) m_endDate.getCalendar();
			_obj.setPredefinedEndYear (vc.getYear ());
			_obj.setPredefinedEndMonth (vc.getMonth ());
			_obj.setPredefinedEndDate (vc.getDate ());
			
			vc = (VtaCalendar) m_endTime.getCalendar();
			_obj.setPredefinedEndHours (vc.getHours ());
			_obj.setPredefinedEndMinutes (vc.getMinutes());
			_obj.setPredefinedEndSeconds (vc.getSeconds());

		}
		catch (VboInsufficientInitException ex) 
		{
			VxxtTRACE.out ("VboInsufficientInitException: " + 
				       "VtorBackupWizardDurationPage.wizardValidatePage: " +
				       ex.getMessage ());
			// Setters called before the exception keep their new values; the rest keep their old
			// ones.
			VxxtTRACE.stackTrace (ex);
		}
		
	}
	/**
	 * Repeats the copy from wizardValidatePage, so values edited here are kept in the backup
	 * object when the user goes back a page.
	 */
	public void onPreviousPage()
	{
		if (_obj==null)
		{
			return;
		}
		VtaCalendar vc;
		try
		{
			Object info = null;
			
			vc = (VtaCalendar) m_startDate.getCalendar();
			_obj.setPredefinedStartYear (vc.getYear());
			_obj.setPredefinedStartMonth (vc.getMonth ());
			_obj.setPredefinedStartDate (vc.getDate ());
			
			vc = (VtaCalendar) m_startTime.getCalendar();
			_obj.setPredefinedStartHours (vc.getHours ());
			_obj.setPredefinedStartMinutes (vc.getMinutes ());
			_obj.setPredefinedStartSeconds (vc.getSeconds ());			
			
			vc = (VtaCalendar) m_endDate.getCalendar();
			_obj.setPredefinedEndYear (vc.getYear ());
			_obj.setPredefinedEndMonth (vc.getMonth ());
			_obj.setPredefinedEndDate (vc.getDate ());
			
			vc = (VtaCalendar) m_endTime.getCalendar();
			_obj.setPredefinedEndHours (vc.getHours ());
			_obj.setPredefinedEndMinutes (vc.getMinutes());
			_obj.setPredefinedEndSeconds (vc.getSeconds());

		}
		catch (VboInsufficientInitException ex) 
		{
			VxxtTRACE.out ("VboInsufficientInitException: " + 
				       "VtorBackupWizardDurationPage.wizardValidatePage: " +
				       ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
		}
	}

	private void _debug( String message )
	{
	}


	//---------------------------------------------------------
	// getNextPageIndex
	//---------------------------------------------------------
	
	public int getNextPageIndex()
	{
		
		int index = getIndex();
		// Records this page before moving on, so a later getPreviousPageIndex call on the wizard
		// object, such as this page's own, can return here.
		vtoObj.saveCurrentPageIndex( index );
		
		// always continues with the page at index 11
		return 11;
	}
	
	//---------------------------------------------------------
	// getPreviousPageIndex
	//---------------------------------------------------------
	
	public int getPreviousPageIndex()
	{
		int previousPageIndex = vtoObj.getPreviousPageIndex();
		// Read first, then removed, so each back step consumes exactly one stored entry. Reversing
		// the two calls would return the entry stored before it.
		vtoObj.removePreviousPageIndex();
		
		return previousPageIndex;
	}
	
	/**
	 * All four editors are switched together; the labels and notices stay enabled.
	 */
	private void enableControlsForConsole(boolean enable )
	{
		m_startDate.setEnabled(enable);
		m_endDate.setEnabled(enable);
		m_startTime.setEnabled(enable);
		m_endTime.setEnabled(enable);
	}
	
	
}
