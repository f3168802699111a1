package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid model for a table's constraints. It also serves as the row header source, so every row
 * change is reported to both the 2-D and the 1-D listeners. When editable, the list always ends
 * with one blank constraint for entering a new one.
 */
class VtosTableConsDataSource implements TwoDDataSource, OneDDataSource
{
	// Message bundle
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	// Table VBO object
	private VbosTable obj = null;
	private VbosTabConstraintList constraints = null;

	private VtosTableConsDefDataSource consDefDataSource = null;
	private VtosTableConsPage page;
	private String[] names;

	// Column numbers
	public static final int NAME = 0;
	public static final int TYPE = 1;
	public static final int DISABLE = 2;
	public static final int REFD_SCHEMA = 3;
	public static final int REFD_TABLE = 4;
	public static final int CASCADE_ON_DEL = 5;
	public static final int CHECK_COND = 6;
	public static final int DEFERRABLE = 7;
	public static final int DEFERRED = 8;
	public static final int NOVALIDATE = 9;
	public static final int ENFORCE_CONSTRAINT = 10;

	/**
	 * Must stay larger than the highest column constant, since createHeaderArray indexes names by
	 * those constants.
	 */
	private int numColumns = 11;

	private static ImageBundle imgBundle = new ImageBundle("Vtos");
	private Image headerImage = imgBundle.getImage("1202"); 
	
	protected ListenerManager twoDManager;
	protected ListenerManager oneDManager;

	public VtosTableConsDataSource(VtosTableConsDefDataSource consDefDataSource, VtosTableConsPage page) 
	{
		this.consDefDataSource = consDefDataSource;
		this.page = page;
		
		createHeaderArray();
	}

	/**
	 * Fills the local constraint list from the table VBO
	 */
	void populate(VbosTable tqbtable, VbosTabConstraintList vbotableconslist)
	{
		// clear the previous rows
		removeRows(0, getRowCount());
		this.obj = tqbtable;
		this.constraints = vbotableconslist;
		// remove constraint columns
		consDefDataSource.removeAllRows();		
		// clear the previous list
		vbotableconslist.removeAllConstraints();
		try
		{
			// Obtain constraints from VBO
			VbosTabConstraint[] vboconstraint = tqbtable.getConstraints();
			int numConstraintRows = vboconstraint.length;
			// copy all the constraints from the VBO to the local constraint list
			for (short rowNum = 0; rowNum < numConstraintRows; rowNum++)
			{
				constraints.addConstraint(vboconstraint[rowNum]);
			}
			// Create a new blank constraint and append it to the local constraint list
			if(!(page.getPS().getObject().isReadOnlyMode()))
			{
				// rebuild the list from a clone before appending the new constraint
				VbosTabConstraintList lcl_constraints = (VbosTabConstraintList)constraints.clone();
				constraints.removeAllElements();
				for(int i = 0; i < lcl_constraints.size(); i++)
				{
					constraints.addElement(lcl_constraints.elementAt(i));
				}
				VbosTabConstraint newConstraint = 
					VbosTabConstraintList.createAConstraint(tqbtable.getNextConstraintOrdinal(), true);
				// Marked initialized so the blank constraint can be edited in place like a loaded
				// one.
				newConstraint.isInitialized = true;
				constraints.addConstraint(newConstraint);
				// Counts the appended blank row, so three constraints from the VBO give addRows(0,
				// 4).
				numConstraintRows++;
			}
			
			// Skipped if the VBO throws, so listeners are not told about rows that may already sit
			// in the list.
			addRows(0, numConstraintRows);
		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtosTableConsDataSource.populate(): "+e.getMessage());
			e.printStackTrace();
		}

		// Input the extra cons columns that need to be displayed on the grid
		VbosTabConstraint lclTableConstraint = null;
		// Stops one short of the end so the appended blank constraint is left out of the extra
		// columns.
		for (int index = 0; index < (constraints.size()-1); index++)
		{
			lclTableConstraint = constraints.constraintAtIndex(index);
			if (lclTableConstraint.isNew && 
			    !lclTableConstraint.type.equals("CHECK"))
			{
				consDefDataSource.addExtraConsCols(lclTableConstraint);
			}				
		}
		
		consDefDataSource.populate(tqbtable, vbotableconslist);		
	}

