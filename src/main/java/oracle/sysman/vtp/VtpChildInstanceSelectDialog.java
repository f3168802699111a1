package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * This dialog box allows a user to choose instances of a specified class to analyze.
 */
public class VtpChildInstanceSelectDialog extends VtdOKDialog implements
VtpInstanceDataListener,
ItemListener
{


  // ------------------------------------------------------------------------
  //  Member Variables
  // ------------------------------------------------------------------------
  private VtdClass m_class;
  private int m_status;
  private String m_aggLevel;
  private VtdCPSession m_session;
  private VtdFlagTable m_table;
  private VtdInstance m_currentParent;
  private LWChoice m_choice;
  private VtpInstanceDataSource m_dataSrc;
  private Vector m_parentInstances;
  private VtdAppContext m_appContext;



  // ------------------------------------------------------------------------
  //  Functions
  // ------------------------------------------------------------------------
  /**
   * Class constructor.   This dialog will let the user change the parent instance, and will,
   * consequently, reset the list of instances displayed in the table.
   *
   * @param f A reference to the parent frame
   * @param instances A collection of VtdInstances from which users can select to perform certain actions
   * @param cl The Class of which members will be analyized
   * @param sess The current collection session
   * @param level The current aggregation level specified by the user
   */
  public VtpChildInstanceSelectDialog(BufferedFrame f, Vector instances, VtdClass cl, VtdCPSession sess,
                                      String level, VtdAppContext c) {
    super(f,true, null, 300, 350, 300, 350, false);
    initialize();
    // Status 2 is the value doEndDialog sets when the dialog does not end with success, and it
    // stands until then.
    m_status = 2;
    m_aggLevel = level;
    m_session = sess;
    m_class = cl;
    m_appContext = c;
    m_parentInstances = new Vector();
    for (int i = 0; i < instances.size(); i++) {
      VtdInstance inst = (VtdInstance)instances.elementAt(i);
      // Only instances flagged for a new collection are offered as parents.
      if (inst.getNewCollect()) {
        m_parentInstances.addElement(inst);
      }
    }
    initControls();
  }


  /**
   * This function provides a user interface for the current class selected by the user
   */
  private void initControls() {
    //Create the default panel and use the BorderLayout northern region
    //to place the label. Place the scroll box to contain the table near
    //the center of the given panel
    m_centerPanel.setLayout(new BorderLayout());
    m_centerPanel.setBorderPainter(new FixedBorderPainter(5,5,5,5));
    LWContainer tblPanel = new LWContainer();
    tblPanel.setLayout(new BorderLayout());
    // createTable must run before setCurrentParent below, which fills the data source it creates.
    tblPanel.add("Center", createTable());
    m_centerPanel.add("Center", tblPanel);
    EwtComponent p = new EwtComponent();
    p.setLayout(new BorderLayout());
    p.setBorderPainter(new FixedBorderPainter(5,5,5,5));
    String messText = VtpStr.getMessage("6502"); 
    // Falls back to message 6501 when 6502 is not found.
    if (messText==null)
	messText = VtpStr.getMessage("6501");
    p.add("North", new MultiLineLabel(WordWrapper.getTextWrapper(),
				      messText));
    EwtComponent label = new EwtComponent();
    label.setLayout(new BorderLayout());
    LWLabel parentLabel = new LWLabel(m_class.getParentInstanceLabel());
    label.add("West", parentLabel);
    m_choice = new LWChoice();
    m_choice.addItemListener(this);
    parentLabel.setLabelFor(m_choice);
    // Loads the children of the first parent, so at least one parent must exist or elementAt(0)
    // throws. Choice items follow the order of m_parentInstances, so a selected index maps
    // straight to its instance.
    setCurrentParent(0);
    for (int i = 0; i < m_parentInstances.size(); i++) {
      VtdInstance inst = (VtdInstance)m_parentInstances.elementAt(i);
      m_choice.add(inst.getLabel());
    }
    label.add("East", m_choice);
    p.add("Center", label);
    m_centerPanel.add("North", p);
    //sets the title on the current dialog to an international string
    this.setTitle(VtpStr.getMessage("6500"));
  }

  public void itemStateChanged(ItemEvent e) {
    setCurrentParent(m_choice.getSelectedIndex());
  }

  private void setCurrentParent(int i) {
    try {
      // The current parent changes before the fetch. On a VtdException it names the new parent
      // while the table keeps the previous children.
      m_currentParent = (VtdInstance)m_parentInstances.elementAt(i);
      m_dataSrc.setInstances(m_currentParent.selectChildInstances(m_session, m_aggLevel, m_class, true), null);
    } catch (VtdException e) {
      VtdUtil.displayErrorBox(e);
    }
  }


  /**
   * Sets the changed flag, meaning nothing to this dialog, so this function is empty.
   *
   * @param changed A boolean to which the changed flag is set
   */
  public void setChanged(boolean changed) { }


  /**
   * This function creates a scroll box which contains a selectable table of the
   * child instances of the current parent.
   *
   * @return A TableScrollBox containing the table referred to above
   */
  public  TableScrollBox createTable () {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtpChildInstanceSelectDialog.createTable");
    }
    m_dataSrc = new VtpInstanceDataSource(this);
    VtpInstanceColDataSource colSrc = new VtpInstanceColDataSource(m_appContext);
    colSrc.setClass(m_class, false);
    m_table = new VtdFlagTable(m_dataSrc, colSrc, 2);
    TableScrollBox box = new TableScrollBox((Component)m_table, 0, 0);
    m_table.setFlagHeaderColumn(0);
    m_table.setFlagColumn(0);  
    return box;
  }


  /**
   * This function gets the current status of the given VtpChildInstanceSelectDialog
   */
  public int getStatus() {
    return m_status;
  }


  /**
   * This function ends the dialog by setting the status to OK or CANCEL depending
   * upon which component had caused the quit and then executes the cleanup by calling the
   * dispose function.
   */
  protected void doEndDialog(boolean success) {
    // 1 means OK and 2 means cancel. Callers read this through getStatus once the dialog has
    // closed.
    if (success)
      m_status = 1;
    else
      m_status = 2;
    this.dispose();
  }


}
