/*
 * Property page that offers one choice of incremental import type (NONE, RESTORE or SYSTEM)
 * through three checkboxes, plus a button that lists earlier export operations. onCreatePage
 * builds the controls. initializePage then reads the back end's current type and checks the
 * matching box, so it needs the controls to exist first. Turning a box on writes that type back to
 * the import object and marks the page modified. The button runs a named SQL query and shows its
 * four-column rows in a history dialog, or shows an alert when there are no rows.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Responsible for creating and managing the presentation layer of the generic GUI
 * components of the prop sheet.
 */

public class VtonImportAdvOptionsIncTypePage extends VtoDBPropertyPage 
											implements FocusListener, ItemListener, ComponentListener, ActionListener
{
    // message bundle for button labels, etc. 
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	
	/**
	 * Import back end read and written by this page; when null, initializePage does nothing.
	 */
	private VbonImport _obj;
	/**
	 * Owning sheet object; only the two- and three-argument constructors set it.
	 */
	private VtonImportAdvOptions clientObj;
	/**
	 * Supplies SQL text by key; showPrevExpOps asks it for "ExportOperations".
	 */
	private VtonExportSQLList sqlList = new VtonExportSQLList();
	
	private ImageBundle m_imgBundle = null;

	private boolean m_keydown = false;
	/**
	 * When false, initializePage disables every control after loading values.
	 */
	private boolean m_Editable = true;
	
	private GridBagLayout gbl = new GridBagLayout();
	
	private LWCheckboxGroup m_checkboxGroup = null;
	private LWCheckbox m_IncNoneCheckbox = null;
	private LWCheckbox m_IncRestoreCheckbox = null;
	private LWCheckbox m_IncSystemCheckbox = null;
	private LWButton m_showPrevOpsBtn = null;
	
	public VtonImportAdvOptionsIncTypePage(VbonImport vi)
	{
		super(m_msgBundle.getMessage("3566", false));
		_obj = vi;
	}
	
	public VtonImportAdvOptionsIncTypePage(VbonImport vi, VtonImportAdvOptions vio )
	{
		super(m_msgBundle.getMessage("3566", false));
		_obj = vi;
		clientObj = vio;
	}

	public VtonImportAdvOptionsIncTypePage(VbonImport vi, VtonImportAdvOptions vio, boolean editable )
	{
		super(m_msgBundle.getMessage("3566", false));
		_obj = vi;
		clientObj = vio;
		m_Editable = editable;
	}

	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
		return (m_imgBundle);
	}

	/**
	 * Replaces whatever back end the constructor stored with the narrowed object.
	 */
	public void setObject(VboObject _oo)
	{
		_obj = VbonImportHelper.narrow(_oo);
	}

	protected VboObject getObject()
	{
		return _obj;
	}

	public void onSetActive()
	{
		super.onSetActive();
			
	}
	
	protected void onCreatePage()
	{				
		setLayout ( gbl );
		
		EwtContainer groupContainer = new EwtContainer();
		// One GridBagLayout instance serves this page and both inner containers; this works
		// because addComponent stores constraints for each component separately.
		groupContainer.setLayout( gbl );
		
		/* Incremental type group */
		EwtContainer incTypeGroup = new EwtContainer();
		incTypeGroup.setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage("3567", false)) );
		incTypeGroup.setLayout( gbl );
		
		// All three boxes share this group so they behave as a single choice.
		LWCheckboxGroup m_checkboxGroup = new LWCheckboxGroup();

		String noneCom = m_msgBundle.getMessage("3568", false);
		m_IncNoneCheckbox = new LWCheckbox( noneCom, m_checkboxGroup, false );
		m_IncNoneCheckbox.addItemListener( this );
		// gridwidth 0 is REMAINDER and gridx/gridy -1 are RELATIVE, so each component ends its row
		// and stacks below the previous one.
		addComponent( incTypeGroup, m_IncNoneCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						1, 0, -1, -1, new Insets(3,10,3,0), 0, 0, 1.0, 0 );
		String restoreCom = m_msgBundle.getMessage("3569", false);
		m_IncRestoreCheckbox = new LWCheckbox( restoreCom, m_checkboxGroup, false );
		m_IncRestoreCheckbox.addItemListener( this );
		addComponent( incTypeGroup, m_IncRestoreCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		1, 0, -1, -1, new Insets(3,10,3,0), 0, 0, 1.0, 0 );
		// Notes are inset 25 pixels against 10 for the checkboxes, so each note sits under its
		// option.
		MultiLineLabel restoreNote = new MultiLineLabel(WordWrapper.getTextWrapper(), 
											m_msgBundle.getMessage("3570", false));
		restoreNote.setAlignment(1);
		addComponent( incTypeGroup, restoreNote, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						1, 0, -1, -1, new Insets(0,25,0,0), 0, 0, 1.0, 0 );
		String sysCom = m_msgBundle.getMessage("3571", false);
		m_IncSystemCheckbox = new LWCheckbox(sysCom, m_checkboxGroup, false);		
		m_IncSystemCheckbox.addItemListener( this );
		addComponent( incTypeGroup, m_IncSystemCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						1, 0, -1, -1, new Insets(0,10,3,0), 0, 0, 1.0, 0 );			
		MultiLineLabel systemNote = new MultiLineLabel(WordWrapper.getTextWrapper(), 
								m_msgBundle.getMessage("3572", false));
		systemNote.setAlignment(1);
		addComponent( incTypeGroup, systemNote, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						1, 0, -1, -1, new Insets(0,25,0,0), 0, 0, 1.0, 0 );
		addComponent( groupContainer, incTypeGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
						1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 0);

		// The group container and the button both have weighty 1.0, so they split any extra
		// vertical space.
		addComponent( this, groupContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
									0, -1, -1, new Insets(10,10,10,10), 0, 0, 1.0, 1.0);
			
		m_showPrevOpsBtn = new LWButton(m_msgBundle.getMessage("3573", false));
		m_showPrevOpsBtn.addActionListener(this);
		// The 150-pixel left inset keeps the button toward the right edge.
		addComponent( this, m_showPrevOpsBtn, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, 
								1, 0, -1, -1, new Insets(0,150,0,20), 0, 0, 1.0, 1.0);
	}

	/**
	 * Casts the container's layout to GridBagLayout, so the container must already use one. Note
	 * the argument order: gridheight comes before gridwidth.
	 */
	private void addComponent(Container container, Component component, int anchor, int fill, 
					int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
													double weightx, double weighty)
	{
		GridBagLayout tmpGBL = (GridBagLayout)container.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		
		tmpGBL.setConstraints( component, gbc );
		container.add( component );
	}
	
	protected void initializePage() 
	{
		if(_obj == null)
			return;

		try
		{
			// Must succeed before the type is read; on failure the exception is traced and the
			// boxes keep their unchecked state.
			_obj.init(1);

			String incrementalType = _obj.getIncrementalType();

			// Case is ignored when matching. A type other than NONE, RESTORE or SYSTEM leaves
			// every box unchecked.
			m_IncNoneCheckbox.setState(incrementalType.equalsIgnoreCase(
																"NONE"));
			m_IncRestoreCheckbox.setState(incrementalType.equalsIgnoreCase(
																"RESTORE"));
			m_IncSystemCheckbox.setState(incrementalType.equalsIgnoreCase(
																"SYSTEM"));
			
			// Help book and topic are set only when loading succeeded.
			setHelpBook("master");
			setHelpTopic("VtonImportWizardAdvOptionsGeneralPage");
		}
		catch(VboInitFailureException e)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsIncTypePage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsIncTypePage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		// Applied even when loading failed, so a read-only page stays disabled.
		if (!m_Editable)
			setEditable(false);
		
		setInitialFocus();
	}

	/**
	 * Sets all controls on the page as editable or not editable.
	 * 
	 * @param b true to enable the controls, false to disable them
	 */
	public void setEditable(boolean b){
		if (m_IncNoneCheckbox != null)
			m_IncNoneCheckbox.setEnabled(b);
		if (m_IncRestoreCheckbox != null)
			m_IncRestoreCheckbox.setEnabled(b);
		if (m_IncSystemCheckbox != null)
			m_IncSystemCheckbox.setEnabled(b);
		if (m_showPrevOpsBtn != null)
			m_showPrevOpsBtn.setEnabled(b);
	}

	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
	}
	
	/**
	 * Only a box turning on writes a type; the deselect event of the box being cleared matches no
	 * branch. setModified(true) still runs for every event, deselects included.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if ((m_IncNoneCheckbox != null) && (e.getSource() == m_IncNoneCheckbox) && (m_IncNoneCheckbox.getState()))
		{
			setIncrementType("NONE");
		}
		else
			if((m_IncRestoreCheckbox != null) && (e.getSource() == m_IncRestoreCheckbox) && (m_IncRestoreCheckbox.getState()))
			{
				setIncrementType("RESTORE");
			}
			else
				if((m_IncSystemCheckbox != null) && (e.getSource() == m_IncSystemCheckbox) && (m_IncSystemCheckbox.getState()))
				{
					setIncrementType("SYSTEM");
				}
		setModified(true);
	}

	/**
	 * Back-end exceptions are traced and swallowed, so the checkbox can show a type the import
	 * object rejected.
	 */
	private void setIncrementType( String type )
	{
		try
		{
			if( ( type != null ) || ( !type.equals( "" ) ) )
				_obj.setIncrementalType( type );
		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsIncType.setIncrementType: " + e.getMessage());
			e.printStackTrace();
		}
		catch(VboValidateException e)
		{
			VxxtTRACE.out("VboValidateException: VtonImportAdvOptionsIncType.setIncrementType: " + e.getMessage());
			e.printStackTrace();
		}
	}

	public void componentResized(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	/**
	 * Reapplies the focus rule whenever the component becomes visible.
	 */
	public void componentShown(ComponentEvent e)
	{
		setInitialFocus();
	}

	public void componentHidden(ComponentEvent e)
	{
	}

	/**
	 * Focuses the checked box; when neither NONE nor RESTORE is checked, including when nothing is
	 * checked, SYSTEM gets focus. Needs onCreatePage to have run.
	 */
	public void setInitialFocus()
	{
		if ((m_IncNoneCheckbox != null) && (m_IncNoneCheckbox.getState()))
			m_IncNoneCheckbox.requestFocus();
		else
			if ((m_IncRestoreCheckbox != null) && (m_IncRestoreCheckbox.getState()))
				m_IncRestoreCheckbox.requestFocus();
			else
				m_IncSystemCheckbox.requestFocus();
	}
	
	/**
	 * Only events from the history button are handled; others are ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_showPrevOpsBtn)
			onShowPrevExpOpsBtn();
	}
	
	private void onShowPrevExpOpsBtn()
	{
		showPrevExpOps();
	}
	
	private void showPrevExpOps()
	{
		try 
		{
			// Frame used as parent for both the alert and the history dialog.
			BufferedFrame bf = VtxWindowsUtil.getFrame(this);

			VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("ExportOperations"));
			int sizeRS = 0;
			if(rs != null)
				sizeRS = rs.getNumRows();
			// A null or empty result shows an alert and returns without a dialog, resetting the
			// cursor to default first.
			if((rs == null) || (sizeRS == 0))
			{
				AppAlert alert = new AppAlert(bf, 2, 1);
				alert.setMessage(m_msgBundle.getMessage("3026", false));
				WindowUtils.centerWindow(alert, bf);
				alert.runAlert();
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bf);
				return;
			}
			// Sized 4 columns by sizeRS rows; setData takes column first, so 3 result rows fill a
			// 4 x 3 grid.
			SortableTwoDDataSource dataSource = new SortableTwoDDataSource( 4, sizeRS );
				
			// get the history data for operation	
			String itemvalue = "", scn = "", date = "", status = ""; 
			// Copies result columns 0 to 3 of each row into the matching data-source columns in
			// the same row.
			for(int index = 0; index < sizeRS; index++)
			{
				itemvalue = rs.getItem(index, 0);
				scn = rs.getItem(index, 1);
				date = rs.getItem(index, 2);
				status = rs.getItem(index, 3);
				dataSource.setData(0, index, itemvalue);
				dataSource.setData(1, index, scn);
				dataSource.setData(2, index, date);
				dataSource.setData(3, index, status);
			}				
			VtonHistoryDialog vtonHD = new VtonHistoryDialog(bf, dataSource,
										m_msgBundle.getMessage("3021", false));
				
			if( vtonHD != null )
				vtonHD.show();
		}
		catch(VdbLostConnectionException e)
		{
			// Lost-connection and SQL errors are only traced; no dialog is shown.
			VxxtTRACE.out("Exception: VtonImportAdvOptionsIncTypePage.showPrevExpOps(): " + e.reason);
			e.printStackTrace();
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsIncTypePage.showPrevExpOps(): " + e.reason);
			e.printStackTrace();
		}
	}
	private void _debug( final String reason)
	{
		VxxtTRACE.out( reason );
	}
}
