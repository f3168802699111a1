/*
 * Shows targets as a sortable, multi-select table with an icon column, a name column and a hidden
 * key column holding "type:name". A hashtable from that key to each VdnTarget is kept in step with
 * the rows, so a target is listed once. Targets come in through init, reinit, insertData or
 * dataSelected, and dataSelected also announces them to item listeners as SELECTED.
 * getSelectedData takes the highlighted rows out and announces them as DESELECTED inside Selection
 * wrappers, unless the owning page vetoes a target or a pre-9i confirmation dialog is refused.
 * Double clicks reach the listeners registered with addDoubleClickListener through the inner input
 * handler.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.group.GroupNames;
import oracle.sysman.vtce.VTCEGeneralPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcxGeneralPageList extends EwtContainer
	implements VtcxDataSelectionInterface, ItemSelectable
{
	private String m_sNameHdrLabel;
	/**
	 * Maps each makeKey string to its VdnTarget; every row added or removed goes with a put or
	 * remove here, so its size matches the row count that getData relies on.
	 */
	private Hashtable m_hData;
	private EMMultiColumnWidget m_table;
	private ArrayTwoDDataSource m_tableData;
	private MultipleRowSelection m_Selection;
	private VtxGBPanel m_GridBagPanel;
	/**
	 * Double-click listeners in order of addition, read on each click by the inner input handler;
	 * the same listener may be added twice.
	 */
	private Vector selectComponentListeners ;
	private VtcxGeneralPageListInnerInputHandler doubleClickHandler ;
	private Object m_owner ; // Owner checked for: VtcxJEGeneralPage, VTCEGeneralPage
	/**
	 * Column indices into the table data: the type feeds the icon painter, the name is shown, and
	 * the hidden key is what rows are matched on.
	 */
	private static final short m_iIconColIdx = 0;
	private static final short m_iNameColIdx = 1;
	private static final short m_iKeyColIdx  = 2;
	private static final short m_iNumCols  	 = 3;
	private MessageBundle m_msgBundle ;
	/**
	 * Head of an AWTEventMulticaster chain; null until a listener is added, which notify checks
	 * before firing.
	 */
	private ItemListener m_listener = null;

	public VtcxGeneralPageList (Object oOwner)
	{
		m_hData = new Hashtable();
		selectComponentListeners = new Vector();
		// Built before createControls, which installs it as the grid's input handler.
		doubleClickHandler = new VtcxGeneralPageListInnerInputHandler(this);

		m_owner = oOwner ;

		m_msgBundle = MessageBundle.getMessageBundle ("Vtc");
		m_sNameHdrLabel = m_msgBundle.getMessage("3606", false);
		setSize (300, 300);

		createControls () ;
	}


	/**
	 * Returns null; selections are passed in the ItemEvent instead.
	 */
	public Object[] getSelectedObjects()
	{
		return null;
	}


	public void addItemListener(ItemListener listener)
	{
		m_listener = AWTEventMulticaster.add(m_listener, listener);
	}


	public void removeItemListener(ItemListener listener)
	{
		m_listener = AWTEventMulticaster.remove(m_listener, listener);
	}


	private void createControls()
	{
		// Three columns and zero rows; rows are added later by insertData, one at a time.
		m_tableData = new ArrayTwoDDataSource (m_iNumCols, 0);
		m_table = new EMMultiColumnWidget (m_tableData, new ArrayOneDDataSource (m_iNumCols), null, this);
		m_table.getTable().setColumnHeaderVisible (false);
		// Only the name column grows when the widget widens; the icon column keeps the width set
		// below.
		m_table.addExpandingColumn (m_iNameColIdx);
		m_table.enableSorting (true);
		m_table.setHDisplayPolicy(0);
		m_table.setVDisplayPolicy(0);
		m_table.getTable().setColumnWidth(m_iIconColIdx, 25);
		m_table.getTable().setColumnWidth(m_iNameColIdx, 200);

		// Hide the key column.
		Grid grid = m_table.getTable().getGrid ();
		// The key column stays in the data source so getSelectedData and removePreselectedTargets
		// can read it, but it is not drawn.
		grid.setColumnVisible(m_iKeyColIdx, false);

		// Set the default selection and painters
		m_Selection = new MultipleRowSelection();
		grid = m_table.getTable().getGrid ();
		// Multiple-row selection lets getSelectedData move several targets at once; m_Selection is
		// kept so its rows can be read and row 0 reselected later.
		grid.setGridSelection (m_Selection) ;
		grid.setDrawFocusCellHighlite(true);

		// Add column Painters
		VtcxTypeTIPainter tiPainter = new VtcxTypeTIPainter () ;
		// The painter draws the icon column from the type string that setTaskData stores there.
		m_table.getGrid().setColumnPainter(m_iIconColIdx, tiPainter);
		
		// Add input handlers
		m_table.setGridDefaultInputHandler(doubleClickHandler);

		setLayout (new BorderLayout());

		add (m_table);
	}


	//------------------------------------------------------------------------
	// Private methods.
	//------------------------------------------------------------------------

	private String makeKey (String type, String name)
	{
		// Joins type and name with a colon, e.g. type "host" and name "db1" give "host:db1"; the
		// same string is the hashtable key and the hidden column value.
		StringBuffer sb = new StringBuffer();
		sb.append(type).append(":").append(name);
		return sb.toString();
	}


	private String makeKey (VdnTarget target)
	{
		return makeKey (target.type, target.name);
	}


	//------------------------------------------------------------------------
	// Public Methods
	//------------------------------------------------------------------------

	public void init (Object[] oValues)
	{
		// Clears both stores first so the array replaces the content; the cast needs the array
		// itself to be a VdnTarget[], not an Object[] holding targets.
		m_hData.clear();
		m_tableData.removeRows(0, m_tableData.getRowCount());
		insertData((VdnTarget[])oValues);
	}


	public void insertData (VdnTarget [] targetObjArray)
	{
		String sKey;
		VdnTarget target;
		int iRow;

		// A null array adds nothing; an empty one loops zero times.
		if (targetObjArray == null)
			return;

		// Build the data array.
		for (int i = 0; i < targetObjArray.length; i++)
		{
			target = targetObjArray[i];
			sKey = makeKey (target);
			// A key already present, from an earlier call or earlier in this array, is skipped, so
			// the same target passed twice gives one row.
			if (m_hData.containsKey(sKey) == false) {
				m_hData.put (sKey, target);	

				// Add the data into the table.
				iRow = m_tableData.getRowCount();
				m_tableData.addRows(iRow, 1);
				setTaskData(iRow, target.type, target.name, sKey);
			}
		}
	}


	private void setTaskData(int iRow, String type, String name, String sKey)
	{
		Appearance appearance = new Appearance ();
		Grid grid = m_table.getTable().getGrid ();	

		appearance.setHorizontalJustify (3);
		appearance.setVerticalJustify (1);

		// If this target is a group, get the display name.
		if ( type.equalsIgnoreCase("oracle_sysman_group") )
		{
			GroupNames names = new GroupNames(name);
			name = names.getDisplayName();
		}
	
		grid.getDataSource().setData(m_iIconColIdx, iRow, type);
		grid.getDataSource().setData(m_iNameColIdx, iRow, name);
		grid.getDataSource().setData(m_iKeyColIdx, iRow, sKey);
	}


	public void reinit (VdnTarget[] taskArr)
	{
		// Same steps as init but typed, so no cast is needed.
		m_hData.clear();
		m_tableData.removeRows(0, m_tableData.getRowCount());
		insertData(taskArr);
	}

	
	public void removeAll()
	{
		// Empties the map and the table together without firing any item event.
		m_hData.clear();
		m_tableData.removeRows(0, m_tableData.getRowCount());
	}

		
	private void notify (int stateChange, Selection [] sa)
	{
		if (m_listener != null)
		{
			// stateChange values : "1" or SELECTED , and "2" or DESELECTED
			m_listener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, sa, stateChange));
		}
	}


	public void dataSelected (Selection [] sa)
	{
		// A null or empty array returns before any event is fired or row added.
		if (sa == null || sa.length < 1)
		{
			return ;
		}

		// Listeners hear SELECTED with the original Selection array before the targets are
		// inserted.
		notify (1, sa);

		VdnTarget [] taskArr = new VdnTarget[sa.length];
		for (int i = 0; i < sa.length; i ++)
		{
			VxxtTRACE.out ("dataSelected entered");
			// Each Selection must carry a VdnTarget as its data, or the cast throws
			// ClassCastException.
			taskArr[i] = (VdnTarget) sa[i].getData() ;
		}

		insertData (taskArr);
	}

	
	public void dataRemoved (Selection [] sa)
	{
		// Only fires DESELECTED; getSelectedData has already removed the rows before calling this.
		notify (2, sa);
	}


	// Remove each target in targetObjArray (via makeKey()) from the data array.
	public void removePreselectedTargets(VdnTarget[] targetObjArray)
	{
		String sKey;
		int iRow;

		// Each target's key is compared with the hidden column of the rows, and a match removes
		// both the row and its map entry.
		for (int i= 0; i < targetObjArray.length; i++) {
			VxxtTRACE.out ("removePreselectedTarget: About to remove " +
				targetObjArray[i].name);
			for (iRow=0; iRow < m_tableData.getRowCount(); iRow++) {
				sKey = makeKey(targetObjArray[i]);
				if (m_tableData.getData(m_iKeyColIdx, iRow).equals(sKey)) {
					m_hData.remove(sKey);
					m_tableData.removeRows(iRow, 1);
				}
			}
		}
	}


	public Selection []  getSelectedData ()
	{
		// When this is null the method returns null and nothing changes.
		int [] selectedRows = m_Selection.getSelectedRows ();
		boolean isValid = true;
		boolean isRemove=true;
		boolean recurrencePre9i=true;


		if (selectedRows == null) {
			return null;
		}
		int rowCnt = selectedRows.length ;
		String [] keys = new String[rowCnt];
		String[] invalidTargets = new String[1] ; invalidTargets[0] = new String("");
		String[] pre9iTargets = new String[0];
		boolean allPost81Selected = true;
		Vector preselect = null;
		String[] sManyTargets = new String[1];
		sManyTargets[0] = new String("");

		VdnTarget [] targets = new VdnTarget[rowCnt] ;
		VtcxJEGeneralPage vtcx_owner = null;

		// Only a VtcxJEGeneralPage owner can veto targets and supplies the post-8.1 flag; for
		// other owners the veto loop below is skipped.
		if(m_owner instanceof VtcxJEGeneralPage) {
                	vtcx_owner = (VtcxJEGeneralPage) m_owner;
			allPost81Selected = vtcx_owner.selectedAllPost81();
		}

		VxxtTRACE.out("VtcxGeneralPageList.getSelectedData "
			+ selectedRows.length + 
			" rows have been selected in the table");
		Selection [] selArray = new Selection[rowCnt];

		int i, j, k, l = -1;

		for (i = 0; i < rowCnt; i++) {
			j = selectedRows[i];
			// The hidden key maps the row back to its target in m_hData; a key with no entry trips
			// the notNull assertion.
			keys[i] = (String)m_tableData.getData(m_iKeyColIdx, j);
			VxxtTRACE.out("VtcxGeneralPageList.getSelectedData Task/Test on row# " + 
				j + ": \n" +
				"Key = " + keys[i] + "\n");
			targets[i] = (VdnTarget)m_hData.get(keys[i]);
			VtxAssert.notNull(targets[i]);
			VxxtTRACE.out("VtcxGeneralPageList.getSelectedData: target[i].name : "
				+ targets[i].name );

			// Post checkList in Selection
			if (vtcx_owner != null) {
				// One false from checkModify marks the whole batch invalid, and the target's name
				// is added on its own line to the text of the error alert.
				if (vtcx_owner.checkModify(targets[i], vtcx_owner.getSource() == this) == false) {
					isValid = false;
					invalidTargets[0] += targets[i].name+"\n";
                              			VxxtTRACE.out("VtcxGeneralPageList.getSelectedData invalidTargets="
							+ invalidTargets[0] );
				}
			}
		}

		// Check the schedule of the selected pre-9i targets.
		if ( m_owner instanceof VTCEGeneralPage && allPost81Selected && vtcx_owner.checkPre9iSchedule()){
                      pre9iTargets = vtcx_owner.getSelectedPre9iTargets();
                      VxxtTRACE.out("VtcxGeneralPageList.getSelectedData schedule check found "
                                       +pre9iTargets.length + " pre9i targets" );
                }

		// The dialog can appear only when no target was vetoed and pre-9i targets were found.
		if(pre9iTargets.length > 0 && isValid == true) {
			BufferedFrame fr = VtxWindowsUtil.getFrame(this);
			// With no enclosing frame no dialog is shown and removal goes ahead.
			if (fr != null) {
			   AppAlert alert = null;
			   for (i=0; i < pre9iTargets.length; i++) {
                              // Names are joined one per line into the single argument
                              // MessageFormat puts into message 1269.
                              sManyTargets[0] += pre9iTargets[i] + "\n";
			   }
                           String msg = MessageFormat.format(m_msgBundle.getMessage("1269", false), sManyTargets);
			   alert = new AppAlert(fr, msg, 1, 5);
			   // A result of 4 keeps the rows in place; any other answer accepts and sets the
			   // owner's post-8.1 flag to false.
			   if (alert.runAlert() == 4) {
				isRemove = false;
                                VxxtTRACE.out("VtcxGeneralPageList.getSelectedData schedule revert rejected.  Resyncing generalpage ");
			   } else {
                                   VxxtTRACE.out("VtcxGeneralPageList.getSelectedData schedule revert accepted");
			   	pre9iTargets = new String[0]; // revert schedule
				vtcx_owner.setAllPost81(false);
			   }
			   alert = null;
		        }
                }

		// Rows are removed only if every target passed checkModify and a shown pre-9i dialog was
		// not refused.
		if (isValid == true && isRemove==true) {
			for (i = 0; i < rowCnt; i++) {
			   // Each removal shifts later rows up by one, so the i-th index drops by i: with rows
			   // 2 and 5 selected, row 2 goes, then old row 5 sits at 5 - 1 = 4. This needs the
			   // selected indices in ascending order.
			   k = selectedRows[i] - i;
			   selArray[i] = new Selection("oracle_sysman_event", "selected targets");
			   selArray[i].setData(targets[i]);
			   m_tableData.removeRows(k, 1);
			   m_hData.remove(keys[i]);    
			}

			dataRemoved (selArray);

			// Select the first row, if any remain.
			j = m_tableData.getRowCount();
			if (j > 0) {
				m_Selection.setRowSelected(0, true);
			}
		 } else {
			   // On rejection nothing is removed and an empty array is returned; checkModify is
			   // called again for each target with the source flag inverted, and the post-8.1 flag
			   // goes back to true if pre-9i targets were found.
			   if(isValid == false) {
				  showAlert(m_msgBundle.getMessage("1243", false, invalidTargets));
			   }
			   selArray = new Selection[0];
			   for (i = 0; i < targets.length; i++) {
			      vtcx_owner.checkModify(targets[i], vtcx_owner.getSource() != this);
			   } 
			   if (pre9iTargets.length > 0) {
			        vtcx_owner.setAllPost81(true);
			   }
		 }
	       
		return selArray;
	}	


	public int getDataCount()
	{
		return m_tableData.getRowCount();
	}


	public VdnTarget [] getData ()
	{
		int iSize = m_tableData.getRowCount();
		VdnTarget[] retObj = new VdnTarget[iSize] , tempArray = null;
		VdnTarget target = null;
		int j = 0;
		VxxtTRACE.out ("VtcxGeneralPageList.getData : size = " + iSize);

		// Sized from the row count but filled from the map, whose count matches; the order is the
		// hashtable's, not the table's.
		Enumeration e = m_hData.elements();
		while (e.hasMoreElements())
		{
			target = (VdnTarget)e.nextElement();
			VtxAssert.notNull(target);
			VxxtTRACE.out ("VtcxGeneralPageList.getData : target.name : " + target.name);
			retObj[j++] = target;	
		} 

		return retObj;
	}


	public void addDoubleClickListener (ActionListener listener)
	{
		selectComponentListeners.addElement(listener);
	}
	
	
	public boolean removeDoubleClickListener(ActionListener listener)
	{
		// Removes only the first matching entry and returns false if the listener was not
		// registered.
		return selectComponentListeners.removeElement(listener);
	}


	public Object getDoubleClickedComponent()
	{
		// Returns the input handler, which is the source of the ActionEvents sent on a double
		// click.
		return doubleClickHandler;
	}
	
	public Component getAccessibleComponent()
    	{
         	return m_table.getTable();
    	}


	private void arraycopy (VdnTarget [] target, int dt, VdnTarget [] p, int k, int l)
	{
		// Copies at most l elements of p from index k into target from dt, stopping at target's
		// end; e.g. dt 1, l 5 and a target of length 3 copy only 2.
		int cnt = 0;
		for (int i = dt; i < target.length && cnt < l; i++, cnt++)
		{
			target[i] = p[k];
			k++;
		}
	}


	public void setEnabled (boolean bFlag)
	{
		// The flag goes to the container, the widget and its grid in turn.
		super.setEnabled (bFlag);
		m_table.setEnabled (bFlag);
		m_table.getGrid().setEnabled (bFlag);
	}


	public void requestFocus ()
	{
		// Focus is redirected to the grid rather than kept on this container.
		m_table.getGrid().requestFocus () ;
	}


	Vector getSelectComponentListeners ()
	{
		// Returns the live Vector, not a copy, so listeners added or removed later are seen on the
		// next click.
		return selectComponentListeners;
	}


	void showAlert(String sMsg)
	{
		AppAlert alert = null;
		// Without an enclosing frame the message is dropped.
		BufferedFrame fr = VtxWindowsUtil.getFrame(this);
		if (fr != null) {
			alert = new AppAlert(fr, sMsg, 2, 1);
			alert.runAlert();
			alert = null;
        	}
	}
}
