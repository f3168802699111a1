package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property page for a user's levels: a name field with a browse button, a hint, and a 4x4 table.
 * In m_data the first index is the column and the second the row. Column 0 holds the row captions,
 * 1 the short level, 2 the long level and 3 a description.
 */
public class UserLevPropertyPage extends PropertyPage implements TableEditListener, ActionListener, TextListener,ComponentListener
{
	private LWButton		m_browseButton;
	private LWTextField 	m_nameField;
	private UserClientObject	m_obj;
	/**
	 * Shared by every instance; each constructor calls setPackage on it before any message is
	 * read.
	 */
	private static MessageBundle  m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	/**
	 * Four columns by four rows; the loops in componentResized and initializePage rely on both
	 * being 4.
	 */
	private ArrayTwoDDataSource m_data = new ArrayTwoDDataSource(4,4);
	private SpreadTable m_table = null;

	public UserLevPropertyPage(ClientObject oCustObject)
	{
		super("");
		m_obj = (UserClientObject) oCustObject;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1490", false));
	}

	// This creates the page elements
	protected void onCreatePage()
	{
		// set the layout manager for this page to a GridBagLayout
		setLayout(new GridBagLayout());

		// set up the grid bag constraints for our containers
		GridBagConstraints constraints = new GridBagConstraints();

		// create the container to put the Name TextField in
		EwtContainer propertiesContainer = createTextFields();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.insets = new Insets(0,0,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(propertiesContainer, constraints);
		this.add(propertiesContainer);

		GridBagConstraints constraints2 = new GridBagConstraints();

		MultiLineLabel hint = new MultiLineLabel(WordWrapper.getTextWrapper(),m_msgBundle.getMessage("1500", false));
		constraints2.fill = GridBagConstraints.BOTH;
		constraints2.gridx = 0;
		constraints2.gridy = 1;
		constraints2.weightx = 1.0;
		constraints2.weighty = 1.0;
		constraints2.insets = new Insets(0,0,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(hint, constraints2);
		this.add(hint);

		TableScrollBox table = createTable();
		GridBagConstraints constraints3 = new GridBagConstraints();
		constraints3.fill = GridBagConstraints.BOTH;
		constraints3.gridx = 0;
		constraints3.gridy = 2;
		constraints3.weightx = 1.0;
		// Weight 5.0 against 1.0 for the other two rows, so the table gets 5/7 of any extra
		// height.
		constraints3.weighty = 5.0;
		constraints3.insets = new Insets(0,0,0,0);
		((GridBagLayout)this.getLayout()).setConstraints(table, constraints3);
		this.add(table);
		// Column widths are only worked out when the page is resized, so the table needs this
		// listener.
		this.addComponentListener(this);
	}

	
	private EwtContainer createTextFields()
	{
		EwtContainer propertiesContainer = new EwtContainer();

		// constraints for the various objects
		GridBagConstraints constraints = new GridBagConstraints();

		propertiesContainer.setLayout(new GridBagLayout());
		// first have a label to the left describing the text field
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.insets = new Insets(0,0,0,0);

		LWLabel label = new LWLabel(m_msgBundle.getMessage("1200", false));
		((GridBagLayout)propertiesContainer.getLayout()).setConstraints(label, constraints);
		propertiesContainer.add(label);

		GridBagConstraints constraints2 = new GridBagConstraints();
		// next have the text field that will hold the name
		constraints2.gridx = 1;
		constraints2.gridy = 0;
		// The label and button have weightx 0, so the name field takes all the extra width.
		constraints2.weightx = 1.0;
		constraints2.weighty = 1.0;
		constraints2.insets = new Insets(0,0,0,0);

		m_nameField = new LWTextField();
		((GridBagLayout)propertiesContainer.getLayout()).setConstraints(m_nameField, constraints2);
		propertiesContainer.add(m_nameField);
		// We would like to listen to any changes to this text field
		m_nameField.addTextListener(this);

		GridBagConstraints constraints3 = new GridBagConstraints();
		// and finally have the button
		constraints3.gridx = 2;
		constraints3.gridy = 0;
		constraints3.weightx = 0.0;
		constraints3.weighty = 1.0;
		constraints3.insets = new Insets(0,0,0,0);

		m_browseButton = new LWButton(m_msgBundle.getMessage("1840", false));
		((GridBagLayout)propertiesContainer.getLayout()).setConstraints(m_browseButton, constraints3);
		propertiesContainer.add(m_browseButton);
		m_browseButton.addActionListener(this);
		return propertiesContainer;
	}

	/**
	 * _tableData must run before the return, because it is what creates m_table.
	 */
	private TableScrollBox createTable()
	{
		// This will populate the array	
		_levelsTableData();

		// This will populate the column headers
		_tableData();
		
		// m_table is null until _tableData has run; the cast passes it as a plain Component.
		return new TableScrollBox((Component) m_table, 0, 2);
	}

	private void _tableData()
	{
		// Now the table is set up, need to do the column headings
		ArrayOneDDataSource aodsColumnHead = new ArrayOneDDataSource(4);
		aodsColumnHead.addItems(0, new String[]{
				m_msgBundle.getMessage("1520", false),
				m_msgBundle.getMessage("1530", false),
				m_msgBundle.getMessage("1540", false),
				m_msgBundle.getMessage("1550", false)});
		// Column headings come from four message keys, one per data column.
		m_table = new SpreadTable(m_data,aodsColumnHead,null);
		// Edits in this table are routed to cellEdited.
		m_table.addEditListener((TableEditListener)this);
	}

	private void _levelsTableData()
	{
		m_data.setData(
				0,
				0,
				"Maximum");
		m_data.setData(
				0,
				1,
				"Minimum");
		m_data.setData(
				0,
				2,
				"Default");
		m_data.setData(
				0,
				3,
				"Row");
		m_data.setData(3,0,m_msgBundle.getMessage("1510", false));		
		m_data.setData(3,1,m_msgBundle.getMessage("1511", false));		
		m_data.setData(3,2,m_msgBundle.getMessage("1512", false));		
		m_data.setData(3,3,m_msgBundle.getMessage("1513", false));		
	}

	// This is called when the initializePage event occurs
	protected void initializePage()
	{
		// populate the name text field with a value
		if(m_obj.getUserName() == null)
		{
			// With no user name set yet, the name can be typed or picked with Browse.
			m_nameField.setEditable(true);
			m_browseButton.setEnabled(true);
			
		}
		else
		{

			// An existing user's name is shown read-only, and Browse is disabled so it cannot be
			// replaced.
			m_nameField.setText(m_obj.getUserName());
			m_nameField.setEditable(false);
			m_browseButton.setEnabled(false);
			
		}	
		String shorts[]=new String[4];
		String longs[] = new String[4];
		shorts=m_obj.getLevels();
		longs=m_obj.getLongLevels();
		// Only an empty array is guarded against. Any non-empty result must have at least four
		// entries in both arrays, or the reads below go out of bounds.
		if (shorts.length>0)
		{
			m_data.setData(1,0,shorts[0]);
			m_data.setData(2,0,longs[0]);

			m_data.setData(1,1,shorts[1]);
			m_data.setData(2,1,longs[1]);
	
			m_data.setData(1,2,shorts[2]);
			m_data.setData(2,2,longs[2]);

			m_data.setData(1,3,shorts[3]);
			m_data.setData(2,3,longs[3]);
		}	
		// Needs m_table, so onCreatePage has to run before this method.
		Grid grid = m_table.getGrid();
		String[] levels = m_obj.getAllLevels();
		ChoiceInputHandler ihLevels = new ChoiceInputHandler();
		ihLevels.setItems(levels);
		// Only column 1, the short level, gets a drop-down of all levels; the other columns use
		// the default handler.
		grid.setColumnCellInputHandler(1,ihLevels);
	}

	/**
	 * Widest preferred width in a column, counting the header and every row. Each width includes
	 * the left and right insets of the border painter and of the appearance, and 10 is added to
	 * the result. With a 60 header, insets 2+2 and 3+3, and cells of at most 80, the result is 80
	 * + 10 = 90.
	 */
	private int getMaxWidth(SpreadTable table, int column)
	{
		int maxWidth = 0;
		int border = 0;
		Grid grid = table.getGrid();
		Appearance appearance = table.getColumnHeader().getItemAppearance(column);
		// Get the PaintContexts
		PaintContext pc = table.getColumnHeader().getItemPaintContext(column);
		// Get the preferred size as a baseline
		Dimension dim = table.getColumnHeader().getPainter(column).getPreferredSize(pc);
		// Get the border out of the appearance
		BorderPainter bp = appearance.getBorderPainter();
		// If the border isn't null...
		if (bp != null)
		{
			// Get the insets for this border
			ImmInsets insets = bp.getInsets(pc);
			// add the left and right to the baseline border
			border += insets.left + insets.right;
		}
		// Now grab the internal insets and add the left and right
		ImmInsets insets = appearance.getInsets();
		border += insets.left + insets.right;
		dim.width += border;
		
		// How does this compare to 0?
		if (dim.width > maxWidth)
		{
			maxWidth = dim.width;
		}

		// Now get the default painter for the column through the grid
		Painter painter = grid.getColumnPainter(column);
		AppearanceManager appearanceManager = grid.getAppearanceManager();

		// Cells use the same width rule as the header, so the widest of either sets the column.
		for(int row = 0; row < grid.getRowCount(); row++)
		{
			border = 0;
			pc = grid.getCellPaintContext(column, row);
			dim = painter.getPreferredSize(pc);

			appearance = appearanceManager.getCellPaintingAppearance(column, row);

			bp = appearance.getBorderPainter();
			// If non-null border painter...
			if (bp != null)
			{
				// get the insets and add them to the border
				insets = bp.getInsets(pc);
				border += insets.left + insets.right;
			}
			// Grab the internal insets of the appearance
			insets = appearance.getInsets();
			border += insets.left + insets.right;
			dim.width += border;
			// see if this width is greater than the one we saved previously
			if (dim.width > maxWidth)
			{
				maxWidth = dim.width;
			}
		}
		// The extra 10 pixels are padding beyond the widest content.
		return maxWidth + 10;
	}
	
	/**
	 * Called when the user "enters" a value in a cell.
	 */
	public void cellEdited(TableEvent tableEvent)
	{
		// Only an edit in column 1 writes the long form of its value into column 2, refreshing
		// the long level for the same row.
		if (tableEvent.getColumn() == 1)
		{
			m_data.setData(2,tableEvent.getRow(),m_obj.convShortToLongLevel((String)m_data.getData(1,tableEvent.getRow())));
		}
		setModified(true);	
	}

	/**
	 * Called while a cell is being edited.
	 */
	public void cellEditing(TableEvent tableEvent)
	{
	}
    // ComponentListener interface
    public void componentResized(ComponentEvent e)
    {
      int width = 0;
      for (int col=0; col<4; col++)
      {
          // Recomputed for all four columns on every resize.
          width=getMaxWidth(m_table,col);
          m_table.setColumnWidth(col,width);
      }
    }
    public void componentMoved(ComponentEvent e)
        {
    }
    public void componentShown(ComponentEvent e) 
        {
     }
    public void componentHidden(ComponentEvent e) 
        {
  }
  
  /**
   * Called when the button is pressed
   */
  public void actionPerformed(ActionEvent event)
  {
  	if(event.getSource() == m_browseButton)
  	{
	    BufferedFrame bf= new BufferedFrame(m_msgBundle.getMessage("2060", false));
		// The schema is read as soon as the dialog has been constructed, and whatever it returns
		// goes into the name field.
		BrowseSchema m_userSelDialog = new BrowseSchema(bf,"USERS");
		m_nameField.setText(m_userSelDialog.getSchema());
		bf.dispose();
		
   	}
  }
  
  //TextListener interface
  public void textValueChanged(TextEvent textevent)
  {
    setModified(true);
  }

	public void updateObject()
	{
		// A page that was never shown leaves the object untouched, so its unloaded fields cannot
		// overwrite stored values.
		if(isDisplayed())
		{
			m_obj.setUserName(m_nameField.getText());
			// Sized to the grid's row count, which is 4 for this data source.
			String[] longs = new String[m_table.getGrid().getRowCount()];
	
			for(int index=0; index<m_table.getGrid().getRowCount(); index++)
			{
				// Reads column 1, the short level chosen in the table, for each row.
				longs[index] = (String)m_data.getData(1,index);
			}
			m_obj.setLevels(longs);
		}
	}
}
