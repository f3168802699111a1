/*
 * Property page for apply reader statistics: a read-only statistics grid, a group box with the
 * reader's session ID and serial number, a button that opens that session's statistics, and a
 * refresh button. initializePage initializes the apply object and calls updateInfo, which reads
 * the reader info, fills the grid's data source, copies the session ID and serial number into
 * disabled fields and enables the session button only when a session ID is present. Refresh
 * reinitializes the reader statistics and then calls updateInfo again. The session button reads
 * the ID back from its field and opens a modal property sheet built from the stored server and
 * session.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtolApplyReaderStatisticsPage extends VtoDBPropertyPage implements ActionListener, ComponentListener
{
  private static MessageBundle s_msgBundle   = new MessageBundle("Vtol");
  private VtxSpreadTable  m_statisticsTable;
  private VbolApply m_obj;
  private LWTextField m_sessionIDField;
  private LWTextField m_serialNumField;
  private LWButton m_refreshButton;
  private LWButton m_sessionStatisticsButton;
  /**
   * Server and session are used only to build the session statistics view opened by the session
   * button.
   */
  private VboDBServer m_server;
  private VdbIDLSession m_sess;

  /**
   * Constructor
   * Creates a new instance of VtolApplyReaderStatisticsPage
   */
  public VtolApplyReaderStatisticsPage(VbolApply p_obj, VtolApply p_parent, VboDBServer p_server, VdbIDLSession p_sess)
  {
    super(s_msgBundle.getMessage("10001", false), p_parent);
    m_obj = p_obj;
    m_server = p_server;
    m_sess = p_sess;
  }

  public void setObject(VboObject p_obj)
  {
    m_obj = VbolApplyHelper.narrow(p_obj);
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());

    m_statisticsTable = createTable();
    // Arguments follow _addComponent's order (height, width, x, y): the table takes grid rows 0 to
    // 5 of column 0, with weightx 1 and weighty 0.5 so it grows with the page.
    _addComponent(this, new TableScrollBox((Component) m_statisticsTable, 0, 0), GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH, 6, 1, 0, 0, new Insets(5, 5, 5, 5),
                  0, 0, 1, 0.5);

    // add session info panel
    EwtContainer l_grpPanel = new EwtContainer();
    l_grpPanel.setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("8881")));
    l_grpPanel.setLayout(new GridBagLayout());

    // label2
    _addComponent(l_grpPanel, new LWLabel(s_msgBundle.getMessage("8804", false)),
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 5, 5),
                  0, 0, 0, 0);
    // The session ID and serial number fields are disabled because updateInfo fills them and the
    // user is not meant to edit them.
    m_sessionIDField = new LWTextField();
    m_sessionIDField.setEnabled(false);
    _addComponent(l_grpPanel, m_sessionIDField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(5, 5, 5, 5),
                  0, 0, 1, 0);

    // label3
    _addComponent(l_grpPanel, new LWLabel(s_msgBundle.getMessage("8805", false)),
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(5, 5, 5, 5),
                  0, 0, 0, 0);
    m_serialNumField = new LWTextField();
    m_serialNumField.setEnabled(false);
    _addComponent(l_grpPanel, m_serialNumField, GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, new Insets(5, 5, 5, 5),
                  0, 0, 1, 0);

    // session statistics
    m_sessionStatisticsButton = new LWButton(s_msgBundle.getMessage("8869", false) + "...");
    m_sessionStatisticsButton.setLeftmost(true);
    m_sessionStatisticsButton.setRightmost(true);
    m_sessionStatisticsButton.addActionListener(this);
    // Placed at column 2, row 0 of the group panel, anchored east on the same row as the session
    // ID field.
    _addComponent(l_grpPanel, m_sessionStatisticsButton, GridBagConstraints.EAST,
                  GridBagConstraints.NONE, 1, 1, 2, 0, new Insets(5, 5, 5, 5),
                  0, 0, 0, 0);

    // Group panel starts at row 6, just below the table's rows 0 to 5, and spans four rows (6 to
    // 9), so the refresh button at row 10 sits below it.
    _addComponent(this, l_grpPanel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 4, 1, 0, 6, new Insets(5, 5, 5, 5),
                  0, 0, 1, 0);

    m_refreshButton = new LWButton(s_msgBundle.getMessage("3301", false));
    m_refreshButton.setLeftmost(true);
    m_refreshButton.setRightmost(true);
    m_refreshButton.addActionListener(this);
    _addComponent(this, m_refreshButton, GridBagConstraints.EAST,
                  GridBagConstraints.NONE, 1, 1, 0, 10, new Insets(5, 5, 5, 5),
                  0, 0, 0, 0);
  }

  /**
   * Note the order: height comes before width, then x and y. The container must already use a
   * GridBagLayout, or the cast throws ClassCastException.
   */
  private void _addComponent(Container p_cont, Component p_comp,
                             int p_anchor, int p_fill,
                             int p_gridh, int p_gridw,
                             int p_gridx, int p_gridy,
                             Insets p_insets,
                             int p_ipadx, int p_ipady,
                             double p_wx, double p_wy)
  {
    GridBagLayout l_gridbag = (GridBagLayout) p_cont.getLayout();
    GridBagConstraints l_c = new GridBagConstraints();

    l_c.anchor = p_anchor;
    l_c.fill = p_fill;
    l_c.gridheight = p_gridh;
    l_c.gridwidth = p_gridw;
    l_c.gridx = p_gridx;
    l_c.gridy = p_gridy;
    l_c.insets = p_insets;
    l_c.ipadx = p_ipadx;
    l_c.ipady = p_ipady;
    l_c.weightx = p_wx;
    l_c.weighty = p_wy;

    l_gridbag.setConstraints(p_comp, l_c);
    p_cont.add(p_comp);
  }

  private VtxSpreadTable createTable()
  {
      // create grid datasource
      NullOneDDataSource l_nullDS = new NullOneDDataSource(0);
      VtolApplyReaderStatisticsDataSource l_gridHeaderDS = new VtolApplyReaderStatisticsDataSource(l_nullDS);

      // real table
      VtxSpreadTable l_table = new VtxSpreadTable(l_gridHeaderDS,l_gridHeaderDS, l_nullDS);
      setGenericSpreadTableProperties(l_table);
      l_table.addComponentListener(this);

      // Both columns start at 100 pixels; componentResized resizes all columns whenever the table
      // changes size.
      l_table.setColumnWidth(0,100);
      l_table.setColumnWidth(1,100);

      return l_table;
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  /////////////////////////// initialization routines ///////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////////////

  /**
   * Initialize all the values.
   */
  protected void initializePage()
  {
    try
    {
      // If initialization fails, the exception is only traced, updateInfo is skipped and the grid
      // and fields keep their previous contents.
      m_obj.init(129);
      updateInfo();

    }
    catch (VboInitFailureException l_ex)
    {
      VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.initializePage: " +
                                       l_ex.getMessage());
      l_ex.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtosTableConsPage");
  }
  
  /**
   * Gets updated information, and redisplays.
   */
  private void updateInfo()
  {
    try
    {
      // Throws VboInsufficientInitException if the object has not been initialized enough for
      // reader statistics; that exception is traced and the display is left unchanged.
      VbolApplyReaderInfo l_info = m_obj.getApplyReaderStatistics();
      ((VtolApplyReaderStatisticsDataSource)(m_statisticsTable.getGrid().getDataSource())).populate(l_info);
      m_sessionIDField.setText(l_info.sid);
      m_serialNumField.setText(l_info.serialNumber);
      // Enabled only for a non-null, non-empty session ID; for example, an ID of "" disables the
      // button, so displaySessionStatistics cannot be reached through it without an ID.
      m_sessionStatisticsButton.setEnabled(l_info.sid != null && (!l_info.sid.equals("")));
      repaint();
    }
    catch (VboInsufficientInitException l_ex)
    {
      VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.updateInfo(): " +
                                       l_ex.getMessage());
      l_ex.printStackTrace();
    }
  }

  public void componentResized(ComponentEvent p_evt)
  {
    if (p_evt.getComponent() == m_statisticsTable)
    {
      VtxSTableUtil.autoResizeAllColumns(m_statisticsTable, true);
    }
  }

  public void componentMoved(ComponentEvent p_evt)
  {
    // do nothing
  }

  public void componentShown(ComponentEvent p_evt)
  {
    // do nothing
  }

  public void componentHidden(ComponentEvent p_evt)
  {
    // do nothing
  }

  public void actionPerformed(ActionEvent p_evt)
  {
    // A single listener serves both buttons, so the event source decides which action runs.
    if (p_evt.getSource() == m_refreshButton)
    {
      refreshStatistics();
    }
    else if (p_evt.getSource() == m_sessionStatisticsButton)
    {
      displaySessionStatistics();
    }
  }

  /**
   * Refresh session statistics.
   */
  private void refreshStatistics()
  {
    try
    {
      // The wait cursor is reset in the finally block, so it is restored even when
      // reinitialization fails.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
      // Reader statistics are reinitialized first so that updateInfo reads fresh values.
      m_obj.initializeReaderStatistics();
      updateInfo();
    }
    catch (VboInitFailureException l_ex)
    {
      VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.refreshStatistics(): " +
                                       l_ex.getMessage());
      l_ex.printStackTrace();
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }

  /**
   * display session statistics.
   */
  private void displaySessionStatistics()
  {
    try
    {
      // The session ID is taken from the field that updateInfo last filled.
      String l_sid = m_sessionIDField.getText();
      // A new BufferedFrame is created as the dialog owner when the page has no enclosing frame.
      BufferedFrame l_frame = VtxWindowsUtil.getFrame(this);
      if (l_frame == null)
      {
        l_frame = new BufferedFrame();
      }

      VboiSession l_sessObj = (VboiSession)
        m_server.getExistingSessObject("oracle.sysman.vbo.vboi.VboiSession",
                                       m_sess.getCORBASession(),
                                       l_sid,
                                       1);

      VtolSessionStatistics l_sessionStatisticsNode =
        new VtolSessionStatistics(l_sid,
                                  m_sess,
                                  1,
                                  m_server);
      // Opens the session statistics property sheet as a modal dialog owned by the frame found
      // above.
      l_sessionStatisticsNode.getPropertySheet(null).createModal(l_sessionStatisticsNode, l_frame);
    }
    catch (SystemException l_ex)
    {
      // Every failure is shown in an error dialog, using toString for CORBA system exceptions and
      // the exception's reason field for the others.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), l_ex.toString());
    }
    catch (VxxClassNotFoundException l_ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), l_ex.reason);
    }
    catch (VxxInstantiationException l_ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), l_ex.reason);
    }
    catch (VxxIllegalAccessException l_ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), l_ex.reason);
    }
    catch (VboInitFailureException l_ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), l_ex.reason);
    }
    catch (VtoCreationFailureException l_ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), l_ex.reason);
    }
  }
}
