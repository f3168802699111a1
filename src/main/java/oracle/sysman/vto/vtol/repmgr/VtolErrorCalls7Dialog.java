/*
 * Displays one replication error and its list of failed calls in a dialog. On the left is a list
 * of call IDs. On the right are the selected call's table, schema, operation and error text, plus
 * a two-column table of each column's type and original value. The constructor stores the error
 * and calls, sizes and positions the window and builds every widget, but nothing is filled in
 * until the owner calls initializePage. That method fills the general fields, lists the call IDs
 * and shows the first call. Later list selections go through itemStateChanged,
 * selectedObjectFromTheList and displayObject. OK and the close box both dispose the dialog.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * The dialog listens to itself for the OK button, window events and list selection.
 */
public class VtolErrorCalls7Dialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{
   /**
    * These static fields hide the WIDTH and HEIGHT constants that Component inherits from
    * ImageObserver, so inside this class the names mean the dialog size.
    */
   static int WIDTH = 560;
   static int HEIGHT = 570;

   private HelpButton      m_helpButton;
   private PushButton m_OKButton;

   private LWTextField     	m_IDField;
   private LWTextField     	m_sourceIDField;
   private LWTextField     	m_startTimeField;
   private LWTextField     	m_sourceField;
   private LWTextField     	m_destField;

   private LWTextArea     	m_errorText;

   private LWTextField      m_tableField;
   private LWTextField      m_schemaField;
   private LWTextField      m_operationField;
   private LWList			m_objectsList;
   private EwtContainer     m_dataPanel;
   private VtolSortableTable m_table;
   private TabPanel m_tabPanel;
   private TabPanelPage m_callTabPage = null;
   
   /**
    * Created by createCallTable during layout and emptied and refilled by displayObject on every
    * selection.
    */
   private SortableTwoDDataSource m_callsDataSource;

   private VbolError m_error;
   /**
    * List positions map one to one to indices in this array, because initializePage adds the IDs
    * in array order.
    */
   private VbolCall[] m_calls;

   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
   /**
    * DATA_TYPE and VALUE index the two table columns, so NUM_COLUMNS must stay 2 to match them.
    */
   private static int DATA_TYPE = 0;
   private static int VALUE = 1;
   private static int NUM_COLUMNS = 2;
   
