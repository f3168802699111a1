package oracle.sysman.vto.vtoq;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vbo.vboq.VboqException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

public class VtoqExplainPlanBean extends LWComponent implements VtoqGridMouseHandler, ActionListener, KeyListener, 
	TableRowSelectListener, Serializable
{

  
    public VtoqExplainPlanBean(VtoqExplainPlan vtoEPobj, VtoqInput input)
    {
      
      super(); 
      m_vtoEPobj = vtoEPobj;
      m_input = input;
      m_vtoEPobj.initBackend(m_input);
      // Keeps only the first three characters, so "8.1.7" becomes "8.1". A version shorter than
      // three characters throws StringIndexOutOfBoundsException.
      m_dbVersion = m_input.GetDBVersion().substring(0,3);
      m_vtoEPobj.setPlanDisplayFormat(1);

      m_showButtonPanel = true;
      m_backgroundColor = Color.gray;
      m_foregroundColor = Color.black;
      m_showRuleBtn = true;
      m_showCostFirstBtn = true;
      m_showCostAllBtn = true;
      m_showChooseBtn = true;
      m_showButtonPanel = true;
      m_showStepDescr = true;
      m_useRTS = false;
      m_helpKey = KeyEvent.VK_F1;
      m_planTitle = VtoqResourceCatalog.getMessage("3293");
      // Type 3 matches the title set just above, which RefreshPlan also uses for type 3.
      m_currenttype = 3;
      // Stays "-1" until a plan is fetched.
      m_currentcost = "-1";
      m_helpModifier = 0;
      m_font = new Font("Dialog", Font.PLAIN, 12);
      addKeyListener(this);
    }
    public VtoqExplainPlanBean(VtoqExplainPlan vtoEPobj)
    {
      super(); 
      m_input = null;
      m_vtoEPobj = vtoEPobj;
      m_vtoEPobj.initBackend("PLAN_TABLE", " ", null, null, null);
      m_vtoEPobj.setPlanDisplayFormat(1);
      // Three characters, the same shape as the prefix the other constructor keeps. m_input stays
      // null, so getExplainPlan(int, String) needs the two-argument constructor.
      m_dbVersion = "X.X";
      this.setFont(new Font("Dialog", Font.PLAIN, 12));
      m_showButtonPanel = true;
      m_showRuleBtn = true;

      m_showCostFirstBtn = true;

      m_showCostAllBtn = true;

      m_showChooseBtn = true;

      m_showButtonPanel = true;
      m_showStepDescr = true;
      m_useRTS = false;
      m_helpKey = KeyEvent.VK_F1;
      m_planTitle = "Choose";
      m_currenttype = 3;
      m_currentcost = "-1";
      m_helpModifier = 0;
      m_font = new Font("Dialog", Font.PLAIN, 12);
      addKeyListener(this);
    }

  /**
   * Builds the panels without checking m_dataSource. getExplainPlan() is the entry that builds
   * them only on its first call. m_owner and m_currentUser should be set before this.
   */
  public void Initialize() throws VboqException 
  {
    this.setLayout(new BorderLayout());
    String[][] tmpPlanTable = null;
    tmpPlanTable =  m_vtoEPobj.fetchExplainPlanData(this.m_owner, this.m_currentUser);
    m_planObject = new oracle.sysman.vto.vtoq.VtoqPlanObject(tmpPlanTable, m_dbVersion, 1) ;

     // Display the plan grid.
    DisplayPlan();

    // Initialize plan grid 
    RefreshPlan();

  }

/* Initialize the button panel. */
  private void initializeButtonPanel()
  {
    m_buttonPanel = new LWContainer();
    m_buttonPanel.setLayout(new VtoqColumnLayout(1, 4, 2, 38));

    m_startPlanWalkBtn = new PushButton(VtoqResourceCatalog.getImage("3039"));
    m_startPlanWalkBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3280")); 
    m_startPlanWalkBtn.addActionListener(this);
    m_buttonPanel.add(m_startPlanWalkBtn);

    m_nextStepBtn = new PushButton(VtoqResourceCatalog.getImage("3040"));
    m_nextStepBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3281")); 
    m_nextStepBtn.addActionListener(this);
    m_buttonPanel.add(m_nextStepBtn);

    m_prevStepBtn = new PushButton(VtoqResourceCatalog.getImage("3041"));
    m_prevStepBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3282")); 
    m_prevStepBtn.addActionListener(this);
    m_buttonPanel.add(m_prevStepBtn);

    // This sets a space between items. 
    ((VtoqColumnLayout)m_buttonPanel.getLayout()).setOffset(3);

    // The show flags are read only here, so the visibility setters matter only before the panel is
    // built. A disabled button stays null.
    if (m_showRuleBtn)
    {
      m_planRuleBtn = new PushButton(VtoqResourceCatalog.getImage("3042"));
      m_planRuleBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3283")); 
      m_planRuleBtn.addActionListener(this);
      m_buttonPanel.add(m_planRuleBtn);
    }

    if (m_showCostFirstBtn)
    {
      m_planCostFirstBtn = new PushButton(VtoqResourceCatalog.getImage("3043"));
      m_planCostFirstBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3284")); 
      m_planCostFirstBtn.addActionListener(this);
      m_buttonPanel.add(m_planCostFirstBtn);
    }

    if (m_showCostAllBtn)
    {
      m_planCostAllBtn = new PushButton(VtoqResourceCatalog.getImage("3044"));
      m_planCostAllBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3285")); 
      m_planCostAllBtn.addActionListener(this);
      m_buttonPanel.add(m_planCostAllBtn);
    }

    if (m_showChooseBtn)
    {
      m_planChooseBtn = new PushButton(VtoqResourceCatalog.getImage("3045"));
      m_planChooseBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3286")); 
      m_planChooseBtn.addActionListener(this);
      m_buttonPanel.add(m_planChooseBtn);
    }

    // Add key listener to all panel elements.
    // Listener only receives keyPressed if focus is in a component.
    // The optional buttons exist only if they were enabled.
    m_startPlanWalkBtn.addKeyListener(this);
    m_prevStepBtn.addKeyListener(this);
    m_nextStepBtn.addKeyListener(this);
    if (m_planRuleBtn != null)
      m_planRuleBtn.addKeyListener(this);
    if (m_planCostFirstBtn != null)
      m_planCostFirstBtn.addKeyListener(this);
    if (m_planCostAllBtn != null)
      m_planCostAllBtn.addKeyListener(this);
    if (m_planChooseBtn != null)
      m_planChooseBtn.addKeyListener(this);
    m_buttonPanel.addKeyListener(this);

  }
 
/* Initialize the plan display panel. */
  private void initializePlanDisplayPanel() throws VboqException
  {
    // The container for the plan display panel.
    // Select basic properties of container.
    m_planDisplayPanel  = new LWContainer();
    m_planDisplayPanel.setBackground(m_backgroundColor);
    m_planDisplayPanel.setForeground(m_foregroundColor);
    m_planDisplayPanel.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();

    // The label for the Plan Display.
    m_label = new LWLabel((new StringBuffer()).append(m_planTitle).append("\n").toString());
    m_label.addKeyListener(this);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.insets = new Insets(10, 5, 13, 3);
    m_planDisplayPanel.add(m_label, gbc);

    // Create tree data source.
    m_dataSource = m_planObject.getPlanTree();
    // Create plan table object.
    String[] headerArray = m_planObject.getPlanHeaders();
    m_table = new VtoqTreeTable(m_dataSource, headerArray);

    m_table.setSingleSelection();
    m_table.setColumnHeaderHeight(20);
    m_table.setVerticalSeparatorsVisible(false);

    // This sets the default width to accomodate the SQL strings.
    m_table.setColumnWidth(0, 500);

    m_table.getColumnHeader().setDrawRaised(false);
    m_table.getColumnHeader().setCanMoveItems(false);

    // Row height is 4 pixels above and below the font, so the default 12-point font gives 20.
    // m_font is read only when the panel is built.
    int rowHeight = 4 + m_font.getSize() + 4;
    // Row height follows the font size.
    m_table.setDefaultRowHeight(rowHeight);

    m_table.setHorizontalSeparatorsVisible(false);
    m_table.addRowSelectListener(this );
    m_table.setMouseClickHandler(this);
    m_planDisplayPanel.add("Center", m_table);
    

    // Scroll by line rather than by column.
    m_table.setScrollByColumn(false);

    m_table.getColumnHeader().setDrawRaised(false);
    m_table.getColumnHeader().setFirstEdge(false);

    m_scrollBox = new TableScrollBox(m_table, 0, 0);

    m_scrollBox.setVLineIncrement(1);

    // A horizontal line step moves 12 pixels.
    m_scrollBox.setHLineIncrement(1 * 12);

    // Add a key listener to the Grid portion of the scroll box.
    m_table.getGrid().addKeyListener(this);

    // Now add the scrollBox to the container.
    gbc.insets = new Insets(0, 5, 0, 3);
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.gridx = 0;
    // GridBagLayout gives empty rows no size, so gaps between rows 0, 2 and 11 only fix the order:
    // label, plan, description.
    gbc.gridy = 2;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    m_planDisplayPanel.add(m_scrollBox, gbc);

    // The step description field is added only if enabled.
    gbc.weighty = 0.0;
    if (m_showStepDescr)
    {
      m_stepDesc = new LWTextField();
      m_stepDesc.setEditable(false);
      m_stepDesc.setText(VtoqResourceCatalog.getMessage("3287")); 
      m_stepDesc.addKeyListener(this);
      gbc.gridheight = 1;
      gbc.gridy = 11;
      m_planDisplayPanel.add(m_stepDesc, gbc);  
    }

  }
  
  private void DisplayPlan() throws VboqException
  {
    this.setBackground(m_backgroundColor);
    this.setForeground(m_foregroundColor);
    this.setLayout(new BorderLayout());

    initializePlanDisplayPanel();
    this.add("Center", m_planDisplayPanel);
    if (m_showButtonPanel)
    {
      initializeButtonPanel();
      this.add("East", m_buttonPanel);
      if (m_startPlanWalkBtn != null)
        m_startPlanWalkBtn.requestFocus();
    }

  }




  /**
   * Has no effect; the bean reports a fixed preferred size.
   *
   * @param width the width
   * @param height the height
   */
 
  public void setPreferredSize(int width, int height)
  {
  }

  private void RefreshPlan() throws VboqException
  {
    // A one-element argument array, so the cost fills {0} in the formatted titles.
    String[] tempPlan = new String[1];

    // Create tree data source.
    m_dataSource = m_planObject.getPlanTree();
    m_table.setDataSource(m_dataSource);

    // Partition columns 5 to 7 are hidden only when the plan object supports partitions but this
    // plan has none. Parallel columns 2 to 4 are hidden when no parallel query is used.
    if(!m_planObject.hasPartitions() && m_planObject.supportPartitions())
    {
      m_table.setColumnVisible(5, false);
      m_table.setColumnVisible(6, false);
      m_table.setColumnVisible(7, false);
    }

    if(!m_planObject.usesParallelQueries())
    {
      m_table.setColumnVisible(2, false);
      m_table.setColumnVisible(3, false);
      m_table.setColumnVisible(4, false);
    }

    // This becomes the current cost for the title arguments below.
    m_currentcost = m_planObject.getCost();
    tempPlan[0] = m_currentcost;

    // The type matches the buttons in actionPerformed: 0 rule, 1 cost first rows, 2 cost all rows,
    // 3 choose. Only types 1 and 2 fill {0} with the cost, and any other value gives a blank
    // title.
    switch(m_currenttype)
    {
      case 0: 
        m_planTitle = VtoqResourceCatalog.getMessage("3290");
        break;

      case 1: 
        m_planTitle = VtoqResourceCatalog.getMessage("3291");
        m_planTitle = MessageFormat.format(m_planTitle, (Object[]) tempPlan);
        break;

      case 2: 
        m_planTitle = VtoqResourceCatalog.getMessage("3292");
        m_planTitle = MessageFormat.format(m_planTitle, (Object[]) tempPlan);
        break;

      case 3: 
        m_planTitle = VtoqResourceCatalog.getMessage("3293");
        break;

      default: 
        m_planTitle = " ";
        break;
    }

    m_label.setText(m_planTitle);
    m_table.invalidate();
    m_planDisplayPanel.validate();

    if (m_startPlanWalkBtn != null)
      m_startPlanWalkBtn.requestFocus();
  }
 

  /**
   * m_buttonPanel exists only after the panel was built with the button panel enabled. Before
   * that, this throws NullPointerException.
   */
  public void showButtonPanel(boolean show)
  {
    m_showButtonPanel = show;
    m_buttonPanel.setVisible(m_showButtonPanel);
    m_table.invalidate();
    m_planDisplayPanel.validate();
  }



  public void getExplainPlan() throws VboqException
  {

    String[][] tmpPlanTable = null;

    tmpPlanTable = m_vtoEPobj.fetchExplainPlanData(this.m_owner, this.m_currentUser);
    m_planObject = new oracle.sysman.vto.vtoq.VtoqPlanObject(tmpPlanTable, m_dbVersion, 1) ;

    // Display the plan grid if it has not been yet.
    if (m_dataSource == null)
      DisplayPlan();

    // Refresh the plan grid.
    RefreshPlan();
  }



  /**
   * The sets the SQL statement for getExplainPlan to parse and the type of plan retrieved.
   * @param t A val of type int representing the type of explain plan to be retrieved.
   * @param sql The SQL statement for plan generation.
   */

  public void getExplainPlan(int t, String sql) throws VboqException
  {
   
    String [][] tmpPlanTable  = null;

    m_currenttype = t;
    // Set the SQL to be parsed.
    m_input.SetSQL(sql);
    m_vtoEPobj.setCurrentSQL(sql);
    tmpPlanTable = m_vtoEPobj.fetchExplainPlanData(t, this.m_owner, this.m_currentUser);
    m_planObject = new oracle.sysman.vto.vtoq.VtoqPlanObject(tmpPlanTable, m_dbVersion, 1) ;

    RefreshPlan();
  }



  /**
   * Constructs an execution plan using the  SQL statement for getExplainPlan to parse and the specified
   * type of plan retrieved.
   * @param t A value of type int representing the type of explain plan to be retrieved.
   */

  public void getExplainPlan(int t) throws VboqException
  {
    String [][] tmpPlanTable  = null;

    tmpPlanTable = m_vtoEPobj.fetchExplainPlanData(t,this.m_owner, this.m_currentUser);
    m_planObject = new oracle.sysman.vto.vtoq.VtoqPlanObject(tmpPlanTable, m_dbVersion, 1) ;
    m_currenttype = t;
    RefreshPlan();
  }



/**
 * Sets up the step description corresponding to the selected row in the tree.
*/
   private void setStepDescription(int row)
   {
     // The step description field exists only if it was enabled.
     if (m_stepDesc == null)
       return;
     // The row index from the grid selects the node whose description is shown.
     VtoqPlanNode node = (VtoqPlanNode)m_dataSource.getDataForRow(row);
     String stepDesc = node.getPlanDescription();
     m_stepDesc.setText(stepDesc);
   }

  // Key listener used to raise help requests. Key code and modifiers are set via properties.

  /**
   * This is the keyReleased event handler for the bean.
   *
   * @param e the key event
   */

  public void keyReleased(KeyEvent e)
  {
  }


  /**
   * This is the keyTyped event handler for the bean.
   *
   * @param e the key event
   */
  public void keyTyped(KeyEvent e)
  {
  }


  /**
   * This is the keyPressed event handler for the bean.
   *
   * @param e the key event
   */
  public void keyPressed(KeyEvent e)
  {
   // Modifiers must match exactly, so with the default modifier 0, Shift+F1 raises no help
   // request.
   if (m_helpKey == e.getKeyCode() && m_helpModifier == e.getModifiers())
   {
     // Help areas: 0 for the grid and any other source, 1 for the step description, and 2 to 5 for
     // the rule, cost-first, cost-all and choose buttons. A disabled optional component is null
     // and never equals an event source.
     int v = 0;
 
     if (e.getSource() == m_table.getGrid())
       v = 0;
     else if (e.getSource() == m_stepDesc)
       v = 1;
     else if (e.getSource() == m_planRuleBtn) 
       v = 2;
     else if (e.getSource() == m_planCostFirstBtn) 
       v = 3;
     else if (e.getSource() == m_planCostAllBtn) 
       v = 4;
     else if (e.getSource() == m_planChooseBtn) 
       v = 5;

     notifyHelp(v);
    }
  }


/************************************
 *** Event Handler for mouse and selection events ***
 ************************************/

  /**
   * Shows the step description of the clicked row.
   *
   * @param e the mouse event
   */
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    setStepDescription(row);
  }


  /**
   * This methods is used to notify deselection of a row in plan ExplainPlan Bean
   *
   * @param te the table event
   */
  public void rowDeselected(TableEvent te)
  {
  }


  /**
   * This methods is used to notify deselection pending of a row in plan ExplainPlan Bean
   *
   * @param te the table event
   */
  public void rowDeselecting(TableEvent te)
  {
  }


  /**
   * This methods is used to notify selection of a row in plan ExplainPlan Bean
   *
   * @param e the table event
   */
  public void rowSelected(TableEvent e)
  {
  }


  /**
   * This methods is used to notify selection pending of a row in plan ExplainPlan Bean
   *
   * @param e the table event
   */
  public void rowSelecting(TableEvent e)
  {
    // Fires while the selection is still pending, so the description and node listeners update
    // before rowSelected.
    int row = e.getRow();

    setStepDescription(row);

    notifyNodeSelect(row);

  
  }



