/*
 * Property-sheet page for the storage settings of a table's primary-key and unique constraints:
 * the tablespace, logging and detailed storage attributes. onCreatePage builds the layout once.
 * Each activation re-initializes the table object and calls repopulateConsPage, which refills the
 * constraint and tablespace lists and sets every control from the selected constraint. The
 * listener callbacks write each change back to the table object by the constraint's ordinal and
 * mark the page modified. The current selection is kept in constraint and m_name, and picking
 * another name reloads the whole page; logging controls are built only when the database is
 * version 8 or later.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosConstraintStoragePage extends VtoDBPropertyPage
	implements
	FocusListener,
	ItemListener,
	ActionListener,
	TextListener,
	ComponentListener
{
	/**
	 * Static so the constructor can read it in its super(...) call, before any instance field is
	 * set up.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	/**
	 * Created on first use by getImgBundle.
	 */
	private ImageBundle m_imgBundle;
	private ImageCanvas image;

	// Data Source Storage - Dialog
	private LWButton dsStorageButton;

	private LWLabel nameLabel;
	private LWChoice nameChoice;
	private LWLabel tablespaceLabel;
	private LWChoice tablespaceChoice;

	/**
	 * Stays null unless the database is version 8 or later and either a table is being created or
	 * a new constraint is shown while editing; other code reaches it only under those same
	 * conditions.
	 */
	private LWCheckbox _overrideChkbox = null;

	private LWCheckbox loggingCheckbox;

	private LWButton ixStorageButton;

	// availability flag
	private boolean m_bPageDisabled = true;

	/**
	 * Name of the constraint last shown. It survives repopulation so the selection is kept when
	 * the page becomes active again; empty means the first entry is selected.
	 */
	private String m_name = "";

	// panel to hold the logging checkbox
	private EwtContainer chkboxPanel; // for layout

	/**
	 * Group box whose title is the override checkbox and whose content holds the logging checkbox;
	 * repopulateConsPage removes and rebuilds it.
	 */
	GroupBoxContainer loggingGrpBox;

	EwtContainer chkboxInnerPanel; // for layout

	/**
	 * Overwritten on each addComponent call with the layout of the container being filled.
	 */
	private GridBagLayout gridbag;
	GroupBoxContainer gbCont;
	protected VbosTable obj;
	private VtosSchemaSQLList sqlList;
	/**
	 * Constraint currently shown; every edit on this page is written through its ordinal.
	 */
	VbosTabConstraint constraint = null;
	/**
	 * Set in the constructor; it stays false if the version query fails, so the logging controls
	 * are hidden.
	 */
	private boolean oracle8OrMore;
	/**
	 * Maps each display name in nameChoice to an Integer index into the table's constraint array.
	 */
	private Hashtable _columnMap;

	public VtosConstraintStoragePage(VbosTable table, VtosTable ps)
	{
		super(m_msgBundle.getMessage("3858", false), ps);

		oracle8OrMore = false;

		obj = table;

		sqlList = new VtosSchemaSQLList();

		try
		{
			// A non-negative comparison means version 8 or later; both exceptions leave the flag
			// false.
			oracle8OrMore = compareDBVersionTo("8") >= 0;
		}
		catch (VdbSQLException e)
		{
			e.printStackTrace();
		}
		catch (VdbLostConnectionException e)
		{
			e.printStackTrace();
		}
	}

	public void setObject(VboObject vo)
	{
		// Keeps only the table view of the generic object; every later call on obj depends on it.
		obj = VbosTableHelper.narrow(vo);
	}

	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(),"Vtos");
		}

		return m_imgBundle;
	}

	protected VboObject getObject()
	{
		return obj;
	}

	/**
	 * Builds a group box titled by the constraint name choice. Its content holds the tablespace
	 * row, a storage box with the logging panel and the storage button, and a blank filler. In
	 * each addComponent call, a gridwidth of 0 (REMAINDER) ends the row and 1 keeps the next
	 * component on it, so each label shares a row with its choice.
	 */
	protected void onCreatePage()
	{
		boolean assign;

		assign = isCreating();
		addComponentListener(this);

		// One GridBagLayout instance serves both gbTitle and gbContent; this works because
		// constraints are stored per component.
		GridBagLayout innerG = new GridBagLayout();
		GridBagConstraints innerC = new GridBagConstraints();
		innerC.insets = new Insets(0, 0, 0, 0);

		innerC.anchor = GridBagConstraints.NORTHWEST;
		setLayout(new GridBagLayout());

		EwtContainer tmp = new EwtContainer();
		setLayout(new GridBagLayout());
		gbCont = new GroupBoxContainer();
		tmp.setLayout(new BorderLayout());
		tmp.add("Center", gbCont);
		addComponent(
			this,
			tmp,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			1,
			0,
			-1,
			-1,
			new Insets(0, 5, 5, 5),
			0,
			0,
			1.0,
			1.0);

		EwtContainer gbTitle = new EwtContainer();
		gbTitle.setLayout(innerG);
		gbCont.setTitle(gbTitle);

		nameLabel =
			new LWLabel(m_msgBundle.getMessage("5136", false), 1);
		addComponent(
			gbTitle,
			nameLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1,
			1,
			-1,
			-1,
			new Insets(0, 0, 0, 0),
			0,
			0,
			0.0,
			0.0);

		nameChoice = new LWChoice();

		addComponent(
			gbTitle,
			nameChoice,
			GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			-1,
			-1,
			new Insets(7, 5, 7, 0),
			0,
			0,
			1.0,
			0.0);
		nameChoice.addItemListener(this);
		nameLabel.setLabelFor(nameChoice);

		EwtContainer gbContent = new EwtContainer();
		gbContent.setLayout(innerG);
		gbCont.setContent(gbContent);

		tablespaceLabel =
			new LWLabel(m_msgBundle.getMessage("3039", false), 1);

		addComponent(
			gbContent,
			tablespaceLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1,
			1,
			-1,
			-1,
			new Insets(0, 7, 10, 0),
			0,
			0,
			0.0,
			0.0);

		tablespaceChoice = new LWChoice();

		addComponent(
			gbContent,
			tablespaceChoice,
			GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			-1,
			-1,
			new Insets(0, 7, 10, 7),
			0,
			0,
			1.0,
			0.0);
		tablespaceChoice.addItemListener(this);

		tablespaceLabel.setLabelFor(tablespaceChoice);

		EwtContainer ixGrpBox = new EwtContainer();
		ixGrpBox.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4703", false)));
		ixGrpBox.setLayout(new GridBagLayout());
		innerC.fill = GridBagConstraints.NONE;
		innerC.weightx = 0.0;
		innerC.weighty = 0.5;
		innerC.gridwidth = 1;

		addComponent(
			gbContent,
			ixGrpBox,
			GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			-1,
			-1,
			new Insets(0, 5, 5, 5),
			0,
			0,
			0.0,
			0.0);

		String loggingLabel = m_msgBundle.getMessage("3859", false);
		loggingCheckbox = new LWCheckbox(loggingLabel);
		loggingCheckbox.addItemListener(this);

		// Below version 8 the checkbox is also never added to a container, yet repopulateConsPage
		// still clears its state.
		loggingCheckbox.setVisible(oracle8OrMore);

		chkboxPanel = new EwtContainer();
		chkboxPanel.setLayout(new GridBagLayout());

		if (oracle8OrMore)
		{
			// When creating, logging sits inside a group box titled by the override checkbox; when
			// editing, a plain checkbox is shown with a deeper left inset (20 instead of 12 inside
			// the box).
			if (assign)
			{
				_overrideChkbox =
					new LWCheckbox(
						m_msgBundle.getMessage("5617", false),
						false);
				_overrideChkbox.addItemListener(this);
				chkboxInnerPanel = new EwtContainer();
				chkboxInnerPanel.setLayout(new GridBagLayout());
				addComponent(
					chkboxInnerPanel,
					loggingCheckbox,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL,
					1,
					0,
					-1,
					-1,
					new Insets(5, 12, 5, 5),
					0,
					0,
					1.0,
					0);
				loggingGrpBox =
					new GroupBoxContainer(_overrideChkbox, chkboxInnerPanel);
				addComponent(
					chkboxPanel,
					loggingGrpBox,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL,
					1,
					0,
					-1,
					-1,
					new Insets(5, 5, 5, 5),
					0,
					0,
					1.0,
					0.0);
			}
			else
			{
				addComponent(
					chkboxPanel,
					loggingCheckbox,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL,
					1,
					0,
					-1,
					-1,
					new Insets(5, 20, 5, 5),
					0,
					0,
					1.0,
					0.0);
			}
		}
		addComponent(
			ixGrpBox,
			chkboxPanel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			-1,
			-1,
			new Insets(5, 5, 5, 5),
			0,
			0,
			1.0,
			0.0);

		dsStorageButton = new LWButton(m_msgBundle.getMessage("4704", false));

		dsStorageButton.addActionListener(this);
		addComponent(ixGrpBox, dsStorageButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,-1,-1, new Insets(2,5,2,5), 0, 0, 0.0, 0.0);

		// Filler with weights of 0.5 that takes up the spare space so the controls stay at the top
		// left.
		EwtContainer blank = new EwtContainer();
		blank.setLayout(new GridBagLayout());
		addComponent(
			gbContent,
			blank,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			-1,
			-1,
			new Insets(10, 10, 10, 10),
			0,
			0,
			0.5,
			0.5);
	}

	/**
	 * Initializes the table object in two steps before the page is first shown. A failure is only
	 * traced, so the page still opens. The help topic depends on isASMMode.
	 */
	protected void initializePage()
	{

		 try
		{
			obj.init(1);
			obj.init(16);
		}
		catch (VboInitFailureException ife)
		{
			VxxtTRACE.out("Exception: VtosConsStoragePage.initializePage: " + ife.getMessage());
			ife.printStackTrace();
		}
	if(isASMMode())
	{
	setHelpBook("master");
	setHelpTopic("vtzTable_Property_Sheet_Constraints_Storage_Page");
	}
	else
	{
	setHelpBook("master");
  	setHelpTopic("VtosConstraintStoragePage");
	}
		setInitialFocus();

	}

	/**
	 * Rebuilds the page from the table object: it lists the primary and unique constraints,
	 * reselects m_name, then sets the logging controls and the tablespace list for that
	 * constraint. Any of the three caught exceptions ends the update early, leaving the controls
	 * partly filled.
	 */
	protected void repopulateConsPage()
	{
		VdbStringResultSet rs;
		nameChoice.removeAll();
		tablespaceChoice.removeAll();
		loggingCheckbox.setState(false);

		int ordinal = 0;
		isASMMode();


		try
		{
			boolean assign = isCreating();
			rs = null;

			// cNames lines up with the constraint array, so index i names the same constraint that
			// getConstraintByIndex(i) returns and that the map stores.
			VbosTabConstraint constraints[] = obj.getConstraints();
			String cNames[] = new String[constraints.length];
			for (int i = 0; i < constraints.length; ++i)
			{
				cNames[i] = constraints[i].name;
			}
			for (int i = 0; i < cNames.length; ++i)
			{
				VbosTabConstraint cons = obj.getConstraintByIndex((short) i);
				// Only display primary and unique constraints
				if (cons.type.equals("PRIMARY") || cons.type.equals("UNIQUE"))
				{
					String cName = cNames[i];
					if ("".equals(cName))
					{
						// An unnamed constraint gets a system-assigned label, so both the choice
						// and the map have a non-empty key.
						cName = VtosTableConsPage.getSysAssignedLabel(i);
					}

					nameChoice.addItem(cName);
					this._getColumnMap().put(cName, new Integer(i));
				}
			}

			// If none exist... disable all other choices
			if (nameChoice.getItemCount() == 0)
			{
				enableConstraintStoragePage(false);
				m_bPageDisabled = true;
				return;
			}

			// Choose the first default name for the list
			if (m_name.equals(""))
			{
				nameChoice.select(0);
			}
			else
			{
				nameChoice.select(m_name);
			}
			// Reading the selection back makes m_name a real list entry, and the map gives the
			// index used to fetch the constraint.
			m_name = nameChoice.getSelectedItem();
			Integer intObj = (Integer) this._getColumnMap().get(m_name);
			constraint =
				obj.getConstraintByIndex(
					(short) intObj.intValue());

			// If they were formerly not enabled
			if (m_bPageDisabled)
			{
				enableConstraintStoragePage(true);
				// Turn off the flag
				m_bPageDisabled = false;
			}


			if (oracle8OrMore)
			{
				// When an existing table is edited, a new constraint gets a freshly built override
				// group box and an existing one gets the plain checkbox. Both old containers are
				// removed first, so the panel never shows two logging checkboxes; when creating,
				// the layout from onCreatePage stays.
				if (!assign && constraint.isNew)
				{
					chkboxPanel.remove(loggingCheckbox);
					if (loggingGrpBox != null)
						chkboxPanel.remove(loggingGrpBox);
					_overrideChkbox =
						new LWCheckbox(
							m_msgBundle.getMessage("5617", false),
							false);
					_overrideChkbox.addItemListener(this);
					chkboxInnerPanel = new EwtContainer();
					chkboxInnerPanel.setLayout(new GridBagLayout());
					addComponent(
						chkboxInnerPanel,
						loggingCheckbox,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,
						0,
						-1,
						-1,
						new Insets(5, 12, 5, 5),
						0,
						0,
						1.0,
						0);
					loggingGrpBox =
						new GroupBoxContainer(_overrideChkbox, chkboxInnerPanel);
					addComponent(
						chkboxPanel,
						loggingGrpBox,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,
						0,
						-1,
						-1,
						new Insets(5, 5, 5, 5),
						0,
						0,
						1.0,
						0.0);
				}
				else if (!assign && !constraint.isNew)
				{
					chkboxPanel.remove(loggingCheckbox);
					if (loggingGrpBox != null)
						chkboxPanel.remove(loggingGrpBox);

					addComponent(
						chkboxPanel,
						loggingCheckbox,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,
						0,
						-1,
						-1,
						new Insets(5, 20, 5, 5),
						0,
						0,
						1.0,
						0.0);
				}
				if (assign || (!assign && constraint.isNew))
				{
					_overrideChkbox.setState(false);
				}
				// The override checkbox mirrors the stored flag wherever it exists; it is reset to
				// false first, then set from the table object.
				if (assign || (!assign && constraint.isNew))
				{
					boolean overrideDefaultLogging =
						obj.getConsOverrideDefaultLogging(
							constraint.ordinal);

					if (overrideDefaultLogging)
					{
						_overrideChkbox.setState(true);
					}
					else
					{
						_overrideChkbox.setState(false);
					}
				}

				boolean ivLogging =
					obj.getConsLogging(constraint.ordinal);

				if (ivLogging)
				{
					loggingCheckbox.setState(true);
				}
				else
				{
					loggingCheckbox.setState(false);
				}
			}
			// Show only the constraint's tablespace in readonly mode
			if (getPS().getObject().isReadOnlyMode())
			{
				tablespaceChoice.addItem(
					obj.getConstraintTableSpace(
						constraint.ordinal));
				tablespaceChoice.select(
					obj.getConstraintTableSpace(
						constraint.ordinal));
				tablespaceChoice.setEnabled(false);
				loggingCheckbox.setEnabled(false);
			}
			else
			{
				String TYPE = null;
				// The reorganization wizard takes its tablespace list from a different SQL list
				// entry.
				if(!isReorgWizMode())
				{
					TYPE = "TablespaceList";
				}
				else
				{
					TYPE = "TablespaceListOnlinePermanent";
				}
				rs =
					doSQLQuery(sqlList.getSQLItem(TYPE));
				// The first entry is the default placeholder; selectedTablespaceChoice turns it
				// back into an empty tablespace name.
				tablespaceChoice.addItem(
					m_msgBundle.getMessage("3139", false));

				int numRows = rs.getNumRows();
				for (int x = 0; x < numRows; x++)
				{
					tablespaceChoice.addItem(rs.getItem(x, 0));
				}
				tablespaceChoice.select(
					obj.getConstraintTableSpace(
					constraint.ordinal));
				// The tablespace can change only while creating or for a constraint that is new.
				tablespaceChoice.setEnabled(
					assign || (!assign && constraint.isNew));

				// Logging is editable only when override is set. For example, while creating with
				// override off, the logging checkbox shows the stored value but is disabled.
				if (oracle8OrMore)
				{
					if (assign || (!assign && constraint.isNew))
					{
						_overrideChkbox.setEnabled(true);
						boolean overrideDefaultLogging =
							obj.getConsOverrideDefaultLogging(
								constraint.ordinal);

						if (overrideDefaultLogging)
						{
							loggingCheckbox.setEnabled(true);
						}
						else
						{
							loggingCheckbox.setEnabled(false);
						}
					}
					else
					{
						loggingCheckbox.setEnabled(false);
					}
				}
			}
		}

		catch (VboInsufficientInitException ife)
		{
			VxxtTRACE.out("Exception: VtosConstraintStoragePage.initializePage: " + ife.getMessage());
			ife.printStackTrace();
		}
		 catch (VdbLostConnectionException ex)
		{
			VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + ex.reason);
			ex.printStackTrace();
		}
		catch (VdbSQLException ex)
		{
			VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + ex.reason);
			ex.printStackTrace();
		}

		// Forces a new layout after logging components may have been swapped.
		nameChoice.invalidate();
		gbCont.validate();
	 }

	protected void onSetActive()
	{
	// Only the ASM case sets the help here; the other topic was set in initializePage.
	if(isASMMode())
	{
    	getPS().setHelpBook("master");
        getPS().setHelpTopic("vtzTable_Property_Sheet_Constraints_Storage_Page");

	}
		try
		{
			// Re-runs the second initialization step each time the page becomes active, before the
			// repopulation reads constraint data.
			obj.init(16);
		}
		 catch (VboInitFailureException ife)
		{
			VxxtTRACE.out("Exception: VtosConsStoragePage.initializePage: " + ife.getMessage());
			ife.printStackTrace();
		}
       super.onSetActive();
	   // Wait cursor covers the repopulation, which runs a tablespace query.
	   VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
		repopulateConsPage();
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}

	/**
	 * Adds component to container with the given GridBag settings. The container must already use
	 * a GridBagLayout, or the cast fails. The parameter order is gridheight, gridwidth, gridx,
	 * gridy; -1 is RELATIVE and 0 is REMAINDER.
	 */
	private void addComponent(
		Container container,
		Component component,
		int anchor,
		int fill,
		int gridheight,
		int gridwidth,
		int gridx,
		int gridy,
		Insets insets,
		int padx,
		int pady,
		double dX,
		double dY)
	{
		gridbag = (GridBagLayout) container.getLayout();
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = anchor;
		gc.fill = fill;
		gc.gridheight = gridheight;
		gc.gridwidth = gridwidth;
		gc.gridx = gridx;
		gc.gridy = gridy;
		gc.insets = insets;
		gc.ipadx = padx;
		gc.ipady = pady;
		gc.weightx = dX;
		gc.weighty = dY;

		gridbag.setConstraints(component, gc);
		container.add(component);
	}

	public void focusGained(FocusEvent evt)
	{
	}

	public void focusLost(FocusEvent evt)
	{
	}

	public void textValueChanged(TextEvent evt){}

	/**
	 * Sends each item event to its handler by source; _overrideChkbox may be null, and the
	 * comparison still just fails.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		if (evt.getSource() == tablespaceChoice)
		{
			selectedTablespaceChoice();
		}
		else if (evt.getSource() == loggingCheckbox)
		{
			selectedLoggingCheckBox();
		}
		else if (evt.getSource() == nameChoice)
		{
			selectedNameChoice();
		}
		else if(evt.getSource() == _overrideChkbox)
		{
			selectedOverrideCheckBox();
		}
	}

	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == dsStorageButton)
		{
			pressedDSStorageButton();
		}
	}
	/**
	 * Opens a modal dialog on the current constraint's storage attribute; show() returns only
	 * after it closes. The attribute is written back by ordinal only when OK was pressed and the
	 * dialog reports a change.
	 */
	private void pressedDSStorageButton()
	{
		try
		{
			String sTemp;

			VtosConstraintStorageDialog unsi =
				new VtosConstraintStorageDialog(
					this.getFrame(),
					obj,
					constraint,
					constraint.consStorageAttribute,
					m_msgBundle.getMessage("3860", false)
						+ constraint.name,
					getReadOnly(),isASMMode()||isReorgWizMode());

			unsi.setModal(true);
			unsi.show();

			sTemp = "";
			if (unsi.isOkPressed() && unsi.getToSetModified())
			{
				obj.setConstraintStorageInfo(
					constraint.ordinal,
					constraint.consStorageAttribute);

				setModified(true, true);
			}
		}
		catch (VboInsufficientInitException ife)
		{
			ife.printStackTrace();
		}
	}
	private void selectedTablespaceChoice()
	{
		String tablespace;

		try
		{
			tablespace = tablespaceChoice.getSelectedItem();

			// The placeholder entry stands for no explicit tablespace and is stored as an empty
			// string.
			if (tablespace.equals(
				m_msgBundle.getMessage("3139", false)))
			{
				tablespace = "";
			}

			obj.setConstraintTableSpace(
				constraint.ordinal,
				tablespace);

			setModified(true, true);
		}
		catch (VboInsufficientInitException ife)
		{
			VxxtTRACE.out("VtosConsStoragePage exception: " + ife.getMessage());
			ife.printStackTrace();
		}
	}

	/**
	 * Writes only when the checkbox differs from the stored flag, so syncing to the same value is
	 * not counted as a change; logging becomes editable exactly when override is on.
	 */
	private void selectedOverrideCheckBox()
	{
		boolean ivOverrideDefLogging = _overrideChkbox.getState();
		boolean currentOvrRideDefLogging =
			obj.getConsOverrideDefaultLogging(
				constraint.ordinal);

		if (ivOverrideDefLogging != currentOvrRideDefLogging)
		{
			obj.setConsOverrideDefaultLogging(
				constraint.ordinal,
				_overrideChkbox.getState());

			loggingCheckbox.setEnabled(_overrideChkbox.getState());

			setModified(true, true);
		}
	}
	/**
	 * As with override, the model and the modified flag change only when the checkbox differs from
	 * the stored value.
	 */
	private void selectedLoggingCheckBox()
	{
		try
		{
			boolean stateOfLoggingCheckbox = loggingCheckbox.getState();
			boolean stateOfLoggingValue =
				obj.getConsLogging(constraint.ordinal);

			if (stateOfLoggingCheckbox != stateOfLoggingValue)
			{
				obj.setConsLogging(
					constraint.ordinal,
					stateOfLoggingCheckbox);

				setModified(true, true);
			}
		}
		catch (VboInsufficientInitException ife)
		{
			VxxtTRACE.out("VtosConsStoragePage exception: " + ife.getMessage());
			ife.printStackTrace();
		}
	}
	/**
	 * The override checkbox is touched only while creating, where onCreatePage made it for version
	 * 8 or later; it is left alone while editing.
	 */
	private void enableConstraintStoragePage(boolean newState)
	{
		dsStorageButton.setEnabled(newState);
		nameChoice.setEnabled(newState);
		tablespaceChoice.setEnabled(newState);


		if (oracle8OrMore)
		{
			loggingCheckbox.setEnabled(newState);
			if (isCreating())
			{
				_overrideChkbox.setEnabled(newState);
			}
		}

	}

	/**
	 * Stores the chosen name in m_name before repopulating, because repopulateConsPage clears
	 * nameChoice and reselects by that name.
	 */
	private void selectedNameChoice()
	{
		String name = nameChoice.getSelectedItem();
		Integer intObj = (Integer) this._getColumnMap().get(name);
		constraint = obj.getConstraintByIndex((short)intObj.intValue());
		m_name = name;

		repopulateConsPage();
	}

	  // ComponentListener methods

	public void componentResized(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	/**
	 * Focus returns to the name choice each time the page is shown.
	 */
	public void componentShown(ComponentEvent e)
	{
		setInitialFocus();
	}

	public void componentHidden(ComponentEvent e)
	{
	}

	public void setInitialFocus()
	{
			nameChoice.requestFocus();
	}

	/**
	 * Created on first use with initial capacity 11. Entries are never removed; each repopulation
	 * overwrites the entry for a name with its current index.
	 */
	private Hashtable _getColumnMap()
	{
		if (_columnMap == null)
			_columnMap = new Hashtable(11);
		return _columnMap;
	}
}
