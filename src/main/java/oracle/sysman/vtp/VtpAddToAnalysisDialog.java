/*
 * Shows a dialog that lists the full title of each open analysis chart frame so that one can be
 * picked. The constructor loads the frame vector from the main panel, builds the message label and
 * the list, and then makes the dialog visible. Each change of list selection updates the chosen
 * frame, which getChartFrame returns.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

public class VtpAddToAnalysisDialog extends VtdOKDialog implements ItemListener
{
  /**
   * Frame currently chosen; it starts as the first frame in the vector and follows later list
   * selections.
   */
  private VtpAnalysisChartFrame m_chartFrame = null;
  private VtpClassItem          m_currentClassItem = null;
  private Vector                m_chartFrameList = null;
  private LWList                m_list = null;

  public VtpAddToAnalysisDialog(BufferedFrame parent,
                                VtpClassItem currentClassItem)
  {
    super(parent, true, null, 300, 350, 300, 350, false);

    initialize(); 

    m_currentClassItem = currentClassItem;

    // This must be loaded before initControls, since createTable enumerates this vector to fill
    // the list.
    m_chartFrameList = VtpMainPanel.getAnalysisFrames();

    initControls();

    // make the dialog visible
    setVisible(true); 
  }


  private void initControls()
  {
    m_centerPanel.setLayout(new BorderLayout());
    m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
 
    // Create the text of the dialog.
    MultiLineLabel msgTextLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                 VtpStr.getMessage("5228"));
    m_centerPanel.add(BorderLayout.NORTH, msgTextLabel);

	// Create a Panel with a border to put around the table.
    LWContainer  listBorderPanel = new LWContainer();
    listBorderPanel.setLayout( new BorderLayout());

    // Create the Table.
	LWList tm = createTable();

	// Put the table inside the bordered panel.
    listBorderPanel.add(BorderLayout.CENTER, tm);

	// Add the Analysis Panel to the Dialog.
	m_centerPanel.add(BorderLayout.CENTER, listBorderPanel);

    // Links the list to the message label for accessibility tools, so the label text describes the
    // list.
    AccessibleUtils.setLabeledBy ( tm, msgTextLabel );
  
    setTitle(VtpStr.getMessage("5220"));
  }

/****************************************************************************/
  public LWList createTable()
/****************************************************************************/
  {  
	m_list = new LWList();  

    // Load the table with the existing Analysis Charts frames.
    Enumeration chartFrameEnum =  m_chartFrameList.elements();
	while (chartFrameEnum.hasMoreElements())
	{
        VtpAnalysisChartFrame chartFrame = (VtpAnalysisChartFrame)
                                            chartFrameEnum.nextElement();
		m_list.add(chartFrame.getFullTitle());
	}
	m_list.addItemListener(this);
	// Rows are added in vector order, so row i matches element i, and selecting row 0 and taking
	// element 0 keeps the two in step. An empty frame vector makes elementAt(0) throw
	// ArrayIndexOutOfBoundsException, so at least one open frame is required.
	m_list.select(0);

    m_chartFrame = (VtpAnalysisChartFrame)m_chartFrameList.elementAt(0);

    return m_list;
  }

/****************************************************************************/
  public void itemStateChanged(ItemEvent event)
/****************************************************************************/
  {
	// Relies on the row-to-element match set up in createTable: picking the third row selects
	// element 2.
	m_chartFrame  = (VtpAnalysisChartFrame)
                    m_chartFrameList.elementAt(m_list.getSelectedIndex());
  }

/*****************************************************************************/
  protected void doEndDialog(boolean isOk)
/*****************************************************************************/
  {
    // isOk is not read, so the frame chosen in the list stays available from getChartFrame either
    // way.
    setVisible(false);
    dispose();
  } 

  public VtpAnalysisChartFrame getChartFrame()
  {
    return m_chartFrame;
  }
}
