/*
 * Shows a modal dialog that merges one table partition with the partition next to it. The
 * qualified name is split as owner.table.partition, and the data dictionary is queried for the
 * partition's position and its neighbours, which fill the combo box. Checkbox listeners keep flags
 * that track the optional new partition name and parallel degree controls. On OK the chosen
 * neighbour and the fixed partition are ordered as lower and higher. An ALTER TABLE ... MERGE
 * PARTITIONS statement is then built with quoted identifiers and run through the session, and on
 * failure an alert is shown and the dialog stays open.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class VtosPartitionMergeDlg extends BufferedDialog
  implements ActionListener, ItemListener, WindowListener, TextListener
{
  /**
   * One bundle shared by all instances supplies the title, labels and button texts.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private BufferedFrame        m_frame = null;
  /**
   * May be null; then getPartitions returns an empty list and onOk shows a message instead of
   * running SQL.
   */
  private VdbIDLSession        m_sess  = null;
  /**
   * Expected as owner.table.partition; the helpers split it at the first and the last dot.
   */
  private String               m_qualifiedName = null;
  private String               m_partitionName = null;
  private VtoApp               m_vtoApp;
  
  private ComboBox             m_partBox           = null;
  private LWButton             m_customizeBtn      = null;
  private LWTextField          m_nameField         = null;
  private LWCheckbox           m_newPartNameCkbox  = null;
  private LWCheckbox           m_parallelChkbox    = null;
  private LWCheckbox           m_degreeDefaultChkbox = null;
  private LWCheckbox           m_degreeValueChkbox   = null;
  private VtxValidatedNumberField m_degreeValueField = null;
  private LWButton             m_okButton          = null;
  private LWButton             m_cancelButton      = null;
  
  /**
   * Partition count given by the caller; a position equal to it marks the partition as the highest
   * one.
   */
  private int                  m_countOfPartitions = 0;
  private GridBagLayout        m_gridbag = null;
  private GridBagConstraints   m_c = null;

  /**
   * Lower and higher ends of the merge; once both are set, one of them is always m_partitionName.
   */
  private String               m_lowerPart     = null;
  private String               m_higherPart    = null;
  private String               m_newPartName   = null;
  private boolean              m_newPartChked  = false;
  private boolean              m_parallelChked = false;
  private boolean              m_degreeDefaultChked = false;
  private boolean              m_degreeValueChked   = false;
  private int                  m_degreeValue        = 0;
  /**
   * Set by getPartitions when the partition is at position 1 or at position m_countOfPartitions,
   * in which case the combo box holds a single neighbour.
   */
  private boolean              m_lowestPart         = false;
  private boolean              m_highestPart        = false;
  
  public VtosPartitionMergeDlg(BufferedFrame parent, VdbIDLSession session,
                               String qualifiedName, int count, VtoApp app)
  {
    // The title is a bundle message followed by the last segment of the name, so "SCOTT.SALES.P3"
    // yields "P3".
    super(parent, (m_msgBundle.getMessage("3149", false) + qualifiedName.substring(qualifiedName.lastIndexOf(".") + 1)), true);
    m_frame = parent;
    m_sess  = session;
    m_qualifiedName = qualifiedName;
    // These fields must be set before createDlg, because getPartitions, called from it, reads the
    // partition name and count.
    m_partitionName = getPartitionName(m_qualifiedName);
    m_countOfPartitions = count;
    m_vtoApp = app;
    createDlg();
    // Runs after createDlg, since it needs the controls and the edge flags that getPartitions set.
    initializeDlg();
  }

  private void createDlg()
  {
    setSize(600, 400);
    setLayout(new BorderLayout());
    addWindowListener(this);

    EwtContainer container = new EwtContainer();
    setLayout(new BorderLayout());
    add(container, BorderLayout.NORTH);

    // m_gridbag and m_c are shared with addComponent for both the main container and degreePanel;
    // each addComponent call rewrites m_c before registering a component.
    m_gridbag = new GridBagLayout();
    m_c = new GridBagConstraints();
    container.setLayout(m_gridbag);

    // construct the label for the dialog
    LWLabel lwlabel = new LWLabel(m_msgBundle.getMessage("3683", false));
    // A gridwidth of 0 (REMAINDER) with gridx and gridy of -1 (RELATIVE) puts each section on its
    // own row, stacked from the top.
    addComponent(container, lwlabel, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // construct the components for the choice box
    EwtContainer partPanel = new EwtContainer();
    partPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    LWLabel partChooseLabel = new LWLabel(m_msgBundle.getMessage("3684", false));
    partPanel.add(partChooseLabel);
    
    m_partBox = new ComboBox(false);
    // Besides returning the neighbour names, this call sets m_lowestPart or m_highestPart.
    String[] partList = getPartitions();
    m_partBox.setItems(partList);
    partPanel.add(m_partBox);
    m_partBox.addTextListener(this);
    partChooseLabel.setLabelFor(m_partBox);
    partPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3685", false)));
    addComponent(container, partPanel, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // construct the components for the textfield for the name of the
    // new partition

    EwtContainer namePanel = new EwtContainer();
    namePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    
    LWLabel fieldLabel = new LWLabel(m_msgBundle.getMessage("3686", false));
    namePanel.add(fieldLabel);
    
    m_nameField =  new LWTextField();
    m_nameField.addActionListener(this);
    fieldLabel.setLabelFor(m_nameField);
    namePanel.add(m_nameField);

    m_customizeBtn = new LWButton(m_msgBundle.getMessage("3678", false));
    m_customizeBtn.addActionListener(this);
    namePanel.add(m_customizeBtn);

    m_newPartNameCkbox = new LWCheckbox(m_msgBundle.getMessage("3687", false));
    m_newPartNameCkbox.addItemListener(this);

    // The checkbox serves as the group box title and toggles the name field and customize button.
    GroupBoxContainer groupBoxContainer2 = new
	  GroupBoxContainer(m_newPartNameCkbox, namePanel);
    addComponent(container, groupBoxContainer2, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // construct the components for the parallel sub-dialog

    m_c.anchor = GridBagConstraints.NORTHWEST;
    m_c.weightx = 1.0;
    m_c.weighty = 1.0;
    EwtContainer degreePanel = new EwtContainer();
    degreePanel.setLayout(m_gridbag);
    
    m_parallelChkbox = new LWCheckbox(m_msgBundle.getMessage("3688", false));
    m_parallelChkbox.addItemListener(this);

    LWCheckboxGroup radioGroup1 = new LWCheckboxGroup();

    LWLabel degreeLabel = new LWLabel(m_msgBundle.getMessage("4123", false), 1);
    // With gridwidth 1 the label and both radio options share one row; the number field below ends
    // the row (gridwidth 0) and takes the spare width through weightx 1.0.
    addComponent(degreePanel, degreeLabel, GridBagConstraints.WEST, 0, 1, 1,
				 -1, -1,
				 new Insets(2, 5, 2, 5),
				 0, 0, 0.0, 0.0);
    
    // radioGroup1 makes the default and explicit-value options mutually exclusive, with default
    // selected at start.
    m_degreeDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), radioGroup1, true);
    m_degreeDefaultChkbox.addItemListener(this);
    addComponent(degreePanel, m_degreeDefaultChkbox, GridBagConstraints.WEST,
				 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);

    m_degreeValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), radioGroup1, false);
    m_degreeValueChkbox.addItemListener(this);
    addComponent(degreePanel, m_degreeValueChkbox, GridBagConstraints.WEST,
				 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);

    // Accepts unsigned whole numbers from 0 to Integer.MAX_VALUE as the parallel degree.
    m_degreeValueField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    m_degreeValueField.setColumns(10);
    m_degreeValueField.addActionListener(this);
    m_degreeValueField.setSigned(false);
    addComponent(degreePanel, m_degreeValueField, GridBagConstraints.WEST,
				 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);

    GroupBoxContainer groupBoxContainer1 = new GroupBoxContainer(m_parallelChkbox, degreePanel);

    addComponent(container, groupBoxContainer1, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    EwtContainer buttonPanel = new VtxButtonPanel();
    m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
    m_okButton.addActionListener(this);
    buttonPanel.add(m_okButton);
    
    m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
    m_cancelButton.addActionListener(this);
    buttonPanel.add(m_cancelButton);
    
    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtosPartitionMergeDlg");
    buttonPanel.add(helpButton);

    add(buttonPanel, BorderLayout.SOUTH);
    
    // Centers the dialog over its parent frame once its size is set.
    WindowUtils.centerWindow(this, m_frame);
  }

  /**
   * Runs two queries: the first finds the partition's position within its table, and the second
   * fetches the names at the adjacent positions in ascending order. With no session it returns an
   * empty array. If the first query does not return exactly one row, it returns null. Database
   * errors are shown in an alert, and only the rows collected so far are returned.
   */
  public String[] getPartitions()
  {
    String[] list = null;
    Vector partitions = new Vector();
    String owner = getSchemaName(m_qualifiedName);
    String table = getPartitionParent(m_qualifiedName);

    try
    {
      Object result = null;
      int numRows = 0;
      VdbStringResultSet answer = null;
      // Doubling single quotes keeps names inside the string literals intact, so O'B becomes O''B.
      String sql="SELECT partition_position FROM sys.dba_tab_partitions WHERE " +
          "table_owner= '" + owner.replace("'", "''") +"' AND " + "table_name = '" + table.replace("'", "''") + "' AND "
          + "partition_name = '" + m_partitionName.replace("'", "''") + "'";
    if(m_sess != null) {
        answer = new VdbStringResultSet(m_sess.executeQuery(sql));
    }
    else {
        return new String[0];
    }
    numRows = answer.getNumRows();
    //anything but exactly one row means the partition was not found
    if(numRows != 1) {return list;}
    int currentPos = Integer.valueOf(answer.getItem(0,0)).intValue();
    //now, depending on the current position, query again to get the neighbors
    String baseSql="SELECT partition_name FROM sys.dba_tab_partitions WHERE " +
          "table_owner= '" + owner.replace("'", "''") +"' AND " + "table_name = '" + table.replace("'", "''") + "'";
    // With 5 partitions, position 1 fetches only position 2, position 5 fetches only position 4,
    // and position 3 fetches positions 2 and 4. Position 1 is tested first, so a single-partition
    // table takes the lowest branch.
    if(currentPos == 1) {
        m_lowestPart = true;
        sql = baseSql + "AND partition_position = 2";
    }
    else if(currentPos == m_countOfPartitions) {
        m_highestPart = true;
        sql = baseSql + "AND partition_position = " + (currentPos - 1);
    }
    else {
        sql = baseSql + "AND (partition_position = " + (currentPos - 1) +
            " OR partition_position = " + (currentPos + 1) + ")";
    }
    // The ascending order lets onOk treat index 0 as the lower neighbour and index 1 as the higher
    // one in the middle case.
    sql += " order by partition_position";
    if(m_sess != null) {
        answer = new VdbStringResultSet(m_sess.executeQuery(sql));
    }
    numRows = answer.getNumRows();
    int i = 0;
    for(i = 0; i < numRows; i++)
    {
      Object element = answer.getItem(i, 0);
      partitions.addElement(element);
    }
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
      new ExceptionAlert(m_frame, e, e.reason, 0, 1).runAlert();
    }
    catch (VdbSQLException e)
    {
     e.printStackTrace();	
     new ExceptionAlert(m_frame, e, e.reason, 0, 1).runAlert();
    }
    // Copies the collected names into an array, which is empty if a query failed before any row
    // was read.
    list = new String[partitions.size()];
    partitions.copyInto(list);
    return list;
  }

  /**
   * For "A.B.C" this gives "A"; the name must contain a dot, or substring throws
   * StringIndexOutOfBoundsException.
   */
  private String getSchemaName(String name)
  {
    return name.substring(0, name.indexOf("."));
  }

  /**
   * For "A.B.C" this gives "B", the text between the first and last dot.
   */
  private String getPartitionParent(String name)
  {
    return name.substring(name.indexOf(".") + 1, name.lastIndexOf("."));
  }

  /**
   * For "A.B.C" this gives "C", the text after the last dot.
   */
  private String getPartitionName(String name)
  {
    return name.substring(name.lastIndexOf(".") + 1);
  }

  /**
   * Wraps the name in double quotes and doubles any embedded ones, so a"b becomes "a""b";
   * String.valueOf turns null into the text null.
   */
  private static String quoteIdentifier(String name)
  {
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }
  
  /**
   * Every field of m_c is assigned before setConstraints, so no value from an earlier call carries
   * over into this component's constraints.
   */
  private void addComponent(Container container, Component component,
                            int anchor, int fill,
                            int gridheight, int gridwidth,
                            int gridx, int gridy,
                            Insets insets,
                            int ipadx, int ipady,
                            double weightx, double weighty)
  {
    m_c.anchor = anchor;
    m_c.fill = fill;
    m_c.gridheight = gridheight;
    m_c.gridwidth = gridwidth;
    m_c.gridx = gridx;
    m_c.gridy = gridy;
    m_c.insets = insets;
    m_c.ipadx = ipadx;
    m_c.ipady = ipady;
    m_c.weightx = weightx;
    m_c.weighty = weighty;
    m_gridbag.setConstraints(component, m_c);
    container.add(component);
  }

  /**
   * The optional sections start unchecked and disabled. At an edge position the fixed partition is
   * assigned here as the lower or higher end, and onOk fills the other end from the selection.
   */
  private void initializeDlg()
  {
    m_newPartNameCkbox.setState(false);
    m_nameField.setEnabled(false);
    m_nameField.setEditable(false);
    m_customizeBtn.setEnabled(false);
    m_parallelChkbox.setState(false);
    m_degreeDefaultChkbox.setEnabled(false);
    m_degreeValueChkbox.setEnabled(false);
    m_degreeValueField.setEnabled(false);
    m_degreeValueField.setEditable(false);
    if(m_lowestPart) {
        m_lowerPart = m_partitionName;
    }
    else if(m_highestPart) {
        m_higherPart = m_partitionName;
    }
  }
  
  /**
   * Routes each action by its source component; events from other sources are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == m_okButton)
      onOk();
    else if(e.getSource() == m_cancelButton)
      onCancel();
    else if(e.getSource() == m_customizeBtn)
      pressedCustomizeButton();
    else if(e.getSource() == m_nameField)
      nameFieldChanged();
    else if(e.getSource() == m_degreeValueField)
      degreeValueFieldChanged();
  }

  private void onOk()
  {
    // first work out the lower and higher partition, whether
    // selected or fixed
    String selected = m_partBox.getSelectedItem();
    // At the lowest position the only choice is position 2, so it becomes the higher end; at the
    // highest position the choice is the lower end.
    if(m_lowestPart) {
        m_higherPart = selected;
    }
    else if(m_highestPart) {
        m_lowerPart = selected;
    }
    else {
        // In the middle case index 0 is position-1 and index 1 is position+1. Any other index,
        // such as -1 with nothing selected, leaves both ends as they were.
        int selectedIndex = m_partBox.getSelectedIndex();
        if(selectedIndex == 0) { //selected partition is the lower one
            m_lowerPart  = selected;
            m_higherPart = m_partitionName;
        }
        else if(selectedIndex == 1) {
            m_lowerPart  = m_partitionName;
            m_higherPart = selected;
        }
    }
    
    // With a session but an end still null, it returns quietly and leaves the dialog open. Without
    // a session it falls through to the message branch below.
    if(m_sess != null && (m_lowerPart == null || m_higherPart == null)) {
        return;
    }
    if(m_newPartChked) {
        m_newPartName = m_nameField.getText();
    }

    if(m_parallelChked && m_degreeValueChked) {
        // The explicit degree is read only when both the parallel option and the value radio are
        // on.
        m_degreeValue = m_degreeValueField.getNumber().intValue();
    }
    // now, we are ready to build our command sql
    String owner = quoteIdentifier(m_qualifiedName.substring(0, m_qualifiedName.indexOf(".")));
    String table = quoteIdentifier(m_qualifiedName.substring(m_qualifiedName.indexOf(".") + 1,
                                                    m_qualifiedName.lastIndexOf(".")));
    String part = quoteIdentifier(m_qualifiedName.substring(m_qualifiedName.lastIndexOf(".") + 1));
    // For SCOTT.SALES merging P2 and P3 into P23 with degree 4, this builds: ALTER TABLE
    // "SCOTT"."SALES" MERGE PARTITIONS "P2","P3" INTO PARTITION "P23" PARALLEL 4.
    String sql = "ALTER TABLE " + owner + "." + table + " MERGE PARTITIONS " +
        quoteIdentifier(m_lowerPart) + "," + quoteIdentifier(m_higherPart);
    if(m_newPartChked) {
        sql += (" INTO PARTITION " + quoteIdentifier(m_newPartName));
    }
    if(m_parallelChked) {
        sql += " PARALLEL ";
        // Without an explicit value only the PARALLEL keyword is added, and the database picks the
        // degree.
        if(m_degreeValueChked) {
            sql += m_degreeValue;
        }
    }

    // An empty message and a null exception together mean success; either one being set leads to
    // the alert below.
    String strMsg = "";
    UserException checkException = null;

    if(m_sess != null)
    {
      try
      {
        m_sess.executeDML(sql);
        // After the DML succeeds, listeners are told a table partition object changed, with event
        // type 1.
        m_vtoApp.getVtoEventAdapter().objectModified( new VtoAdminObjectEvent(new VtosOneTablePartition(), 1 ));
      }
      catch( VdbSQLException sqlException )
      {
        VxxtTRACE.out(sqlException.reason , 15 );
       	checkException = sqlException;
       	strMsg = sqlException.reason;
        VxxtTRACE.stackTrace(sqlException);
      }
      catch( VdbLostConnectionException lostConnectionException )
      {
        VxxtTRACE.out(lostConnectionException.reason , 15 );
        checkException = lostConnectionException;
        strMsg = lostConnectionException.reason;
        VxxtTRACE.stackTrace(lostConnectionException);
      }
    }
    else
    {
      // Without a session the message comes from the "Vttg" bundle and no exception is attached to
      // the alert.
      MessageBundle v_msg = new MessageBundle("Vttg");
      strMsg = v_msg.getMessage("3013", false);
    }

    if (strMsg.equals("") && (checkException == null ) )
    {
      // Only a successful merge closes the dialog; on failure it stays open so the user can change
      // the inputs and retry.
      dispose();
    }
    else   
    {
      ExceptionAlert ea = new ExceptionAlert(m_frame, checkException, strMsg,
					     0,
					     1);
      ea.runAlert();
    }
  }
    

  private void onCancel()
  {
    dispose();
  }

  public void pressedCustomizeButton()
  {
  }
  
  private void nameFieldChanged()
  {
  }

  private void degreeValueFieldChanged()
  {
  }
  
  /**
   * Maps each checkbox's SELECTED or DESELECTED change to its handler with true or false.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if(e.getSource() == m_newPartNameCkbox) {
        if(e.getStateChange() == ItemEvent.SELECTED) {
            clickedNewPartNameCkbox(true);
        }
        else if (e.getStateChange() == ItemEvent.DESELECTED) {
            clickedNewPartNameCkbox(false);
        }
    }
    else if (e.getSource() == m_parallelChkbox) {
        if(e.getStateChange() == ItemEvent.SELECTED) {
            clickedParallelChkbox(true);
        }
        else if (e.getStateChange() == ItemEvent.DESELECTED) {
            clickedParallelChkbox(false);
        }
    }
    else if (e.getSource() == m_degreeDefaultChkbox) {
        if(e.getStateChange() == ItemEvent.SELECTED) {
            clickedDegreeDefaultChkbox(true);
        }
        else if (e.getStateChange() == ItemEvent.DESELECTED) {
            clickedDegreeDefaultChkbox(false);
        }
    }
    else if (e.getSource() == m_degreeValueChkbox) {
        if(e.getStateChange() == ItemEvent.SELECTED) {
            clickedDegreeValueChkbox(true);
        }
        else if (e.getStateChange() == ItemEvent.DESELECTED) {
            clickedDegreeValueChkbox(false);
        }
    }
  }

  /**
   * Keeps m_newPartChked, which onOk reads, in step with the enabled state of the name field and
   * customize button.
   */
  private void clickedNewPartNameCkbox(boolean selected)
  {
    m_newPartChked = selected;
    m_newPartNameCkbox.setState(selected);
    m_nameField.setEnabled(selected);
    m_nameField.setEditable(selected);
    m_customizeBtn.setEnabled(selected);
  }

  private void clickedParallelChkbox(boolean selected)
  {
    m_parallelChked = selected;
    m_parallelChkbox.setState(selected);
    m_degreeDefaultChkbox.setEnabled(selected);
    m_degreeValueChkbox.setEnabled(selected);
    // The number field is enabled only when parallel is on and the explicit-value radio is already
    // chosen.
    m_degreeValueField.setEnabled(selected && m_degreeValueChkbox.getState());
  }

  private void clickedDegreeDefaultChkbox(boolean selected)
  {
    m_degreeDefaultChked = selected;
    // Choosing the default degree disables the number field but does not change whether it is
    // editable.
    m_degreeValueField.setEnabled(!selected);
  }
  
  private void clickedDegreeValueChkbox(boolean selected)
  {
    // Also sets the field's editable state, which initializeDlg turned off.
    m_degreeValueChked = selected;
    m_degreeValueField.setEnabled(selected);
    m_degreeValueField.setEditable(selected);
  }

  /**
   * Only text changes from the partition combo box are forwarded; other sources are ignored.
   */
  public void textValueChanged(TextEvent e)
  {
    if(e.getSource() == m_partBox) {
        partBoxChanged();
    }
  }

  private void partBoxChanged()
  {
  }
  
  public void windowOpened(WindowEvent e) {}
  /**
   * Closing the window disposes it like Cancel, without running any merge.
   */
  public void windowClosing(WindowEvent e) { dispose(); }
  public void windowClosed(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified (WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
}
