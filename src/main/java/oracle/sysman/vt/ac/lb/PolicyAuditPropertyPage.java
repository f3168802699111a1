/*
 * Shows and edits the audit settings of a policy held by a PolicyClientObject: a pair of mutually
 * exclusive boxes for label auditing and a four-row table of per-operation audit options.
 * onCreatePage must build the widgets before initializePage fills them from the object's status
 * strings, such as "A/-". updateObject turns the box state and table cells back into those
 * strings. Box toggles and finished cell edits only mark the page modified. The table model m_data
 * is shared by the loader and the writer.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyAuditPropertyPage extends PropertyPage
implements ItemListener, TableEditListener {

	/**
	 * The table model is indexed as (column, row), 4 by 4. Column 0 holds a fixed text per row,
	 * column 1 a Boolean drawn as a check, and columns 2 and 3 the selected choice texts.
	 * initializePage and updateObject read and write these cells directly.
	 */
	private ArrayTwoDDataSource m_data = new ArrayTwoDDataSource(4, 4);
	private SpreadTable         m_table = null;
	private LWCheckbox          m_enableAuditing;
	private LWCheckbox          m_disableAuditing;
    private String              m_policy;
    private PolicyClientObject  m_obj;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

	/**
	 * Both boxes share one LWCheckboxGroup, so selecting one clears the other, and the enable box
	 * starts selected. The group stays local because the two fields are enough to read the state
	 * later.
	 */
	private EwtContainer createGroupBox() {
		EwtContainer pnlRadioButtons = new EwtContainer();
		pnlRadioButtons.setLayout(new GridBagLayout());
		pnlRadioButtons.setBorderPainter( UIManager.createGroupBoxPainter(""));

		LWCheckboxGroup chkGroup = new LWCheckboxGroup();

		GridBagConstraints c3 = new GridBagConstraints();
		c3.fill = GridBagConstraints.BOTH;

		c3.gridx = 0;
		c3.gridy = 0;
		c3.weightx = 1;
		c3.weighty = 1;
		c3.insets = new Insets(0, 0, 0, 0);
		m_enableAuditing = new LWCheckbox( m_msgBundle.getMessage("1350", false), true, chkGroup);
		((GridBagLayout)pnlRadioButtons
			.getLayout())
			.setConstraints(m_enableAuditing, c3);
		pnlRadioButtons.add( m_enableAuditing );
		m_enableAuditing.addItemListener( this );
		

		GridBagConstraints c4 = new GridBagConstraints();
		c4.fill = GridBagConstraints.BOTH;
		c4.gridx = 0;
		c4.gridy = 1;
		c4.weightx = 1;
		c4.weighty = 1;
		c4.insets = new Insets(0, 0, 0, 0);

		m_disableAuditing = new LWCheckbox( m_msgBundle.getMessage("1360", false), false, chkGroup); 
		((GridBagLayout)pnlRadioButtons
			.getLayout())
			.setConstraints(m_disableAuditing, c4);
		pnlRadioButtons.add( m_disableAuditing );
		m_disableAuditing.addItemListener( this );

		return pnlRadioButtons;

	}
	/**
	 * _tableData has to run first because it assigns m_table, which is null until then and is
	 * wrapped here.
	 */
	private TableScrollBox createTable() {
		
		// actual data to be shown in the table. Editing takes place on this
		_tableData();
				
		return new TableScrollBox((Component) m_table, 0, 2 );
		
	}

	/**
	 * Fills column 0 of rows 0 to 3, attaches four row labels, and fixes what each column draws
	 * and offers for editing.
	 */
	private void _tableData() {
	
		ArrayOneDDataSource rowLabels = new ArrayOneDDataSource(4);

		rowLabels.addItems (0, new String[] {m_msgBundle.getMessage("1410",false),
											m_msgBundle.getMessage("1415",false),
											m_msgBundle.getMessage("1420",false),
		  									m_msgBundle.getMessage("1430",false)});
		// set up the header
		m_data.setData(0, 0, m_msgBundle.getMessage("1370",false));
		m_data.setData(0, 1, m_msgBundle.getMessage("1380",false));
		m_data.setData(0, 2, m_msgBundle.getMessage("1390",false));
		m_data.setData(0, 3, m_msgBundle.getMessage("1400",false));

		m_table     = new SpreadTable(m_data, rowLabels, null);
		// The column widths of 160, 60, 100 and 150 add up to 470 pixels.
		m_table      .setColumnWidth(0, 160);
		m_table      .setColumnWidth(1, 60);
		m_table      .setColumnWidth(2, 100);
		m_table      .setColumnWidth(3, 150);
		
		// The page listens for edits so that cellEdited can set the modified flag.
		m_table      .addEditListener(this);

		Grid grid = m_table      .getGrid();
		
		// set up checkbox for the audit column
		grid.setColumnPainter(1, CheckPainter.getPainter());
		// Column 1 is drawn and edited as a check, which matches the Boolean values initializePage
		// stores there.
		grid.setColumnCellInputHandler(1,  BooleanInputHandler.getCellInputHandler());	  
		 
		// Column 2 offers two choices and column 3 offers three. updateObject compares cell text
		// against these same bundle messages, so the texts offered here and those written by
		// initializePage must stay identical.
		ChoiceInputHandler choice = new ChoiceInputHandler();
		choice.setItems(new String[] {m_msgBundle.getMessage("1440",false),
									  m_msgBundle.getMessage("1450",false)});
		// set up dropdown combo box for column 2
		grid.setColumnCellInputHandler(2, choice);

		// set up dropdown combo box for column 3
		ChoiceInputHandler choice2 = new ChoiceInputHandler();
		choice2.setItems(new String[] {m_msgBundle.getMessage("1460",false),
		                  m_msgBundle.getMessage("1470",false),
						  m_msgBundle.getMessage("1480",false)});
	
		grid.setColumnCellInputHandler(3, choice2);
	}
		
	public PolicyAuditPropertyPage(ClientObject clientObj) {
    	super("");
    	m_obj = (PolicyClientObject)clientObj;
    	
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1330",false));
    }

	/**
 *  Called automatically by EM Java when the page is going to be
 *  displayed. Create the necessary GUI components for the page.
 */

	protected void onCreatePage() {
	// The table goes in row 0 with weighty 5 and the option group in row 1 with weighty 1, so the
	// table takes five sixths of any extra height even though the group is created first.
	this.setLayout( new GridBagLayout() );
	GridBagConstraints c = new GridBagConstraints();
	EwtContainer pnlRadioButtons = createGroupBox();
	c.fill = GridBagConstraints.BOTH;
	c.gridx = 0;
	c.gridy = 1;
	c.weightx = 1;
	c.weighty = 1;
	c.insets = new Insets(0, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(pnlRadioButtons, c);
	this.add( pnlRadioButtons );

	TableScrollBox pnlTable = createTable();
	GridBagConstraints c2 = new GridBagConstraints();
	c2.fill = GridBagConstraints.BOTH;
	c2.gridx = 0;
	c2.gridy = 0;
	c2.weightx = 1;
	c2.weighty = 5;
	c2.insets = new Insets(0, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(pnlTable, c2);
	this.add( pnlTable );

	}

	/**
	 *  Called automatically by EM Java after the page has been displayed.
	 *  Initialize the data for the page.
	 */
	protected void initializePage() {
       // Label auditing decides which of the two exclusive boxes is set. Policy auditing decides
       // whether the table is loaded from the object at all; when it is off, every row shows
       // unchecked with the same defaults as the fallback case below.
       boolean policyAuditing = m_obj.isAuditEnabled();
       boolean labelAuditing = m_obj.isAuditLabelEnabled();
       
       if( labelAuditing )
       {
       	m_enableAuditing.setState( true);
       	m_disableAuditing.setState( false );
       }
       else
       {
       	m_enableAuditing.setState( false);
       	m_disableAuditing.setState( true );
       }
       
       if( policyAuditing )
       {
       	// set table data
  		String opt;
  		String str;
  		// Row p maps to the option keys "apy", "rem", "set_" and "prv" in that order. updateObject
  		// uses the same order, so the two loops must change together.
  		for( int p = 0; p < 4; p++ )
  		{
			if( p == 0 )
		     	opt = "apy";	
			else if( p == 1 )
      			opt = "rem";
			else if( p == 2 )
      			opt = "set_";
    		else
	      		opt = "prv";			
	
			str = m_obj.getAuditOptions(opt);
		
			// Each status has the form X/Y. An A on either side selects choice 1450 in column 2,
			// and an S selects 1440. Both sides set selects 1480 in column 3, only the left side
			// 1460, and only the right side 1470. For example, "-/A" gives a checked row with 1450
			// and 1470, and any other string gives an unchecked row with 1440 and 1480.
			if( str.equals("A/A"))
			{
	    		m_data.setData(1, p, Boolean.TRUE);
	    		m_data.setData(2, p, m_msgBundle.getMessage("1450",false));
	    		m_data.setData(3, p, m_msgBundle.getMessage("1480",false));
			}
    		else if( str.equals("A/-"))
			{
	    		m_data.setData(1, p, Boolean.TRUE);
	    		m_data.setData(2, p, m_msgBundle.getMessage("1450",false));
	    		m_data.setData(3, p, m_msgBundle.getMessage("1460",false));
			}
    		else if( str.equals("-/A"))
			{
	    		m_data.setData(1, p, Boolean.TRUE);
	    		m_data.setData(2, p, m_msgBundle.getMessage("1450",false));
	    		m_data.setData(3, p, m_msgBundle.getMessage("1470",false));
			}
    		else if( str.equals("S/S"))
			{
	    		m_data.setData(1, p, Boolean.TRUE);
	    		m_data.setData(2, p, m_msgBundle.getMessage("1440",false));
	    		m_data.setData(3, p, m_msgBundle.getMessage("1480",false));
			}
    		else if( str.equals("S/-"))
			{
	    		m_data.setData(1, p, Boolean.TRUE);
	    		m_data.setData(2, p, m_msgBundle.getMessage("1440",false));
	    		m_data.setData(3, p, m_msgBundle.getMessage("1460",false));
			}
    		else if( str.equals("-/S"))
			{
	    		m_data.setData(1, p, Boolean.TRUE);
	    		m_data.setData(2, p, m_msgBundle.getMessage("1440",false));
	    		m_data.setData(3, p, m_msgBundle.getMessage("1470",false));
			}
    		else // set status to "-/-"
			{
	    		m_data.setData(1, p, Boolean.FALSE);
	    		m_data.setData(2, p, m_msgBundle.getMessage("1440",false));
	    		m_data.setData(3, p, m_msgBundle.getMessage("1480",false));
			}
		}//for    	
       }
       else
       {
		for( int p = 0; p < 4; p++ )
  		{
			m_data.setData(1, p, Boolean.FALSE);
    		m_data.setData(2, p, m_msgBundle.getMessage("1440",false));
    		m_data.setData(3, p, m_msgBundle.getMessage("1480",false));
		} 
       }
	}

   /**
    * Toggling either exclusive box marks the page modified; the state itself is read later in
    * updateObject.
    */
   public void itemStateChanged(ItemEvent e)
   {
        //set dirty bit
        setModified( true );
   }

  	public void cellEdited(TableEvent e)
  	{
    	//set dirty bit
    	setModified( true );
  	}

  	/**
  	 * Nothing happens while a cell is still being edited; only a finished edit marks the page
  	 * modified.
  	 */
  	public void cellEditing(TableEvent e)
  	{}

	/**
	 * Skipped when the page is not displayed. Otherwise it writes the label status from the enable
	 * box, then rebuilds each row's status as the reverse of initializePage: a checked row with
	 * 1440 and 1460 gives "S/-". If a checked row's pair matches none of the six cases,
	 * setAuditOptions is not called for that row. The isAuditEnabled flag read in initializePage
	 * is not written here.
	 */
	public void updateObject()
	{
		if (isDisplayed())
    	{
       		if (m_enableAuditing.getState() == true)
      			m_obj.setAuditLabelStatus( true );
       		else
	   			m_obj.setAuditLabelStatus( false );

	   		// update table data
	   		String opt;

    		for( int p = 0; p < 4; p++ )
    		{
        		if( p == 0 )
		     		opt = "apy";
        		else if( p == 1 )
      	        	opt = "rem";
	    		else if( p == 2 )
        	    	opt = "set_";
	    		else
		        	opt = "prv";
		
	    		// Column 1 is compared by reference with Boolean.TRUE; any other value, such as
	    		// Boolean.FALSE or null, takes the "-/-" branch.
	    		if( m_data.getData(1, p) == Boolean.TRUE)
	    		{
		    		if( ((String) m_data.getData(2, p)).equals(m_msgBundle.getMessage("1440",false)) &&
		    		    ((String) m_data.getData(3, p)).equals(m_msgBundle.getMessage("1480",false)) )
				    	m_obj.setAuditOptions(opt, "S/S");
		    		else if( ((String) m_data.getData(2, p)).equals(m_msgBundle.getMessage("1440",false)) &&
		             		 ((String) m_data.getData(3, p)).equals(m_msgBundle.getMessage("1460",false)) )
				    	m_obj.setAuditOptions(opt, "S/-");
		    		else if( ((String) m_data.getData(2, p)).equals(m_msgBundle.getMessage("1440",false)) &&
		             		 ((String) m_data.getData(3, p)).equals(m_msgBundle.getMessage("1470",false)) )
 					    m_obj.setAuditOptions(opt, "-/S");
		    		else if( ((String) m_data.getData(2, p)).equals(m_msgBundle.getMessage("1450",false)) &&
		             		 ((String) m_data.getData(3, p)).equals(m_msgBundle.getMessage("1480",false)) )
				    	m_obj.setAuditOptions(opt, "A/A");
		    		else if( ((String) m_data.getData(2, p)).equals(m_msgBundle.getMessage("1450",false)) &&
		             		 ((String) m_data.getData(3, p)).equals(m_msgBundle.getMessage("1460",false)) )
				    	m_obj.setAuditOptions(opt, "A/-");
		    		else if( ((String) m_data.getData(2, p)).equals(m_msgBundle.getMessage("1450",false)) &&
		        	     	((String) m_data.getData(3, p)).equals(m_msgBundle.getMessage("1470",false)) )
				    	m_obj.setAuditOptions(opt, "-/A");
	    		}
	    		else
 		    		m_obj.setAuditOptions(opt, "-/-");
			}//for
        }//if
    }

}
