/*
 * Lists the corrupt blocks reported by a VborRecoverObject in a table with a Close button. The
 * constructor calls createTable, which builds the header labels, fetches the corruption list,
 * sizes a data source to it and fills one row per item; the resulting widget is then placed in the
 * center of the dialog. The column index constants are shared by the headers, the cell data and
 * setColumnsWidth. The widget's resize events drive a one-time column sizing once the table has a
 * real width.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorCorruptionListDialog
      extends BufferedDialog
      implements ActionListener,
                 WindowListener,
                 ComponentListener
{
   private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
   /**
    * Column indexes used for the headers, every setData call and the column widths; they must stay
    * 0 to 4 to fit the five-column arrays sized by MCWColCount.
    */
   public static final int FILE_NUMBER = 0;
   public static final int BLOCK_NUMBER = 1;
   public static final int NUM_BLOCKS = 2;
   public static final int CORRUPTION_SCN = 3;
   public static final int CORRUPTION_TYPE = 4;

   private MultiColumnWidget m_multColWidget = null;
   private SortableTwoDDataSource m_MCWDataSource = null;
   private int MCWColCount = 5;   // number of Table Data Columns
   private SpreadTable m_MCWSpreadTable = null;
   private Grid m_MCWGrid = null;
   /**
    * Header labels in column order, built from the cols array in createTable.
    */
   private ArrayOneDDataSource chds = null;   // column headers

   private PushButton closeButton;

   private BufferedFrame m_frame;
   private VborRecoverObject m_obj;
   /**
    * Set the first time setColumnsWidth sees a positive width, after which later resizes leave the
    * widths alone.
    */
   private boolean m_bColumnWidthResized = false; // flag for column resize
   private VborCorruptionItem[] m_corruptionList;

   public VtorCorruptionListDialog(BufferedFrame m_frame, VborRecoverObject obj)
   {
      super(m_frame, m_msgBundle.getMessage("4112", false));

      this.m_frame = m_frame;
      m_obj = obj;

      VtxGBPanel gbpTable = new VtxGBPanel();

      // createTable must run before the add below, since it creates m_multColWidget; until then
      // the field is null.
      createTable(); 

      gbpTable.add(this.m_multColWidget,
                  0, 0, // row, col
                  1, GridBagConstraints.REMAINDER, //rowSpan, colSpan
                  GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                  1.0d, 1.0d,  // horizWeight, vertWeight
                  10,10,10,10);

      VtxButtonPanel tbpEast = new VtxButtonPanel();

      closeButton = new PushButton(m_msgBundle.getMessage("4058", false));
      closeButton.addActionListener(this);
      closeButton.setLeftmost(true);
      closeButton.setRightmost(true);
      tbpEast.add(closeButton);


      setLayout(new BorderLayout());
      setResizable(false);
      setSize(500, 350);
      add("Center", gbpTable);
      add("South", tbpEast);

      WindowUtils.centerWindow(this, this.m_frame);
   }

  /**
   * Builds a GridBagConstraints from the arguments and registers it for the component before
   * adding it. The container's layout must be a GridBagLayout, or the cast throws
   * ClassCastException. A gridx or gridy of -1 is GridBagConstraints.RELATIVE, and a gridwidth of
   * 0 is REMAINDER.
   */
  private void _addComponent( 	Container			container,
				Component			component,
				int			anchor,
				int			fill,
				int			gridheight, 
				int			gridwidth, 
				int			gridx, 
				int			gridy,
				Insets		insets,
				int                     ipadx,
				int                     ipady,
				double			weightx,
				double			weighty
			)
    {
	GridBagLayout gbl = (GridBagLayout)container.getLayout();

	GridBagConstraints gridbagconstraints = new GridBagConstraints();
	gridbagconstraints.anchor = anchor;
	gridbagconstraints.fill = fill;
	gridbagconstraints.gridheight = gridheight;
	gridbagconstraints.gridwidth = gridwidth;
	gridbagconstraints.gridx = gridx;
	gridbagconstraints.gridy = gridy;
	gridbagconstraints.insets = insets;
	gridbagconstraints.ipadx = ipadx;
	gridbagconstraints.ipady = ipady;
	gridbagconstraints.weightx = weightx;
	gridbagconstraints.weighty = weighty;

	gbl.setConstraints(component, gridbagconstraints);
	container.add(component);
    }


  private void createTable()
  {
       // Create the column header data 
       String cols[] = new String[this.MCWColCount];
       cols[FILE_NUMBER] = m_msgBundle.getMessage("4120", false);   // File Number Description
       cols[BLOCK_NUMBER] = m_msgBundle.getMessage("4185", false);   // Block Number Description
       cols[NUM_BLOCKS] = m_msgBundle.getMessage("4186", false);   // Number of Blocks Description
       cols[CORRUPTION_SCN] = m_msgBundle.getMessage("4187", false);   // Corruption SCN Description
       cols[CORRUPTION_TYPE] = m_msgBundle.getMessage("4188", false);   // Corruption Type Description

       // Create the column header data source
       this.chds = new ArrayOneDDataSource(cols);

       // Get the list of corrupt blocks
       try{
	// If the recover object reports that it is not fully initialized, the exception is traced and
	// m_corruptionList stays null, which the sizing and filling steps below treat as an empty
	// table with zero rows.
	m_corruptionList = m_obj.getCorruptionList();
       }catch(VboInsufficientInitException vboise)
       {
       	    VxxtTRACE.out("VboInsufficientInitException: VtorCorruptionListDialog.createTable: "+vboise.getMessage());
            VxxtTRACE.stackTrace(vboise);
       } 
       
       
       // m_corruptionList can be null, so size the data source accordingly
       if (this.m_corruptionList == null) 
           this.m_MCWDataSource = new SortableTwoDDataSource(MCWColCount, 0);
       else 
           this.m_MCWDataSource = new SortableTwoDDataSource(MCWColCount, m_corruptionList.length);
           
       // Create the MultiColumnWidget
       this.m_multColWidget = new MultiColumnWidget(this.m_MCWDataSource,
                                                    this.chds,
                                                    null,
                                                    null);
       this.m_multColWidget.setHDisplayPolicy(0);
       this.m_multColWidget.setVDisplayPolicy(0);
       // The dialog listens to the widget's own resize events so setColumnsWidth can run once the
       // widget has been laid out.
       this.m_multColWidget.addComponentListener(this);

       this.m_MCWSpreadTable = this.m_multColWidget.getTable();
       this.m_MCWSpreadTable.setVerticalSeparatorsVisible(true);
       this.m_MCWSpreadTable.setHorizontalSeparatorsVisible(true);
       this.m_MCWGrid = this.m_MCWSpreadTable.getGrid();
       this.m_MCWGrid.setGridSelection(new SingleSelection());
       this.m_MCWGrid.setDrawFocusCellHighlite(true);

       // Populate table data only if corruptionList is not null
       if (this.m_corruptionList != null) {
       	// Row i of the data source mirrors item i of the list; for a list of three items the
       	// source is five columns by three rows and rows 0 to 2 are filled.
       	for(int i = 0; i < this.m_corruptionList.length; i++)
       	{
             // The numeric fields are boxed as Integer objects for the data source, while the
             // corruption type at CORRUPTION_TYPE is stored as it comes.
             this.m_MCWDataSource.setData(FILE_NUMBER, i, new Integer(m_corruptionList[i].fileNum));
             this.m_MCWDataSource.setData(BLOCK_NUMBER, i, new Integer(m_corruptionList[i].blockNum));
             this.m_MCWDataSource.setData(NUM_BLOCKS, i, new Integer(m_corruptionList[i].blocks));
             this.m_MCWDataSource.setData(CORRUPTION_SCN, i, new Integer(m_corruptionList[i].corruptionSCN));
             this.m_MCWDataSource.setData(CORRUPTION_TYPE, i, m_corruptionList[i].corruptionType);
       	}
       }        
 }


  public void windowOpened(WindowEvent e) 
  {
  }

  public void windowClosing(WindowEvent e) 
  {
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

  public void actionPerformed(ActionEvent e)
  {
     Object obj = e.getSource();
    
     // Close disposes the dialog directly; there is no result to hand back.
     if (obj == closeButton)
     {
        dispose();
     }
  }

   public void componentResized(ComponentEvent e)
   {
      Object obj = e.getSource();
 
      // Only resizes of the table widget trigger column sizing.
      if (obj == m_multColWidget)
      {
         setColumnsWidth();
      }
   }
 
   public void componentMoved(ComponentEvent e){ }
   public void componentShown(ComponentEvent e){}
   public void componentHidden(ComponentEvent e){}

   private void setColumnsWidth()
   {
      // The grid's inner width is the visible area the columns must share.
      int dTblVisSizeW = 
          this.m_MCWSpreadTable.getGrid().getInnerSize().width;

      // get real visible area
      if (dTblVisSizeW > 0)
      {
         // size the columns only once
         if (!m_bColumnWidthResized)
         {
            // Setting the flag first means later resize events skip this block.
            m_bColumnWidthResized = true;
 
            this.m_MCWSpreadTable.setColumnWidth(FILE_NUMBER, 40);
            this.m_MCWSpreadTable.setColumnWidth(BLOCK_NUMBER, 50);
            this.m_MCWSpreadTable.setColumnWidth(NUM_BLOCKS, 120);
            this.m_MCWSpreadTable.setColumnWidth(CORRUPTION_SCN, 130);
            // The four fixed columns take 40 + 50 + 120 + 130 = 340 pixels and the type column
            // gets the rest: an inner width of 460 leaves 120 for it.
            this.m_MCWSpreadTable.setColumnWidth(CORRUPTION_TYPE, dTblVisSizeW - 340);            
         }
      }
   }
   
   
}
