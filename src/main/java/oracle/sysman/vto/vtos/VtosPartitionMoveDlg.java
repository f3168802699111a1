/*
 * Shows a modal dialog that moves one table partition to another permanent tablespace, optionally
 * in parallel, and runs the matching ALTER TABLE statement through the database session. The
 * qualified name is expected as owner.table.partition: text before the first dot is the owner,
 * text after the last dot is the partition, and the rest is the table. createDlg builds the
 * controls and fills the tablespace list from two dictionary queries, then initializeDlg disables
 * the degree controls until parallel is checked. Item events keep the boolean state fields in step
 * with the checkboxes, and onOk reads those fields to build and execute the statement, disposing
 * on success or raising an alert on failure.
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
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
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

/**
 * Dialog that allows the user to define the parameters for moving a partition.
 * <p>The parameters include the tablespace to which the partition is to be moved,
 * and whether to move it in parallel.  If in parallel, the user can choose the
 * default parallel degree or specify a value.</p>
 * <p>Calls alter table move partition from these selections. </p>
 */

public class VtosPartitionMoveDlg extends BufferedDialog implements ActionListener, ItemListener, WindowListener 
{


  /**
   * Static because the constructor's super call reads it for the title, and instance fields cannot
   * be used before super returns.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private BufferedFrame m_frame;
  private VdbIDLSession m_sess;
  private String m_qualifiedName;
  private VboDBServer m_server;
  private VtoApp m_vtoApp;

  /**
   * The same layout instance is also set on degreePanel; it keeps constraints per component, so
   * one object can lay out both containers.
   */
  private GridBagLayout    m_gridbag;
  /**
   * Scratch constraints reused by every addComponent call, which overwrites all of its fields each
   * time.
   */
  private GridBagConstraints m_c;  
  
  // GUI Components
  private ComboBox m_tablespaceBox;
  private LWButton m_okButton;
  private LWButton m_cancelButton;
  private LWCheckbox m_parallelChkbox;
  private LWCheckbox m_degreeDefaultChkbox;
  private LWCheckbox m_degreeValueChkbox;
  private VtxValidatedNumberField m_degreeValueField;

  // Required states
  private String m_tablespace = null;
  /**
   * These flags mirror checkbox states and change only through item events; onOk reads only
   * m_parallelChked and m_degreeValueChked.
   */
  private boolean m_parallelChked = false;
  private boolean m_degreeDefaultChked = false;
  private boolean m_degreeValueChked = false;

  /**
   * The sole constructor for VtosPartitionMoveDlg.
   *
   * @param    frame  the parent frame
   * @param    sess   the database session
   * @param    server the database server
   * @param    qualifiedName   the fully qualified name of the partition
   * @param    vtoApp   the application context
   */
  public VtosPartitionMoveDlg(BufferedFrame frame, VdbIDLSession sess, 
                         VboDBServer server, String qualifiedName, 
                         VtoApp vtoApp)
  {
    // Build the frame
    super(frame, m_msgBundle.getMessage("3145",false) + 
             qualifiedName.substring(qualifiedName.lastIndexOf(".")+1), 
                true);
    // The title above is the message text plus everything after the last dot, so "SCOTT.EMP.P1"
    // gives a title ending in "P1".
    m_frame = frame;
    m_sess  = sess;
    m_server = server;
    m_qualifiedName = qualifiedName;
    m_vtoApp = vtoApp;
    // createDlg must run first, since initializeDlg changes the components it creates.
    createDlg();

    initializeDlg ();
  }