/**
 * This is the actionPerformed class for the bean.
 *
 * @param e the action event
 */

public void actionPerformed(ActionEvent e)
{

  // Only push buttons register this listener, so any other source would throw ClassCastException.
  PushButton src = (PushButton)e.getSource();
  // The returned node is not used.
  m_planObject.getCurrentNode();

  try{

   if (src == m_startPlanWalkBtn)
   {
     int startNode = m_planObject.getStartNode();

     // The walk step is a tree row. It is selected only while visible, and it is mapped to its
     // visible index before selection.
     if(m_planObject.getPlanTree().isRowVisible(startNode))
     {
       int visibleRow = m_planObject.getPlanTree().getVisibleIndex(startNode);
       m_table.getGrid().getGridSelection().setRowSelected(visibleRow, true);
       m_table.scrollIfRequired(visibleRow);
     }
     // Focus moves to Next so the walk can go on from the keyboard. Prev stays off at the first
     // step.
     m_nextStepBtn.requestFocus();
     m_nextStepBtn.setEnabled(true);
     m_prevStepBtn.setEnabled(false);
   }
   else if (src == m_prevStepBtn)
   {
     int prevRow = m_planObject.getPrevNode();

     if(m_planObject.getPlanTree().isRowVisible(prevRow))
     {
       int visibleRow = m_planObject.getPlanTree().getVisibleIndex(prevRow);
       m_table.getGrid().getGridSelection().setRowSelected(visibleRow, true);
       m_table.scrollIfRequired(visibleRow);
     }
     m_nextStepBtn.setEnabled(true);
     // Prev is disabled once the walk reaches the first step.
     m_prevStepBtn.setEnabled(!m_planObject.isFirstStep());
   }
   else if (src == m_nextStepBtn)
   {
     int nextRow = m_planObject.getNextNode();

     if(m_planObject.getPlanTree().isRowVisible(nextRow))
     {
       int visibleRow = m_planObject.getPlanTree().getVisibleIndex(nextRow);
       m_table.getGrid().getGridSelection().setRowSelected(visibleRow, true);
       m_table.scrollIfRequired(visibleRow);
     }
     // Next is disabled once the walk reaches the last step.
     m_nextStepBtn.setEnabled(!m_planObject.isLastStep());
     m_prevStepBtn.setEnabled(true);
   }
   else if (src == m_planCostFirstBtn)
   {
     getExplainPlan(1);
   }
   else if (src == m_planCostAllBtn)
   {
     getExplainPlan(2);
   }
   else if (src == m_planRuleBtn)
   {
    getExplainPlan(0);
   }
   else if (src == m_planChooseBtn)
   {
     getExplainPlan(3);
   }

  }catch(VboqException ve)
   {
     // Errors are printed and swallowed, so none reaches the caller. When the fetch throws,
     // m_planObject and the grid keep the previous plan.
     System.out.println(ve.getError());
   }
}
  