   public VtolErrorCalls7Dialog(BufferedFrame parent, VbolError error, VbolCall[] calls )
   {
      // The title comes from the message bundle, and false is passed as the third argument.
      super( parent, msgBundle.getMessage("5060", false), false);
		m_error = error;
		m_calls = calls;
		setSize( WIDTH, HEIGHT );
		// Centres the window on the screen and then shifts it 25 pixels right and down. On a 1920
		// by 1080 screen, x = 960 - 280 + 25 = 705 and y = 540 - 285 + 25 = 280.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setBounds( screenSize.width/2 - getSize().width/2 + 25, screenSize.height/2 - getSize().height/2 + 25, getSize().width, getSize().height);      
	
		// Builds all widgets; their contents stay empty until initializePage runs.
		layoutComponents();
        
        setHelpBook("master");
        setHelpTopic("VtolErrorCalls7Dialog");
      
   }
   
   
   /**
    * Builds a dark outer panel holding one tab page with the call details, with the button row
    * below it.
    */
   private void layoutComponents()
   {
       EwtContainer mainPanel = new EwtContainer();
       mainPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
       mainPanel.setLayout(new BorderLayout());
       mainPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
       
       EwtContainer callTabPagePanel = new EwtContainer();
       callTabPagePanel.setLayout(new BorderLayout());
	callTabPagePanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
       
       m_tabPanel = new TabPanel();
       m_tabPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
       m_callTabPage = new TabPanelPage(callTabPagePanel, msgBundle.getMessage("9001",false));
       
       m_tabPanel.addPage(m_callTabPage);
       mainPanel.add(m_tabPanel, BorderLayout.CENTER);
       add(mainPanel);

   	EwtContainer generalInformationPanel = new EwtContainer();
    	generalInformationPanel.setLayout(new BorderLayout());
	generalInformationPanel.setBackground(UIManager.getColor(LookAndFeel.CONTROL));


    	EwtContainer gci = new EwtContainer();
    	gci.setLayout( new GridBagLayout() );

			m_sourceIDField = new LWTextField();	
			m_sourceIDField.setEditable(false);
			m_IDField = new LWTextField();	
			m_IDField.setEditable(false);
			m_sourceField = new LWTextField();	
			m_sourceField.setEditable(false);
			m_destField = new LWTextField();	
			m_destField.setEditable(false);
			m_startTimeField = new LWTextField();	
			m_startTimeField.setEditable(false);

		
			LWLabel gl1 = new LWLabel(msgBundle.getMessage("5040",false) + ":");
		    gl1.setLabelFor(m_IDField);
		    // This addComponent takes gridwidth before gridheight, the reverse of the edit page's
		    // helper. Here -1 is RELATIVE and 0 is REMAINDER, so each label takes one cell and its
		    // field's width of 0 ends the row, giving one label and field pair per row.
		    addComponent(gci, gl1, GridBagConstraints.WEST,
		                    GridBagConstraints.NONE, 1, 1, -1, -1,
		                    new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
		    addComponent(gci, m_IDField, GridBagConstraints.WEST,
		                    GridBagConstraints.HORIZONTAL, 0, 1, -1, -1,
		                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
			
			LWLabel gl2 = new LWLabel(msgBundle.getMessage("3953",false) + ":");
		    gl2.setLabelFor(m_startTimeField);
		    addComponent(gci, gl2, GridBagConstraints.WEST,
		                    GridBagConstraints.NONE, 1, 1, -1, -1,
		                    new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
		    addComponent(gci, m_startTimeField, GridBagConstraints.WEST,
		                    GridBagConstraints.HORIZONTAL, 0, 1, -1, -1,
		                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);		    
				                    
			
			LWLabel gl3 = new LWLabel(msgBundle.getMessage("3450",false) + ":");
		    gl3.setLabelFor(m_sourceField);
		    addComponent(gci, gl3, GridBagConstraints.WEST,
		                    GridBagConstraints.NONE, 1, 1, -1, -1,
		                    new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
		    addComponent(gci, m_sourceField, GridBagConstraints.WEST,
		                    GridBagConstraints.HORIZONTAL, 0, 1, -1, -1,
		                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
			
			LWLabel gl4 = new LWLabel(msgBundle.getMessage("3800",false) + ":");
		    gl4.setLabelFor(m_destField);
		    addComponent(gci, gl4, GridBagConstraints.WEST,
		                    GridBagConstraints.NONE, 1, 1, -1, -1,
		                    new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
		    addComponent(gci, m_destField, GridBagConstraints.WEST,
		                    GridBagConstraints.HORIZONTAL, 0, 1, -1, -1,
		                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

		// Placed NORTH, so the general fields keep their preferred height and the rest of the
		// space goes to the list and details.
		generalInformationPanel.add(gci, BorderLayout.NORTH);  

		EwtContainer temp = new EwtContainer();
	
		// Leaves a 10-pixel gap between the call list and the details panel.
		temp.setLayout( new BorderLayout(10,10) );

    	EwtContainer callsPanel = new EwtContainer();
    	callsPanel.setLayout( new GridBagLayout() );
		m_objectsList = new LWList();

		
     	LWLabel cl1 = new LWLabel(msgBundle.getMessage("5021",false), 1 );
		cl1.setLabelFor(m_objectsList);
     	addComponent(callsPanel, cl1 , 
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1,
					new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);
      	// callsPanel goes WEST and gets only its preferred width, while the details panel in
      	// CENTER receives the remaining width.
      	addComponent(callsPanel, m_objectsList, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 1, -1, -1,
					new Insets(1, 1, 1, 1), 0, 0, 1.0, 1.0);
		// Also creates m_table and m_callsDataSource, which displayObject requires.
		m_dataPanel = layoutRHSControls();
		temp.add(callsPanel, BorderLayout.WEST);
		temp.add(m_dataPanel, BorderLayout.CENTER);
			    
		generalInformationPanel.add(temp, BorderLayout.CENTER);
	callTabPagePanel.add(generalInformationPanel, BorderLayout.CENTER);

   	VtxButtonPanel m_bottomPanel = new VtxButtonPanel();

        
      m_bottomPanel.setShowSeparator(false);
      // The single button is marked both leftmost and rightmost and made the default.
      m_OKButton = m_bottomPanel.add(msgBundle.getMessage("9410",false));
      m_OKButton.setLeftmost(true);
      m_OKButton.setDefault(true);
      m_OKButton.setRightmost(true);
      m_helpButton = new HelpButton();
      m_bottomPanel.add(m_helpButton);
      mainPanel.add(m_bottomPanel, BorderLayout.SOUTH);


    // Listeners are added only after every widget they touch exists.
    m_objectsList.addItemListener(this);
    m_OKButton.addActionListener(this);
    addWindowListener(this);
       
   }

	/**
	 * Builds one GridBagConstraints per child; the parent must already use a GridBagLayout, or the
	 * cast fails.
	 */
	private void addComponent(Container parent, Component child, int anchor,
			int fill, int gridwidth, int gridheight, int gridx, int gridy,
			Insets insets, int ipadx, int ipady, double weightx,
			double weighty) {
		GridBagLayout gb = (GridBagLayout) parent.getLayout();

		GridBagConstraints c = new GridBagConstraints();

		c.anchor = anchor;
		c.fill = fill;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = insets;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;

		gb.setConstraints(child, c);
		parent.add(child);
	}
   //------------------------------------------------------------------------
   // ActionListener implementation
   
   /**
    * <code>actionPerformed</code>: Processes action events triggered by the OK
    * button.
    * @param evt Action event fired by the button.
    */
   public void actionPerformed( ActionEvent evt )
   {
    if( evt.getSource() == m_OKButton )
      {
        dispose();       
      }
   }
   
   /**
    * Formats a bundle message with the given values substituted into it.
    */
   protected String getPropertiesLabel( Object[] values )
   {
      return msgBundle.getMessage("5022",false, values);
   }
   
   /**
    * Replaces the details panel's border with a group-box painter titled by the formatted label,
    * so the title follows the selected call's ID.
    */
   public void setBaseControls(String operation)
   {
      BorderPainter border =
         UIManager.createGroupBoxPainter( getPropertiesLabel( new Object[] {operation} ) );
 
      m_dataPanel.setBorderPainter( border );

		
   }

	/**
	 * With no selection (-1) it falls back to the first call, which assumes m_calls is not empty.
	 */
	private void selectedObjectFromTheList() {
		int index = m_objectsList.getSelectedIndex();
		if (index == -1)
			displayObject(0);
      	else
			displayObject(index);
      }

	/**
	 * The index must be valid in m_calls; this holds because list positions match array indices.
	 */
	private void displayObject(int index) {
		
		m_tableField.setText( m_calls[index].table ); 
		m_schemaField.setText( m_calls[index].schema ); 
		m_operationField.setText( m_calls[index].operation ); 
		m_errorText.setText( m_calls[index].error ); 
		setBaseControls( m_calls[index].callID  );
		
		// Every old row is removed first, so values from the previously shown call do not stay
		// behind.
		int rowCount = m_callsDataSource.getRowCount();
		m_callsDataSource.removeRows(0, rowCount);

		VbolColumn columns[] = m_calls[index].columns;
		
		// One row is added per column entry. For example, a call with three columns yields three
		// rows, each holding a type and an original value.
		m_callsDataSource.addRows(0, columns.length);

		for( int col = 0; col < columns.length; col++ )
		{
			// Despite its name, col is the row index here; DATA_TYPE and VALUE choose the table
			// column.
			m_callsDataSource.setData( DATA_TYPE, col, columns[col].type );
			
			m_callsDataSource.setData( VALUE, col, columns[col].originalValue ); 
		}
		// Resizing runs after the new data is in, so the column widths fit the current call.
		VtxSTableUtil.autoResizeAllColumns( m_table, true );

	}
   

   /**
	 * Build and layout the controls showing the details of the selected call.
	 */
   protected EwtContainer layoutRHSControls() 
   {
		// Rows are laid out top to bottom: table, schema, operation, the values table, the error
		// label, and the error text.
		EwtContainer controlPanel = new EwtContainer();
		controlPanel.setLayout(new GridBagLayout());

		LWLabel l1 = new LWLabel(msgBundle.getMessage("9005",false) + ":");
		LWLabel l2 = new LWLabel(msgBundle.getMessage("9004",false) + ":");

		LWLabel o1 = new LWLabel(msgBundle.getMessage("5020",false) + ":");
		LWLabel e1 = new LWLabel(msgBundle.getMessage("3402",false) + ":");
			
		m_tableField = new LWTextField();
		m_schemaField = new LWTextField();
		m_operationField = new LWTextField();
		m_errorText = new LWTextArea();



		m_tableField.setEditable(false);
		m_schemaField.setEditable(false);
		m_operationField.setEditable(false);
		m_errorText.setEditable(false);
	
	
		l1.setLabelFor(m_tableField);
		addComponent(controlPanel, l1, GridBagConstraints.WEST,
						GridBagConstraints.NONE, 1, 1, -1, -1,
						new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		addComponent(controlPanel, m_tableField, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, 0, 1, -1, -1,
						new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
	
		l2.setLabelFor(m_schemaField);
		addComponent(controlPanel, l2, GridBagConstraints.WEST,
						GridBagConstraints.NONE, 1, 1, -1, -1,
						new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		addComponent(controlPanel, m_schemaField, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, 0, 1, -1, -1,
						new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		
		o1.setLabelFor(m_operationField);
		addComponent(controlPanel, o1, GridBagConstraints.WEST,
						GridBagConstraints.NONE, 1, 1, -1, -1,
						new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		addComponent(controlPanel, m_operationField, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, 0, 1, -1, -1,
						new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
	


	
		// The values table has weighty 0.8 and the error area 0.2, so spare height is split four
		// to one; for example, 100 pixels become 80 and 20.
		m_table = this.createCallTable();
		addComponent(controlPanel, new ScrollBox(
		m_table, 0,
		0),
		GridBagConstraints.NORTH, GridBagConstraints.BOTH,
		0, 1, -1, -1, new Insets(5, 5, 5, 5), 0,
		0, 1.0, 0.8);
	
	
		e1.setLabelFor(m_errorText); 
		addComponent(controlPanel, e1, GridBagConstraints.WEST, 
						GridBagConstraints.BOTH, 0, 1, -1, -1,
						new Insets(5, 5, 0, 5), 0, 
						0, 1.0, 0.0);
		
	
		// Passing 0 for both width and height makes the error area take the remaining columns and
		// rows.
		addComponent(controlPanel, new ScrollBox(
				                  m_errorText, 0,
				                  0),
				                  	GridBagConstraints.WEST, GridBagConstraints.BOTH,
				                  	0, 0, -1, -1, new Insets(5, 5, 5, 5), 0,
				                  	0, 1.0, 0.2);

		return controlPanel;
	}


	/**
	
	 * Create the call table and initialize table model/data
	
	 */

	protected VtolSortableTable createCallTable() {

		// Starts with NUM_COLUMNS columns and no rows; displayObject adds the rows.
		m_callsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);
	
		String[] columnNames = {
			msgBundle.getMessage("5024",false),
			msgBundle.getMessage("5029",false)
		};
	
		ArrayOneDDataSource columnHeaders = new ArrayOneDDataSource(
				                                                  columnNames);
	
		return new VtolSortableTable(m_callsDataSource, columnHeaders, null);

	}


	/**
	 * Must be called by the owner after construction. The explicit selectedObjectFromTheList call
	 * shows the first call's details without relying on select firing an item event.
	 */
	public void initializePage()
	{
		m_sourceIDField.setText( m_error.sourceID );
		m_IDField.setText( m_error.destID );
		m_startTimeField.setText( m_error.startTime );
		m_sourceField.setText( m_error.source );
		m_destField.setText( m_error.destination );

		for (int i = 0; i< m_calls.length; i++)
		{
			m_objectsList.add(	m_calls[i].callID );

				
		}
		// When the array is empty, the list stays empty and the detail widgets stay blank.
		if (m_calls.length > 0)
		{
			m_objectsList.select(0);
			selectedObjectFromTheList();
		}
	}


    public void itemStateChanged(ItemEvent e) {

             // Only SELECTED events refresh the details; deselection events are ignored.
             if ( e.getSource() == m_objectsList )
                   if( e.getStateChange() == ItemEvent.SELECTED )
               selectedObjectFromTheList();
	}

	/**
	 * The empty handlers exist because WindowListener requires every method.
	 */
	public void windowActivated(WindowEvent e) {
	
	}

	public void windowClosed(WindowEvent e) {
	
	}

	/**
	 * The close box disposes the dialog, just as OK does.
	 */
	public void windowClosing(WindowEvent e) {
       dispose();
	
	}

	public void windowDeactivated(WindowEvent e) {
	
	}

	public void windowDeiconified(WindowEvent e) {
	
	}

	public void windowIconified(WindowEvent e) {
	
	}

	public void windowOpened(WindowEvent e) {			
	}

	

}
