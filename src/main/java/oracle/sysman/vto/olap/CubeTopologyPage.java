/*
 * Shows a cube's fact table and its dimension tables as a diagram in a CubeBuilder that fills the
 * page. updatePage does the work: it swaps in a fresh builder if the current one already holds
 * tables, reads the fact table name, dimension views and measure views from the cube, adds one
 * DimView per dimension and one FactView, then places them with setTableBounds. It runs from
 * initializePage and, when the init flag is still false after the superclass call, from
 * onSetActive. Nothing is drawn while the cube is null, has no fact table or cannot be read.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.olap.dbUI.CubeBuilder;
import oracle.sysman.vto.olap.dbUI.CubeViewCustomizer;
import oracle.sysman.vto.olap.dbUI.DimView;
import oracle.sysman.vto.olap.dbUI.FactView;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Sheet page used to display the topology page.  The topology page presents a
 * GUI containing the fact table and associated dimension tables.
 *
 */
public class CubeTopologyPage extends VtoDBPropertyPage
{
   // PRIVATE FIELDS
   private Cube            m_vboObj        = null;
   private CubeBuilder     m_viewBuilder   = null;
   private boolean         m_isInitDone    = false;

   // PRIVATE CONSTANTS
   private static final String  _HELP_TOPIC = "vtolap_cube_property_sheet_topology_page";

   // CONSTRUCTOR
   public CubeTopologyPage(Cube param)
   {
      super(CubeGenPage.s_msgBundle.getMessage("3015", false));
      m_vboObj = param;
      setHelpBook("master");
      setHelpTopic(CubeTopologyPage._HELP_TOPIC);
   }

   // PUBLIC METHODS
   public boolean isInitDone()
   {
      return m_isInitDone;
   }

   public void setInitDone(boolean done)
   {
      m_isInitDone = done;
   }

   // PROTECTED METHODS
   protected void onSetActive()
   {
      // Clearing the flag before the superclass call means the check below rebuilds the diagram on
      // every activation unless that call sets the flag back to true.
      setInitDone(false);
      super.onSetActive();
      if (!isInitDone())
         updatePage();
   }

   protected void onCreatePage()
   {
      setLayout(new BorderLayout());
      setBorderPainter(new FixedBorderPainter(10,10,10,10));

      m_viewBuilder = new CubeBuilder();
      m_viewBuilder.setCustomizer(new CubeViewCustomizer(getImageLoader()));
      add(m_viewBuilder);
   }

   protected void initializePage()
   {
      updatePage();
      setInitDone(true);
   }

   protected void updatePage()
   {
      // get rid of the old view builder and start over
      if (m_viewBuilder != null && m_viewBuilder.getTables() != null)
      {
      // Starting from a new, empty builder keeps a second update from adding the same tables
      // again; it gets the same customizer that onCreatePage set up.
      remove(m_viewBuilder);
      m_viewBuilder = new CubeBuilder();
      m_viewBuilder.setCustomizer(new CubeViewCustomizer(getImageLoader()));
         add(m_viewBuilder);
      }

      if (m_vboObj == null)
         return;
      
      // get info from cube obj
      String factTable = null;
      CubeDimView[] dims = null;
      CubeMeasureView[] measureViews = null;
      DimView[] dimTables = null;
      try
      {
         factTable = m_vboObj.getFactTable();
         if (factTable == null)
            return;    // no topology yet
         dims = m_vboObj.getDimViewList();
         measureViews = m_vboObj.getMeasureViewList();
      }
      catch(VboInitFailureException vboEx)
      {
         // A failed read is only traced, so the page keeps the empty builder made above.
         VxxtTRACE.out(vboEx + ": " + vboEx.reason);
         return;
      }   
   
      // add dimension tables
      if (dims != null)
      {
         // The DimView instances are kept so that FactView and setTableBounds refer to the same
         // objects the builder holds.
         dimTables = new DimView[dims.length];
         for(int i=0; i < dims.length; i++)
         {
            dimTables[i] = new DimView(dims[i]);
            m_viewBuilder.addTable(dimTables[i]);
         }
      }
   
      // add fact view
      FactView factTbl = new FactView(factTable, dims, measureViews, dimTables);
      // dims and dimTables may both be null here, in which case the fact table is the only table
      // added.
      m_viewBuilder.addTable(factTbl);
      
      // set UI property
      setTableBounds(factTbl, dimTables);
   
      // update UI
      m_viewBuilder.invalidate();
   }

   protected void setTableBounds(FactView factView, DimView[] dimViews)
   {
      Rectangle bounds = m_viewBuilder.getTableBounds(factView);
      if (dimViews != null)
      {
         // The fact table goes in a left column and the dimensions in a right column one
         // fact-table width wide; with a 600 px page and a 150 px wide fact table, startX = (600 -
         // 300 - 10) / 4 = 72 and the dimension column starts at x = 150 + 216 = 366, and on a
         // narrow page startX falls back to 10.
         int startX =  (getSize().width - bounds.width * 2 - 10) / 4; 
         if (startX < 10)
            startX = 10;
         int currentX = bounds.width + startX * 3;
         int currentY = 10;
         for (int i = 0; i < dimViews.length; i++)
         {
            Rectangle tableBound = m_viewBuilder.getTableBounds(dimViews[i]);
            tableBound.setLocation(currentX, currentY);
            m_viewBuilder.setTableBounds(dimViews[i], tableBound);
            currentY += tableBound.height + 10;
         }
         // currentY - 10 is the bottom of the last dimension table, so the fact table sits near
         // the middle of that column; two 80 px dimensions give currentY 190, and a 100 px fact
         // table gets startY (180 - 100) / 2 = 40.
         int startY = (currentY - 10 - bounds.height) / 2; 
         if (startY < 10)
            startY = 10;
         bounds.setLocation(startX, startY);
         m_viewBuilder.setTableBounds(factView, bounds);
      }
   }

   protected VboObject getObject()
   {
      return(m_vboObj);
   }

   protected void setObject(VboObject obj)
   {
      // Narrows the generic object to a Cube, which the page's cube calls need.
      m_vboObj = CubeHelper.narrow(obj);
   }
}
