/*
 * A modal dialog that gathers a next-run date, a repeat interval and a PL/SQL block for a new job,
 * then registers that job with the database object and with the parent job page. The constructor
 * builds the widgets, lays them out, fills the date and interval fields with application defaults,
 * and then sizes, centers and shows itself. Each "..." button opens a calendar or interval
 * sub-dialog, and its result is written back into the matching text field. OK builds a VbolJob
 * from the field text and closes the dialog. Cancel and the window close box only dispose it.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * handles add job dialog
 */

public class VtolJobCreateDialog extends BufferedDialog
       implements ActionListener, WindowListener, ItemListener
{
  /**
   * Size applied by the constructor through setSize. These are static and not final, so a change
   * affects every later instance.
   */
  static int WIDTH = 380;
  static int HEIGHT = 400;

  private HelpButton m_helpButton;
  private PushButton m_OKButton;
  private PushButton m_CancelButton;

  private EwtContainer _schedPanel;

  private LWTextField _nextDateField;
  private LWTextField _intervalField;
  private LWTextArea _plsqlArea;


  private LWButton _nextDateBtn;
  private LWButton _intervalBtn;

  private ScrollBox _plsqlScroll;


  private VbolDatabase m_vboObj;
  private VtolDatabaseJobPage m_parent;

  /**
   * Last interval value and unit picked in VtolIntervalDialog, passed back to it so it reopens on
   * the previous choice. Both start at 1 and change only when that dialog is confirmed, not when
   * the user types into the interval field.
   */
  private int intervalVal = 1;
  private int intervalUnit = 1;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  // PL/SQL date format is 'DD/MM/YYYY HH12:MI PM'
  //  which is equivalent to 'dd/MM/yyyy hh:mm a'
  public static final String ORCL_DATE_FORMAT = "DD/MM/YYYY HH12:MI PM";
  public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "dd/MM/yyyy hh:mm a";


  public VtolJobCreateDialog( BufferedFrame frame, VbolDatabase vboObj,
                              VtolDatabaseJobPage parent)
  {
    // The title comes from the "Vtol" message bundle, and the true argument makes the dialog
    // modal.
    super(frame, msgBundle.getMessage("8661",false), true);

    m_vboObj = vboObj;
    m_parent = parent;

    // The order matters: layout places the widgets that createComponents builds, and
    // initializeDialog sets text on fields that must already exist.
    createComponents();
    layoutComponents();
    initializeDialog();

    addWindowListener(this);

    setHelpBook("master");
    setHelpTopic("VtolJobCreateDialog");

    setSize(WIDTH, HEIGHT);
    WindowUtils.centerWindow(this, frame);

    // Constructing the dialog also displays it, so callers need no separate show call.
    show();
  }


  private void createComponents()
  {
    m_helpButton = new HelpButton();
    m_OKButton = new PushButton(msgBundle.getMessage("8581",false));
    m_OKButton.addActionListener(this);
    // Marks OK as the dialog's default button.
    m_OKButton.setDefault(true);
    m_CancelButton = new PushButton(msgBundle.getMessage("8582",false));
    m_CancelButton.addActionListener(this);

    _schedPanel = new EwtContainer();

    // text fields
    _nextDateField = new LWTextField();
    _intervalField = new LWTextField();

    _plsqlArea     = new LWTextArea();
    // do word wrap
    _plsqlArea.setTextWrapper(WordWrapper.getTextWrapper());
    _plsqlScroll   = new ScrollBox(_plsqlArea, 0, 0);

    // buttons
    _nextDateBtn = new LWButton(msgBundle.getMessage("9056",false)+"...");
    // Both buttons get the same label, so actionPerformed tells them apart only by object
    // identity.
    _intervalBtn = new LWButton(msgBundle.getMessage("9056",false)+"...");


    // listeners
    _nextDateBtn.addActionListener(this);
    _intervalBtn.addActionListener(this);
  }



  /**
   * Builds two grid-bag grids: an inner titled box holding two rows of label, field and button,
   * and an outer panel holding that box, the PL/SQL label and the scrolled text area.
   */
  private EwtContainer createMainPanel()
  {
    // col starts at -1 so the ++col before each add yields columns 0, 1 and 2 in a row.
    int col = -1;
    int row = 0;

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    _schedPanel.setLayout(new GridBagLayout());

    // NEXT DATE
    // label
    LWLabel label = new LWLabel(msgBundle.getMessage("3302",false)+":");
    label.setLabelFor(_nextDateField);
    ++col;

    _addComponent( _schedPanel, label,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1,
                                col, row,
                                new Insets(5,5,5,5),
                                0, 0,
                                0.0, 0.0);

    // next date
    ++col;
    // Only the text fields get weightx 1.0, so extra width goes to them while labels and buttons
    // keep their preferred size.
    _addComponent( _schedPanel, _nextDateField,
                                GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                1, 1,
                                col, row,
                                new Insets(5,5,5,5),
                                0, 0,
                                1.0, 0.0);

    // next date (...) button
    ++col;
    _addComponent( _schedPanel, _nextDateBtn,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1,
                                col, row,
                                new Insets(5,5,5,5),
                                0, 0,
                                0.0, 0.0);


    // INTERVAL
    ++row;
    // Resetting col to -1 puts the interval row at columns 0 to 2 again, now with row 1.
    col = -1;

    // label
    LWLabel label2 = new LWLabel(msgBundle.getMessage("3303",false)+":");
    label2.setLabelFor(_intervalField);

    ++col;
    _addComponent( _schedPanel, label2,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1,
                                col, row,
                                new Insets(5,5,5,5),
                                0, 0,
                                0.0, 0.0);

    // interval
    ++col;
    _addComponent( _schedPanel, _intervalField,
                                GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                1, 1,
                                col, row,
                                new Insets(5,5,5,5),
                                0, 0,
                                1.0, 0.0);

    // interval (...) button
    ++col;
    _addComponent( _schedPanel, _intervalBtn,
                                GridBagConstraints.WEST,
                                GridBagConstraints.NONE,
                                1, 1,
                                col, row,
                                new Insets(5,5,5,5),
                                0, 0,
                                0.0, 0.0);

    // title border
    BorderPainter bp = UIManager.createGroupBoxPainter(msgBundle.getMessage("9355",false));

    _schedPanel.setBorderPainter(bp);

    // The schedule box sits at cell (0,0) and spans two rows and two columns. Its weighty of 0
    // keeps it from growing vertically.
    _addComponent( panel, _schedPanel,
                                GridBagConstraints.WEST,
                                GridBagConstraints.BOTH,
                                2, 2,
                                0, 0,
                                new Insets(5,5,5,5),
                                0, 0,
                                1.0, 0.0);


    // PL/SQL Unit Text Area

    LWLabel plsqlLabel = new LWLabel(msgBundle.getMessage("9017",false)+":");
    plsqlLabel.setLabelFor(_plsqlArea);

    // row goes from 1 to 2 here, which is just below the two rows the schedule box spans (0 and
    // 1).
    ++row;
    col = 0;
    _addComponent( panel, plsqlLabel,
                                GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                1, 1,
                                col, row,
                                new Insets(5,5,0,5),
                                0, 0,
                                1.0, 0.0);

    row++;
    col = 0;
    // At row 3, this is the only component with weighty 1.0, so it takes all the extra height when
    // the dialog is resized.
    _addComponent( panel, _plsqlScroll,
                                GridBagConstraints.WEST,
                                GridBagConstraints.BOTH,
                                3, 3,
                                col, row,
                                new Insets(2,5,5,5),
                                0, 0,
                                1.0, 1.0);


    return panel;
  }


  private VtxButtonPanel createButtonPanel()
  {
    VtxButtonPanel panel = new VtxButtonPanel();
    panel.setShowSeparator(false);

    panel.add(m_OKButton);
    panel.add(m_CancelButton);
    panel.add(m_helpButton);

    return panel;
  }

  private void layoutComponents()
  {
    EwtContainer mainPanel = new EwtContainer();
    mainPanel.setLayout(new BorderLayout());
    add(mainPanel);

    // Form fields fill the center, and the OK/Cancel/Help row is fixed at the bottom.
    mainPanel.add(createMainPanel(), BorderLayout.CENTER);
    mainPanel.add(createButtonPanel(), BorderLayout.SOUTH);
  }


  // -------------------------------------------------------------------------
  //                               -- EVENT HANDLERS --
  // -------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    if( e.getSource() == this._nextDateBtn)
    {
      onNextDate();
    }
    else if(e.getSource() == this._intervalBtn)
    {
      onInterval();
    }
    // These are separate ifs, but an event has a single source, so at most one branch runs.
    if (e.getSource() == m_OKButton)
    {
      onOK();
      // The dialog is disposed after onOK even when onOK only showed an error, so it closes
      // whether or not the job was added.
      dispose();
    }
    if (e.getSource() == m_CancelButton)
    {
      dispose();
    }
  }

  private void onOK()
    {
      String nextDate = _nextDateField.getText();
      String interval = _intervalField.getText();
      // Only the PL/SQL text goes through VtolUtility.quotes. The date and interval are passed
      // exactly as typed.
      String plsqlUnit = VtolUtility.quotes(_plsqlArea.getText());
    
      
  
     String job_owner = "";
     String job_name  = "";
     
     // Owner and name are empty strings, and the remaining arguments are fixed literals, so each
     // new job differs only in date, interval and PL/SQL text.
     VbolJob vbolJob = new VbolJob(job_owner, job_name, nextDate, interval, "", plsqlUnit, 0, false, false);
     
       try
       {
      
         // The database object is updated first. If it throws VboInsufficientInitException, the
         // parent page is neither given the job nor marked modified.
         m_vboObj.addNewJob(vbolJob);
         m_parent.addNewJob(vbolJob);
       
         // Flags the parent page as changed after the job has been added to both the database
         // object and the page.
         m_parent.setModified();
       }
       
       catch(VboInsufficientInitException vboex)
       {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
       }
    }


  private void onNextDate()
  {
    String nextDate = _nextDateField.getText();

    OracleDateFormat oraDateFormat = null;

    try
    {
      // The calendar uses the database object's date format. If that format is rejected, the stack
      // trace is printed and null is passed on as the format.
      oraDateFormat = new OracleDateFormat(m_vboObj.getOracleDateFormat());
    }
    catch( BadOracleDateFormatException e)
    {
      e.printStackTrace();
    }

    String newDate = VtxCalendarDialog.schedulerDialog(
                        VtxWindowsUtil.getFrame(this), nextDate, oraDateFormat);

    // A null result from the calendar dialog leaves the current field text unchanged.
    if(newDate != null)
    {
      _nextDateField.setText(newDate);
    }
  }



  private void onInterval()
  {
    // Opens the interval dialog seeded with the remembered value and unit.
    VtolIntervalDialog intervalDialog = new VtolIntervalDialog(VtxWindowsUtil.getFrame(this), intervalVal, intervalUnit);
    // 0 means the dialog was confirmed
    if(intervalDialog.doModal() == 0 )
    {
      String intervalStr = intervalDialog.getInterval();
      _intervalField.setText(intervalStr);

      intervalVal = intervalDialog.getIntervalVal();
      intervalUnit = intervalDialog.getIntervalUnit();

    }
  }

  private void initializeDialog()
  {
    // The default date and interval text come from constants on VtlRepMgrApp.
    _nextDateField.setText(VtlRepMgrApp.JOB_NEXT_DATE);
    _intervalField.setText(VtlRepMgrApp.JOB_INTERVAL);
  }

  // dummy implementations - unless we need something to do here for now
  // -------------------------------------------------------------------------
  //                         --  INTERFACE IMPLEMENTATIONS --
  // -------------------------------------------------------------------------

  public void itemStateChanged(ItemEvent ie)  {}



  /**
   * Window events; closing disposes the dialog.
   */
  public void windowActivated( WindowEvent e) {}
  public void windowClosed( WindowEvent e) {}
  /**
   * Closing the window disposes the dialog just as Cancel does, so no job is added.
   */
  public void windowClosing( WindowEvent e)
  {
     dispose();
  }
  public void windowDeactivated( WindowEvent e) { }
  public void windowDeiconified( WindowEvent e) { }
  public void windowIconified( WindowEvent e) { }
  public void windowOpened( WindowEvent e) { }

  /**
   * Sets grid-bag constraints for one component and adds it to the container. Note that the height
   * argument comes before the width. The cast below requires the container to already use a
   * GridBagLayout, which is why createMainPanel sets the layouts before any add.
   */
  protected void _addComponent( Container c,
                                Component comp,
                                int    anchor,
                                int    fill,
                                int    gridh,
                                int    gridw,
                                int    gridx,
                                int    gridy,
                                Insets insets,
                                int    ipadx,
                                int    ipady,
                                double wtx,
                                double wty)
  {
    GridBagLayout gridBag = (GridBagLayout) c.getLayout();

    GridBagConstraints gridCons = new GridBagConstraints();

    gridCons.anchor = anchor;
    gridCons.fill = fill;
    gridCons.gridheight = gridh;
    gridCons.gridwidth = gridw;
    gridCons.gridx = gridx;
    gridCons.gridy = gridy;
    gridCons.insets = insets;
    gridCons.ipadx = ipadx;
    gridCons.ipady = ipady;
    gridCons.weightx = wtx;
    gridCons.weighty = wty;

    // Constraints are registered before the component is added, so the layout has them when it
    // first places the component.
    gridBag.setConstraints( comp, gridCons);
    c.add(comp);
  }
}
