package oracle.sysman.vtp;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/**
 * 
 * This class provides the dialog for selecting the data sources of an analysis.
 */
public class VtpInstanceSelectDialog extends VtdOKDialog implements VtpInstanceDataListener
{
   private int                 m_status;          // Status indicator (ok/cancel)
   private VtpAnalysisClass    m_analysisClass;   // Class to be displayed
   private VtdFlagTable        m_table;           // data for the table (of type VtdFlagTable)
   private VtdAppContext       m_appContext;      // passed to the column data source

   /**
    * Creates a new instance selection dialog, modal.
    * @param a_frame BufferedFrame The frame which owns this dialog
    * @param a_analysisClass VtpAnalysisClass The analysis class which will own the selected instances
    * @param appContext VtdAppContext application context reference
    */
   public VtpInstanceSelectDialog(BufferedFrame a_frame, VtpAnalysisClass a_analysisClass, VtdAppContext appContext)
   {
      super(a_frame, true, null, 300, 350, 300, 350, false);

      // initialize the dialog
      initialize();

      // Starts as cancel (2), so closing the dialog any way other than OK reports cancel.
      m_status        = 2;
      m_analysisClass = a_analysisClass;
      m_appContext    = appContext;
      
      // Must run after m_analysisClass and m_appContext are set, because createTable reads both.
      initControls();
   }
  
   /**
    * Initialize the dialog
    */
   private void initControls()
   {
      // Build up the display
      m_centerPanel.setLayout( new BorderLayout());
      m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
      
      MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
            VtpStr.getMessage("6501"));
      m_centerPanel.add("North", label);

      LWContainer innerPanel = new LWContainer();
      innerPanel.setLayout(new BorderLayout());
      innerPanel.add("Center", createTable());
      m_centerPanel.add("Center", innerPanel);
      setTitle(VtpStr.getMessage("6500"));
   }


   /**
    * Nothing is tracked. The result is read from the table data when the dialog closes.
    */
   public void setChanged(boolean dirty)
   {
        // we won't do anything here
      // this dialog has only one table
        // so it doesn't have to be changed on 
        // toggle
   }

   public TableScrollBox createTable()
   {
      Vtd.TRACE("VtpInstanceSelectDialog.createTable");

      VtpInstanceDataSource tableDS = new VtpInstanceDataSource(this);
      // Passing null as the old list skips reconciliation. Rows show each instance's current
      // pending collect flag.
      tableDS.setInstances(m_analysisClass.getInstances(), null);
      
      VtpInstanceColDataSource tableColDS = new VtpInstanceColDataSource(m_appContext); 
      tableColDS.setClass(m_analysisClass.getClassV()); 

      m_table      = new VtdFlagTable(tableDS, tableColDS, 2);
      TableScrollBox tsb = new TableScrollBox(m_table, 0, 0);
      // The flag column here must be the same column that VtpInstanceDataSource treats as the
      // flag, which is 0.
      m_table.setFlagHeaderColumn(0);
      m_table.setFlagColumn(0);

      return tsb;
   }


   /**
    *   Indicates what button was pressed to dismiss the dialog.
    *
    *  @return     The int Status indicator:
    *                    1 for OK, 2 for cancel.
    */
   public int getStatus()
   {
      return m_status;
   }


   /* (non-Javadoc)
    * @see oracle.ewt.wizard.OKDialog#doEndDialog(boolean)
    */
   protected void doEndDialog(boolean ok)
   {
      // The status is set before dispose(), so getStatus gives 1 for OK or 2 otherwise after the
      // dialog has closed.
      if (ok)
      {
         m_status = 1;
      }
      else 
      {
         m_status = 2;
      }

      dispose();
   }   
}
