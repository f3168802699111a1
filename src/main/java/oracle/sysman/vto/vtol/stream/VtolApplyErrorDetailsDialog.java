/*
 * A dialog that shows one apply error in full: header fields for the error, a list of its messages
 * numbered from 1, and a right-hand panel with the details of the selected message. The
 * constructor builds every widget through layoutComponents, which calls layoutRHSControls and
 * createMsgTable. initializePage must be called afterwards to fill the header and the list and to
 * show the first message. Each list selection goes through itemStateChanged,
 * selectedObjectFromTheList and displayObject. displayObject fills the shared detail fields and
 * then switches a card: a DDL message shows its text in a code editor, and a DML message fills a
 * column table whose value columns depend on the command type. The OK button and closing the
 * window both dispose the dialog.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.CardLayout;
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

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolColumn;
import oracle.sysman.vto.vtol.repmgr.VtolSortableTable;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/** 
 * This class displays the complete details of an apply error.
 */

public class VtolApplyErrorDetailsDialog extends BufferedDialog
       implements ActionListener, WindowListener, ItemListener            
{            
    /** The size of the dialog */
    static int WIDTH = 560;
    /**
     * WIDTH and HEIGHT are not final and are read only by the constructor's setSize, so changing
     * them affects dialogs built afterwards.
     */
    static int HEIGHT = 570;

    /* Containers */
    private HelpButton           m_helpButton;   

    /**
     * This is the only push button in the footer, and actionPerformed disposes the dialog when it
     * fires.
     */
    private PushButton           m_OKButton;

    /**
     * The header fields are read-only and are filled once, in initializePage, from m_error.
     */
    private LWTextField          m_errCountField;
    private LWTextField          m_txnIDField;
    private LWTextField          m_sourceField;
    private LWTextField          m_errNumField;
    private LWTextField          m_msgTextField;

    /**
     * These detail fields describe the currently selected message and are overwritten by
     * displayObject on every selection.
     */
    private LWTextField          m_sourceDBField;
    private LWTextField          m_schemaField;
    private LWTextField          m_objectField;
    private LWTextField          m_isTagNullField;
    private LWTextField          m_lcrTypeField;

    /**
     * A read-only PL/SQL-styled editor of _ROWS by _COLUMNS that shows a DDL message's text on the
     * DDL card.
     */
    private CodeEditor m_ddlTextArea;
    /**
     * The command type label and field are hidden while a DDL message is shown and made visible
     * again for a DML message.
     */
    private LWTextField          m_cmdTypeField;
    private LWLabel              m_cmdTypeLabel;

    /**
     * The list holds one entry per message, with the 1-based index as its text, so a selected list
     * index is directly an index into m_msgs.
     */
    private LWList               m_objectsList;
    /**
     * The right-hand panel returned by layoutRHSControls; setBaseControls replaces its group box
     * border to title it with the current message number.
     */
    private EwtContainer         m_dataPanel;
    /**
     * A CardLayout container with two cards, named by the DML and DDL constants, and displayObject
     * chooses between them.
     */
    private EwtContainer         m_lcrPanel;
    /**
     * The table and its data source are created together in createMsgTable, and the data source
     * rows are rebuilt on each DML display.
     */
    private VtolSortableTable    m_table;
    private SortableTwoDDataSource m_msgsDataSource;

    /**
     * The constructor stores both references as given, and m_msgs must be non-null before
     * initializePage reads its length.
     */
    private VbolApplyError         m_error;
    private VbolApplyErrorMsg[]    m_msgs;

    private static MessageBundle msgBundle = 
    MessageBundle.getMessageBundle("Vtol");

    /**
     * These are column positions shared by the data source, the table's visibility calls and the
     * appearance manager, and they must match the order of the headers in createMsgTable;
     * NUM_COLUMNS is the column count, 5.
     */
    private static int COLUMN=0, DATA_TYPE=1, ORIGINAL_VAL=2, NEW_VAL=3,
                       CURRENT_VAL=4, NUM_COLUMNS=5; 

   /**
    * Each string serves both as a value compared with a message's lcrType and as a card name in
    * m_lcrPanel. A message whose lcrType matches neither updates the detail fields but leaves the
    * previous card and table contents in place.
    */
   private static final String DML = "DML";
   private static final String DDL = "DDL";

   /**
    * The row and column count passed to the DDL CodeEditor.
    */
   private static final int _ROWS = 10;
   private static final int _COLUMNS = 55;

   
    /**
     * Builds and positions the dialog; initializePage must still be called to show the error's
     * data.
     */
    public VtolApplyErrorDetailsDialog(BufferedFrame parent,
                                  VbolApplyError error,
                                  VbolApplyErrorMsg[] lcrs) 
    {
      // The title comes from the "Vtol" message bundle.
      super(parent, msgBundle.getMessage("10091", false), false);
      
      m_error = error;
      m_msgs  = lcrs;

      setSize(WIDTH, HEIGHT);

      // The dialog is centred on the screen and then shifted 25 pixels right and down. For
      // example, on a 1280x1024 screen with the 560x570 size, x = 640 - 280 + 25 = 385 and y = 512
      // - 285 + 25 = 252.
      Dimension screenSize = 
      Toolkit.getDefaultToolkit().getScreenSize();

      setBounds(
   (screenSize.width / 2 - getSize().width / 2)  + 25,
   (screenSize.height / 2 - getSize().height / 2) + 25,
         getSize().width, getSize().height);

      // This must run before initializePage or any display method, because it creates every field
      // those methods write to.
      layoutComponents();

      setHelpBook("master");
      setHelpTopic("VtolApplyErrorDetailsDialog");    
      
     }


    /**
     * Lay out the components.
     */
    private void layoutComponents()
    {
       // The outer container has a 5-pixel border all round, holds the content in its centre and
       // the button footer in its south.
       EwtContainer base = new EwtContainer();
       base.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
       base.setLayout(new BorderLayout());
       base.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

       EwtContainer background = new EwtContainer();

       background.setLayout(new BorderLayout());

       background.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

       base.add(background, BorderLayout.CENTER);

       add(base);

       EwtContainer content = new EwtContainer();

       content.setLayout(new BorderLayout());
       content.setBackground(UIManager.getColor(LookAndFeel.CONTROL));

       EwtContainer upperPanel = new EwtContainer();
       // Each row pairs a label with gridwidth 1 and a field with gridwidth 0, which is REMAINDER
       // in GridBagConstraints and so ends the row. gridx and gridy are -1, which is RELATIVE.
       // Labels therefore stack in the first column, with their fields to the right.
       upperPanel.setLayout(new GridBagLayout());
 
       // Upper panel
       m_errCountField = new LWTextField();
       m_errCountField.setEditable(false);
       m_txnIDField    = new LWTextField(); 
       m_txnIDField.setEditable(false);
       m_sourceField   = new LWTextField();
       m_sourceField.setEditable(false);
       m_errNumField   = new LWTextField();
       m_errNumField.setEditable(false);
       m_msgTextField  = new LWTextField();
       m_msgTextField.setEditable(false);

       LWLabel l1 = 
       new LWLabel(msgBundle.getMessage("8847", false)+":");
       l1.setLabelFor(m_errCountField);
       // The label has weightx 0.0 and the field has weightx 1.0, so all extra width goes to the
       // text fields.
       addComponent(upperPanel, l1,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 1.0);
       addComponent(upperPanel, m_errCountField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 1.0);

       LWLabel l2 = 
       new LWLabel(msgBundle.getMessage("10092", false)+":");
        l2.setLabelFor(m_txnIDField);
       addComponent(upperPanel, l2,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 1.0);
       addComponent(upperPanel, m_txnIDField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 1.0);

       LWLabel l3 = new LWLabel(msgBundle.getMessage("8829", false)+":");
        l3.setLabelFor(m_sourceField);
       addComponent(upperPanel, l3,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 1.0);
       addComponent(upperPanel, m_sourceField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 1.0);

       LWLabel l4 = new LWLabel(msgBundle.getMessage("8850", false)+":");
        l4.setLabelFor(m_errNumField);
       addComponent(upperPanel, l4,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 1.0);
       addComponent(upperPanel, m_errNumField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 1.0);

       LWLabel l5 = new LWLabel(msgBundle.getMessage("8851", false)+":");
        l5.setLabelFor(m_msgTextField);
       addComponent(upperPanel, l5,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 1.0);
       addComponent(upperPanel, m_msgTextField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 1.0);

       // The five header rows sit at the top, and the list and detail area below take the
       // remaining space.
       content.add(upperPanel, BorderLayout.NORTH);


       EwtContainer bottomPanel = new EwtContainer();
       bottomPanel.setLayout(new GridBagLayout());

       // The left panel holds the message list under its caption; the list fills with weight 1.0
       // inside it.
       EwtContainer lhsPanel = new EwtContainer();
       lhsPanel.setLayout(new GridBagLayout());

       m_objectsList = new LWList();

       LWLabel l6 = new LWLabel(msgBundle.getMessage("10093", false),
                              1);
       l6.setLabelFor(m_objectsList);

       addComponent(lhsPanel, l6,
                              GridBagConstraints.NORTHWEST, 
                              GridBagConstraints.HORIZONTAL,
                              0, 1, -1, -1,
                              new Insets(1,1,1,1),
                              0, 0, 0.0, 0.0);
       addComponent(lhsPanel, m_objectsList,
                              GridBagConstraints.NORTHWEST, 
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(1,1,1,1),
                              0, 0, 1.0, 1.0);

       // This also creates the detail fields, the command type controls, m_lcrPanel and m_table,
       // so it must run before any message is displayed.
       m_dataPanel = layoutRHSControls();                 

       // The list panel has weightx 0.0 and a 10-pixel right inset, so the data panel to its right
       // receives all extra width.
       addComponent(bottomPanel, lhsPanel,
                              GridBagConstraints.NORTHWEST, 
                              GridBagConstraints.BOTH,
                              1, -1, -1, -1,
                              new Insets(1,1,1,10),
                              0, 0, 0.0, 1.0);
       addComponent(bottomPanel, m_dataPanel,
                              GridBagConstraints.NORTHWEST, 
                              GridBagConstraints.BOTH,
                              1, 0, -1, -1,
                              new Insets(1,1,1,1),
                              0, 0, 1.0, 1.0);

       content.add(bottomPanel, BorderLayout.CENTER);

       background.add(content, BorderLayout.CENTER);

       // The footer holds only the OK button and a help button, with no separator line.
       VtxButtonPanel footerPanel = new VtxButtonPanel();
       footerPanel.setShowSeparator(false);

       // As the sole push button, OK is marked both leftmost and rightmost, and it is the default
       // button.
       m_OKButton = footerPanel.add(msgBundle.getMessage("9021", false)); 
       m_OKButton.setLeftmost(true);
       m_OKButton.setDefault(true);
       m_OKButton.setRightmost(true);
       
       m_helpButton = new HelpButton();
       footerPanel.add(m_helpButton);

       base.add(footerPanel, BorderLayout.SOUTH);


       // Miscellaneous
       
       m_objectsList.addItemListener(this);
        
       // Listeners are attached only after all components exist; OK routes through
       // actionPerformed.
       m_OKButton.addActionListener(this);

       addWindowListener(this);

   
    } // end of layoutComponents


    /**
     * Builds a new GridBagConstraints for each component from the arguments. width and height
     * become gridwidth and gridheight, where 0 means REMAINDER and -1 means RELATIVE, and gridx
     * and gridy take -1 as RELATIVE. The container must already use a GridBagLayout, or the cast
     * throws ClassCastException.
     */
    private void addComponent(Container cont, 
                          Component comp,
                          int anchor,
                          int fill,
                          int width,
                          int height,
                          int gridx,
                          int gridy,
                          Insets insets,
                          int ipadx,
                          int ipady,
                          double wx,
                          double wy) {

      GridBagLayout gb = (GridBagLayout)cont.getLayout();
      GridBagConstraints gc = new GridBagConstraints();
      gc.anchor = anchor;
      gc.fill = fill;
      gc.gridwidth = width;
      gc.gridheight = height;
      gc.gridx = gridx;
      gc.gridy = gridy;
      gc.insets = insets;
      gc.ipadx  = ipadx;
      gc.ipady  = ipady;
      gc.weightx = wx;
      gc.weighty = wy;

      // The constraints are registered before the component is added, so the layout places it with
      // them.
      gb.setConstraints(comp, gc);
      cont.add(comp);
    } // end of addComponent


    // ActionListener implementation
    public void actionPerformed(ActionEvent e)
    {
       // Events from any other source are ignored.
       if (e.getSource() == m_OKButton) 
       {
         dispose();     
       }
    }


    /**
     * getPropertiesLabel
     */
    protected String getPropertiesLabel(Object[] args) 
    {
        // Formats the bundle text with the given arguments; setBaseControls passes the 1-based
        // message number as the only argument.
        return msgBundle.getMessage("10094",false,args);
    } // end of getPropertiesLabel

  

    /**
     * Sets the group box title of the data panel.
     */
    public void setBaseControls(String labelsElement)
    {
      // The group box title is rebuilt for each display; for example, the third message in the
      // list gives the argument "3".
      BorderPainter bp = UIManager.createGroupBoxPainter(
                          getPropertiesLabel(new Object[] {labelsElement}));

      m_dataPanel.setBorderPainter(bp);
    }

    /**
     * selectedObjectFromTheList
     */
    private void selectedObjectFromTheList()
    {
        // When nothing is selected, getSelectedIndex returns -1 and the first message is shown.
        // Callers reach this only with a non-empty m_msgs, because initializePage checks the
        // length and a SELECTED event needs an existing item.
        int selected = m_objectsList.getSelectedIndex(); 
 
        if (selected == -1)
          displayObject(0); 
        else 
          displayObject(selected);

    } // end of selectedObjectFromTheList



    /**
     * Fills the fields common to every message, titles the panel with index+1, and then hands off
     * to the DDL or DML display by lcrType.
     */
    private void displayObject(int index)
    {
      m_sourceDBField.setText(m_msgs[index].srcDB);
      m_schemaField.setText(m_msgs[index].schema);
      m_objectField.setText(m_msgs[index].object);
      m_isTagNullField.setText(m_msgs[index].isTagNull);
      m_lcrTypeField.setText(m_msgs[index].lcrType);
      setBaseControls( Integer.toString(index+1) );

      // The comparison is exact, so an lcrType of "DDL" or "DML" in any other case selects neither
      // branch.
      if ( m_msgs[index].lcrType.equals(DDL) )
            displayDDLMessage(index);
      else if ( m_msgs[index].lcrType.equals(DML) )
            displayDMLMessage(index);      
    
    } // end of displayObject
 

    /**
     * displayDDLMessage
     */
    private void displayDDLMessage(int index)
    {
      // DDL messages have no command type, so its label and field are hidden.
      m_cmdTypeLabel.setVisible(false);
      m_cmdTypeField.setVisible(false);

      // The DDL text replaces the editor's content completely.
      m_ddlTextArea.setText(m_msgs[index].ddlText);

      ((CardLayout) m_lcrPanel.getLayout()).show(m_lcrPanel, DDL);
      // validate is needed after the visibility change and the card switch so the panel is laid
      // out again.
      validate();

    }
    
    
    
    /**
     * displayDMLMessage
     */    
    private void displayDMLMessage(int index)
    {
      // Restores the command type controls that a previous DDL display may have hidden.
      m_cmdTypeLabel.setVisible(true);
      m_cmdTypeField.setVisible(true);

      m_cmdTypeField.setText(m_msgs[index].cmdType);

      String cmdType = m_msgs[index].cmdType;

      // COLUMN and CURRENT_VAL are made visible first because the LOB branch hides them. Without
      // this reset they would stay hidden for later non-LOB messages.
      m_table.setColumnVisible(COLUMN, true);
      m_table.setColumnVisible(CURRENT_VAL, true); 

      // INSERT shows only the new value, DELETE shows only the original value, and UPDATE shows
      // both. Any other command containing "LOB" shows only the data type and original value. A
      // command matching none of these keeps the ORIGINAL_VAL and NEW_VAL visibility of the
      // previous display.
      if ( cmdType.equals("INSERT") )
      {
        m_table.setColumnVisible(ORIGINAL_VAL, false);
        m_table.setColumnVisible(NEW_VAL, true);
      }
      else if ( cmdType.equals("DELETE") )
      {
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, false);      
      }
      else if ( cmdType.equals("UPDATE") )
      {
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, true);      
      }
      else if ( cmdType.indexOf("LOB") != -1 )
      {
        m_table.setColumnVisible(COLUMN, false);
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, false);      
        m_table.setColumnVisible(CURRENT_VAL, false);              
      }
      
            
      // All existing rows are removed and exactly columns.length rows are added at position 0; an
      // empty columns array leaves the table empty.
      int rows = m_msgsDataSource.getRowCount();
      m_msgsDataSource.removeRows(0,rows);
      
      VbolColumn[] columns = m_msgs[index].columns; 

      m_msgsDataSource.addRows(0, columns.length);

      for (int i=0; i<columns.length; i++)  
      {
           // setData takes the column index first and the row second, with one row per column of
           // the message.
           m_msgsDataSource.setData(COLUMN, i, columns[i].name);
           m_msgsDataSource.setData(DATA_TYPE, i, columns[i].type);
           m_msgsDataSource.setData(ORIGINAL_VAL, i, columns[i].originalValue);
           m_msgsDataSource.setData(NEW_VAL, i, columns[i].newValue);
           m_msgsDataSource.setData(CURRENT_VAL, i, columns[i].currentValue);
      }

      // Column widths are recomputed after the new data is in place, so they fit the current
      // message's values.
      VtxSTableUtil.autoResizeAllColumns(m_table,true);

      ((CardLayout) m_lcrPanel.getLayout()).show(m_lcrPanel, DML);
      validate();

    } // end of displayDMLMessage
  


    /**
     * layoutRHSControls
     */
    protected EwtContainer layoutRHSControls()
    {
      // The right-hand panel stacks six label/field rows and places the card panel below them,
      // with weighty 1.0 so it takes all spare height.
      EwtContainer rhsPanel = new EwtContainer();
      rhsPanel.setLayout(new GridBagLayout());


      LWLabel l1 = new LWLabel(msgBundle.getMessage("8829", false) + ":");
      LWLabel l2 = new LWLabel(msgBundle.getMessage("3969", false) + ":");
      LWLabel l3 = new LWLabel(msgBundle.getMessage("3401", false) + ":");
      LWLabel l4 = new LWLabel(msgBundle.getMessage("10095", false) + ":");
      LWLabel l5 = new LWLabel(msgBundle.getMessage("10096", false) + ":");
     
       LWLabel l6 = new LWLabel(msgBundle.getMessage("10097", false) + ":");        
       // This label is kept in a field, unlike the others, so the DDL and DML displays can toggle
       // its visibility.
       m_cmdTypeLabel = new LWLabel(msgBundle.getMessage("5020", false) + ":");  // command

       m_sourceDBField = new LWTextField();              
       m_schemaField = new LWTextField();
       m_objectField = new LWTextField();
       m_isTagNullField = new LWTextField();
       m_lcrTypeField = new LWTextField();

       // The editor starts empty and is given its text only when a DDL message is displayed.
       m_ddlTextArea = new CodeEditor("", PLSQL.getLanguage(), _ROWS, _COLUMNS);
       m_cmdTypeField = new LWTextField();

       m_sourceDBField.setEditable(false);
       m_schemaField.setEditable(false);
       m_objectField.setEditable(false);
       m_isTagNullField.setEditable(false);
       m_lcrTypeField.setEditable(false);
       m_ddlTextArea.setEditable(false);
       m_cmdTypeField.setEditable(false);  

       l1.setLabelFor(m_sourceDBField);
       addComponent(rhsPanel, l1,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 0.0);
       addComponent(rhsPanel, m_sourceDBField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 0.0);


       l2.setLabelFor(m_schemaField);
       addComponent(rhsPanel, l2,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 0.0);
       addComponent(rhsPanel, m_schemaField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 0.0);


       l3.setLabelFor(m_objectField);
       addComponent(rhsPanel, l3,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 0.0);
       addComponent(rhsPanel, m_objectField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 0.0);


       l4.setLabelFor(m_isTagNullField);
       addComponent(rhsPanel, l4,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 0.0);
       addComponent(rhsPanel, m_isTagNullField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 0.0);

       l5.setLabelFor(m_lcrTypeField);
       addComponent(rhsPanel, l5,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 0.0);
       addComponent(rhsPanel, m_lcrTypeField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 0.0);

       m_cmdTypeLabel.setLabelFor(m_cmdTypeField);
       addComponent(rhsPanel, m_cmdTypeLabel,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              1, 1, -1, -1, 
                              new Insets(5,5,5,5),
                              0, 0, 0.0, 0.0);                                    
       addComponent(rhsPanel, m_cmdTypeField,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(5,5,5,5),
                              0, 0, 1.0, 0.0);                

       // CardLayout shows the first card added until show is called, so the DML card is the
       // initial one.
       m_lcrPanel = new EwtContainer(new CardLayout());  


       // panel for DML statements                   

       EwtContainer pnl = new EwtContainer(new GridBagLayout());

       // createMsgTable also assigns m_msgsDataSource, which displayDMLMessage relies on.
       m_table = createMsgTable();
       addComponent(pnl, new ScrollBox(m_table, 0, 0),
                              GridBagConstraints.NORTH, 
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(5, 5, 5, 5),
                              0, 0, 1.0, 1.0);
       m_lcrPanel.add(pnl, DML);        
 
                                     
       // panel for DDL statements
                              
        pnl = new EwtContainer(new GridBagLayout());
 
        // The DDL card puts a caption above a scrollable editor; the editor has a zero top inset
        // and the caption a zero bottom inset, so the two sit together.
        l6.setLabelFor(m_ddlTextArea);
        addComponent(pnl, l6,
                              GridBagConstraints.WEST, 
                              GridBagConstraints.NONE,
                              0, 1, -1, -1,
                              new Insets(5,5,0,5),
                              0, 0, 0.0, 0.0);
      
        // Set the text style used for the DDL text
        m_ddlTextArea.setTextStyleMap(TextStyleMap.getDefault());
        
        addComponent(pnl, new ScrollBox(m_ddlTextArea, 0, 0),
                              GridBagConstraints.WEST,
                              GridBagConstraints.BOTH,
                              0, 1, -1, -1,
                              new Insets(0,5,5,5),
                              0, 0, 1.0, 1.0);        
        
        // The DDL card is registered under the same name that displayDDLMessage passes to show.
        m_lcrPanel.add(pnl, DDL);                              
       
        // add to rhsPanel
        addComponent(rhsPanel, m_lcrPanel, 
                       GridBagConstraints.WEST,
                       GridBagConstraints.BOTH,
                       0, 1, -1, -1,
                       new Insets(5,5,5,5),
                       0, 0, 1.0, 1.0);

      // The constructor's layout stores this panel as m_dataPanel.
      return rhsPanel;
    }

    
    /**
     * createMsgTable
     */
    protected VtolSortableTable createMsgTable() 
    {
        // The data source has NUM_COLUMNS columns and no rows; displayDMLMessage supplies the
        // rows.
        m_msgsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);        
        // The headers are given in the order of the COLUMN through CURRENT_VAL indices.
        String[] columnNames =
        { msgBundle.getMessage("5023", false), msgBundle.getMessage("5024", false),
          msgBundle.getMessage("5025", false), msgBundle.getMessage("5026", false),
          msgBundle.getMessage("5027", false) };

        ArrayOneDDataSource ds = new ArrayOneDDataSource(columnNames);
        VtolSortableTable table = new VtolSortableTable(m_msgsDataSource, ds, null);

        Grid grid = table.getGrid();
        // The three value columns receive the same horizontal justification, while the name and
        // data type columns keep the manager's defaults.
        ComplexAppearanceManager acm = new ComplexAppearanceManager();
        grid.setAppearanceManager(acm);

        Appearance app  = acm.getColumnAppearance(ORIGINAL_VAL);
        app.setHorizontalJustify(2);
        acm.setColumnAppearance(ORIGINAL_VAL, app);

        app = acm.getColumnAppearance(NEW_VAL);
        app.setHorizontalJustify(2);
        acm.setColumnAppearance(NEW_VAL, app);

        app = acm.getColumnAppearance(CURRENT_VAL);
        app.setHorizontalJustify(2);
        acm.setColumnAppearance(CURRENT_VAL, app); 

        return table;
    }
            
       
    /**
     * Initialize the page
     */
    public void initializePage()
    {
      // The header fields come from the error object, with the count and error number converted to
      // text.
      m_errCountField.setText(String.valueOf(m_error.msgCount));
      m_txnIDField.setText(m_error.localTxnID);
      m_sourceField.setText(m_error.sourceDatabase);
      m_errNumField.setText(String.valueOf(m_error.errorNumber));
      m_msgTextField.setText(m_error.errorMsg);

      // List entries are appended, numbered from 1, not replaced, so each call adds one more entry
      // per message.
      for (int i=0; i<m_msgs.length; i++)
      {
         m_objectsList.add(Integer.toString(i+1));
      }

      // With no messages, nothing is selected or displayed, and the detail fields stay empty.
      // Otherwise the explicit call shows the first message without relying on select raising an
      // item event.
      if (m_msgs.length > 0)
      {
         m_objectsList.select(0);
         selectedObjectFromTheList();  // initial display
      }
     
   
    } // end of initializePage

    

    /**
     * itemStateChanged
     */
    public void itemStateChanged(ItemEvent evt) 
    {  
        //  Selected the display for object selected from the list
        if  ((evt.getSource() == m_objectsList)
        &&  (evt.getStateChange() == ItemEvent.SELECTED))
        {
        // Only selections in the message list update the detail panel; deselection events are
        // ignored.
        selectedObjectFromTheList();        
        }

    } // end of itemStateChanged




   /** 
    * Window Event Methods
    */

    /**
     * windowActivated
     */
    public void windowActivated(WindowEvent e)
    {

    }

    /** 
     * windowClosed
     */
    public void windowClosed(WindowEvent e)
    {

    }


    /**
     * windowClosing
     */
    public void windowClosing(WindowEvent e)
    {
       // Closing the window has the same effect as pressing OK.
       dispose();  
    }

    /**
     * windowDeactivated
     */
    public void windowDeactivated(WindowEvent e)
    {

    }

    /** 
     * windowDeiconified
     */
    public void windowDeiconified(WindowEvent e)
    {

    }

    /**
     * windowIconified
     */
    public void windowIconified(WindowEvent e)
    {

    }

    /** 
     * windowOpened
     */
    public void windowOpened(WindowEvent e)
    {

    }


}  // <code>VtolApplyErrorDetailsDialog</code>
