package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ShuttleUI;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

/**
* Provides a wizard subpage container that contains an interactive area and a page manager.
* The page manager allows adding, deleting, and selecting pages, and (optionally) editing the pages.
* The page manager can display a single column of items, or multiple columns of items.
* The interactive area is very similar to a subpage, but shares the wizard pane with the page manager.
* It is the responsibility of the application class for this class to handle the interactive area update.
*/
public class IterativeWizardPane extends LWComponent
	implements EventListener, java.beans.PropertyChangeListener
{
	private Component _interactiveArea;
	private GroupBoxContainer _interactiveComponent;
	private String _iTitle;
	private IterativeWizardPaneTable _table;
	private PushButton _add, _edit, _delete;
	private EwtComponent _listPane;
	private ButtonsHandler _buttonsHandler;
	private ListHandler _listHandler;
	private RowSelectHandler _rowSelectHandler;
	private ListenerManager _subpageListeners;
	private transient int _curr;
	private transient int _prev;
	private transient int _lastSelect;
	private transient boolean _cancel;
	private Vector _subpages;
	private String _newPage;
	private int _newIndex;
	private boolean _editable;
	private boolean _deletable;
	private boolean _subpageRequired;
	private LWLabel _titleLabel;
	private LWContainer _editButtonPane;
	private Component _listHeader;
	private String _ADD_KEY = "NEW";
	private String _DELETE_KEY = "DELETE";
	private String _EDIT_KEY = "EDIT";
	private static final String _UNTITLED_KEY = "UNTITLED";
	private static final int      _HGAP                 = 10;
	private static final int      _VGAP                 = 5;
	private static final int      _LIST_TOP_MARGIN      = 12;

	/**
	 * Creates an iterative wizard pane with no interactive area, starting with a single new page.
	 */
	public IterativeWizardPane()
	{
		this(null, null);
	}

	/**
	 * Creates an iterative wizard pane container. This container will be editable with no name-edit facility.
	 */
	public IterativeWizardPane(Component component, WizardSubpage[] subpages)
	{
		this(component, subpages, true);
	}

	/**
	 * Creates an iterative wizard pane container that support editing as specified, with no name-edit facility.
	 */
	public IterativeWizardPane(Component component, WizardSubpage[] subpages, boolean shouldEdit)
	{
		this(component, subpages, shouldEdit, false);
	}

	/**
	 * Creates an iterative wizard pane container that support editing and name-edit facility as specified.
	 */
	public IterativeWizardPane(final Component contentArea, final WizardSubpage[] subpages, final boolean canEdit,
			final boolean supportEditSubpage)
	{
		// The list table must exist before createComponents, which places it in the list pane. Its
		// item events drive selection tracking through ListHandler.
		_table = new IterativeWizardPaneListTable();
		((IterativeWizardPaneListTable) _table).addItemListener(_getListHandler());
		createComponents(contentArea, subpages, canEdit, supportEditSubpage);
		// With no initial subpages, this list variant starts with one untitled page. That page is
		// only added when the pane is editable.
		if (subpages != null)
		{
			addSubpages(subpages);
		}
		else
		{
			_addNewPage();	// start with a new, untitled page
		}
	}

	/**
	 * Creates an iterative wizard pane container with specified table structure, supporting editing and
	 * name-edit facility as specified.
	 */
	public IterativeWizardPane(final Component contentArea, final WizardSubpage[] subpages, final boolean canEdit,
			final boolean supportEditSubpage, final int columns, String[] columnNames, ArrayTwoDDataSource data)
	{
		// Row selection on this table is tracked through RowSelectHandler instead of item events.
		// Unlike the list variant, no untitled page is added when subpages is null.
		_table = new IterativeWizardPaneMultiColumnTable(columns, columnNames, data);
		((IterativeWizardPaneMultiColumnTable) _table).addRowSelectListener(_getRowSelectHandler());
		createComponents(contentArea, subpages, canEdit, supportEditSubpage);
		if (subpages != null)
		{
			addSubpages(subpages);
		}
	}

	/**
	 * Builds the pane's child components and resets all selection bookkeeping to -1, meaning
	 * nothing selected and no new page. Callers add pages only after this, since _addPage needs
	 * _table and _subpages.
	 */
	private void createComponents(Component contentArea, WizardSubpage[] subpages, boolean canEdit, boolean supportEditSubpage)
	{
		_interactiveComponent = new GroupBoxContainer();
		setInteractiveArea(contentArea);

		ButtonsHandler ltHandler = _getButtonsHandler();
		_add = new PushButton();
		_delete = new PushButton();
		_add.addActionListener(ltHandler);
		_delete.addActionListener(ltHandler);
		// Delete starts disabled because nothing is selected yet. _updateButtons re-evaluates it
		// on every selection change.
		_delete.setEnabled(false);

		// _edit stays null without name-edit support. The action handler's source comparison and
		// updateLocale both allow for that.
		if (supportEditSubpage)
		{
			_edit = new PushButton();
			_edit.addActionListener(ltHandler);
		}

		_titleLabel = new LWLabel();
		LWComponent comp = new LWComponent();
		comp.setLayout(new BorderLayout());
		comp.add("Center", _titleLabel);
		_interactiveComponent.setTitle(comp);

		_editButtonPane = new LWContainer();
		_editButtonPane.setLayout(new EqualRowLayout());
		_editButtonPane.add(_add);
		if (supportEditSubpage)
		{
			_editButtonPane.add(_edit);
		}
		_editButtonPane.add(_delete);

		_listPane = new EwtComponent();
		_listPane.setLayout(new BorderLayout(0, _VGAP));
		_listPane.add("Center", _table);
		_listPane.add("South", _editButtonPane);

		setLayout(new BorderLayout(_HGAP, 0));
		add("West", _listPane);
		add("Center", _interactiveComponent);

		_subpages = new Vector(10);
		_newIndex = -1;
		_lastSelect = -1;
		_prev = _curr = -1;
		_cancel = false;
		_subpageRequired = true;
		_editable = canEdit;
		_deletable = true;
		if (!_editable)
		{
			_editButtonPane.setVisible(false);
		}
		updateUI(IterativeWizardPane.class);
	}

	/**
	 * Replaces the _add and _delete fields with new buttons placed in p. After this call, button
	 * enabling and the handler's source checks follow only the new buttons.
	 */
	protected void setButtonPane(final LWContainer p, final ButtonsHandler l)
	{
		_add = new PushButton();
		_delete = new PushButton();
		_add.addActionListener(l);
		_delete.addActionListener(l);
		_delete.setEnabled(false);
		p.add(_add);
		p.add(_delete);
	}

	public String toString()
	{
		String str = super.toString();
		str += "\n subpage count = " + _table.getItemCount();
		str += "\n current subpage = " + getCurrentSubpage();
		str += "\n new page is ";
		if (_newIndex == -1)
		{
			str += "absent";
		}
		else
		{
			str += "present";
		}
		return str;
	}

	/**
	* Returns the currently selected subpage.
	*/
	public WizardSubpage getCurrentSubpage()
	{
		final int selected = _table.getSelectedIndex();
		// Table rows and _subpages are kept parallel, so a table index addresses the matching
		// subpage directly.
		return (selected < 0) ? null :  (WizardSubpage) _subpages.elementAt(selected);
	}

	/**
	* Returns the index of the currently selected subpage.
	*/
	public int getCurrentPageIndex()
	{
		return _table.getSelectedIndex();
	}

	/**
	* Returns the index (zero based) of the subpage.
	*/
	public int getPageIndex(WizardSubpage subpage)
	{
		return _subpages.indexOf(subpage);
	}

	/**
	* Sets the current subpage. Interactive area updates immediately.
	* @param	subpage	subpage to select
	*/
	public void setCurrentSubpage(WizardSubpage subpage)
	{
		setCurrentSubpage(_subpages.indexOf(subpage));
	}

	/**
	* Sets the subpage at the specified index to be the current subpage. Interactive area updates immediately.
	* @param	index	subpage to select
	*/
	public void setCurrentSubpage(int index)
	{
		// -1 is what setCurrentSubpage(WizardSubpage) passes for a page not in this pane; it is
		// ignored.
		if (index == -1)
		{
			return;
		}

		final int selected = _table.getSelectedIndex();
		if (index != selected)
		{
			_table.select(index);
			// For the list table, deselect and select events are raised explicitly so ListHandler
			// validates the page being left and announces the new one. Deselect comes first so
			// _prev holds the old index before _curr changes.
			if (_table instanceof IterativeWizardPaneListTable)
			{
				if (selected != -1)
				{
					((IterativeWizardPaneListTable) _table).processItemEvent(selected, ItemEvent.DESELECTED);
				}
				((IterativeWizardPaneListTable) _table).processItemEvent(index, ItemEvent.SELECTED);
			}
		}

		_updateButtons();
	}

	/**
	* Returns true if the designated subpage is the new page, else false.
	*/
	public boolean isNewPage(WizardSubpage subpage)
	{
		if (subpage == null)
		{
			return false;
		}

		int which = _subpages.indexOf(subpage);
		if (which < 0)
		{
			return false;
		}

		// Only the single page added by the Add button and not yet marked dirty counts as new.
		return (which == _newIndex);
	}

	/**
	* Subpage management method. Clears the new page indicator, so that another new page can be added.
	*/
	public void markNewPageAsDirty()
	{
		// Clearing the marker re-enables Add, because _updateButtons enables it only while
		// _newIndex is -1.
		if (_newIndex != -1)
		{
			_newIndex = -1;
			_updateButtons();
		}
	}

	/**
	* Set the name used for a new page.
	*/
	public void setNewPageName(String name)
	{
		_newPage = name;
	}

	/**
	* Get the name used for a new page.
	*/
	public String getNewPageName()
	{
		return _newPage;
	}

	/**
	* Returns the interactive area component
	*/
	public Component getInteractiveArea()
	{
		return _interactiveArea;
	}

	/**
	* Sets the container for the area containing objects where the user provides the page content.
	* @param	content	container for interactive area
	*/
	public void setInteractiveArea(Component content)
	{
		final Component co = _interactiveArea;
		if (co == content)
		{
			return;
		}
		if (co != null)
		{
			_interactiveComponent.setContent(null);
		}
		_interactiveArea = content;
		if (content != null)
		{
			_interactiveComponent.setContent(content);
		}

		this.validate();
	}

	/**
	* Returns the title of the interactive area component
	*/
	public String getInteractiveAreaTitle()
	{
		return _iTitle;
	}

	/**
	* Sets the title of the interactive area component
	* @param	title	title of interactive area
	*/
	public void setInteractiveAreaTitle(final String title)
	{
		_iTitle = title;
		_titleLabel.setText(title);
		_interactiveComponent.validate();
	}

	/**
	* Returns the list header component
	*/
	public Component getListHeader()
	{
		return _listHeader;
	}

	/**
	* Sets the container for the list header component.  If a Label is passed in, the table is also associated
	* with the label and the mnenmonic, if any, is processed.  The list header is placed in the North region of
	* this container. (@see java.awt.BorderLayout)
	* @param	header	header for page manager list
	*/
	public void setListHeader(Component header)
	{
		if(header != _listHeader)
		{
			if(_listHeader != null)
				this.remove(_listHeader);
			_listHeader = header;
			if(_listHeader != null)
			{
				this.add("North", _listHeader);

				//If we are passed a label, then process the mnemonic
				if(_listHeader instanceof LWLabel)
				{
					((LWLabel) _listHeader).setLabelFor(_table);
					MnemonicUtils.processMnemonic(((LWLabel) _listHeader));
				}
			}
		}
	}

	/**
	* Returns true if the wizard is editable
	*/
	public boolean isEditable()
	{
		return _editable;
	}

	/**
	* Sets whether the wizard can be edited
	* @param	editable	true is editable
	*/
	public void setEditable(boolean editable)
	{
		if (_editable != editable)
		{
			_editable = editable;
			_editButtonPane.setVisible(editable);
			this.validate();
		}
	}

	/**
	* Returns true if there must be at least one subpage in the wizard
	*/
	public boolean isSubpageRequired()
	{
		return _subpageRequired;
	}

	/**
	* Sets require subpage flag. If the flag is set and the wizard has no subpages, a new page is added.
	*/
	public void setSubpageRequired(boolean required)
	{
		if (_subpageRequired != required)
		{
			_subpageRequired = required;
			// Turning the requirement on with no pages adds an untitled page, but _addNewPage does
			// nothing unless the pane is editable.
			if (_subpageRequired && (getSubpageCount() == 0))
			{
				_addNewPage();	// a subpage is now required
			}
		}
	}

	/**
	* <b>addSubpage()</b> adds the specified subpage to the end of the wizard's list. Selects the added subpage if the wizard currently
	* has no other subpage.
	* @param	subpage	new subpage
	* @exception	IllegalArgumentException	Argument was null
	*/
	public final synchronized void addSubpage(WizardSubpage subpage)
	{
		if (subpage == null)
		{
			throw new IllegalArgumentException();
		}
		// Appending at the current count is always within bounds for _addPage.
		addSubpage(subpage, getSubpageCount());
	}

	/**
	* Adds the specified subpage at the position indicated. Selects the added subpage if the wizard currently
	* has no other subpage.
	* @param	subpage	new subpage
	* @param	index	subpage placement
	* @exception	IllegalArgumentException	Argument was null or index was negative
	*/
	public synchronized void addSubpage(WizardSubpage subpage, int index)
	{
		if ((subpage == null) || (index < 0))
		{
			throw new IllegalArgumentException();
		}

		_addPage(subpage, index);

		// When nothing was selected, the added page becomes current and listeners get a selection
		// event. Otherwise the bookkeeping is resynchronised with whatever the table now reports
		// as selected.
		WizardSubpage cp = getCurrentSubpage();
		if (cp == null)
		{
			_table.select(index);

			_processSubpageEvent(new SubpageEvent(this, 2001, subpage));
			_prev = _curr;
			_curr = index;
			_lastSelect = index;

			_updateButtons();
		}
		else
		{
			_curr = getCurrentPageIndex();
			_prev = _lastSelect = _curr;
		}
	}

	/**
	* <b>addSubpages()</b> adds the specified subpages to this wizard, placing them
	* at the end of the current list. If no subpage is currently selected, the first
	* added subpage is selected as the current subpage.
	* @param	subpages	new subpages
	* @exception	IllegalArgumentException	Argument was null
	*/
	public final synchronized void addSubpages(WizardSubpage[] subpages)
	{
		if (subpages == null)
		{
			throw new IllegalArgumentException();
		}

		// Each page goes after the previous one. Only the first is auto-selected, and only if
		// nothing was selected before.
		int beg = getSubpageCount();
		for (int i = 0; i < subpages.length; i++)
		{
			addSubpage(subpages[i], beg + i);
		}
	}

	/**
	* <b>getSubpageCount()</b> returns the number of subpages the wizard contains.
	*/
	public synchronized int getSubpageCount()
	{
		return _subpages.size();
	}

	/**
	* <b>getSubpage()</b> obtains a specific subpage.
	*/
	public synchronized WizardSubpage getSubpage(int i)
	{
		return (WizardSubpage) _subpages.elementAt(i);
	}

	/**
	* <b>removeAllSubpages()</b> removes all subpages from the wizard.
	* When <b>isSubpageRequired()</b>, removing all subpages always selects the new subpage page.
	* This <b>synchronized</b> method causes an update to the interactive area.
	*/
	public synchronized void removeAllSubpages()
	{
		// Listeners are detached before the list is cleared, so removed subpages no longer drive
		// propertyChange.
		Enumeration e = _subpages.elements();
		while (e.hasMoreElements())
		{
			((WizardSubpage) e.nextElement()).removePropertyChangeListener(this);
		}

		_table.removeAll();
		_subpages.removeAllElements();
		_newIndex = -1;

		if (isSubpageRequired())
		{
			_addNewPage(); // keep the required subpage
		}

		_updateButtons();
	}

	/**
	* <b>removeSubpage()</b> removes a particular subpage from the wizard.
	* When removing the current subpage, selection passes to a neighboring subpage.
	* When <b>isSubpageRequired()</b>, deletion of the last page selects a new page.
	* @param	subpage	page object to be removed
	*/
	public synchronized void removeSubpage(final WizardSubpage subpage)
	{
		// The current page and its index are captured before removal, since removal shifts the
		// following rows.
		boolean wsp = (subpage == getCurrentSubpage());
		int whichsub = _table.getSelectedIndex();

		_removePage(subpage, isSubpageRequired());

		// Only when the current page was removed does selection move to a neighbour. Example: with
		// 3 pages, removing index 2 selects index 1, while removing index 0 selects the page that
		// moved into index 0.
		if (wsp && _table.getItemCount() > 0)
		{
			if (whichsub == _table.getItemCount())
			{
				--whichsub;
			}

			_table.select(whichsub);
			_processSubpageEvent(new SubpageEvent(this, 2001,
					(WizardSubpage) _subpages.elementAt(whichsub)));
			_curr = whichsub;
			_prev = _lastSelect = _curr;
		}

		_updateButtons();
	}

	/**
	* <b>getSubpages()</b> obtains a copy of the subpage list array.
	*/
	public synchronized WizardSubpage[] getSubpages()
	{
		WizardSubpage[] result = new WizardSubpage[_subpages.size()];
		_subpages.copyInto(result);
		return result;
	}

	/**
	* Adds the specified subpage listener to receive subpage events from this container. Multiple listeners
	* can be added.
	* @param	listener	the listener
	* @see #removeSubpageListener
	*/
	public synchronized void addSubpageListener(SubpageListener listener)
	{
		if (_subpageListeners == null)
		{
			_subpageListeners = new ListenerManager();
		}
		_subpageListeners.addListener(listener);
	}

	/**
	* Removes the subpage listener.
	* @param	listener	the listener
	* @see #addSubpageListener
	*/
	public synchronized void removeSubpageListener(SubpageListener listener)
	{
		_subpageListeners.removeListener(listener);
	}

	// EwtComponent implements
	public Object getUIClassID()
	{
		return "ShuttleUI";
	}

	// LWComponent overrides
	public void addNotify()
	{
		super.addNotify();

		Painter painter = null;
		Font font;
		FontMetrics fm;
		if (((font = getFont()) != null) && ((fm = getFontMetrics(font)) != null))
		{
			// Top inset is half the text height without leading, e.g. height 16 and leading 2 give
			// 7 pixels. It lines the list up with the middle of the group box title. Font metrics
			// are read after super.addNotify.
			int vp = ((fm.getHeight() - fm.getLeading()) / 2);
			_listPane.setBorderPainter(new FixedBorderPainter(vp, 0, 0, 0));
		}
	}

	// EwtComponent implements
	protected void updateLocale(Locale newLocale, Locale oldLocale)
	{
		// Order is fixed by _getLocalizedLabels: add, delete, untitled name, edit. A locale change
		// resets the new-page name, replacing any set by setNewPageName.
		String[] s = _getLocalizedLabels(newLocale);
		_add.setLabel(s[0]);
		_delete.setLabel(s[1]);
		setNewPageName(s[2]);
		if (_edit != null)
		{
			_edit.setLabel(s[3]);
		}
		MnemonicUtils.processMnemonic(_add);
		MnemonicUtils.processMnemonic(_delete);
		this.validate();
	}

	// LWComponent override
	protected void updateUI(Class compClass)
	{
		// update only when called for this exact class
		if (compClass == IterativeWizardPane.class)
		{
			updateUI();
		}
	}

	// java.beans.PropertyChangeListener implements

	/**
	* When subpage names change, update the display to reflect the new name. If the page is selected or is the new page, leave it selected.
	*/
	public void propertyChange(final java.beans.PropertyChangeEvent evt)
	{
		if (evt.getPropertyName() == "_wspDisplayName")
		{
			WizardSubpage sp = (WizardSubpage) evt.getSource();
			String oldName = (String) evt.getOldValue();
			String newName = (String) evt.getNewValue();

			// change label if subpage is in the table
			int which = _subpages.indexOf(sp);
			if (which < 0)
			{
				return;
			}
			Object item = _table.getItem(which);
			// A renamed row keeps its selection, and so does the new page. Repaints are frozen
			// while the item is replaced and selection restored, then the row is painted once.
			boolean selected = (_table.isIndexSelected(which) || isNewPage(sp));

			_table.freezeRepaints();
			_table.replaceItem(newName, sp.getData(), which);
			if (selected)
			{
				_table.select(which);
			}
			_table.unfreezeRepaints();

			_table.paintRow(which);
		}
	}

	/**
	* Sets the enabled state for the delete button.
	* @param	deletable	true if the delete button can be enabled
	*/
	public void setDeletable(boolean deletable)
	{
		if (_deletable != deletable)
		{
			_deletable = deletable;
			// As in _updateButtons, the button also requires a selection.
			_delete.setEnabled(_deletable && (_table.getSelectedIndex() != -1));
		}
	}

	// BUTTON PAINTER
	private Painter _getButtonPainter(int type)
	{
		Image img = ((ShuttleUI) getUI()).createButtonImage(this, type);
		ImageStrip is = new ImageStrip(img, 1);
		return new ImageSetPainter(is);
	}

	// EVENT HANDLERS

	/** Returns reference to the button handler. */
	private ButtonsHandler _getButtonsHandler()
	{
		if (_buttonsHandler == null)
		{
			_buttonsHandler = new ButtonsHandler();
		}
		return _buttonsHandler;
	}

	private class ButtonsHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			final Component src = (Component) e.getSource();
			if (src == _add)
			{
				addButtonPressed();
			}
			else if (src == _delete)
			{
				// Deletion has two phases. First a delete-validation event that any listener may
				// cancel, then a deleted event sent while the page is still in the list.
				final int delIndex = _table.getSelectedIndex();
				final WizardSubpage delSP = (WizardSubpage) _subpages.elementAt(delIndex);
				SubpageValidateEvent validateEvent = new SubpageValidateEvent(this, 2005,
						delSP);
				// borrowing validate event for the delete validation.
				_processSubpageEvent(validateEvent);
				if(validateEvent.isCancelled()){
					//removal is cancelled, do nothing
					return;
				}

				_processSubpageEvent(new SubpageEvent(this, 2003, delSP));
				_removePage(delSP, isSubpageRequired());

				int tc = _table.getItemCount();
				if (tc > 0)
				{
					// Selects the row that took the deleted row's place, or the new last row when
					// the last row was deleted. Example: 4 rows, delete index 3, tc 3, select 2.
					_table.select((delIndex == tc) ? (delIndex - 1) : delIndex);
					int selected = _table.getSelectedIndex();
					WizardSubpage newSP = (WizardSubpage) _subpages.elementAt(selected);
					_processSubpageEvent(new SubpageEvent(this, 2001, newSP));
					_prev = _curr;
					_curr = selected;
					_lastSelect = selected;
				}

				_updateButtons();
			}
			else if (src == _edit)
			{
				final int selIndex = _table.getSelectedIndex();
				if (selIndex >= 0) // must have a row selected
				{
					WizardSubpage current = getSubpage(selIndex);
					editButtonPressed(current);
				}
			}
		}
	}

	protected void addButtonPressed()
	{
		_addNewPage();
	}

	protected void editButtonPressed(WizardSubpage cur)
	{
		// does nothing by default; subclasses may override
	}

	/** Returns reference to the list handler. */
	private ListHandler _getListHandler()
	{
		if (_listHandler == null)
		{
			_listHandler = new ListHandler();
		}
		return _listHandler;
	}

	private class ListHandler implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			// SELECTED reads the index from the list before handling; DESELECTED relies on _curr
			// still naming the page being left.
			if (e.getID() == ItemEvent.ITEM_STATE_CHANGED)
			{
				final int stateChange = e.getStateChange();
				if (stateChange == ItemEvent.SELECTED)
				{
					_curr = ((LWList) e.getSource()).getSelectedIndex();
					_rowSelected();
				}
				else if (stateChange == ItemEvent.DESELECTED)
				{
					_rowDeselected();
				}
			}
		}
	}

	/** Returns reference to the row select handler. */
	private RowSelectHandler _getRowSelectHandler()
	{
		if (_rowSelectHandler == null)
		{
			_rowSelectHandler = new RowSelectHandler();
		}
		return _rowSelectHandler;
	}

	private class RowSelectHandler implements TableRowSelectListener
	{
		/**
		 * Vetoing in advance is not supported; validation happens in rowDeselected and a cancel is
		 * undone by reselecting.
		 */
		public void rowSelecting(TableEvent e)
		{
			return;
		}

		public void rowSelected(TableEvent e)
		{
			_curr = _table.getSelectedIndex();
			_rowSelected();
		}

		public void rowDeselecting(TableEvent e)
		{
			return;
		}

		public void rowDeselected(TableEvent e)
		{
			_rowDeselected();
		}
	}

	// OTHER METHODS
	/**
	* Handles a request to add a new page. If there is a current page, it is first validated. If it rejects validation, new page creation
	* halts. Otherwise, a new page is added immediately after the current page. If there is no current page, the new page is added
	* at the start of the list.
	*/
	private void _addNewPage()
	{
		if (!isEditable())
		{
			return;
		}

		int selNew;
		WizardSubpage current;
		// Example: with index 2 selected, the new page goes in at 3 and later pages shift down by
		// one. With nothing selected it goes in at 0.
		int selCurrent = _table.getSelectedIndex();
		if (selCurrent != -1)
		{
			selNew = selCurrent + 1;
			current = (WizardSubpage) _subpages.elementAt(selCurrent);
			// A listener that cancels validation of the current page stops the new page from being
			// created.
			boolean r = _processSubpageEvent(new SubpageValidateEvent(this,
					2000, current));
			if (r)
			{
				return;
			}
		}
		else
		{
			selNew = 0;
		}

		WizardSubpage newPage = new WizardSubpage(getNewPageName(), null);
		_addPage(newPage, selNew);

		if (selNew < 0)
		{
			selNew = 0;
		}
		// _newIndex marks the pending new page. Add stays disabled until it is removed or
		// markNewPageAsDirty is called.
		_newIndex = selNew;
		// Listeners get the added event before the selection event for the same page.
		_processSubpageEvent(new SubpageEvent(this, 2002, newPage));
		_table.select(selNew);

		_processSubpageEvent(new SubpageEvent(this, 2001, newPage));
		_prev = _curr;
		_curr = selNew;
		_lastSelect = selNew;

		_updateButtons();
	}

	private void _addPage(WizardSubpage subpage, final int index)
	{
		subpage.addPropertyChangeListener(this);

		int i;
		// index may equal the item count to append; -1 also appends.
		if (index > (i = _table.getItemCount()))
		{
			throw new IllegalArgumentException("page add index out of bounds");
		}
		int insertIndex;
		if ((insertIndex = index) == -1)
		{
			insertIndex = i;
		}

		// Table row and _subpages entry are inserted at the same index to keep the two parallel.
		_table.add(subpage.getDisplayName(), subpage.getData(), insertIndex);
		_subpages.insertElementAt(subpage, insertIndex);

		_updateButtons();
	}

	private void _removePage(WizardSubpage subpage, final boolean required)
	{
		subpage.removePropertyChangeListener(this);

		int i = _subpages.indexOf(subpage);
		if (i < 0)
		{
			throw new IllegalArgumentException("removal target not in list");
		}
		_table.remove(subpage.getDisplayName());
		_subpages.removeElement(subpage);
		// Removing the new page clears the marker, so Add is enabled again.
		if (i == _newIndex)
		{
			_newIndex = -1;
		}

		// An emptied pane resets selection bookkeeping. When a page is required, an untitled one
		// is added, which happens only if editable.
		if (_table.getItemCount() == 0)
		{
			_prev = _curr = _lastSelect = -1;
			if (required)
			{
				_addNewPage(); // keep the required subpage
			}
		}
	}

	/**
	* Moves selected item. If argument is true, moves up, otherwise moves down.
	*/
	private void _moveSelection(final boolean up)
	{
		int sel = _table.getSelectedIndex();
		if (sel > -1)
		{
			int f;
			if (up)
			{
				f = sel - 1;
			}
			else
			{
				f = sel + 1;
			}

			// ensure that the new page is still new
			if (sel == _newIndex)
			{
				_newIndex = f;
			}

			// The page is removed and reinserted at f in both the table and _subpages so they stay
			// parallel. Repaints are frozen meanwhile.
			_table.freezeRepaints();
			String data = _table.getItem(sel);
			WizardSubpage page = (WizardSubpage) _subpages.elementAt(sel);
			// get rid of pieces
			_table.remove(page.getDisplayName());
			_subpages.removeElementAt(sel);
			// put the page into the new slot and restore
			_table.add(data, page.getData(), f);
			_subpages.insertElementAt(page, f);
			_table.select(f);

			_processSubpageEvent(new SubpageEvent(this, 2004, page));

			_lastSelect = f;
			_curr = f;
			_table.unfreezeRepaints();

			_updateButtons();
		}
	}

	/**
	* Updates the enabled state of the add and delete buttons.
	*/
	private void _updateButtons()
	{
		int tc = _table.getItemCount();
		int selected = _table.getSelectedIndex();

		// Delete needs both the deletable flag and a selected row; Add needs no pending new page.
		_delete.setEnabled(_deletable && (selected != -1));
		_add.setEnabled((_newIndex == -1));
	}

	/**
	* Passes events on to any registered listeners.
	* Can assume that the event is valid, but if a subpage operation is to be cancelled, the isCancelled
	* flag must be set for the next getter method to return true for the event. A True return value from this
	* method indicates that the operation has in fact been cancelled.
	*/
	private boolean _processSubpageEvent(final SubpageEvent evt)
	{
		// Every registered listener receives the event in the order returned by the manager. Only
		// a cancelled validate event (2000) makes this return true. A cancelled delete-validation
		// event (2005) is checked by its sender.
		int id = evt.getID();

		ListenerManager slm = _subpageListeners;
		if (slm != null)
		{
			SubpageListener l;
			Enumeration e = slm.getListeners();
			if (e != null)
			{
				while (e.hasMoreElements())
				{
					l = (SubpageListener) e.nextElement();
					switch (id)
					{
						case 2001:
							l.subpageSelectionChanged(evt);
							break;
						case 2002:
							l.subpageAdded(evt);
							break;
						case 2000:
							l.subpageValidate(evt);
							break;
						case 2004:
							l.subpageReordered(evt);
							break;
						case 2003:
							l.subpageDeleted(evt);
							break;
						case 2005:
							l.subpageDeleting(evt);
							break;

					}
				}
			}
		}

		if (id == 2000)
		{ // the one that can cause a problem

			if (((SubpageValidateEvent) evt).isCancelled())
			{
				return true;
			}
		}
		return false;
	}

	/**
	* Returns add and delete button labels, untitled page title and edit button label localized for the given locale.
	* @param locale	locale to use
	*/
	private String[] _getLocalizedLabels(Locale locale)
	{
		// Keys come from the setters below and take effect at the next locale update.
		ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.resources.SharedBundle", locale);
		return new String[] { rb.getString(_ADD_KEY), rb.getString(_DELETE_KEY), rb.getString(_UNTITLED_KEY),
				rb.getString(_EDIT_KEY) };
	}

	/**
	* Sets localization key for "add" button.
	*/
	public void setAddButtonLabel(String key)
	{
		_ADD_KEY = key;
	}

	/**
	* Sets localization key for "edit" button.
	*/
	public void setEditButtonLabel(String key)
	{
		_EDIT_KEY = key;
	}

	/**
	* Sets localization key for "delete" button.
	*/
	public void setDeleteButtonLabel(String key)
	{
		_DELETE_KEY = key;
	}

	/**
	 * Listener method to allow view page list in case user cancels the selecting/deselecting next/prev row
	 */
	private void _rowSelected()
	{
		// Runs after _rowDeselected. If validating the page being left was cancelled, the table is
		// put back on _prev instead of announcing the new row.
		if (!_cancel)
		{
			// Selecting the already-announced row does not repeat the selection event.
			if (_curr != _lastSelect)
			{
				WizardSubpage cur = (WizardSubpage) _subpages.elementAt(_curr);
				_processSubpageEvent(new SubpageEvent(this, 2001, cur));
				_lastSelect = _curr;
			}
		}
		else
		{
			// we have canceled delect, need to keep last selected view page
			if (_curr != _prev)
			{
				_table.select(_prev);
				_cancel = false;
				_curr = _prev;
			}
		}
		_updateButtons();
	}

	private void _rowDeselected()
	{
		if (!_cancel)
		{
			if (_curr != -1)
			{
				WizardSubpage cur = (WizardSubpage) _subpages.elementAt(_curr);
				// Validates the page being left. A cancel is remembered for the following select,
				// which then restores _prev.
				_cancel = _processSubpageEvent(new SubpageValidateEvent(this, 2000,
						cur));
			}
			_prev = _curr;
			_updateButtons();
		}
	}

	// LWComponent override
        /**
         * Repaints only the selected row of the table.
         */
	public void repaint()
	{
		int selectedIndex = _table.getSelectedIndex();
		_table.paintRow(selectedIndex);
	}
}
