package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDatabasesPropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * The class contains all methods for displaying multi choice dialog
 */
public class EsmtListChoiceDialog extends BaseListDialog implements  MouseListener, GridRowSelectListener

{

	protected EsmoDistinguishedNameSelector m_caller = null;
	private DataSource    m_ds;
	private MultiColumnWidget m_mcw;
	
	/**
	* Constructor for selection dialog
	* @param caller - caller object
	* @param gframe - parant frame
	* @param title - dialog title
	* @param headers  -list headers
	*/

	public EsmtListChoiceDialog(EsmoDistinguishedNameSelector caller, BufferedFrame gframe, String title, String[] headers) {

		// m_caller is assigned only after super returns, so code run from the base constructor
		// still sees it null; populateMCW runs below, once it is set.
		super( gframe, title, headers);
		m_caller = caller;
		// The wait cursor covers the loading of rows from the caller's data source.
		AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR,gframe);
		populateMCW();
		AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,gframe);
		setVisible(true);

	}


  	// Overrides BaseDialog
	protected EwtContainer createSelectionPanel( String[] headers)
	{
		EwtContainer selectionPanel        = new EwtContainer();//The panel displayed in the center

	    GridBagLayout selectionPanelLayout = new GridBagLayout();

  		GridBagConstraints selectionConstraints = new GridBagConstraints();//default values

	    selectionPanel.setLayout(selectionPanelLayout);

		// create a classic columns by rows datasource
		m_ds = new DataSource(headers, getEmptySet( headers));

		// create a standard, view-style widget to display the datasource
		m_mcw = new MultiColumnWidget(m_ds, selectionPanel);

		// Multiple row selection lets onConfirm collect several rows at once.
		m_mcw.getGrid().setGridSelection( new MultipleRowSelection());
		m_mcw.getGrid().addRowSelectListener(this);
		m_mcw.getGrid().addMouseListener(this);
		alignMCW();
		// set up to resize
		setMCWConstraints(selectionConstraints);
		selectionPanelLayout.setConstraints(m_mcw, setMCWConstraints(selectionConstraints));
		selectionPanel.add(m_mcw);
		return selectionPanel;
	}


	/**
	 * Invoked when a mouse button has been clicked (pressed and released) on a component.
	 */
	public void	mouseClicked(MouseEvent e)
	{
		// Only a double click on the grid itself confirms; other sources are ignored.
		if(e.getSource() == m_mcw.getGrid())
		{

			if(e.getClickCount() == 2)
			{
						onConfirm();
			}
		}
	}

	/**
	 * Invoked when a mouse button has been pressed on a component
	 */
	public void	mousePressed(MouseEvent e){}

	/**
	 * Invoked when a mouse button has been released on a component
	 */
	public void	mouseReleased(MouseEvent e){}

	/**
	 * Invoked when the mouse enters a component
	 */
	public void	mouseEntered(MouseEvent e){}

	/**
	 * Invoked when the mouse exits a component
	 */
	public void	mouseExited(MouseEvent e){}

	public void rowSelected(GridEvent e)
	{
		enableConfirmButton();
	}

	public void rowSelecting(GridEvent e)
	{
		enableConfirmButton();
	}

	/**
	 * A completed deselection that leaves no row selected disables confirm; rowDeselecting leaves
	 * the button alone.
	 */
	public void rowDeselected(GridEvent e)
	{
		int[] rows = m_mcw.getGrid().getGridSelection().getSelectedRows();
		if (rows == null || rows.length == 0)
			disableConfirmButton();
	}

	public void rowDeselecting(GridEvent e)
	{
	}


	/** Dispose and return selected objects array */
	protected void onConfirm()
	{
		int[] selectedIndices = updateUserBySelection();
		// A null or empty selection is handled as a cancel, so the caller's selection is cleared.
		if (selectedIndices != null && selectedIndices.length > 0)
		{
			Vector vec = new Vector();

			for ( int i = 0; i < selectedIndices.length; i++)
			{
				// Column 0 holds the display name and column 1 the DN, as filled by populateMCW.
				vec.addElement(new NameValue((String)m_ds.getData(0, selectedIndices[i]),(String)m_ds.getData(1, selectedIndices[i])));
			}
debug ("vector size = "+vec.size());
debug ("vector  = "+vec.toString());
			// setMulSelection casts m_caller to EsmoDatabasesPropertyPage, so any other caller
			// type throws ClassCastException here.
			setMulSelection(vec);
			debug ("onConfirm: enter..");
			// Only the first selected row goes to setSelection; the full list goes through
			// setMulSelection.
			String selectedObject[] = new String[2];
			selectedObject[0] =(String) m_ds.getData(0, selectedIndices[0]);
			selectedObject[1] =(String) m_ds.getData(1, selectedIndices[0]);

			m_caller.setSelection(selectedObject);
			m_caller.setSelectionAccepted( true);
			dispose();
		}
		else
			onCancel();
	}

	/** Set selected values */
	protected void setMulSelection(Vector values)
	{
		(( EsmoDatabasesPropertyPage) m_caller).setMulSelection( values);
	}

	/** Return the indices of the rows currently selected in the grid. */
	protected int[] updateUserBySelection()
	{
		Vector        unselectedUsers     = new Vector();
		String[]       modifiedUserNames   = null;
		// get the selected rows from the grid
		int[] 	      selectedIndices 	  = m_mcw.getGrid().getGridSelection().getSelectedRows();

		if( selectedIndices != null && selectedIndices.length > 0)
		{
			for ( int i = 0; i < selectedIndices.length; i++)
			{
				unselectedUsers.addElement(
				 ((String)m_ds.getData(1, selectedIndices[i])));

			}
		}
		if (unselectedUsers.size() > 0)
		{
			modifiedUserNames = new String[unselectedUsers.size()];
			unselectedUsers.copyInto(modifiedUserNames);
		}
		// The raw grid indices are returned, which may be null or empty.
		return selectedIndices;
	}

	/** Dispose and set null objects array */
	protected void onCancel()
	{
		// Cancel always reports no accepted selection and a null selection before disposing.
		m_caller.setSelectionAccepted( false);
		m_caller.setSelection( null);
		dispose();
	}

	/**Clear existing widget items and populate with new data passed in */
	private void populateMCW()
	{
		debug( "populateMCW enter..");
		// With no caller the widget is left untouched.
		if (m_caller != null )
		{
			CommonNameRec  rec = new CommonNameRec();

			String[] data = { "", "" };
			// ensure all existing items are cleared
			clearWidgetData();

			DataSource ds = m_caller.getDataSource();
			if( ds != null )
			{
				for( int i = 0; i < ds.getColumnCount(); i++)
				{
					//Put display name in column 0, dn in column 1
					rec.setDN( ( String) ds.getData(i, 0));
					// The first attribute of the DN becomes the display name.
					data[0] = rec.getDNFirstAttribute();
					data[1] =(String) ds.getData(i, 1);
					m_mcw.addData( data);
				}
			}
		}
		else
			debug("populateMCWm_caller is null!");
		return;
	}

	/**
	 * Utility routines to size (really use pref size) then expand the content and name columns
	 * and attempt to ensure that content column and items are visible.
	 */
	public void alignMCW()
	{
		debug( "alignMCW: enter..");

		if (m_mcw != null )
		{
			// size all columns straight to preferred
			VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable());

			//Let the 0 and 1 columns expand too fit the full width
			m_mcw.addExpandingColumn(0);
			m_mcw.addExpandingColumn(1);

		}
		else debug("alignMCW: no mcw!");

	}

	/** Discard contents of the widget */
	private void clearWidgetData()
	{
		// Swapping in a one-row blank set and then removing that row leaves zero rows while
		// keeping the headers.
		m_ds.replaceDataSet( m_headers, getEmptySet(m_headers));
		m_ds.removeDataAt(0);
	}

	/** Return an empty two dimensional array with the same # of columns as there
	* are window headers. */
	private String[][] getEmptySet(String[] headers)
	{
		// One row of blank strings, e.g. 2 headers give {{"", ""}}.
		String[][] emptyData = new String[1][];
		int        numColumns = headers.length;
		String[]   emptyString = new String[numColumns];

		for (int i = 0; i < numColumns; i++) // don't allow null data
			emptyString[i] = "";
		emptyData[0] = emptyString;
		return emptyData;
	}

	/** Set up the constraints so that the selection grid takes up all space and
	* is anchored at top of panel */
	private GridBagConstraints setMCWConstraints( GridBagConstraints constraints)
	{
		// BOTH fill with weights of 1.0 makes the grid take all extra space in both directions.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridx     = 0;
		constraints.gridy     = 0;
		constraints.anchor    = GridBagConstraints.NORTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;

		return constraints;
	}


	/** Set the dialogs graphics dimensions */
	protected void setDialogSize()
	{
		// Fixed at 400 x 330 pixels and not resizable.
		setSize(400, 330);
		setResizable(false);
	}

    /**Method used to print debug messages only when Admin trace flags are ON*/
	protected void debug(String debugMsg)
	{
		AdminTRACE.out("EsmtListChoiceDialog: " + debugMsg);
	}

}