/******************************
 *** Properties **
 ******************************/

  /**
   * This method returns the current component version of the bean.
   */

  public String getComponentVersion()
  {
    String stamp = "2.1.0.4.3";
    String s;
    // The selector is the constant 1, so only the default branch runs. The result is the stamp, a
    // space and message 3009.
    switch (1)
    {
      case 0:
        s = (new StringBuffer()).append(stamp).append(" ").append(VtoqResourceCatalog.getMessage("3011")).toString();
        break;
      case 2:
        s = (new StringBuffer()).append(stamp).append(" ").append(VtoqResourceCatalog.getMessage("3010")).toString();
        break;
      default:
        s = (new StringBuffer()).append(stamp).append(" ").append(VtoqResourceCatalog.getMessage("3009")).toString();
        break;
    }
    return s;
  }



/************************************
*** Internal Handling of Events ***
*************************************/

   /**
     * Notifies any registered select listeners that a row is being selected
    * @param rowIndex
    */

    protected void notifyNodeSelect(int rowIndex) 
    {

      VtoqNodeSelectEvent ve = new VtoqNodeSelectEvent(this,rowIndex);
      // Listeners run synchronously in the order they were added.
      for ( int counter = 0; counter < m_nodeSelectListeners.size(); counter++ )
      {
        ( ( VtoqNodeSelectListener )m_nodeSelectListeners.elementAt( counter ) ).OnNodeSelect(ve) ;
      }
    }
  

  /**
    * Notifies any registered help listeners of an explain plan help request
    * 
    */
  protected void notifyHelp(int area) {
       for ( int counter = 0; counter < m_helpListeners.size(); counter++ )
      {
        ( ( VtoqHelpListener )m_helpListeners.elementAt( counter ) ).OnHelp(area) ;
      }

  }

  /**
    * Add a listener to event that a row has been selected
    * 
    */
  
  public void addNodeSelectListener(VtoqNodeSelectListener l)
    {
      // Duplicates are allowed, and a listener added twice is notified twice. removeElement drops
      // only the first match.
      m_nodeSelectListeners.addElement(l);
    }
 
    /**
     * Remove the listener from the object's list of listeners
    *
     */

   public void removeNodeSelectListener(VtoqNodeSelectListener l)
   {
     m_nodeSelectListeners.removeElement(l);
   }
  
  /**
    * Add a listener to event that help has been requested
    * 
    */
  
  public void addHelpListener(VtoqHelpListener l)
    {
      // Same rules as the node-select list: duplicates are notified twice, and removal drops one
      // entry.
      m_helpListeners.addElement(l);
    }
 

    /**
     * Remove the listener from the object's list of listeners
    *
     */

   public void removeHelpListener(VtoqHelpListener l)
   {
     m_helpListeners.removeElement(l);
   }



