/*
 * Shows and edits the attribute rows of a preference view object in one spreadsheet table on a
 * property page. initializePage loads the object and builds its SQL list. It then runs the query
 * that matches the object's preference category and tile name to fill the shared data source.
 * setupAttrTable then sets the headers, visible columns, cell editors and buttons for that kind.
 * Button clicks add rows, remove rows or open a dialog, and changes reach the object through
 * updateRemoteAttribute and addToIndexTable, while grid resize events split the width over
 * m_numTableCols columns.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewAttributes;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwPreferenceViewOptionsPage extends CtxwDBPropertyPage
	implements ActionListener
{
	/**
	 * Stores the view object without loading it; the table is filled later by initializePage. The
	 * column count starts at 1 so componentResized always has a non-zero divisor, even before
	 * setupAttrTable runs.
	 */
	public CtxwPreferenceViewOptionsPage(CtxwsPreferenceView ctxpreferenceview)
	{
		super(msgBundle.getMessage("4111", false));
		m_numTableCols = 1;
		obj = ctxpreferenceview;
		setReinitOnApply(true);
	}

	/**
	 * Replaces the view object with the narrowed argument but does not reload the table, so
	 * initializePage must run again before the rows match the new object.
	 */
	public void setObject(VboObject vboobject)
	{
		obj = CtxwsPreferenceViewHelper.narrow(vboobject);
	}

	/**
	 * Reloads the page on activation only while the object is being created. A VtoException from
	 * initializePage is swallowed, and the page keeps whatever rows and layout it had.
	 */
	protected void onSetActive()
	{
		super.onSetActive();
		if(obj.isCreating())
			try
			{
				initializePage();
			}
			catch(VtoException vtoexception)
			{
				return;
			}
	}

	protected VboObject getObject()
	{
		return obj;
	}

	/**
	 * Reports the minimum size as the preferred size, so layout managers never size this page
	 * larger on its own account.
	 */
	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	/**
	 * Builds a two-row grid-bag layout: the scrolling attribute table above, and the button row
	 * below it. The button row stays hidden here; only setupAttrTable shows it, for the kinds that
	 * allow adding or removing rows.
	 */
	protected void onCreatePage()
	{
		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		gridbagconstraints.insets = new Insets(1, 1, 1, 1);
		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbagconstraints.weightx = 1.0D;
		gridbagconstraints.weighty = 1.0D;
		gridbagconstraints.anchor = GridBagConstraints.WEST;
		gridbagconstraints.fill = GridBagConstraints.BOTH;
		GridBagLayout gridbaglayout = new GridBagLayout();
		setLayout(gridbaglayout);
		EwtContainer ewtcontainer = new EwtContainer();
		ewtcontainer.setLayout(new BorderLayout(1, 1));
		// createTable also creates dataSource, which the populate, setup and action code all rely
		// on, so it must run before any of them.
		prefAttrsTable = createTable();
		ScrollBox scrollbox = new ScrollBox(prefAttrsTable, 0, 0);
		ewtcontainer.add(scrollbox, "Center");
		gridbaglayout.setConstraints(ewtcontainer, gridbagconstraints);
		add(ewtcontainer);
		buttonsContainer = new EwtContainer();
		// Buttons are right-aligned with a 5-pixel horizontal gap.
		FlowLayout flowlayout = new FlowLayout(FlowLayout.RIGHT, 5, 1);
		buttonsContainer.setLayout(flowlayout);
		buttonEdit = new PushButton(msgBundle.getMessage("2010", false));
		buttonEdit.setLeftmost(true);
		buttonEdit.addActionListener(this);
		buttonsContainer.add(buttonEdit);
		buttonAddIndex = new PushButton(msgBundle.getMessage("6034", false));
		buttonAddIndex.addActionListener(this);
		buttonsContainer.add(buttonAddIndex);
		buttonAdd = new PushButton(msgBundle.getMessage("6033", false));
		buttonAdd.setLeftmost(true);
		buttonAdd.addActionListener(this);
		// Only the Add and Remove buttons get mnemonic processing; Edit and Add Index are shown
		// with their message text as is.
		MnemonicUtils.processMnemonic(buttonAdd);
		buttonsContainer.add(buttonAdd);
		buttonRemove = new PushButton(msgBundle.getMessage("6007", false));
		buttonRemove.setRightmost(true);
		buttonRemove.addActionListener(this);
		MnemonicUtils.processMnemonic(buttonRemove);
		buttonsContainer.add(buttonRemove);
		gridbagconstraints.weighty = 0.0D;
		// The button row stretches in width only, and weighty 0 gives all
		// spare height to the table.
		gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbaglayout.setConstraints(buttonsContainer, gridbagconstraints);
		add(buttonsContainer);
		buttonsContainer.setVisible(false);
	}
	
	/**
	 * The data source serves as both data arguments of the table, so row data and column header
	 * text come from the same object. All three columns start read-only with NullInputHandler, and
	 * setupAttrTable later swaps in text or choice editors for each kind.
	 */
	private SpreadTable createTable()
	{
		dataSource = new CtxwViewPrefAttrDataSource(this, null, 3);
		SpreadTable spreadtable = new SpreadTable(dataSource, dataSource, null);
		VtoPropertyPage.setGenericSpreadTableProperties(spreadtable);
		spreadtable.setColumnWidth(0, 170);
		spreadtable.setColumnWidth(1, 170);
		spreadtable.setColumnWidth(2, 170);
		spreadtable.setRowHeaderVisible(false);
		Grid grid = spreadtable.getGrid();
		grid.setDrawFocusCellHighlite(true);
		// Registering this page as the grid's component listener is what drives componentResized
		// whenever the grid changes size.
		grid.addComponentListener(this);
		grid.setGridSelection(new SingleSelection());
		grid.setPreferredRowsOnScreen(2);
		grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
		grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
		grid.setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

		ComplexAppearanceManager cam = new ComplexAppearanceManager();
		grid.setAppearanceManager(cam);
		// Column 2 is given the same appearance object as column 1, so the two last columns draw
		// alike.
		Appearance rapp = cam.getColumnAppearance(1);
		cam.setColumnAppearance(1, rapp);
		cam.setColumnAppearance(2, rapp);

		return spreadtable;
	}
	
	/**
	 * The order matters here. init must run before the getters, and sqlList must exist before
	 * populateAttrTable queries through it. setupAttrTable then picks columns and buttons for the
	 * same category and tile name. Init failures are only printed, which leaves the table as it
	 * was.
	 */
	protected void initializePage() throws VtoException
	{
		super.initializePage();
		try
		{
			obj.init(3);
			sqlList = new CtxwsPreferenceViewSQLList(obj.getUserType());
			populateAttrTable(obj, obj.getTileName());
			setupAttrTable(obj.getPrefCategory(), obj.getTileName());
			setHelpBook("master");
			setHelpTopic(obj.getPrefCategory());
		}
		catch(VboInitFailureException vboinitfailureexception)
		{
			System.out.println("Exception: CtxwPreferenceViewOptionsPage.initializePage: " + vboinitfailureexception.getMessage());
			vboinitfailureexception.printStackTrace();
		}
		catch(VboInsufficientInitException vboinsufficientinitexception)
		{
			System.out.println("Exception: CtxwPreferenceViewOptionsPage.initializePage: " + vboinsufficientinitexception.getMessage());
			vboinsufficientinitexception.printStackTrace();
		}
	}
	
	/**
	 * Any type index that none of the cases list falls to the generic preference options topic.
	 */
	public void setHelpTopic(String prefCategory){
		//route to the correct help topic based on the preference category:
		switch (CtxwTypeConstants.tileNameToTypeIndex(prefCategory)){
			case 11:
				super.setHelpTopic ("ctxwlexeroptionspage");
				break;
			case 12:
				super.setHelpTopic ("ctxwwordlistoptionspage");
				break;
			case 13:
				super.setHelpTopic ("ctxwstoplistoptionspage");
				break;
			case 9:
				super.setHelpTopic ("ctxwstoreoptionspage");
				break;
			case 15:
				super.setHelpTopic ("ctxwsectionoptionspage");
				break;
			case 10:
				super.setHelpTopic ("ctxwfilteroptionspage");
				break;
			case 14:
				super.setHelpTopic ("ctxwengineoptionspage");
				break;
			case 16:
				super.setHelpTopic ("ctxwindexsetoptionspage");
				break;
			default:
				super.setHelpTopic ("ctxwpreferenceoptionspage");
		}
	}

	/**
	 * Chooses the query by the preference category first: type indexes 15, 13 and 16 each have
	 * their own query, keyed by schema name and tile name. Only after these does it test the tile
	 * name for index 27. All other views run the generic attribute query, which takes the tile
	 * name alone as its parameter. Any database or init failure is printed, and the data source is
	 * then not filled.
	 */
	private void populateAttrTable(CtxwsPreferenceView ctxpreferenceview, String s)
	{
		Object obj = null;
		VdbParamList vdbparamlist = new VdbParamList();
		Object obj1 = null;
		try
		{
			String s1 = ctxpreferenceview.getPrefCategory();
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0)
			{
				vdbparamlist.addItem(ctxpreferenceview.getSchemaName());
				vdbparamlist.addItem(s);
				VdbStringResultSet vdbstringresultset;
				// Within category 15, tile index 24 reads a different set of rows from every other
				// tile.
				if(s.compareTo(CtxwTypeConstants.typeIndexToTileName(24)) == 0)
					vdbstringresultset = doSQLQuery(sqlList.getSQLItem("GetPrefStopSections"), vdbparamlist);
				else
					vdbstringresultset = doSQLQuery(sqlList.getSQLItem("GetPrefAttrSections"), vdbparamlist);
				dataSource.populateSectionList(ctxpreferenceview, vdbstringresultset);
			} else
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
			{
				vdbparamlist.addItem(ctxpreferenceview.getSchemaName());
				vdbparamlist.addItem(s);
				VdbStringResultSet vdbstringresultset1 = doSQLQuery(sqlList.getSQLItem("GetPrefAttrStopListXXX"), vdbparamlist);
				dataSource.populateStopList(ctxpreferenceview, vdbstringresultset1);
			} else
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
			{
				vdbparamlist.addItem(ctxpreferenceview.getSchemaName());
				vdbparamlist.addItem(s);
				VdbStringResultSet vdbstringresultset2 = doSQLQuery(sqlList.getSQLItem("GetUserIndexSetIndexes"), vdbparamlist);
				dataSource.populateIndexSet(ctxpreferenceview, vdbstringresultset2);
			} else
			if(s.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
			{
				vdbparamlist.addItem(ctxpreferenceview.getSchemaName());
				vdbparamlist.addItem(s);
				VdbStringResultSet vdbstringresultset3 = doSQLQuery(sqlList.getSQLItem("GetPrefSubLexerAttrs"), vdbparamlist);
				dataSource.populateStopList(ctxpreferenceview, vdbstringresultset3);
			} else
			{
				vdbparamlist.addItem(s);
				VdbStringResultSet vdbstringresultset4 = doSQLQuery(sqlList.getSQLItem("GetPrefAttrList"), vdbparamlist);
				dataSource.populate(ctxpreferenceview, vdbstringresultset4);
			}
		}
		catch(VboInsufficientInitException ex)
		{
			ex.printStackTrace();
		}
		catch(VdbLostConnectionException vdblostconnectionexception)
		{
			vdblostconnectionexception.printStackTrace();
		}
		catch(VdbSQLException vdbsqlexception)
		{
			vdbsqlexception.printStackTrace();
		}
	}

	/**
	 * Sets the column count, the headers, the editor for each column and which buttons show, based
	 * on category s and tile name s1. m_isIndexSet is cleared first, so only a category 16 call
	 * leaves getSQLList in index-set mode. Kinds outside the first test get two columns, with a
	 * read-only column 0 and an editable column 1, and no buttons.
	 */
	private void setupAttrTable(String s, String s1)
	{
		m_isIndexSet = false;
		if(s.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0 || s.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0 || s.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0 || s1.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
		{
			// Index-set views swap Add for Edit and Add Index. The data source also gets the
			// object, and the table owner is set to the schema name.
			if(s.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
			{
				m_isIndexSet = true;
				buttonAdd.setVisible(false);
				buttonEdit.setVisible(true);
				buttonAddIndex.setVisible(true);
				dataSource.setObject(obj);
				try
				{
					obj.setTableOwner(obj.getSchemaName());
				}
				catch(VboInsufficientInitException vboinsufficientinitexception)
				{
					System.out.println("Exception: CtxwPreferenceViewOptionsPage.setupAttrTable: " + vboinsufficientinitexception.getMessage());
					vboinsufficientinitexception.printStackTrace();
				}
			} else
			{
				buttonAdd.setVisible(true);
				buttonEdit.setVisible(false);
				buttonAddIndex.setVisible(false);
			}
			buttonsContainer.setVisible(true);
			// One choice editor is shared by whichever column takes it in the branches below; its
			// item list is set per branch.
			CtxwChoiceInputHandler ctxwchoiceinputhandler = new CtxwChoiceInputHandler();
			if(s.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
			{
				m_numTableCols = 2;
				dataSource.setData(0, msgBundle.getMessage("4114", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(1, true);
				if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0)
				{
					dataSource.setData(1, msgBundle.getMessage("4121", false));
					prefAttrsTable.getGrid().setColumnCellInputHandler(1, ctxwchoiceinputhandler);
					prefAttrsTable.setColumnVisible(2, false);
					prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());
					// The language choices are the 48 entries typeIndexToNLSLang returns for
					// indexes 0 through 47.
					String as[] = new String[48];
					for(int i = 0; i < as.length; i++)
						as[i] = CtxwTypeConstants.typeIndexToNLSLang(i);

					ctxwchoiceinputhandler.setItems(as);
				} else
				{
					dataSource.setData(1, msgBundle.getMessage("4117", false));
					prefAttrsTable.getGrid().setColumnCellInputHandler(1, ctxwchoiceinputhandler);
					prefAttrsTable.setColumnVisible(2, false);
					prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());
					String as1[] = new String[3];
					as1[0] = "word";
					as1[1] = "theme";
					as1[2] = "class";
					ctxwchoiceinputhandler.setItems(as1);
				}
			} else
			if(s.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
			{
				m_numTableCols = 2;
				dataSource.setData(0, msgBundle.getMessage("4705", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
				prefAttrsTable.setColumnVisible(1, true);
				dataSource.setData(1, msgBundle.getMessage("4707", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
				prefAttrsTable.setColumnVisible(2, false);
			} else
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(24)) == 0)
			{
				m_numTableCols = 1;
				dataSource.setData(0, msgBundle.getMessage("4115", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(1, false);
				prefAttrsTable.setColumnVisible(2, false);
			} else
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(26)) == 0)
			{
				m_numTableCols = 3;
				dataSource.setData(0, msgBundle.getMessage("4116", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(1, true);
				dataSource.setData(1, msgBundle.getMessage("4118", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(2, true);
				dataSource.setData(2, msgBundle.getMessage("4117", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(2, ctxwchoiceinputhandler);
				// The item list gains "attribute" only when compareDBProductVersionTo returns 1
				// for the given version string; any other result keeps three items.
				if(obj.compareDBProductVersionTo("8.1.5") == 1)
				{
					String as2[] = new String[4];
					as2[0] = "attribute";
					as2[1] = "field";
					as2[2] = "special";
					as2[3] = "zone";
					ctxwchoiceinputhandler.setItems(as2);
				} else
				{
					String as3[] = new String[3];
					as3[0] = "field";
					as3[1] = "special";
					as3[2] = "zone";
					ctxwchoiceinputhandler.setItems(as3);
				}
			} else
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
			{
				m_numTableCols = 3;
				dataSource.setData(0, msgBundle.getMessage("4121", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(1, true);
				dataSource.setData(1, msgBundle.getMessage("4122", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(2, true);
				dataSource.setData(2, msgBundle.getMessage("4123", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(2, new CtxwTextInputHandler());
			} else
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(25)) == 0)
			{
				m_numTableCols = 3;
				dataSource.setData(0, msgBundle.getMessage("4116", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(1, true);
				dataSource.setData(1, msgBundle.getMessage("4118", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
				prefAttrsTable.setColumnVisible(2, true);
				dataSource.setData(2, msgBundle.getMessage("4117", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(2, ctxwchoiceinputhandler);
				String as4[] = new String[1];
				as4[0] = "special";
				ctxwchoiceinputhandler.setItems(as4);
			} else
			{
				m_numTableCols = 3;
				dataSource.setData(0, msgBundle.getMessage("4116", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(1, true);
				dataSource.setData(1, msgBundle.getMessage("4118", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());
				prefAttrsTable.setColumnVisible(2, true);
				dataSource.setData(2, msgBundle.getMessage("4117", false));
				prefAttrsTable.getGrid().setColumnCellInputHandler(2, ctxwchoiceinputhandler);
				String as5[] = new String[3];
				as5[0] = "field";
				as5[1] = "special";
				as5[2] = "zone";
				ctxwchoiceinputhandler.setItems(as5);
			}
		} else
		{
			m_numTableCols = 2;
			buttonsContainer.setVisible(false);
			dataSource.setData(0, msgBundle.getMessage("4112", false));
			prefAttrsTable.getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
			prefAttrsTable.setColumnVisible(1, true);
			prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());
			dataSource.setData(1, msgBundle.getMessage("4113", false));
			prefAttrsTable.setColumnVisible(2, false);
			prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());
		}
	}

	/**
	 * Dispatches on the button that fired the event. Edit and Add Index open the index dialog,
	 * while Add and Remove change rows in the data source directly.
	 */
	public void actionPerformed(ActionEvent actionevent)
	{
		if(actionevent.getSource() == buttonEdit)
		{
			Grid grid = prefAttrsTable.getGrid();
			Cell focusCell = grid.getFocusCell();
			// With no focus cell, Edit acts on row 0. If that row is past the end, which includes
			// an empty table, nothing happens.
			int i = focusCell == null ? -1 : focusCell.row;
			if(i == -1)
				i = 0;
			if(i >= dataSource.getRowCount())
				return;
			String rowkey = (String)dataSource.getData(0, i);
			String s = (String)dataSource.getData(1, i);
			new CtxwIndexSetViewIndexColDialog(getFrame(), this, obj, rowkey, s, i).setVisible(true);
		} else
		if(actionevent.getSource() == buttonAddIndex)
			new CtxwIndexSetViewIndexColDialog(getFrame(), this, obj, null, null, -1).setVisible(true);
		else
		if(actionevent.getSource() == buttonAdd)
		{
			Grid grid1 = prefAttrsTable.getGrid();
			boolean flag1 = grid1.getGridSelection().isSomethingSelected();
			Cell cell1 = grid1.getFocusCell();
			Object rowkey1 = null;
			// The focused cell's value is read before the insert. When nothing was selected, it is
			// written back after the new row's edit starts, so that cell keeps the value it had
			// before.
			int j = dataSource.getRowCount();
			if(cell1 != null && j != 0)
				rowkey1 = dataSource.getData(cell1.column, cell1.row);
			int k = dataSource.getRowCount();
			CtxwsPrefAttr ctxpref = new CtxwsPrefAttr();
			Object obj1 = null;

			String s1;
			try
			{
				s1 = obj.getPrefCategory();
			}
			catch(VboInsufficientInitException ex)
			{
				s1 = "";
			}
			Object obj2 = null;

			String s2;
			try
			{
				s2 = obj.getTileName();
			}
			catch(VboInsufficientInitException ex)
			{
				s2 = "";
			}
			// The default class of the new row is chosen by tile first and then by category. Tile
			// 25 gives "special", category 15 gives "field", and category 13 gives "STOPWORD" with
			// a default value. Anything else gets an empty class; a missing name or category reads
			// as empty and falls through to that case.
			if(s2.compareTo(CtxwTypeConstants.typeIndexToTileName(25)) == 0)
				ctxpref.attrClass = "special";
			else
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0)
				ctxpref.attrClass = "field";
			else
			if(s1.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
			{
				if(s2.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0)
					ctxpref.attrValue = CtxwTypeConstants.typeIndexToNLSLang(0);
				else
					ctxpref.attrValue = "word";
				ctxpref.attrClass = "STOPWORD";
			} else
			{
				ctxpref.attrClass = "";
			}
			CtxwsPreferenceViewAttributes.fixNullAttr(ctxpref);
			dataSource.insertRows(k, 1, ctxpref);
			// The new row is appended at index k, the old row count. Past 15 rows the grid
			// scrolls, so with k = 20 row 5 becomes the first row on screen.
			if(k > 15)
			{
				grid1.setFirstRowOnScreen(k - 15);
			}
			grid1.startCellEdit(0, k);
			grid1.getGridSelection().setCellSelected(0, k, true);
			grid1.startCellEdit(0, k);
			if(!flag1 && cell1 != null && rowkey1 != null && j != 0)
				dataSource.setData(cell1.column, cell1.row, rowkey1);
		} else
		if(actionevent.getSource() == buttonRemove)
		{
			Grid grid2 = prefAttrsTable.getGrid();
			boolean flag2 = grid2.getGridSelection().isSomethingSelected();
			Cell cell2 = grid2.getFocusCell();
			// Remove deletes only the focused row, and only while the selection reports something
			// selected; otherwise the click does nothing.
			if(cell2 != null && flag2)
			{
				int l = cell2.row;
				dataSource.deleteRows(l, 1);
				setModified(true, true);
			}
		}
	}

	/**
	 * With flag true, the object is written only when isAttrChanged reports a change; with false,
	 * it is written every time. After a write, the returned ID is stored back into the attribute
	 * and the page is marked modified. Init failures are printed and leave the ID unchanged.
	 */
	public void updateRemoteAttribute(CtxwsPrefAttr ctxpref, boolean flag)
	{
		try
		{
			if(flag)
			{
				if(!obj.isAttrChanged(ctxpref))
					return;
				ctxpref.attrID = obj.setPrefAttr(ctxpref);
				setModified(true, true);
			} else
			{
				ctxpref.attrID = obj.setPrefAttr(ctxpref);
				setModified(true, true);
			}
		}
		catch(VboInsufficientInitException vboinsufficientinitexception)
		{
			System.out.println("CtxwPreferenceViewOptionsPage exception: " + vboinsufficientinitexception.getMessage());
			vboinsufficientinitexception.printStackTrace();
		}
	}
	
	/**
	 * In index-set mode each call builds a new schema SQL list. Otherwise it returns the list
	 * built by initializePage, which is still null before the first initialization.
	 */
	protected VdbSQLList getSQLList()
	{
		if(m_isIndexSet)
			return new CtxwSchemaSQLList(obj.getUserType());
		else
			return sqlList;
	}

	protected void updateRemoteObject(Object obj)
	{
	}

	CtxwViewPrefAttrDataSource dataSource;
    
	/**
	 * Splits the grid width evenly over the visible columns and gives the remainder to column 0.
	 * For example, a width of 512 with 3 columns gives 170 each plus 2, so the widths are 172, 170
	 * and 170.
	 */
	public void componentResized(ComponentEvent componentevent)
	{
		Component component = componentevent.getComponent();
		if(prefAttrsTable != null && component == prefAttrsTable.getGrid())
		{
			Rectangle rectangle = prefAttrsTable.getGrid().getBounds();
			int i = rectangle.width / m_numTableCols;
			int j = rectangle.width % m_numTableCols;
			for(int k = 0; k < m_numTableCols; k++)
				prefAttrsTable.setColumnWidth(k, k != 0 ? i : i + j);
		}
	}

	public void setIndexSetTablespace(String s)
	{
		m_indexSetTablespace = s;
	}

	public String getIndexSetTablespace()
	{
		return m_indexSetTablespace;
	}

	public void setIndexSetStorageClause(String s)
	{
		m_indexSetStorageClause = s;
	}

	public String getIndexSetStorageClause()
	{
		return m_indexSetStorageClause;
	}

	/**
	 * Index -1 adds a new row, but returns without change when an existing attribute already has
	 * the same name; the test uses equals, so case matters. The row is appended, written to the
	 * object, and then the returned ID is stored as text in column 7 of the last row. Any other
	 * index updates that row in place and reuses the ID stored there.
	 */
	public void addToIndexTable(String s, String s1, int i)
	{
		try
		{
			if(i == -1)
			{
				CtxwsPrefAttr actxwsprefattr[] = obj.getPrefAttrList();
				for(int k1 = 0; k1 < actxwsprefattr.length; k1++)
					if(actxwsprefattr[k1].attrName.equals(s))
						return;

				CtxwsPrefAttr ctxpref1 = new CtxwsPrefAttr();
				ctxpref1.attrName = s;
				ctxpref1.attrValue = s1;
				ctxpref1.attrID = -1;
				CtxwsPreferenceViewAttributes.fixNullAttr(ctxpref1);
				int k = dataSource.getRowCount();
				dataSource.insertRows(k, 1, ctxpref1);
				updateRemoteAttribute(ctxpref1, false);
				int attrIDcol = 7;
				dataSource.setData(attrIDcol, dataSource.getRowCount() - 1, Integer.toString(ctxpref1.attrID));
				return;
			}
			CtxwsPrefAttr ctxpref = new CtxwsPrefAttr();
			ctxpref.attrName = s;
			ctxpref.attrValue = s1;
			int attrIDcol = 7;
			// The ID comes from the text in column 7. A non-numeric value throws
			// NumberFormatException, which this method does not catch, so it reaches the caller.
			ctxpref.attrID = Integer.parseInt((String)dataSource.getData(attrIDcol, i));
			CtxwsPreferenceViewAttributes.fixNullAttr(ctxpref);
			dataSource.setData(0, i, s);
			dataSource.setData(1, i, s1);
			updateRemoteAttribute(ctxpref, false);
		}
		catch(VboInsufficientInitException vboinsufficientinitexception)
		{
			VxxtTRACE.out("Exception: CtxwIndexSetViewGenPage.addToIndexTable: " + vboinsufficientinitexception.getMessage());
			vboinsufficientinitexception.printStackTrace();
		}
	}

	/**
	 * A null parameter list selects the query form without parameters. Any lost connection or SQL
	 * error is printed, and the method then returns null, so callers must handle a null result.
	 */
	public VdbStringResultSet execSQLQuery(VdbSQLItem vdbsqlitem, VdbParamList vdbparamlist)
	{
		try
		{
			if(vdbparamlist == null)
				return doSQLQuery(vdbsqlitem);
			else
				return doSQLQuery(vdbsqlitem, vdbparamlist);
		}
		catch(VdbLostConnectionException vdblostconnectionexception)
		{
			System.out.println("Exception: CtxwIndexSetViewGenPage.execSQLQuery: " + vdblostconnectionexception.reason);
			vdblostconnectionexception.printStackTrace();
		}
		catch(VdbSQLException vdbsqlexception)
		{
			System.out.println("Exception: CtxwIndexSetViewGenPage.execSQLQuery: " + vdbsqlexception.reason);
			vdbsqlexception.printStackTrace();
		}
		return null;
	}

	private SpreadTable prefAttrsTable;
	/**
	 * The number of visible columns (1, 2 or 3) and the divisor in componentResized. Every
	 * assignment keeps it at least 1.
	 */
	private short m_numTableCols;
	private String m_indexSetTablespace;
	private String m_indexSetStorageClause;
	/**
	 * True only after setupAttrTable has handled category 16; it switches getSQLList to the schema
	 * list.
	 */
	private boolean m_isIndexSet;
	private EwtContainer buttonsContainer;
	private PushButton buttonEdit;
	private PushButton buttonAddIndex;
	private PushButton buttonAdd;
	private PushButton buttonRemove;
	private CtxwsPreferenceView obj;
	/**
	 * Shared by all instances and loaded once by the static block below, before any constructor
	 * can call getMessage.
	 */
	private static MessageBundle msgBundle;
	private CtxwsPreferenceViewSQLList sqlList;

	static 
	{
		msgBundle = new MessageBundle("Ctxw");
		msgBundle.setPackage("oracle.sysman.resources");
	}

}
