/*
 * Shows the backend queue admin object's queue-related initialization parameters as name/value
 * rows in a two-column spreadsheet grid. onCreatePage builds the grid and layout, and
 * initializePage then loads obj and fills the rows. One numeric edit field serves the value
 * column. Its text is copied into the grid's data source at the focused cell when it loses focus,
 * or on every text change in show-SQL mode. The obj field is the state every method reads, and
 * setObject replaces it.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A property page that displays the database queue configuration.
 *
 */
public class VtosQueueAdminConfigurationPage extends VtoDBPropertyPage
    implements GridEditListener, GridFocusListener, TextListener
{
    private EwtContainer                        m_mainPanel;

    private VtxSpreadTable                      m_initParamTable;
    private VtosQueueAdminInitParamDataSource            m_initParamDataSource;
    private ArrayOneDDataSource                 m_initParamColumnHeaderDS;

    private VtxNumericFieldInputHandler         m_numericFieldInputHandler;

    private VtxValidatedNumberField	            m_jobProcessField;

    /**
     * Narrowed backend object that supplies every value shown; set by the constructor and replaced
     * by setObject.
     */
    private VbosQueueAdmin obj;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");

    /**
     * A constructor for the configuration page.
     *
     */
    public VtosQueueAdminConfigurationPage(VbosQueueAdmin queueAdmin)
    {
        super (msgBundle.getMessage ("4459", false), queueAdmin);
        obj = queueAdmin;

    }

    /**
     * Narrows the generic object through the helper so the getters in initializePage can be called
     * on it.
     */
    public void setObject(VboObject vbo)
    {
    	obj = VbosQueueAdminHelper.narrow(vbo);
    }

    protected  VboObject getObject()
    {
        return obj;
    }

    /**
     * Create the components of this property page.
     *
     */
    protected void  onCreatePage ()
    {
        // Create the panel.
        m_mainPanel = new EwtContainer();

        // Create the spread table.
        m_initParamTable = createInitParamTable();

        // Layout the components.
        layoutComponents();
    }

    protected VtxSpreadTable 	createInitParamTable()
    {
        // Row headers come from an empty one-dimensional source with zero entries; column headers
        // come from the parameter data source, which is built with this page as its argument.
        NullOneDDataSource          ds = new NullOneDDataSource(0);
        m_initParamDataSource = new VtosQueueAdminInitParamDataSource(this);
        String columnHeaderStrings[] = m_initParamDataSource.getColumnHeaderStrings();
        m_initParamColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);
        VtxSpreadTable spreadTable = new VtxSpreadTable(m_initParamDataSource, m_initParamColumnHeaderDS, ds);
        setGenericSpreadTableProperties(spreadTable);

        // Initialize the grid.
        Grid grid = spreadTable.getGrid();
        grid.setDrawFocusCellHighlite(false);
        grid.setVerticalSeparatorsVisible(true);
        grid.setHorizontalSeparatorsVisible(true);
        grid.addEditListener(this);

        VtxMultipleRowSelection fcSel = new VtxMultipleRowSelection ();
        grid.setGridSelection(fcSel);

        m_numericFieldInputHandler = new VtxNumericFieldInputHandler();

        // The edit control for column 1, row 0 is kept so that lostFocusValueField can read its
        // text and textValueChanged can compare the event source against it; setSigned(false)
        // makes the field unsigned.
        m_jobProcessField = (VtxValidatedNumberField) m_numericFieldInputHandler.getEditControl(grid, 1, 0);
        m_jobProcessField.setSigned(false);
        // Leaving the field copies its text into the data source at the grid's focus cell, so a
        // typed value is kept even when no text event pushed it.
        m_jobProcessField.addFocusListener(
            new FocusListener()
            {
                public void focusGained(FocusEvent e)
                {
                }
                public void focusLost(FocusEvent e)
                {
                    VtosQueueAdminConfigurationPage.this.lostFocusValueField();
                }
            });

        m_jobProcessField .addTextListener(this);


        grid.addFocusListener(this);

        // Both columns are set to the same width of 200, one for the parameter name and one for
        // its value.
        spreadTable.setColumnWidth(0, 200);
        spreadTable.setColumnWidth(1, 200);

        return spreadTable;
    }

    /**
     * Layout components on the property page.
     *
     */
    private void layoutComponents()
    {
    	// The label sits above the scrolling table inside a BorderLayout panel, and that panel is
    	// placed on this page with a GridBagLayout and 5-pixel insets.
    	setLayout(new GridBagLayout());

        EwtContainer panel = new EwtContainer();
        panel.setLayout (new BorderLayout ());

        LWLabel label = new LWLabel(msgBundle.getMessage ("4460", false) + ": ");
        ScrollBox scrollBox = new ScrollBox (m_initParamTable, 0, 0);
        panel.add(label, BorderLayout.NORTH);
        panel.add(scrollBox, BorderLayout.CENTER);

        _addComponent(this, panel, 11, 1, 1,
             0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.5);
    }

    /**
     * Initialize the page with the current data.
     *
     */
    protected void  initializePage()
    {
        try
        {
	    	// The getters below are only reached after this init succeeds; if it throws,
	    	// removeAllRows never runs and the table keeps whatever rows it had before.
	    	obj.init(32);
                boolean bJobInterval = false;

                // For a database version of 8.1 both tests hold, so three rows are shown; for 8.2
                // dbLessThan82 is false and only the first two rows appear.
                boolean dbGreaterEq80 = (obj.compareDBVersionTo("8.0") >= 0);
                boolean dbLessThan82 = (obj.compareDBVersionTo("8.2") < 0);

                if (dbGreaterEq80 && dbLessThan82)
                        bJobInterval = true;

                // Clearing first means a repeated initializePage replaces the rows instead of
                // appending duplicates.
                m_initParamDataSource.removeAllRows();
                String cols[] = new String[2];
                cols [0] = "aq_tm_processes";
                cols [1] = obj.getAqTmProcesses();
                m_initParamDataSource.addObject(cols);

                cols = new String[2];
                cols [0] = "job_queue_processes";
                cols [1] = obj.getJobQueueProcesses();
                m_initParamDataSource.addObject(cols);

                if (bJobInterval == true)
                {
                        cols = new String[2];
                        cols [0] = "job_queue_interval";
                        // Concatenating with an empty string turns the interval into the text the
                        // value column expects.
                        cols [1] =  "" + obj.getJobQueueInterval();
                        m_initParamDataSource.addObject(cols);
                }
        }
        catch(VboInitFailureException x)
        {
                VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + x.getMessage());
                x.printStackTrace();
        }

        catch(VboInsufficientInitException x)
        {
		        VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + x.getMessage());
                x.printStackTrace();
        }
        catch(VdbSQLException x)
        {
                VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + x.getMessage());
                x.printStackTrace();
        }
        catch(VdbLostConnectionException x)
        {
        		VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + x.getMessage());
                x.printStackTrace();
        }

        // Reached whether or not loading failed, since every catch only traces and prints the
        // stack, so help is always set.
        setHelpBook("master");
        setHelpTopic("VtosQueueAdminConfigurationPage");
    }

    public void cellEdited(GridEvent ge)
    {
    }

    /**
     * Cancels any edit of column 1, row 2, the third row, which is job_queue_interval when that
     * row is present, so that value can be viewed but not edited. The cast requires the runtime
     * event to implement Cancelable.
     */
    public void cellEditing(GridEvent ge)
    {
        int iColumn = ge.getColumn();
        int iRow = ge.getRow();
        if(iColumn == 1 && iRow == 2)
        {
            Cancelable cancelable = (Cancelable)ge;
            cancelable.cancel();
        }
    }

    public void focusCellChanged(GridEvent ge)
    {
    }

    /**
     * Whenever focus moves into column 1, in any row, the numeric handler is installed for the
     * whole column; repeated calls install the same handler again.
     */
    public void focusCellChanging(GridEvent ge)
    {
        int iColumn = ge.getColumn();
        int iRow = ge.getRow();

        if(iColumn == 1)
        {
           m_initParamTable.getGrid().setColumnCellInputHandler(1, m_numericFieldInputHandler);
        }
    }

    /**
     * Returns without marking the page modified when the value equals the current one; otherwise
     * it stores the value on obj and then marks the page modified.
     */
    protected void setJobQueueProcesses(String value)
    {
	    try
	    {

                if (obj.getJobQueueProcesses().equals(value))
                        return;

                obj.setJobQueueProcesses(value);
		setModified(true, true);
 	    }
	    catch(VboInsufficientInitException x)
	    {
		    VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + x.getMessage());
                    x.printStackTrace();
        	}
    }

     /**
      * Same pattern for aq_tm_processes: an equal value is ignored, and a different one is stored
      * and flags the page as modified.
      */
     protected void setAqTmProcesses(String value)
    {
	    try
             {
                if (obj.getAqTmProcesses().equals(value))
                        return;
                obj.setAqTmProcesses(value);
                setModified(true, true);
            }
	    catch(VboInsufficientInitException x)
	    {
		    VxxtTRACE.out("Exception: VtosQueueAdminConfigurationPage.initializePage: " + x.getMessage());
                    x.printStackTrace();
        	}
    }

    /**
     * Writes to whatever cell the grid reports as focused at call time, using its column and row,
     * so the copy lands on the cell that was being edited only while focus has not yet moved on.
     */
    private void lostFocusValueField()
    {
          Grid grid = m_initParamTable.getGrid();
          Cell pastFocusCell = grid.getFocusCell();

          {
                String value_persent = m_jobProcessField.getText();
                grid.getDataSource().setData(pastFocusCell.column, pastFocusCell.row, value_persent);
         }
   }

    /**
     * Only the numeric field's events are handled. In show-SQL mode the text is pushed into the
     * data source immediately so the generated SQL stays current; otherwise the page is just
     * marked modified and the value arrives on focus loss.
     */
    public void textValueChanged(TextEvent _e)
    {
        //confirm modified page
        if(_e.getSource() == m_jobProcessField)
        {
            // when it is showsql mode, we shoud call lostFocusValueField() when the value is changed
            if( getIsShowSQLMode() )
                lostFocusValueField();
            else
                setModified(true, true);
            return;
        }
    }

    /**
     * Forwards the GridBag placement values unchanged to VtosUtil.addComponent, so layout code
     * here passes anchor, grid cell, fill, span, insets, padding and weights in one call.
     */
    private final void _addComponent(Container con, Component comp, int anchor,
            int gridx, int gridy, int fill, int gridwidth, int gridheight,
            Insets insets, int ipadx, int ipady, double wx, double wy) {
        VtosUtil.addComponent(con, comp, anchor, gridx, gridy, fill, gridwidth,
                gridheight, insets, ipadx, ipady, wx, wy);
    } // end _addComponent(Container, Component, int, int,
      // int, int, int, int, Insets, int, int, double, double)
}