/************************************
 *** Getters and Setters **
 ************************************/

  /**
   * This method is used to retrieve the SQL statement to be parsed by the bean
   */
  public String getSQL()
  {
    return this.m_sql;
  }

  /**
   * This method is used to set the SQL statement to be parsed by the bean
   */
  public void setSQL(String SQL)
  {
    m_sql = SQL;
    // The backend receives the SQL too. m_sql changes only here, not in getExplainPlan(int,
    // String).
    m_vtoEPobj.setCurrentSQL(m_sql);
  }
  
  /**
  PlanTable (r/w)
  */
  /**
   * This property is used to retrieve the table name of the plan table
   *
   */
  public String getPlanTable()
  {
    return this.m_planTable;
  }

  /**
   * This property is used to set the table name of the plan table
   **/
  public void setPlanTable(String PlanTable)
  {
    m_planTable = PlanTable;
  }
 

  /**
  DBVersion (r/w)
  */
  /**
   * This property is used to retrieve the Database version of the bean
   *
   */
  public String getDBVersion()
  {
    return this.m_dbVersion;
  }

  /**
   * This property is used to set the Database version of the bean
   * 
   */
  public void setDBVersion(String v)
  {
    // Used for plans fetched after this call. Unlike the constructor, no truncation is done.
    m_dbVersion = v;
    }

    /**
  DisplayFormat (r/w)
  */

  /**
   * This property is used to retrieve the plan display format of the bean
   */
  public int getPlanDisplayFormat()
  {
    return m_vtoEPobj.getPlanDisplayFormat();
  }

  /**
   * This property is used to set the plan display format of the bean
   * 
   */
  public void setPlanDisplayFormat(int v)
  {
    m_vtoEPobj.setPlanDisplayFormat(v);
    }


  /**
  User (r/w)
  */
  /**
   * This property is used to retrieve the current user
   *
   */
  public String getUser()
  {
    return this.m_user;
  }

  /**
   * This property is used to set the current user
   *
   */
  public void setUser(String user)
  {
    m_user = user;
  }

  
  /**
  Password (r/w)
  */
  /**
   * This property is used to retrieve the current password
   *
   */
  public String getPassword()
  {
    return this.m_password;
  }

  /**
   * This property is used to set the current password
   *
   */
  public void setPassword(String password)
  {
    m_password = password;
  }

  /**
  Service (r/w)
  */
  /**
   * This property is used to retrieve the current service
   *
   */
  public String getService()
  {
    return this.m_service;
  }

  /**
   * This property is used to set the current service
   *
   */
  public void setService(String service)
  {
    m_service = service;
  }

  /**
  Font (r/w)
  */
  /**
   * This property is used to retrieve the Font of the bean
   */
  public Font getFont()
  {
    return this.m_font;
  }

  /**
   * This property is used to set the Font of the bean
   *
   */
  public void setFont(Font font)
  {
    // Overrides the component font and stores it only in m_font. It affects row height only if
    // called before the panel is built.
    m_font = font;
  }

  /**
  BackgroundColor (r/w)
  */
  /**
   * This property is used to retrieve the background color of the bean
   */
  public Color getBackgroundColor()
  {
    return m_backgroundColor;
  }

  /**
   * This property is used to set the background color of the bean
   *
   */
  public void setBackgroundColor(Color c)
  {
    // Colors are applied only when the panels are built.
    m_backgroundColor = c;
  }

    /**
  ForegroundColor (r/w)
  */
  /**
   * This method is returns the foreground color of the bean
   */
  public Color getforegroundColor()
  {
    return m_foregroundColor;
  }

  /**
   * This property is used to set the foreground color of the bean
   *
   */
  public void setForegroundColor(Color c)
  {
    m_foregroundColor = c;
  }


  /**
  RuleBtnVisible (r/w)
  */
  /**
   * This property returns the visibility of the Rule Based optimizer button
   */ 
  public boolean getRuleBtnVisible()
  {
    return m_showRuleBtn;
  }

 /**
  * This property is used to set the visibility of the Rule Based optimizer button
  *
  */
  public void setRuleBtnVisible(boolean visible)
  {
    m_showRuleBtn = visible;
  }

  /**
  CostFirstBtnVisible (r/w)
  */
  /**
  *This property returns the visibility of the costBased optimizer Initial rows button
  */
  public boolean getCostFirstBtnVisible()
  {
    return m_showCostFirstBtn;
  }

  /**
   * This property is used to set the visibility of the Cost Based optimizer Initial rows button
   *
   */
  public void setCostFirstBtnVisible(boolean visible)
  {
    m_showCostFirstBtn = visible;
  }

  /**
  CostAllBtnVisible (r/w)
  */
  /**
   * This property returns the visibility of the costBased optimizer All rows button
   */
  public boolean getCostAllBtnVisible()
  {
    return m_showCostAllBtn;
  }

  /**
   * This property is used to set the visibility of the Cost Based optimizer All rows button
   */
  public void setCostAllBtnVisible(boolean visible)
  {
    m_showCostAllBtn = visible;
  }

  /**
  ChooseBtnVisible (r/w)
  */
  /**
   * This property returns the visibility of the Choose optimizer button
   */
  public boolean getChooseBtnVisible()
  {
    return m_showChooseBtn;
  }

  /**
   * This property is used to set the visibility of the Choose optimizer button
   */

  public void setChooseBtnVisible(boolean visible)
  {
    m_showChooseBtn = visible;
  }

  /**
  StepDescrVisible (r/w)
  */
  /**
   * This property returns the visibility of the step description text field in the bean
   */
  public boolean getStepDescrVisible()
  {
    return m_showStepDescr;
  }

  /**
   * This property is used to set the visibility of the step description text field in the bean
   */
  public void setStepDescrVisible(boolean visible)
  {
    m_showStepDescr = visible;
  }

  /**
  UseBaliRTS (r/w)
  */
  /**
   * This property is used to set whether the bean should use the Bali RTS.
   */
  public void setUseBaliRTS(boolean useRTS) throws VboqException
  {
    m_useRTS = useRTS;
    // Called on the resource catalog class rather than on this bean.
    VtoqResourceCatalog.setUseBaliRTS(m_useRTS);
  }

  /**
   * This property is used to get whether the bean uses the Bali RTS.
   */
  public boolean getUseRTS()
  {
     return m_useRTS;
  }


 
  /**
  Connection (w)
  */
  /**
   * This property is used to set the Database connection of the bean
   */
  public void setConnection (VdbIDLSession connection)
  {
    m_vtoEPobj.setConnection(connection);
  }

  /**
  UserName (w)
  */
  /**
   * This property is used to set the User name used to
   * qualify the tables in the SQL Statment
   *
   */
  public void setUserName(String name)
  {
      m_currentUser = name;
      if (m_currentUser.equalsIgnoreCase("internal"))
          m_currentUser = "SYS";

      // A value starting with a double quote keeps its case, and any other value is upper-cased,
      // so "scott" becomes "SCOTT" and "Internal" becomes "SYS". An empty string throws
      // StringIndexOutOfBoundsException here, and null throws before this line.
      if (m_currentUser.charAt(0) != '"')
          m_currentUser = m_currentUser.toUpperCase();
  }

  /**
   * This property is used to set the owner used to
   * qualify the tables in the SQL Statment
   */
  public void setOwner(String name)
  {
      m_owner = name;
      if (m_owner.equalsIgnoreCase("internal"))
          m_owner = "SYS";

      // Same rules as setUserName: "internal" in any case becomes "SYS", quoted names keep their
      // case, and other names are upper-cased. An empty or null name throws.
      if (m_owner.charAt(0) != '"')
          m_owner = m_owner.toUpperCase();
  }

  /**
  AutoCreatePlanTable (r/w)
  */
  /**
   * This property is used to set the auto creation of the plan table if not found
   */

  public void setAutoCreatePlanTable(boolean autoCreatePlanTable)
  {
    m_vtoEPobj.setAutoCreatePlanTable(autoCreatePlanTable);
  }
  /**
   * This property is used to get the auto creation of the plan table if not found
   */

  public boolean getAutoCreatePlanTable()
  {
    return m_vtoEPobj.getAutoCreatePlanTable();
  }

    /** 
   * Has no effect on the bean.
   */
  
  public void setPanelLookAndFeel(LookAndFeel panLookAndFeel)
  {
  }


  /**
   * Set the modifier that, together with the help key, generates a help
   * request event when pressed in a bean component.
   *
   * @param modifier the key modifiers
   */

  public void setHelpModifier(int modifier)
  {
     // Compared with == against the event modifiers, so it must be the exact mask.
     m_helpModifier = modifier;
  }
 


  /**
   *  Set the key that generates a help request event if 
   * it is pressed in a bean component.
   * The product defaults to F1.
   * @param key the keycode
   */
  public void setHelpKey(int key)
  {
     m_helpKey = key;
  }

  /**
   *  Set the key & modifier that generate a help request event . 
   * The product defaults to F1 with NO modifiers
   * @param modifier the key modifiers
   * @param key the keycode
   */
  public void setHelpKey(int modifier, int key)
  {
     // The modifier comes first and the key second, the reverse of the key event getters.
     m_helpModifier = modifier;
     m_helpKey = key;

  }

  /**
   * This returns the explain plan backend object used in the bean
   */
  public VtoqExplainPlan getBackendObject()
  {
    return m_vtoEPobj;
  }


  /**
   * This sets the VtoqExplainPlanObject object to be used for communications. 
   */
  public void setvtoClient(VtoqExplainPlan vtoEPobj)
  {
    // The new backend is not passed through initBackend or setPlanDisplayFormat as in the
    // constructors.
    m_vtoEPobj = vtoEPobj;
  }
   public Dimension getPreferredSize()
   {
     // Always 200 by 200. setPreferredSize has no effect on it.
     return (new Dimension(200, 200));
   }




  // Hold the listeners.
   private Vector m_nodeSelectListeners = new  Vector();
   /**
    * Created with the bean, so listeners can be added before Initialize.
    */
   private Vector m_helpListeners = new  Vector();
   
  // The protocol input interface.
  private VtoqInput m_input;

  // The back end plan object.
  private VtoqExplainPlan m_vtoEPobj;


  /*Containers*/

  // Data source used to create the tree.
  private VtoqTreeDataSource m_dataSource = null;
  // Contains the plan tree from the PLAN_TABLE.
  VtoqPlanObject m_planObject = null;
  // The plan display panal, placed in the 'Center' of the bean's BorderLayout.
  private LWContainer m_planDisplayPanel = null;

  /*Components*/
  // Plan display panel components.
  private VtoqTreeTable m_table;
  private TableScrollBox m_scrollBox;
  private LWTextField m_stepDesc;
  private LWLabel m_label;

  // Container for the button panel.
  private LWContainer m_buttonPanel = null;
  // Buttons for button panel.
  private PushButton m_nextStepBtn;
  private PushButton m_prevStepBtn;
  private PushButton m_startPlanWalkBtn;
  private PushButton m_planRuleBtn;
  private PushButton m_planCostFirstBtn;
  private PushButton m_planCostAllBtn;
  private PushButton m_planChooseBtn;


 // the sql statement to be parsed. 
  private String m_sql;
 
  // The table name of the plan table
  private String m_planTable;

  // The value of the database version
  private String m_dbVersion;

  // The value of the current user name
  private String m_user;

  // The value of the current password
  private String m_password;

  // The value of the current service
  private String m_service;

  // The value of the font
  private Font m_font;

    private Color m_backgroundColor;

    private Color m_foregroundColor;

    private boolean m_showRuleBtn ;

    private boolean m_showCostFirstBtn;

    private boolean m_showCostAllBtn;

    private boolean m_showChooseBtn;

    private boolean m_showButtonPanel;

    private boolean m_showStepDescr;

  // Set to indicate if the bean should use the Bali RTS.
    private boolean m_useRTS;

  // The keyboard configuration property
    private int m_helpKey  ;
    private int m_helpModifier;

  // The current execution plan type.
    private int m_displayFormat;
    /**
     * Holds a plan type from 0 to 3, as used in RefreshPlan.
     */
    private int m_currenttype;
    private String m_currentcost;
    private String m_planTitle;
    private String m_currentUser;

  // The owner used to qualify the tables.
    private String m_owner;
}
