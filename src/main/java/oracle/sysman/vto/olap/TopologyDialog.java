/*
 * Draws a cube's layout as one fact view plus one view per dimension from a CubeSummaryTable, in a
 * scrolling CubeBuilder with an OK button. init sets the size and position, then builds the views.
 * Each setVisible call runs setTableBounds, which places the fact table on the left, vertically
 * centered against a column of dimension tables on its right. Closing disposes the dialog and
 * shows the page's wizard dialog.
 */
package oracle.sysman.vto.olap;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.olap.dbUI.CubeBuilder;
import oracle.sysman.vto.olap.dbUI.CubeViewCustomizer;
import oracle.sysman.vto.olap.dbUI.DimView;
import oracle.sysman.vto.olap.dbUI.FactView;
import oracle.sysman.vtx.VtxButtonPanel;

public class TopologyDialog extends BufferedDialog 
        implements ActionListener {

    private PushButton m_OKButton = null;
    private CubeBuilder m_viewBuilder = null;
    private CubeSummaryTable m_table = null;
    private DimView[] m_dimTables = null;
    private FactView m_fView = null;
    private VtoWizardPage m_page = null;

    /**
     * Constructor: call the superclass BufferedDialog constructor.
     */
    public TopologyDialog(CubeSummaryTable table, String title, 
		boolean isModal, VtoWizardPage page) {
	super(table.getFrame(), title, isModal);
        m_table = table;
        m_page = page;
        init();
        addWindowListener(new DialogAdapter(this));
    }

    /**
     * The size must be set before _setBounds, because centering reads getSize.
     */
    protected void init()
    {
  	setSize(500, 500);

         _setBounds();
         _addButtonPanel();
         _addCubeBuilder();
    }

    
    /**
     * Place the dialog in the center of the screen.
     */
    private void _setBounds() {
 	Dimension screenSize;
 	screenSize = Toolkit.getDefaultToolkit().getScreenSize();
 	setBounds((screenSize.width / 2) - (getSize().width / 2) + 25, 
 		  (screenSize.height / 2) - (getSize().height / 2) + 25,
 		  getSize().width, getSize().height);
    }

    
    /**
     * Add the button panel and the button(s) to the panel.
     */
    private void _addButtonPanel() {
	VtxButtonPanel panel = new VtxButtonPanel();
 	add("South", panel);
	// The OK label is message 3070 from the table's own bundle.
	m_OKButton = panel.add(m_table.getMessageBundle().getMessage("3070", 
							false));
 	m_OKButton.addActionListener(this);
    }


    /**
     * Drawing of cube and dimension views.
     */
    private void _addCubeBuilder() {
        m_viewBuilder = new CubeBuilder();
        m_viewBuilder.setCustomizer(
             new CubeViewCustomizer(m_table.getImageLoader())); 
        add(new ScrollBox(m_viewBuilder, 0, 0));

        CubeDimView[] dimViewList = m_table.getDimViewList();
        CubeMeasureView[] measureViewList = m_table.getMeasureViewList();
        String factTable =  m_table.getFactTable();	

        // Stays null when there are no dimension views, and setTableBounds then skips layout.
        m_dimTables = null;
        if (dimViewList != null) {
           m_dimTables = new DimView[dimViewList.length];
           for (int i=0; i<dimViewList.length; i++){
              m_dimTables[i] = new DimView(dimViewList[i]);
              m_viewBuilder.addTable(m_dimTables[i]);
           }
        } 

        // The fact view is built even when dimViewList is null, receiving null dimension arrays.
        m_fView = new FactView(factTable, dimViewList, 
				measureViewList, m_dimTables);
        m_viewBuilder.addTable(m_fView); 
    }

    protected void setTableBounds() {

       Rectangle fr = m_viewBuilder.getTableBounds(m_fView);

        if (m_dimTables != null) { 
           // Gap n is a quarter of the width left after two fact widths and 10 px, at least 10; a
           // 500 px dialog with a 120 px fact table gives n=(500-250)/4=62, so dimension tables
           // sit at x=120+186=306.
           int n = (getSize().width - (2*fr.width +10))/4;
           if (n<10) n = 10;
           int bX = fr.width + n*3;
           int bY = 10;
           for (int j=0; j<m_dimTables.length; j++) {
              Rectangle drc = m_viewBuilder.getTableBounds(m_dimTables[j]);
              drc.setLocation(bX,bY);
              m_viewBuilder.setTableBounds(m_dimTables[j],drc);
              // Stacks the dimension tables with 10 px gaps; three tables 60 px high take bY from
              // 10 to 220.
              bY = bY+drc.height + 10;
           }
           // Centers the fact table against the stack, at least 10 px down; with bY=220 and a fact
           // height of 100, a=(220-10-100)/2=55.
           int a = (bY - 10 - fr.height)/2;
           if (a < 10)  a = 10;
           fr.setLocation(n,a);
           m_viewBuilder.setTableBounds(m_fView,fr);

           // Invalidating makes the builder lay out again with the new bounds.
           m_viewBuilder.invalidate();

       } 

    }

    public void setVisible(boolean on)    {
        super.setVisible(on);
        // Layout runs after super.setVisible returns, using the bounds the builder reports at that
        // point.
        setTableBounds();
    } 

    /**
     * ActionListener implementation.
     */
    public void actionPerformed(ActionEvent event) {
	if (event.getSource() == m_OKButton) 
	    this.dispose();
    }

    static class DialogAdapter extends WindowAdapter {
        private final TopologyDialog topologyDialog;

        DialogAdapter(TopologyDialog adaptee) {
            this.topologyDialog = adaptee;
        }

        public void windowClosing(WindowEvent event) {
            ((TopologyDialog)event.getSource()).dispose();
        }

        public void windowClosed(WindowEvent event) {
            // Runs after dispose, whether it came from OK or the window control; m_page must have
            // a wizard with a dialog.
            this.topologyDialog.m_page.getWizard().
                    getWizDialog().show();
        }
    }
}
