/*
 * Shows a modal options dialog that hosts a class details page for one analysis class in a chart
 * frame, and applies the page's choices back to that frame. The constructor stores the session,
 * class, frame and analysis class, builds the page and fills it either from a tree item or from
 * the analysis class, then shows the dialog. Apply pushes the page data into the frame and keeps
 * the dialog open. Ending the dialog starts a worker thread that calls doEndWork, which applies or
 * cancels, tells the frame the dialog has ended, then drops the frame reference and disposes the
 * dialog.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

public class VtpAnalysisClassOptionsDialog extends VtdOKDialog implements VtdOKDialogListener
{
  private LWButton okButton;
  private LWButton cancelButton;
  private LWButton helpButton;
  /**
   * Created in initControls; the constructor calls setClassInfo on it and both doApply and
   * doEndWork call selectCPData on it.
   */
  private VtpClassDetailsPageInterface m_detailsPage;
  /**
   * Set to null at the end of doEndWork, so getChartFrame returns null once the dialog has
   * finished.
   */
  private VtpAnalysisChartFrame        m_chartFrame;
  private VtpAnalysisClass             m_analysisClass;
  private VtdCPSession                 m_session;
  private VtdClass                     m_class;
  public void okDialogDone(boolean bIsOK, VtdOKDialog dialog)
  {
  }
  /**
   * Moves the end-of-dialog work onto a new thread, so the caller returns before the frame is
   * updated.
   */
  public void doEndDialog(boolean bIsOK)
  {
      new VtpAnalysisClassOptionsTask(this, this, bIsOK).start();
  }
  /**
   * Worker thread that runs doEndWork for one dialog with the OK flag it was given.
   */
  private static class VtpAnalysisClassOptionsTask extends Thread
  {
      private VtpAnalysisClassOptionsDialog m_dialog;
      private boolean                       m_bIsOK;
      private final VtpAnalysisClassOptionsDialog owner;
      
      public VtpAnalysisClassOptionsTask(VtpAnalysisClassOptionsDialog owner, VtpAnalysisClassOptionsDialog dialog, boolean bIsOK)
      {
          super("OptionsDialogTask");
          this.owner = owner;
          m_dialog = dialog;
          m_bIsOK = bIsOK;
      }
      public void run()
      {
          m_dialog.doEndWork(m_bIsOK);
          stop();
      }
  }
  /**
   * OK applies the page and ends the dialog; any other result only ends it. Both paths then
   * release the frame and dispose, except when the page refuses its data.
   */
  protected void doEndWork(boolean bIsOK)
  {
    boolean selected = false;

    if (bIsOK)
    {
      Cursor cursor = null;
      try
      {
        // setBusy returns the cursor to restore, and the finally block restores it even if a step
        // below throws.
        cursor = Vtd.setBusy(this);
        // Repaints stay frozen across the page update and the selection loop, and the finally
        // block unfreezes them.
        m_chartFrame.freezeRepaints();
        // Records whether this class's tab page is selected; if it is, the loop below selects
        // matching pages too.
        selected = m_analysisClass.getPage().isSelected();
       
        // If the page rejects its data, this returns early, so the frame is not marked changed or
        // ended and the dialog is not disposed; it stays open for another try.
        if (!m_detailsPage.selectCPData(true, bIsOK) )
        {
          Vtd.resetBusy(this, cursor);
          return;
        } 
        
        m_chartFrame.setChanged(true);
          
        if (selected)
        {
          // if there are multiple charts with the same class and
          // CP, select all of them instead
          // of complicating the code we select all other instance charts
          // for the class and CP if it is already selected
          VtdClass vc1 = m_analysisClass.getClassV();
          // The class, cartridge, service and DG host of this analysis class form the key that
          // other charts are compared against.
          VtdCartridge cart1 = vc1.getCartridge();
          VtdService service1 = cart1.getService();
          String dg1 = service1.getConnectInfo().getDGHost();
         
          for (Enumeration e = m_chartFrame.getAnalysis().getClasses().elements(); e.hasMoreElements(); )
          {
            VtpAnalysisClass dataClass2 = (VtpAnalysisClass)e.nextElement();
            String dg2 = dataClass2.getDG();
            VtdClass vc2 = dataClass2.getClassV();
            VtdCartridge cart2 = vc2.getCartridge();
            VtdService service2 = cart2.getService();
         
            // A chart matches only if all three labels and the DG host are equal. For example, two
            // charts of one class on the same service and host both match, and this chart also
            // matches itself.
            if ( vc1.getLabel().compareTo( vc2.getLabel()) == 0 
              && cart1.getLabel().compareTo(cart2.getLabel() ) == 0
              && service1.getLabel().compareTo( service2.getLabel() ) == 0
              && dg1.equals( dg2) == true )
            {
              TabPanelPage page = dataClass2.getPage();
              // Some analysis classes have no tab page, so they are skipped.
              if (page != null)
                page.setSelected(true);
            }
          }
        }
       
        m_chartFrame.endDialog();
      }
      finally
      {
        m_chartFrame.unfreezeRepaints();
        Vtd.resetBusy(this, cursor);
      }
    }
    else
    {
      m_chartFrame.endDialog();
    }
    m_chartFrame = null;
    dispose();
  }
  /**
   * Applies the page data without closing the dialog, then marks the frame changed and shows its
   * chart page; nothing changes if selectCPData returns false.
   */
  public void doApply()
  {
    Cursor cursor = null;

    try
    {
      cursor = Vtd.setBusy(this);
      if (m_detailsPage.selectCPData(true))
      {
        m_chartFrame.setChanged(true);
        m_chartFrame.showChartPage();
      }
    }
    finally
    {
      Vtd.resetBusy(this, cursor);
    }

  }
  /**
   * Builds and fills the details page while the busy cursor is shown. The dialog is shown only
   * after this succeeds.
   */
  VtpAnalysisClassOptionsDialog(VtpAnalysisClass dataClass, VtpAnalysisChartFrame chartFrame,
                                VtdCPSession session, VtdClass vtdClass, VtpClassItem item)
  {
    super(chartFrame, true, null, 430, 430, 430, 430, true);
    initialize();
    String title = null;
    Cursor cursor = null;
    try
    {
      cursor = Vtd.setBusy(this);
      m_session = session;
      m_class = vtdClass;
      m_chartFrame = chartFrame;
      m_analysisClass = dataClass;
      initControls(chartFrame);
      // A tree item supplies its own session, class, instances and resources; without one, the
      // stored session and the analysis class supply them.
      if (item != null)
      {
          m_detailsPage.setClassInfo(item, item.getSession(), item.getClassV(),
                                     item.getItemInstances(), 
                                     item.getItemResources(), dataClass);
      }
      else
          m_detailsPage.setClassInfo(null, m_session, dataClass.getClassV(),
                                 dataClass.getInstances(),
                                 dataClass.getResources(),
                                 dataClass);
      setListener(this);
      // The title is message 5503, formatted with the class label.
      title = VtpStr.getMessage("5503", new Object[] {m_class.getLabel()});
      setTitle(title);
    }
    catch (VtdException ignored)
    {
      // On a VtdException the dialog is disposed and never shown; the finally block still restores
      // the cursor.
      dispose();
      return;
    }
    finally
    {
      Vtd.resetBusy(this, cursor);
    }
    setVisible(true);
  }
  public VtpAnalysisClass getAnalysisClass()
  {
    return m_analysisClass;
  }

  public void setAnalysisClass(VtpAnalysisClass dataClass)
  {
    m_analysisClass = dataClass;
  }

  public VtpAnalysisChartFrame getChartFrame()
  {
    return m_chartFrame;
  }

  /**
   * Puts the details page in the centre of m_centerPanel. The page object must also be an
   * EwtComponent for the cast to succeed.
   */
  private void initControls(VtpAnalysisChartFrame chartFrame)
  {
    BorderLayout centerPanelLayout = new BorderLayout();
    m_centerPanel.setLayout(centerPanelLayout);
    m_detailsPage = new VtpAnalysisClassDetailsPage(this, chartFrame.getAppContext());
    m_centerPanel.add(BorderLayout.CENTER, (EwtComponent)m_detailsPage);
  }
}
