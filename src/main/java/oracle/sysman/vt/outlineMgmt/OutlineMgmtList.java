package oracle.sysman.vt.outlineMgmt;

import java.awt.Frame;
import java.awt.GridLayout;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlinesVbo;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This is the outline list
public class OutlineMgmtList extends EwtContainer implements GridRowSelectListener

{
	// Misc
	private OutlinesVbo m_outlinesVbo = null;
	private OutlineMgmtMCW m_mcw = null;
	private OutlineMgmtSortedList m_outlineSortedList = null;
	private OutlineMgmtAppComponent m_parent = null;
	private LWLabel m_sqlLabel = null;
	private CodeEditor m_sqlEditor = null;
	private WebApplication m_container = null;

	private int m_sortColumn = 0;
	private boolean m_sortAscending = true;

        // Column size
        private static final int NAME_WIDTH = 100;
        private static final int SQL_TEXT_WIDTH = 251;
        private static final int USED_WIDTH = 45;
        private static final int CATEGORY_WIDTH = 75;
        private static final int CREATOR_WIDTH = 75;
        private static final int TIMESTAMP_WIDTH = 85;
        private static final int VERSION_WIDTH = 75;


/**
 * Outline Management List constructor.
 */

public OutlineMgmtList(OutlinesVbo a_outlinesVbo,
		       WebApplication a_container,
                       OutlineMgmtAppComponent a_parent)
	 throws VboInsufficientInitException
	{
	super();

	m_container = a_container;
	m_parent = a_parent;
	setData(a_outlinesVbo);
	}

/**
 * Set data (refresh)
 */
public void setData(OutlinesVbo a_outlinesVbo)
	 throws VboInsufficientInitException
	{
	// Taken before the list is replaced. -1 means no list existed yet (first call, from the
	// constructor). The value decides which empty/non-empty event fires below.
	int som = getLength();

	// Save the a VBO
	m_outlinesVbo = a_outlinesVbo;

	// Get an array containing all the OutlineObjects from the vbo
	OutlineObject[] al = m_outlinesVbo.getOutlineList();

	// Repopulate data list
	m_outlineSortedList = new OutlineMgmtSortedList(OutlineMgmtSortedList.ID_MASK); // Sort by id

	int som2 = al.length;
	for (int i = 0; i < som2; i++)
		{
		// The id is the position in the VBO array. setDataState and handleSelection index
		// getOutlineList() with m_id, so ids must stay equal to array positions.
		OutlineMgmtItem p
			= new OutlineMgmtItem(i,
		                              al[i].name,
		                              al[i].sqlText,
		                              al[i].used,
	                                      al[i].category,
					      al[i].creator,
				              al[i].creationDate,
			                      al[i].version);

		m_outlineSortedList.addElement(p);
		}

	// Build a new grid (or ensure the old one has been deselected)
	if (m_mcw == null)
		initMCW();
	else
		deselectAll();

	// Set data
        OutlineMgmtDataSource ds = (OutlineMgmtDataSource)m_mcw.getGrid().getDataSource();
	// The new data is re-sorted with the remembered column and direction, so a refresh keeps the
	// order the user chose. The MCW gets the same values so its next header click toggles from the
	// right state.
	ds.setDataItems(m_outlineSortedList);
	ds.sort(m_sortColumn, m_sortAscending);
	m_mcw.setColumnSorted(m_sortColumn, m_sortAscending);

	// List is empty
	if ((getLength() == 0) && ((som == -1) || (som > 0)))
		{
		OutlineMgmtListEmptyEvent lee = new OutlineMgmtListEmptyEvent(this, 2001);
		if (m_parent != null)
			m_parent.handleListEmptyEvent(lee);
                }
	// List no longer empty
	else if ((getLength() > 0) && (som == 0))
		{
		OutlineMgmtListEmptyEvent lee = new OutlineMgmtListEmptyEvent(this, 2002);
		if (m_parent != null)
			m_parent.handleListEmptyEvent(lee);
		}

	if (getLength() == 0)
		{
		m_parent.enableMenuItems(0, true);
		}
	}

/**
 * Set the internal selected flag for an
 * outline.
 *
 * @param a_id		id of the outline
 */
private void setDataState(int a_id, boolean a_state)
	{
	// Ids outside the VBO array are ignored. Otherwise the local flag and the VBO flag are set
	// together so they stay in step.
	try
		{
		OutlineObject[] outlineObjs = m_outlinesVbo.getOutlineList();
		if (outlineObjs == null)
			{
			return;
			}
		else if ((a_id < 0) || (a_id >= outlineObjs.length))
			{
			return;
			}

		// Set the internal and VBO flag
		outlineObjs[a_id].selectedFlag = a_state;
		m_outlinesVbo.setSelectedFlag((short)a_id, a_state);
		}
	catch (VboInsufficientInitException vborte)
		{
		// A failure is reported to the user and not rethrown, so the selection flags may be left
		// unchanged.
		VxxtTRACE.out("OutlineMgmtList: VboInsufficientInitException: "
					  + vborte.getMessage());

		OutlineMgmtApp.showAlert(getFrame(),
								 MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
								 0,
								 1);
		}
	}

/**
 * Set the sort column.
 *
 * @param a_column column to sort
 */
public void setSortColumn(int a_column)
	{
	m_sortColumn = a_column;
	}

/**
 * Set the sorting direction
 *
 * @param a_ascending sort ascending
 */
public void setSortAscending(boolean a_ascending)
	{
	m_sortAscending = a_ascending;
	}

/**
 * Does the list need reinitializing?
 */
protected boolean needReinit(OutlineMgmtSortedList a_a)
	{
	// True when exactly one of the lists is null, or when both exist with different sizes. Two
	// lists of the same size give false even if their contents differ.
	return (((a_a != null)
                           && (m_outlineSortedList != null)
                           && (a_a.size() != m_outlineSortedList.size()))
                        || ((a_a == null)
                           && (m_outlineSortedList != null))
	                || ((a_a != null)
                           && (m_outlineSortedList == null)));
	}

/**
 * Gets the number of outline objects in the list.
 */
public int getLength()
	{
	// -1 tells "never populated" apart from an empty list (0).
	int som = -1;
	if (m_outlineSortedList != null)
		som = m_outlineSortedList.size();
	return som;
	}

/**
 * Handle the row selecting event.
 */
public void rowSelecting(GridEvent ge)
	{
	}

/**
 * Handle the row selected event.
 */
public void rowSelected(GridEvent ge)
	{
	// The grid has already added the row here, so the count below includes it and the menu items
	// follow the new selection size.
	setSelection(ge.getRow());
		Grid grid = m_mcw.getGrid();
	GridSelection gridSelection = grid.getGridSelection();
			int[] selectedRows = gridSelection.getSelectedRows();
	int som = 0;
	if (selectedRows != null)
		som = selectedRows.length;

	m_parent.enableMenuItems(som, false);
	}

/**
 * Handle the row deselecting event.
 */
public void rowDeselecting(GridEvent ge)
	{
	// Called before the grid drops the row, so unsetSelection still sees it among the selected
	// rows.
	unsetSelection(ge.getRow());
	}

/**
 * Handle the row deselected event.
 */
public void rowDeselected(GridEvent ge)
	{
	// Called after the row has gone, so the count is what remains selected.
	Grid grid = m_mcw.getGrid();
	GridSelection gridSelection = grid.getGridSelection();
			int[] selectedRows = gridSelection.getSelectedRows();
	int som = 0;
	if (selectedRows != null)
		som = selectedRows.length;

	m_parent.enableMenuItems(som, false);
	}

/**
 * Initialize the sliding grid.
 * Call this method after the list has been built.
 */

private void initMCW()
	{
        // When a widget already exists its data sources are reused. Otherwise seven columns are
        // built, matching the seven titles and the widths set for columns 0 to 6.
        ArrayOneDDataSource h = null;
        OutlineMgmtDataSource ds = null;

	int som = getLength();

	MessageBundle bundle = OutlineMgmtApp.s_msgBundle;

	if (m_mcw != null)
		{
		// Re-use existing datasources
		h = (ArrayOneDDataSource)m_mcw.getTable().getColumnHeader().getDataSource();
		ds = (OutlineMgmtDataSource)m_mcw.getGrid().getDataSource();
                }
        else
        	{
		// Buid new data sources
        	String[] titles = {bundle.getMessage("3100", false),
                                           bundle.getMessage("3101", false),
                                           bundle.getMessage("3102", false),
                                           bundle.getMessage("3103", false),
                                           bundle.getMessage("3104", false),
                                           bundle.getMessage("3105", false),
                                           bundle.getMessage("3106", false)};

        	h = new ArrayOneDDataSource( titles );

        	// Create the 2D Data Source
        	ds = new OutlineMgmtDataSource(7, som);
                }

	// Create MultiColumnWidget and stash away our grid, table constants
        m_mcw = new OutlineMgmtMCW(ds, h, null, this);

        Grid        grid    = m_mcw.getGrid();

        // Build formatting from default
	VtoPropertyPage.setGenericSpreadTableProperties(m_mcw.getTable());

        // Override formats for this dialog box
	grid.setGridSelection(new MultipleRowSelection());
        m_mcw.getTable().getColumnHeader().setHeaderSelection(NullItemSelection.getHeaderSelection());
        // This listener drives the SQL editor, the label and the menu state on every selection
        // change.
        grid.addRowSelectListener(this);

	grid.setHorizontalSeparatorsVisible(true);
        grid.setVerticalSeparatorsVisible(true);
	grid.setDrawFocusCellHighlite(true);

        grid.getAccessibleContext().setAccessibleName(bundle.getMessage("3109", false));

        // Double click - accessible through menu
        grid.setDefaultInputHandler(new DoubleClickProxy(NullInputHandler.getCellInputHandler(),
		                                         m_parent));

	// Size column headers
	m_mcw.getTable().setColumnWidth(0, NAME_WIDTH);
        m_mcw.getTable().setColumnWidth(1, SQL_TEXT_WIDTH);
	m_mcw.getTable().setColumnWidth(2, USED_WIDTH);
        m_mcw.getTable().setColumnWidth(3, CATEGORY_WIDTH);
        m_mcw.getTable().setColumnWidth(4, CREATOR_WIDTH);
        m_mcw.getTable().setColumnWidth(5, TIMESTAMP_WIDTH);
        m_mcw.getTable().setColumnWidth(6, VERSION_WIDTH);

	// Tool tip and extract
        m_mcw.getGrid().setToolTipValue(new OutlineMgmtListToolTipClient(this));
        m_mcw.getTable().setExtractDiboxTitle(bundle.getMessage("3211", false));
        m_mcw.getTable().setHTMLTitle(bundle.getMessage("3212", false));

	// Replace painter (truncate)
	TruncatingTextPainter textPainter = new TruncatingTextPainter();
	m_mcw.getTable().getGrid().setDefaultPainter(textPainter);

	// Add it
	add( m_mcw );
	// A 1x1 grid layout makes the widget fill this container.
	setLayout(new GridLayout(1,1));
	}


/**
 * Get the frame reference
 */
public Frame getFrame()
	{
	return m_container.getFrame();
	}

/**
 * Call this method after setData has been called.
 * @param a_sqlLabel outline label
 */
public void setSqlLabel(LWLabel a_sqlLabel)
	{
	m_sqlLabel = a_sqlLabel;
	}

/**
 * Call this method after setData has been called.
 * @param a_sqlEditor outline SQL text editor
 */
public void setSqlEditor(CodeEditor a_sqlEditor)
	{
	m_sqlEditor = a_sqlEditor;
	}

/**
 * Have the selection on the first row.
 */
public void selectFirstRow()
	{
	// Clearing first makes row 0 the only selection. An empty or unbuilt list is left alone.
	if (getLength() > 0)
		{
		deselectAll();
		setSelection(0);
		}
	}

/**
 * Get the selected name (returns null if none)
 */
protected String getSelectionName()
	{
	String name = null;
	OutlineMgmtItem p = getSelectionMgmtItem();
	if (p != null)
		name = p.m_name;
	return name;
	}

/**
 * Get the selected outline text (returns null if none)
 */
protected String getSelectionSQLText()
	{
	String txt = null;
	OutlineMgmtItem p = getSelectionMgmtItem();
	if (p != null)
		txt = p.m_sqlText;
	return txt;
	}

/**
 * Get the category selection (returns null if none)
 */
protected String getSelectionCategory()
	{
	String category = null;
	OutlineMgmtItem p = getSelectionMgmtItem();
	if (p != null)
		category = p.m_category;
	return category;
	}

/**
 * Is the selection in use?
 *
 * @see OutlineMgmtItem
 */
public boolean isSelectionUsed()
	{
	Grid grid = m_mcw.getGrid();
	GridSelection gridSelection = grid.getGridSelection();
	int[] selectedRows = gridSelection.getSelectedRows();
	if (selectedRows == null)
		return false;
	for (int i = 0; i < selectedRows.length; i++)
		{
		// True as soon as any one selected outline is in use.
		OutlineMgmtItem p = getMgmtItem(selectedRows[i]);
		if (p.m_used)
			return true;
		}

	return false;
	}

/**
 * Get the selection (returns null if none)
 */
private OutlineMgmtItem getSelectionMgmtItem()
	{
	Grid grid = m_mcw.getGrid();
	GridSelection gridSelection = grid.getGridSelection();

	int[] selectedRows = gridSelection.getSelectedRows();
	if (selectedRows == null)
		return null;

	// With several rows selected, only the first entry of the selection is used.
	return getMgmtItem(selectedRows[0]);
	}

/**
 * Make a row the selected one.
 * @param a_name	name of the outline to select
 */
protected void setSelection(String a_name)
	{
	// List index i is used as grid row i. The match is by exact, case-sensitive name and the first
	// match wins; with no match the first row is selected instead.
	if (m_outlineSortedList == null)
		return;

	for (int i = 0;
             i < m_outlineSortedList.size();
             i++)
        	{
		OutlineMgmtItem p = (OutlineMgmtItem)m_outlineSortedList.elementAt(i);
		if (p.m_name.equals(a_name))
			{
			setSelection(i);
			return;
			}
	        }

	selectFirstRow();
	}

/**
 * Make a row the selected one.
 * @param a_row row to select
 */
protected void setSelection(int a_row)
	{
	// If the grid already holds a selection (the event path), only the editor and label change:
	// one selected row shows its text, several show blanks. With no selection (a call from code),
	// the row is selected, shown and scrolled into view. Both paths mark the outline selected.
	Grid grid = m_mcw.getGrid();
	OutlineMgmtItem outline = getMgmtItem(a_row);

	// Sanity
	if (outline == null)
		{
		return;
		}

	// Only change selection if not already selected
	GridSelection gridSelection = grid.getGridSelection();
	int[] selectedRows = gridSelection.getSelectedRows();
	if (selectedRows != null)
		{
		if (selectedRows.length == 1)
			{
			m_sqlEditor.setText(outline.m_sqlText);

	                // Update name/textfield
        	     	m_sqlLabel.setText(outline.m_name);
			}
	        else
	                {
        	        m_sqlEditor.setText("");
			m_sqlLabel.setText("");
	                }
		}
	else
		{
	        gridSelection.setRowSelected(a_row, true);

		// Update SQL text field
		m_sqlEditor.setText(outline.m_sqlText);

		// Update name/textfield
		m_sqlLabel.setText(outline.m_name);

		if (! m_mcw.getGrid().isRowOnScreen(a_row))
	        	m_mcw.getTable().setFirstRowOnScreen(a_row);
		}

        // Set the data to selected
        setDataState(outline.m_id, true);
	}

/**
 * Make a row the deselected one.
 * @param a_row row to deselect
 */
protected void unsetSelection(int a_row)
	{
	// Runs before the grid removes the row. One selected row means nothing will remain, so the
	// fields are cleared. Two means the other row is shown. With three or more the fields stay as
	// they are.
	Grid grid = m_mcw.getGrid();

	// Show the remaining selection, if there is exactly one
	int[] selectedRows = grid.getGridSelection().getSelectedRows();
	if ((selectedRows == null) || (selectedRows.length == 1))
		{
		m_sqlEditor.setText("");
		m_sqlLabel.setText("");
		}
	else if (selectedRows.length == 2)
		{
		OutlineMgmtItem al = null;
		if (a_row == selectedRows[0])
			al = getMgmtItem(selectedRows[1]);
		else
			al = getMgmtItem(selectedRows[0]);

		// Sanity
		if (al == null)
			{
			return;
			}

		// Set sql text and name
		m_sqlEditor.setText(al.m_sqlText);
		m_sqlLabel.setText(al.m_name);
		}

	OutlineMgmtItem outline = getMgmtItem(a_row);
	if (outline == null)
		{
		return;
		}

	setDataState(outline.m_id, false);
	}

/**
 * Get list item.
 * @param a_i row of the item
 */
private OutlineMgmtItem getMgmtItem(int a_i)
	{
	// Returns null for an unbuilt list or a row out of range.
	OutlineMgmtItem p = null;
	if (m_outlineSortedList != null)
		{
		if ((a_i < 0) || (a_i >= m_outlineSortedList.size()))
			{
			return null;
			}
		p = (OutlineMgmtItem)m_outlineSortedList.elementAt(a_i);
		}
	return p;
	}

/**
 * Get list header.
 */
public OneDDataSource getColumnHeader()
	{
	return m_mcw.getTable().getColumnHeader().getDataSource();
	}

/**
 * Get list data.
 */
public OutlineMgmtSortedList getList()
	{
	return m_outlineSortedList;
	}

/**
 * Extracts HTML for the "extract" menu selection
 * @param a_dibox DIBox.
 */
public void doExtract(BufferedFrame a_dibox)
	{
	m_mcw.doExtract(a_dibox);
	}

/**
 * Deselects all cells
 */
public void deselectAll()
	{
	// Only flags that are set are cleared in the VBO, so unselected outlines cause no VBO calls.
	m_mcw.getGrid().getGridSelection().deselectAll();
	try
		{
		OutlineObject[] outlineObjs = m_outlinesVbo.getOutlineList();
		for (int i = 0; i < outlineObjs.length; i++)
			if (outlineObjs[i].selectedFlag)
				{
				outlineObjs[i].selectedFlag = false;
				m_outlinesVbo.setSelectedFlag((short)i, false);
				}
		}
	catch (VboInsufficientInitException vborte)
		{
		VxxtTRACE.out("OutlineMgmtList: VboInsufficientInitException: "
					  + vborte.getMessage());

		OutlineMgmtApp.showAlert(getFrame(),
								 MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
								 0,
								 1);
		}
	}

/**
 * Handle outline selection/deselection
 * after a sort/setdata. Called by MCW
 */
public void handleSelection()
	{
	// Sorting moves rows, so the grid selection is rebuilt from the per-outline flags. Each flag
	// is found through m_id, not through the row index.
	try
		{
		OutlineObject[] outlineObjs = m_outlinesVbo.getOutlineList();
		if (outlineObjs == null)
			{
			return;
			}

		Grid grid = m_mcw.getGrid();
		GridSelection gridSelection = grid.getGridSelection();
                gridSelection.deselectAll();
	        OutlineObject	outlineObj = null;
	        OutlineMgmtItem outline = null;
	        for (int i = 0; i < m_mcw.getGrid().getRowCount(); i++)
      		        {
	                outline = getMgmtItem(i);
	        	if (outline != null)
                        	{
				outlineObj = outlineObjs[outline.m_id];

				// Mark it
				if ((outlineObj != null) && outlineObj.selectedFlag)
	                        	{
	                              	gridSelection.setRowSelected(i, true);
					}
                                }
                        }
		}
	catch (VboInsufficientInitException vborte)
		{
		VxxtTRACE.out("OutlineMgmtList: VboInsufficientInitException: "
					  + vborte.getMessage());

		OutlineMgmtApp.showAlert(getFrame(),
								 MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
								 0,
								 1);
		}
	}

/**
 * Class for this list's tooltips.
 */
static class OutlineMgmtListToolTipClient extends GridToolTipClient
	{
	private final OutlineMgmtList outerList;

	public OutlineMgmtListToolTipClient(OutlineMgmtList a_outerList)
		{
		outerList = a_outerList;
		}
	}
}