  /**
   * Creates the dialog.
   */
  private void createDlg()
  {
    setSize(600, 300);
    setLayout(new BorderLayout());

    // Registered so that the window's close box disposes the dialog, like Cancel.
    addWindowListener (this);

    EwtContainer topPanel = new EwtContainer();
    add(topPanel, BorderLayout.NORTH);

    m_gridbag = new GridBagLayout ();
    m_c = new GridBagConstraints ();
    topPanel.setLayout (m_gridbag);

    // Instructions
    addComponent (topPanel, new LWLabel (m_msgBundle.getMessage("3689",false)),
                  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                  1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets (5, 5, 5, 5), 0, 0, 1, 0);
    // As with the label above, gridwidth REMAINDER ends the row, so each instruction label sits on
    // its own full-width row with weightx 1.
    addComponent (topPanel, new LWLabel (m_msgBundle.getMessage("3690",false)),
                  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                  1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets (5, 5, 5, 5), 0, 0, 1, 0);
    addComponent (topPanel, new LWLabel (m_msgBundle.getMessage("3691",false)),
                  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                  1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets (5, 5, 5, 5), 0, 0, 1, 0);
    addComponent (topPanel, new LWLabel (m_msgBundle.getMessage("3692",false)),
                  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                  1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets (5, 5, 5, 5), 0, 0, 1, 0);

    // Create the tablespace combobox
    EwtContainer tablespacePanel = new EwtContainer ();
    tablespacePanel.setBorderPainter(UIManager.createGroupBoxPainter(
                                        m_msgBundle.getMessage("3693",false)));
    tablespacePanel.setLayout(new FlowLayout (FlowLayout.LEFT));
    LWLabel tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3694",false));
    tablespacePanel.add (tablespaceLabel);
    m_tablespaceBox = new ComboBox(false);
    // getTablespaces runs its queries here, during construction; if they fail the list is empty or
    // partial.
    m_tablespaceBox.setItems(getTablespaces());    // items
    // Selection changes update m_tablespace, although onOk reads the combo box again before
    // building the statement.
    m_tablespaceBox.addItemListener(this);
    tablespaceLabel.setLabelFor(m_tablespaceBox);    
    tablespacePanel.add(m_tablespaceBox);
    addComponent (topPanel, tablespacePanel, 
                  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                  1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets (5, 5, 5, 5), 0, 0, 1, 0);

    // Degree of parallelism
    m_c.anchor   = GridBagConstraints.NORTHWEST;
    m_c.weightx  = 1.0;
    m_c.weighty  = 1.0;

    EwtContainer degreePanel = new EwtContainer ();
    // The row built below is: label, default radio, value radio, number field.
    degreePanel.setLayout (m_gridbag);
    m_parallelChkbox = new LWCheckbox(m_msgBundle.getMessage("3695",false));
    m_parallelChkbox.addItemListener(this);
    // Grouping makes the two degree checkboxes behave as mutually exclusive radio buttons.
    LWCheckboxGroup chkGroup = new LWCheckboxGroup();
    addComponent(degreePanel, new LWLabel (m_msgBundle.getMessage("4123",false),
                                           1),
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1, 1,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE,
                 new Insets (2,5,2,5),0 ,0 ,0 ,0);  
    // First radio button
    m_degreeDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044",false), 
                                              chkGroup, true);
    // The listener is added after the button is created already selected, so that initial
    // selection raises no event and m_degreeDefaultChked starts false.
    m_degreeDefaultChkbox.addItemListener(this);
    addComponent(degreePanel, m_degreeDefaultChkbox,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1, 1,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE,
                 new Insets (2,5,2,5),0 ,0 ,0 ,0);
    // Second radio button
    m_degreeValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109",false), 
                                                 chkGroup, false);
    m_degreeValueChkbox.addItemListener(this);
    addComponent(degreePanel, m_degreeValueChkbox,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1, 1,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE,
                 new Insets (2,5,2,5),0 ,0 ,0 ,0);
    // Text field
    m_degreeValueField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    m_degreeValueField.setColumns(10);
    // Together with the 0 lower bound this keeps the degree non-negative.
    m_degreeValueField.setSigned(false);    // No negative numbers allowed.
    // REMAINDER closes the row and weightx 1.0 gives the field any extra horizontal space.
    addComponent(degreePanel, m_degreeValueField,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE,
                 new Insets (2,5,2,5),0 ,0 ,1.0 ,0);

   // Add to main container
   addComponent (topPanel, 
                 new GroupBoxContainer(m_parallelChkbox, degreePanel),
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                  1, GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets (5, 5, 5, 5), 0, 0, 1, 0);

    // OK & Cancel buttons
    EwtContainer buttonPanel = new VtxButtonPanel ();

    m_okButton = new LWButton(m_msgBundle.getMessage("3095",false));
    m_okButton.addActionListener(this);
    buttonPanel.add(m_okButton);

    m_cancelButton = new LWButton(m_msgBundle.getMessage("3096",false));
    m_cancelButton.addActionListener(this);
    buttonPanel.add(m_cancelButton);

    // Help Button
    HelpButton helpButton;

    helpButton = new HelpButton();
    // Help book and topic are set on the dialog; the help button has no other setup here.
    setHelpBook("master");
    setHelpTopic("VtosPartitionMoveDlg");
    buttonPanel.add(helpButton);

    // Add button panel to dialog
    add(buttonPanel, BorderLayout.SOUTH);

    // Centering happens after setSize so the final size is used for the position.
    WindowUtils.centerWindow(this, m_frame);
  }

  /**
   * If the name has no dot, lastIndexOf returns -1 and the whole string is returned.
   */
  private String getPartitionName (String name)
  {
 // get the name of the partition which is after the last "." 
    return name.substring(name.lastIndexOf(".")+1);
  }

  /**
   * Get a list of tablespaces.
   *
   * @return   array of tablespace names
   *
   */
  public String[] getTablespaces()
  {
    // Two queries run in order. The first finds the partition's current tablespace, binding owner
    // and table and embedding the partition name as a literal with single quotes doubled. The
    // second lists PERMANENT tablespaces by name, and the current one is skipped. For
    // "SCOTT.EMP.P1" the binds are SCOTT and EMP and the literal is 'P1'. On either caught
    // exception the stack trace is printed and whatever was collected so far is returned, possibly
    // nothing.
    Vector ts = new Vector();
    VdbStringResultSet rs=null;
    String tableown = null;
    
    try 
    {
      // get the tablespace for the particular partition being moved
      rs = new VdbStringResultSet(m_sess.executeQueryWithBinds(
        "SELECT tablespace_name FROM sys.dba_tab_partitions " +
        "WHERE partition_name = '" + getPartitionName(m_qualifiedName).replace("'", "''") + "'" +
        " AND table_owner = ? AND table_name = ?",
        new String[] { m_qualifiedName.substring(0, m_qualifiedName.indexOf(".")),
                       m_qualifiedName.substring(m_qualifiedName.indexOf(".")+1, m_qualifiedName.lastIndexOf(".")) }));
      // should only be one
      tableown = rs.getItem(0, 0);

      // Now get the tablespace list
      rs = new VdbStringResultSet(m_sess.executeQuery("SELECT tablespace_name " +
               "FROM sys.dba_tablespaces " +
               "WHERE CONTENTS = 'PERMANENT' " +
               "ORDER BY tablespace_name"));      
      // Rows come back sorted by the ORDER BY, so the combo box keeps that order.
      int rowCount = rs.getNumRows();
      String tmpstr=null;
      for (int i=0; i<rowCount; i++)
      {
        // dont include the one assigned to the partition
        tmpstr = rs.getItem(i, 0);
        // String equality is exact, so only the partition's own tablespace name, with identical
        // case, is excluded.
        if (!tableown.equals(tmpstr)){
          ts.addElement(tmpstr);
        }
      }
    }
    catch (VdbLostConnectionException le)
    {
      le.printStackTrace();
    }
    catch (VdbSQLException se)
    {
      se.printStackTrace();
    }

    // Must return an array
    String[] tsArr = new String[ts.size()];
    // Copies the collected names, in insertion order, into the exactly sized array.
    ts.copyInto(tsArr);
    return tsArr;
  }


  /**
   * utility method for adding a component to GUI.
   */
  private void addComponent (Container container, Component component,
                             int anchor, int fill,
                             int gridheight, int gridwidth,
                             int gridx, int gridy,
                             Insets insets, int ipadx, int ipady,
                             double weightx, double weighty)
  {
    // Every constraint field is reset on each call so no value leaks from the previous component;
    // GridBagLayout.setConstraints stores its own copy, which lets m_c be reused.
    m_c.anchor = anchor;
    m_c.fill   = fill;
    m_c.gridheight = gridheight;
    m_c.gridwidth  = gridwidth;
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

  public void setVisible (boolean bool)
  {
    if (bool)
    {
      // Focus is requested before the modal super.setVisible(true), which does not return until
      // the dialog is closed.
      m_okButton.requestFocus();
    }

    super.setVisible (bool);
  } 

  private void initializeDlg ()
  {
    // Starts with parallel off, so both degree radios and the number field are disabled and
    // read-only.
    m_parallelChkbox.setState(false);
    m_degreeDefaultChkbox.setEnabled(false);
    m_degreeValueChkbox.setEnabled(false);
    m_degreeValueField.setEnabled(false);
    m_degreeValueField.setEditable(false);
  }


  /**
   * Handle checkbox/radio button changes
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Events are routed by source component; for the checkboxes only SELECTED and DESELECTED
    // changes are acted on.
    if ( e.getSource() == m_tablespaceBox )
    {
        m_tablespace = m_tablespaceBox.getSelectedItem();
    } else if ( e.getSource() == m_parallelChkbox)
    {
        if ( e.getStateChange() == ItemEvent.SELECTED )
        {
          clickedParallelChkbox(true);
        } else if ( e.getStateChange() == ItemEvent.DESELECTED )
        {
          clickedParallelChkbox(false);
        }
    } else if ( e.getSource() == m_degreeDefaultChkbox)
    {
        if ( e.getStateChange() == ItemEvent.SELECTED )
        {
          clickedDegreeDefaultChkbox(true);
        } else if ( e.getStateChange() == ItemEvent.DESELECTED )
        {
          clickedDegreeDefaultChkbox(false);
        }
    } else if ( e.getSource() == m_degreeValueChkbox)
    {
        if ( e.getStateChange() == ItemEvent.SELECTED )
        {
          clickedDegreeValueChkbox(true);
        } else if ( e.getStateChange() == ItemEvent.DESELECTED )
        {
          clickedDegreeValueChkbox(false);
        }
    }
        
  }


  private void clickedParallelChkbox(boolean state)
  {
    // The radios follow the parallel box, but the field is enabled only when parallel is on and
    // the value radio is selected. For example, parallel on with the default radio selected leaves
    // the field disabled, and turning parallel off disables all three.
    m_parallelChked = state;
    m_parallelChkbox.setState(state);
    m_degreeDefaultChkbox.setEnabled(state);
    m_degreeValueChkbox.setEnabled(state);
    m_degreeValueField.setEnabled(state == true && 
                                  m_degreeValueChkbox.getState() == true); 
  }

 private void clickedDegreeDefaultChkbox(boolean state)
  { 
    m_degreeDefaultChked = state;
    // Selecting the default degree disables the field; deselecting it enables the field.
    m_degreeValueField.setEnabled(!state);
  }

  private void clickedDegreeValueChkbox(boolean state)
  {
    m_degreeValueChked = state;
    // Unlike the default radio, this also sets editability, which initializeDlg turned off.
    m_degreeValueField.setEnabled(state);
    m_degreeValueField.setEditable(state);
  }


  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      onOk();
    }
    else if (e.getSource() == m_cancelButton)
    {
      onCancel();
    }
  }


  /**
   * Owner, table and partition are each wrapped in double quotes as quoted identifiers, so their
   * case is kept as given.
   */
  private void onOk()
  {
    String own = "\"" + 
      m_qualifiedName.substring(0,m_qualifiedName.indexOf(".")) + "\"";
    String tbl = "\"" + 
      m_qualifiedName.substring(m_qualifiedName.indexOf(".")+1, m_qualifiedName.lastIndexOf(".")) + "\"";

    String par = "\"" +
                 m_qualifiedName.substring(m_qualifiedName.lastIndexOf(".")+1) + "\"";

    // The tablespace name is appended unquoted. m_tablespace is taken from the item currently
    // shown in the combo box.
    m_tablespace = m_tablespaceBox.getSelectedItem();
    // Example: "SCOTT.EMP.P1" with USERS selected gives ALTER TABLE "SCOTT"."EMP" MOVE PARTITION
    // "P1" TABLESPACE USERS.
    String sqlstmt = "ALTER TABLE "+own+"."+tbl+" MOVE PARTITION "+par+" TABLESPACE "+m_tablespace;

    // With the default degree, " PARALLEL " is appended with no number. With the value radio, the
    // field's integer follows, so "8" gives "PARALLEL 8" and an empty field gives "PARALLEL 0".
    if (m_parallelChked)
    {
      sqlstmt += " PARALLEL ";
      if (m_degreeValueChked)
      {
        String str = m_degreeValueField.getText().trim();    
        int num = 0;
        if (str == null || str.equals("")){
          num = 0;
        } else {
          num = Integer.valueOf(str).intValue();
        }
        sqlstmt += num;
      }
    }


    // Success is detected by both values staying at their initial empty string and null.
    String errMsg="";
    UserException exc = null;
    if (m_sess != null)
    {
      try
      {
        // The modification event is fired only after executeDML returns without an exception.
        m_sess.executeDML(sqlstmt);
        m_vtoApp.getVtoEventAdapter().objectModified(
            new VtoAdminObjectEvent(new VtosOneTablePartition(), 1));
      }
      catch (VdbSQLException se)
      {
        VxxtTRACE.out(se.reason, 15);
        exc = se;
        errMsg = se.reason;
        VxxtTRACE.stackTrace(se);
      }
      catch (VdbLostConnectionException le)
      {
        VxxtTRACE.out(le.reason, 15);
        exc = le;
        errMsg = le.reason;
        VxxtTRACE.stackTrace(le);
      }
    }
    else
    {
      // With no session, the message comes from a different bundle and exc stays null, so the
      // alert shows only the message.
      MessageBundle msgBundle = new MessageBundle("Vttg");
      errMsg = msgBundle.getMessage("3013",false);
    }
    
    // On failure the dialog stays open after the alert, so the user can change the choices and
    // press OK again or cancel.
    if (errMsg.equals("") && exc == null)
    {
      dispose();
    }
    else
    {
      new ExceptionAlert(m_frame, exc, errMsg, 0, 1).runAlert();
    }

  }

  private void onCancel()
  {
    // Closes without running any statement.
    dispose();
  }

  /**
   * The remaining WindowListener callbacks are required by the interface and take no action.
   */
  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // The close box acts like Cancel.
    dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

}