	protected void createHeaderArray()
	{
		names = new String[numColumns];
		names[NAME] = m_msgBundle.getMessage("3608", false);
		names[TYPE] = m_msgBundle.getMessage("3609", false);
		names[DISABLE] = m_msgBundle.getMessage("3610", false);
		names[NOVALIDATE] = m_msgBundle.getMessage("3909", false);

		names[REFD_SCHEMA] = m_msgBundle.getMessage("3611", false);
		names[REFD_TABLE] = m_msgBundle.getMessage("3612", false);
		names[CASCADE_ON_DEL] = m_msgBundle.getMessage("3613", false);
		names[CHECK_COND] = m_msgBundle.getMessage("3614", false);

		names[DEFERRABLE] = m_msgBundle.getMessage("5622", false);
		names[DEFERRED] = m_msgBundle.getMessage("5664", false);
		names[ENFORCE_CONSTRAINT] = m_msgBundle.getMessage("3856", false);
	}

	public String[] getColumnHeaderStrings()
	{
		return(names);
	}
	//-------------- Manage listeners ---------------------------------//

	public void addDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDManager == null)
		{
			twoDManager = new ListenerManager();
		}

		twoDManager.addListener(listener);
	}

	public void removeDataSourceListener(TwoDDataSourceListener listener)
	{
		if (twoDManager != null)
		{
			twoDManager.removeListener(listener);
		}
	}

	//-------------- Utility methods ----------------------------------//

	/**
	 * Notifies listeners that rows have been added
	 *
	 * @param	start	index of first row added
	 * @param	count	number of rows added
	 */
	protected void addRows(int start, int count)
	{
		// An empty change sends no event.
		if (count == 0)
		{
			return;
		}

		if (twoDManager != null)
		{
			Enumeration e = twoDManager.getListeners();

			if (e != null)
			{
				TwoDDataSourceEvent evt =
					new TwoDDataSourceEvent(this,
						2004, start, count);

				while (e.hasMoreElements())
				{
					((TwoDDataSourceListener)e.nextElement()).rowsAdded(evt);
				}
			}
		}

		if (oneDManager != null)
		{
			Enumeration e = oneDManager.getListeners();

			if (e != null)
			{
				OneDDataSourceEvent evt =
					new OneDDataSourceEvent(this,
						2001, start, count);

				while (e.hasMoreElements())
				{
					((OneDDataSourceListener)e.nextElement()).itemsAdded(evt);
				}
			}
		}
	}

	/**
	 * Notifies listeners that rows have been removed
	 *
	 * @param	start	index of first row removed
	 * @param	count	number of rows removed
	 */
	protected void removeRows(int start, int count)
	{
		if (count == 0)
		{
			return;
		}

		if (twoDManager != null)
		{
			Enumeration e = twoDManager.getListeners();

			if (e != null)
			{
				TwoDDataSourceEvent evt =
					new TwoDDataSourceEvent(this,
						2005, start, count);

				while (e.hasMoreElements())
				{
					((TwoDDataSourceListener)e.nextElement()).rowsRemoved(evt);
				}
			}
		}

		if (oneDManager != null)
		{
			Enumeration e = oneDManager.getListeners();

			if (e != null)
			{
				OneDDataSourceEvent evt =
					new OneDDataSourceEvent(this,
						2002, start, count);

				while (e.hasMoreElements())
				{
					((OneDDataSourceListener)e.nextElement()).itemsRemoved(evt);
				}
			}
		}
	}

	/**
	 * Lets the list know to update a specific cell visually.
	 */
	public void invalidateCell(int column, int row)
	{
		// Assumes a 2-D listener was registered first; twoDManager is null until then, and this
		// call would throw.
		Enumeration e = twoDManager.getListeners();

		if (e == null)
		{
			return;
		}

		TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
						2007,
						column, 1, row, 1);

		while (e.hasMoreElements())
		{
			((TwoDDataSourceListener)e.nextElement()).invalidateCells(evt);
		}
	}

	/**
	 * Lets the list know to update certain rows visually.
	 */
	public void invalidateRows(int start, int count)
	{
		if (count == 0)
		{
			return;
		}

		// Same precondition as invalidateCell: twoDManager must already exist.
		Enumeration e = twoDManager.getListeners();

		if (e == null)
		{
			return;
		}

		TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
						2006, start, count);

		while (e.hasMoreElements())
		{
			((TwoDDataSourceListener)e.nextElement()).invalidateRows(evt);
		}
	}

	//-------------- TwoDDataSource methods ---------------------------//

	public int getColumnCount()
	{
		return(numColumns);
	}

	public int getRowCount()
	{
		return((constraints == null) ? 0 : constraints.size());
	}

	public Object getData(int column, int row)
	{
		Object data = null;
		if(!(page.getPS().getObject().isReadOnlyMode()))
		{
			// When editable, the last constraint is the blank entry appended by populate, so every
			// column of that row reads as null.
			if (row == (constraints.size()-1)) // the last row should be blank
			{
				return(data);
			}
		}

		VbosTabConstraint lclTableConstraint = constraints.constraintAtIndex(row);

		if (column == NAME)
		{
			// An empty name is shown as the system-assigned label for its row; setData turns that
			// label back into an empty name, so the pair round-trips.
			if (lclTableConstraint.name.equals("") && row!= (constraints.size()-1))
				data = VtosTableConsPage.getSysAssignedLabel(row);
			else
				data = VtxQuotedTextField.addQuotesIfNeeded(lclTableConstraint.name);
		}
		else if (column == TYPE)
		{
			data = lclTableConstraint.type;
		}
		else if (column == DISABLE)
		{
			data = new Boolean(lclTableConstraint.disable);
		}
		else if (column == NOVALIDATE)
		{
			data = new Boolean(lclTableConstraint.noValidate);
		}

		else if (column == REFD_SCHEMA)
		{
			data = lclTableConstraint.refdSchema;
		}
		else if (column == REFD_TABLE)
		{
			data = lclTableConstraint.refdTable;
		}
		else if (column == CASCADE_ON_DEL)
		{
			data = new Boolean(lclTableConstraint.cascadeOnDelete);
		}
		else if (column == CHECK_COND)
		{
			data = lclTableConstraint.checkCondition;
		}
		else if (column == DEFERRABLE)
		{
			data = new Boolean(lclTableConstraint.deferrable);
		}
		else if (column == DEFERRED)
		{
			data = new Boolean(lclTableConstraint.deferred);
		}
		else if (column == ENFORCE_CONSTRAINT)
		{
			data = new Boolean(lclTableConstraint.enforceConstraint);
		}
		return(data);
	}

	public void setData(int column, int row, Object value)
	{
		// Writes to the last row are always ignored; when the page is editable that row is the
		// blank constraint appended by populate, so nothing in the VBO corresponds to it.
		if (row >= (constraints.size()-1)) // the last row is a blank
		{
			return; // nothing to update
		}
		// Get the local constraint
		VbosTabConstraint lclTableConstraint = constraints.constraintAtIndex(row);
		try
		{
			// Set the corresponding constraint attribute in the VBO
			if (column == NAME)
			{
				// update the data in the local wrapper objects
				// a null name or the system-assigned label is stored as an empty name
				String strv = (String)value;
				// Raw input is compared with the label before it is unquoted or upper-cased, so a
				// quoted name that matches the label is kept rather than cleared.
				if(strv == null || strv.equals(VtosTableConsPage.getSysAssignedLabel(row)))
					strv = "";
				else
					strv = VtxQuotedTextField.stripQuotesOrUpcase(strv);
				lclTableConstraint.name = strv;
				// update the data in the VBO's
				obj.setConsName((short)row, lclTableConstraint.name);
				consDefDataSource.setCurrConsNameOnBorder();						
				if(strv.equals(""))
					invalidateCell(column, row);
			}			
			else if (column == TYPE)
			{
				String newConsType = (String)value;
				if (!lclTableConstraint.type.equals(newConsType))
				{
					// Now at this point, the constraint type will change
					//  Here it will remove the data from the list and then repopulate the data 
					// to the list
					consDefDataSource.removeAllRows();		
					// The fields of the old type are cleared before the type changes, so no stale
					// columns, references or condition carry over to the new type.
					if (lclTableConstraint.type.equals("PRIMARY") ||
						lclTableConstraint.type.equals("UNIQUE") ||
						lclTableConstraint.type.equals("FOREIGN"))
					{
						// since the type is changing, re-initialize all the
						// columns related to the constraint
						lclTableConstraint.columns.tableColumns = new String[0];
						lclTableConstraint.columns.refdColumns = new String[0];
						// if type is foreign, set both the refd schema and table to null
						if(lclTableConstraint.type.equals("FOREIGN"))
						{
							lclTableConstraint.refdSchema = null;
							lclTableConstraint.refdTable = null;
						}						
					}
					else if (lclTableConstraint.type.equals("CHECK"))
					{
						lclTableConstraint.checkCondition = "";
					}
					// update the data in the local wrapper object
					lclTableConstraint.type = newConsType;
					// update the data in the VBO
					obj.setConsType((short)row, lclTableConstraint.type);
					// PRIMARY and UNIQUE start with one empty column slot, so the column grid
					// shows one row ready for input.
					if (newConsType.equals("PRIMARY") ||
						lclTableConstraint.type.equals("UNIQUE"))
					{
						lclTableConstraint.columns.tableColumns = new String[1];
						lclTableConstraint.columns.tableColumns[0] = null;
						lclTableConstraint.columns.refdColumns = new String[1];
						lclTableConstraint.columns.refdColumns[0] = null;
					}
					// Rebuilds the column grid for this row after its rows were removed above.
					consDefDataSource.displayColumns((short)row, true);														
				}
			}
			else if (column == DISABLE)
			{
				// update the data in the local wrapper object
				lclTableConstraint.disable = ((Boolean)value).booleanValue();
				// update the data in the VBO
				obj.setConsDisable((short)row, lclTableConstraint.disable);			
				// Repaints the check cell and lets the page update its state after the change.
				invalidateCell(column, row);
				// let the page react to the changed attribute
				page.popupMenuItemPerformed();								
			}
			else if (column == NOVALIDATE)
			{
				// update the data in the local wrapper object
				lclTableConstraint.noValidate = ((Boolean)value).booleanValue();
				// update the data in the VBO
				obj.setConsNoValidate((short)row, lclTableConstraint.noValidate);			
				invalidateCell(column, row);				
				// let the page react to the changed attribute
				page.popupMenuItemPerformed();
			}
			else if (column == REFD_SCHEMA)
			{
				String newRefdSchema = (String)value;
				// A null current schema always counts as a change, even when the new value is also
				// null.
				if (lclTableConstraint.refdSchema == null ||
					!(lclTableConstraint.refdSchema.equals(newRefdSchema)))
				{
					// update the data in the local wrapper object
					lclTableConstraint.refdSchema = (String)value;
					// update the data in the VBO
					obj.setConsRefdSchema((short)row, lclTableConstraint.refdSchema);
					// a changed Refd Schema invalidates the Refd Table
					lclTableConstraint.refdTable = null;
					// since the refdSchema is changing so the columns also needs to change
					consDefDataSource.removeAllRows();
					// check , whether any columns are present, if so, clear those.
					if ((lclTableConstraint.columns.tableColumns).length > 0)
					{
						// re-initialize all the columns related to the constraint
						lclTableConstraint.columns.tableColumns = new String[0];
						lclTableConstraint.columns.refdColumns = new String[0];
						consDefDataSource.displayColumns((short)row, true);	
					}
				}
			}
			else if (column == REFD_TABLE)
			{
				String newRefdTable = (String)value;
				if (lclTableConstraint.refdTable == null || 
					!(lclTableConstraint.refdTable.equals(newRefdTable)))
				{
					// update the data in the local wrapper object
					lclTableConstraint.refdTable = (String)value;
					// update the data in the VBO
					obj.setConsRefdTable((short)row, lclTableConstraint.refdTable);
					// user changed the Refd Table, which means it invalidates
					// the old columns available in the consDefDataSource
					consDefDataSource.removeAllRows();
					// Clear the table and refd-table columns
					lclTableConstraint.columns.tableColumns = new String[1];
					lclTableConstraint.columns.tableColumns[0] = null;
					lclTableConstraint.columns.refdColumns = new String[1];
					lclTableConstraint.columns.refdColumns[0] = null;
					consDefDataSource.displayColumns((short)row, true);	
				}
			}
			else if (column == CASCADE_ON_DEL)
			{
				// update the data in the local wrapper object
				lclTableConstraint.cascadeOnDelete = ((Boolean)value).booleanValue();
				// update the data in the VBO
				obj.setConsCascadeOnDelete((short)row, lclTableConstraint.cascadeOnDelete);			
				invalidateCell(column, row);
				// let the page react to the changed attribute
				page.popupMenuItemPerformed();				
			}
			else if (column == CHECK_COND)
			{
				// update the data in the local wrapper object
				lclTableConstraint.checkCondition = (String)value;
				// update the data in the VBO
				obj.setConsCheckCondition((short)row, lclTableConstraint.checkCondition);
			}
			else if (column == DEFERRABLE)
			{
				// update the data in the local wrapper object
				lclTableConstraint.deferrable =  ((Boolean)value).booleanValue();
				// update the data in the VBO
				obj.setConsDeferrable((short)row, lclTableConstraint.deferrable);
				invalidateCell(column, row);
				// let the page react to the changed attribute
				page.popupMenuItemPerformed();				
			}
			else if (column == DEFERRED)
			{
				// update the data in the local wrapper object
				lclTableConstraint.deferred = ((Boolean)value).booleanValue();
				// update the data in the VBO
				obj.setConsDeferred((short)row, lclTableConstraint.deferred);
				invalidateCell(column, row);
				// let the page react to the changed attribute
				page.popupMenuItemPerformed();
			}
			else if (column == ENFORCE_CONSTRAINT)
			{
				lclTableConstraint.enforceConstraint = ((Boolean)value).booleanValue();
				// update the data in the VBO
				obj.setConsEnforce((short)row, lclTableConstraint.enforceConstraint);
				invalidateCell(column, row);
				// let the page react to the changed attribute
				page.popupMenuItemPerformed();
			}
		}	// end of try 
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtosTableConsDataSource.setData(): "+e.getMessage());	
			e.printStackTrace();
		}
	}

	//--------------- Manage OneDListeners ----------------------------//

	public void addDataSourceListener(OneDDataSourceListener listener)
	{
		if (oneDManager == null)
		{
			oneDManager = new ListenerManager();
		}

		oneDManager.addListener(listener);
	}

	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
		if (oneDManager != null)
		{
			oneDManager.removeListener(listener);
		}
	}

	//-------------- OneDDataSource methods ---------------------------//

	/**
	 * Lets the rowHeader know to update an item visually.
	 */
	public void invalidateItem(int item)
	{
		// No 1-D listener has been added yet, so there is nothing to notify.
		if (oneDManager == null)
		{
			return;
		}

		Enumeration e = oneDManager.getListeners();

		if (e == null)
		{
			return;
		}

		OneDDataSourceEvent evt = new OneDDataSourceEvent(this,
			2003, item, 1);

		while (e.hasMoreElements())
		{
			((OneDDataSourceListener)e.nextElement()).invalidateItems(evt);
		}
	}

	public int getItemCount()
	{
		// Row header items line up one to one with grid rows.
		return(getRowCount());
	}

	public Object getData(int item)
	{
		// The dirty marker is only shown for a table that already exists; a table still being
		// created never shows it.
		if(!obj.isCreating())
		{
			try
			{
				if(obj.isOneConInfoDirty(item))
					return(headerImage);// constraint info is dirty
			}
			catch(VboInsufficientInitException e)
			{
				// If the VBO cannot answer, the row header shows no image rather than failing.
				return(null);
			}			
		}
		return(null);
	}
	
	public void setData(int item, Object value)
	{
	}
}
