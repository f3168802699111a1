/*
 * A property page where the user picks, for each measure of a cube, an aggregation function and
 * argument per dimension. The wizard pane holds one subpage per measure, each carrying that
 * measure's AggrInfo array, around one AggregationTable whose single data source is refilled
 * whenever the selected subpage changes. initializePage loads measures, dimension columns,
 * aggregation info, functions and fact columns from the cube and installs choice editors on the
 * function and argument columns. Choosing an item writes through the data source, then calls
 * setAggrMethod on the cube and marks the page modified. The argument choices are rebuilt each
 * time an argument cell starts editing, according to the function's argument type.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtos.IterativeWizardPane;
import oracle.sysman.vto.vtos.SubpageEvent;
import oracle.sysman.vto.vtos.SubpageListener;
import oracle.sysman.vto.vtos.WizardSubpage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeAggrPage extends VtoDBPropertyPage
   implements SubpageListener, ItemListener, TableEditListener
{
   // Constructor
   public CubeAggrPage(Cube vboObj)
   {
      // Set the label in the page's tab
      super( CubeGenPage.s_msgBundle.getMessage("3013", false));

      // Held until setObject replaces it with a narrowed copy of another object; every later load
      // and setAggrMethod call goes to this cube.
      m_vboObj = vboObj;

      setHelpBook("master");
      setHelpTopic("vtolap_cube_property_sheet_aggregation_page");
   }

   // When the page is created, initialize its GUI
   protected void onCreatePage()
   {   
      String s = null;

      // Create pane
      LWContainer p = new LWContainer();
      p.setBorderPainter(new FixedBorderPainter(5,5,5,5));
      // A 1x1 grid makes the table's scroll box fill the padded pane.
      p.setLayout(new GridLayout(1,1));

      m_table = new AggregationTable();
      p.add( new TableScrollBox( m_table,0,0));

      m_mdPane = new IterativeWizardPane( p, null, false, false);

      // Label
      s = CubeGenPage.s_msgBundle.getMessage("3046", false);
      LWLabel lab = new LWLabel(s);
      m_mdPane.setListHeader(lab);

      // Text before iterative area
      s = CubeGenPage.s_msgBundle.getMessage("3055", false);
      m_mdPane.setInteractiveAreaTitle(s);

      setLayout(new BorderLayout());

      setBorderPainter(new FixedBorderPainter(10,10,10,10));
      add("Center", m_mdPane);

      // Label for table
      s = CubeGenPage.s_msgBundle.getMessage("3056", false);
      LWLabel datalabel = new LWLabel(s);
      add( "North", datalabel);

      // TableEditListener
      m_table.addEditListener( this);

      // add SubPageListener
      m_mdPane.addSubpageListener(this);
   }

   // When the page is activated, initialize its GUI
   protected void onSetActive()
   {
      // Set init needed
      setInitNeeded( true);

      super.onSetActive();
   }

   // Initializes the sub-pages of IterativeWizardPane
   protected void initializePage()
   {
      // If either cube exception is thrown, the rest of the loading is skipped and an alert is
      // shown, but the code after the catch blocks still runs.
      try
      {
         // load the aggregation info unless the cube is being created
         if(!(((VtoCube)getPS().getObject()).isCreating()))
            m_vboObj.init(16);

         // initialize Measure List for the subpages
         String[] m_measList = m_vboObj.getMeasureNameList();

         // Initialize dimcolcols of each dimensions
         m_dimList = m_vboObj.getDimColumnList();

         // return an array of the dim names
         String dim_aliasList[] = getDimAliasList(m_dimList);
        
         AggrInfo[][] aggrList = null;
         // Indexed by measure position, so it needs an entry for each name in the measure list;
         // each inner array has one entry per table row.
         aggrList = m_vboObj.getAggrInfo();

         // get list of functions to display in table
         m_funcList = m_vboObj.getFunctionList();

         // get the function names in an array format
         String[] func_nameList = getFuncNames(m_funcList);

         // Initialize the fact column list used as argument choices
         // for functions taking a measure
         m_factColList = m_vboObj.getFactColumns();

         // Clearing first keeps a repeated initialisation from stacking duplicate subpages.
         m_mdPane.removeAllSubpages();

         // add sub pages
         if(m_measList!=null)
            for (int i = 0; i < m_measList.length; i++)
            {
               // The subpage keeps this exact array as its data, and populate adopts the same
               // array, so default-filling and cell edits change it in place.
               WizardSubpage ws1 = new WizardSubpage(m_measList[i], aggrList[i]);
               m_mdPane.addSubpage(ws1,i);
            }

         AggregationDataSource ds = ((AggregationDataSource)m_table.getGrid().getDataSource());

         // setDimList removes all rows and adds one per alias, so the row count follows the
         // dimension count.
         if(dim_aliasList!=null) ds.setDimList( dim_aliasList);

         // initializing the function choice ih
         VtxChoiceInputHandler ch = new VtxChoiceInputHandler();
         ch.setItems(func_nameList);

         // set the function choice on the _FUNC_COL column
         m_table.getGrid().setColumnCellInputHandler( _FUNC_COL, ch);

         // add as ItemListener to Choice
         m_funcChoice = (LWChoice) ch.getEditControl(m_table.getGrid(), _FUNC_COL, 0);
         // itemStateChanged tells the two columns apart by comparing the event source with these
         // stored controls.
         m_funcChoice.addItemListener(this);

         // initializing the ChoiceIH for argument cols
         VtxChoiceInputHandler ch_a = new VtxChoiceInputHandler();
         // This handler gets no items here; cellEditing fills it for each row just before editing.
         m_table.getGrid().setColumnCellInputHandler( _ARG_COL, ch_a);

         // add as ItemListener to this Choice
         m_argChoice = (LWChoice) ch_a.getEditControl(m_table.getGrid(), _ARG_COL, 0);
         m_argChoice.addItemListener(this);

      }
      catch (VboInsufficientInitException ex )
      {
         VxxtTRACE.out(ex + ". Necessary init level: " + (new Integer(ex.necessaryInit)));

         String message = MessageBundle.getMessageBundle("Vto").getMessage( "2013", true);
         CubeGenPage.showAlert( getFrame(), message, 0, 1);
      }
      catch( VboInitFailureException ex)
      {
         // print the value of the reason returned in the exception.
         VxxtTRACE.out(ex + ": " + ex.reason);

         String message = MessageBundle.getMessageBundle("Vbo").getMessage("1508", true);
         CubeGenPage.showAlert( getFrame(), message, 0, 1);
      }

      // If there are no subpages the table keeps whatever it showed before; otherwise the first
      // measure is selected and loaded explicitly.
      if(m_mdPane.getSubpageCount()>0)
      {
         m_mdPane.setCurrentSubpage(0);
         _updateContent(m_mdPane.getCurrentSubpage());
      }

      m_bIsInitialized = true;
   }


   // ============ HELPER FUNCTIONS ================
   static String[] getDimAliasList(DimCol[] dimList)
   {
      // Maps each DimCol to its alias in the same order; a null array yields null, and a null
      // element throws NullPointerException.
      String[] dim_aliasList = null;

      if(dimList!=null)
      {
         int num = dimList.length;
         dim_aliasList = new String[num];

         for (int i=0; i < num; i++)
         {
            String dim_alias_name = dimList[i].dimAlias;
            dim_aliasList[i] = dim_alias_name;
         }
      }
      return dim_aliasList;
   }

   /**
    * Same mapping for function names: null in gives null out, and order is kept.
    */
   static String[] getFuncNames(Function[] funcList)
   {
      String[] func_nameList = null;

      if(funcList!=null)
      {
         int func_num = funcList.length;
         func_nameList = new String[func_num];
        
         for (int i=0; i < func_num; i++)
         {
            String func_name = funcList[i].funcName;
            func_nameList[i] = func_name;
         }
      }
      return func_nameList;
   }

   /**
    * Prepends the default label, so {"a","b"} becomes {default,"a","b"}; a null list stays null.
    */
   static String[] addDefault(String[] funcList)
   {
      String[] nFuncList = null;
      if(funcList!=null)
      {
         nFuncList = new String[funcList.length+1];
         nFuncList[0] = CubeGenPage.s_msgBundle.getMessage("3057", false);

         for(int i=1; i<(funcList.length+1); i++)
            nFuncList[i] = funcList[i-1];
      }
      return nFuncList;
   }

   private void _updateContent( WizardSubpage page)
   {
      // populate replaces null or empty-function entries of this array with the default label and
      // invalidates every cell.
      AggrInfo[] aggrList = (AggrInfo[])page.getData();
      AggregationDataSource ds = ((AggregationDataSource)m_table.getGrid().getDataSource());
      ds.populate(aggrList);

      String aggrText = CubeGenPage.s_msgBundle.getMessage("3055", false);
      // The title ends with the measure name, e.g. the fixed text followed by a space and the
      // display name.
      m_mdPane.setInteractiveAreaTitle(aggrText + " " + page.getDisplayName());
   }

   // ================== OVERRIDEN METHODS ===================

   // transfer data
   protected VboObject getObject()
   {
      return m_vboObj;
   }

   protected void setObject(VboObject obj)
   {
      m_vboObj = CubeHelper.narrow(obj);
   }

   // Implement the SubpageListener interface
   public void subpageValidate(SubpageEvent evt)
   {
   }

   public void subpageSelectionChanged(SubpageEvent evt)
   {
      _updateContent(evt.getSubpage());
   }

   public void subpageAdded(SubpageEvent evt)
   {
   }

   public void subpageDeleted(SubpageEvent evt)               
   {
   }

   public void subpageReordered(SubpageEvent evt)               
   {
   }

   public void subpageDeleting(SubpageEvent evt)
   {
   }


   // ==================== LISTENERS ====================
   // Implement TableEditListener
   public void cellEditing( TableEvent e)
   {
      // Fires when a cell starts editing; only the argument column needs its choices rebuilt,
      // because they depend on that row's function.
      int col = e.getColumn();
      int row = e.getRow();

      if(col==_ARG_COL)
      {
         Grid grid = m_table.getGrid();

         // Reads the function column, which sits one to the left of the argument column.
         String funcname = (String) grid.getDataSource().getData(col-1, row);

         CellInputHandler cih = grid.getColumnCellInputHandler(_ARG_COL);

         // fill the argument choice depending on the function's argument type
         if(cih!=null&&cih instanceof ChoiceInputHandler)
         {
            // May be null for a null function name or a function whose type is neither 0 nor 1.
            String[] argList = _getArgColList(funcname);
            ((ChoiceInputHandler)cih).setItems(argList);
         }
      }
   }

   public void cellEdited( TableEvent e)
   {
   }

   // helper function
   private boolean _isArgRequired(String funcname)
   {
      // True if some function with this name has an argType other than -1; an unknown name gives
      // false. It needs m_funcList loaded by initializePage.
      boolean bReq = false;
      for(int i=0; i<m_funcList.length; i++)
      {
         if(m_funcList[i].funcName.equals(funcname) && m_funcList[i].argType!=-1)
         {
            bReq = true;
            break;
         }
      }
      return bReq;
   }

   // ItemListener methods
   public void itemStateChanged(ItemEvent e)
   {
      // If the user chooses a new item, save the choice
      int sc = e.getStateChange();

      // Deselection events and events from any other control are ignored.
      if (sc==ItemEvent.SELECTED && (e.getSource()==m_funcChoice ||
                                     e.getSource()==m_argChoice))
      {
         // Change the corresponding arrays and grid caching
         Grid grid = m_table.getGrid();

         // The row being edited is taken from the grid's focus cell.
         Cell cell = grid.getFocusCell();

         AggregationDataSource ds = ((AggregationDataSource)grid.getDataSource());

         if(e.getSource()==m_funcChoice)
         {
            String s = m_funcChoice.getSelectedItem();
            ds.setData(_FUNC_COL, cell.row, s);

            // A function that takes an argument gets the placeholder text until the user picks
            // one; otherwise the argument is cleared to an empty string.
            if(_isArgRequired(s))
            {
               s = CubeGenPage.s_msgBundle.getMessage("3062", false);
               ds.setData(_ARG_COL, cell.row, s);
            }
            else
               ds.setData(_ARG_COL, cell.row, "");
         }

         if(e.getSource()==m_argChoice)
         {
            // For type 0 the chosen text is stored; for any other type the selected index picks
            // from the row dimension's dimCols, e.g. index 2 stores dimCols[2].
            String txt = (String)ds.getData(_FUNC_COL, cell.row);
            int argType = _getArgType(txt);

            String s = null;
            if(argType==0)
               s = m_argChoice.getSelectedItem();
            else
            {
               int index = m_argChoice.getSelectedIndex();
               s = m_dimList[cell.row].dimCols[index];
            }
            ds.setData(_ARG_COL, cell.row, s);
         }


         // Both values are read back after the updates, so either branch commits the row's current
         // function and argument pair.
         String f = (String)ds.getData(_FUNC_COL, cell.row);
         String a = ds.getAggrList()[cell.row].argument;

         // an argument still showing the placeholder text is stored as empty
         String getNoArg=CubeGenPage.s_msgBundle.getMessage("3062", false);

         // The placeholder is never sent to the cube; it becomes an empty argument.
         if(getNoArg.equals(a))
            a = new String();

         // The subpage index selects the measure and the row selects the dimension.
         int iPage = m_mdPane.getCurrentPageIndex();
         m_vboObj.setAggrMethod(iPage, cell.row, f, a);
         setModified( true, true);
      }
   }

   private int _getArgType(String funcname)
   {
      // Returns the argType of the first function with this name, or -1 when none matches; a null
      // name throws NullPointerException.
      int argType = -1;
      for(int i=0; i<m_funcList.length; i++)
      {
         if(funcname.equals(m_funcList[i].funcName))
         {
            argType = m_funcList[i].argType;
            break;
         }
      }
      return argType;
   }

   private String[] _getArgColList(String funcname)
   {
      // The caller passes the returned array straight to the choice handler.
      if(funcname==null) return null;
      String[] argcollist = null;

      // if the funcname is chosen the default function, no arguments needed
      String s = CubeGenPage.s_msgBundle.getMessage("3057", false);
      // The default function offers only the default label itself as its argument.
      if(funcname.equals(s))
      {
         argcollist = new String[1];
         argcollist[0] = s;
         return argcollist;
      }

      // argument type 0 takes the fact columns, type 1 the columns
      // of the dimension in the focused row
      int argType = _getArgType(funcname);
      // Type 0 shares the fact column array itself rather than a copy.
      if(argType==0)
         argcollist = m_factColList;
      if(argType==1)
      {
         Grid g = m_table.getGrid();
         Cell cell = g.getFocusCell();
         int row = cell.row;
         // Type 1 lists the filtered columns of the focused row's dimension.
         argcollist = CubeDimPage.filterColumns(m_dimList[row].dimCols);
      }
      return argcollist;
   }

   // Members
   private Cube m_vboObj = null;
   private IterativeWizardPane m_mdPane = null;
   private AggregationTable m_table = null;

   private Function[] m_funcList = null;
   /**
    * One entry per table row, in the same order as the aliases passed to setDimList.
    */
   private DimCol[] m_dimList = null;
   private String[] m_factColList = null;

   // Edit controls of the function and argument columns
   private LWChoice m_funcChoice = null;
   /**
    * Obtained in initializePage and used by itemStateChanged to identify the argument column.
    */
   private LWChoice m_argChoice = null;

   private boolean m_bIsInitialized = false;

   // constants related to GUI
   static int _DIMENSION_COL = 0;
   /**
    * Must match AggregationDataSource's operator and argument column indices, 1 and 2.
    */
   static int _FUNC_COL = 1;
   static int _ARG_COL = 2;

   private static final String _HELP_TOPIC = "vtolap_cube_property_sheet_aggregation_page";

}
