package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The property page for Capture process parameters.
 */
public class VtolCaptureParametersPage extends VtoDBPropertyPage
    implements ComponentListener, FocusListener, TextListener {

    /** A reference to the table displaying the
        Parameters for the Capture */
    private VtxSpreadTable m_paramsTable;
    
    /** VBOL object of class - VbolCapture. */
    private VbolCapture m_obj;
    
    /** TextField for Value editing */
    private LWTextField m_valueField;
    
    /**
     * Static because the constructor reads it in the super call, before any instance field exists.
     */
    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
    /**
     * CTOR.
     * @param obj The back-end VBO object.
     * @param propObject The front-end VTO capture object.
     */
    public VtolCaptureParametersPage(VbolCapture obj, VtolCapture propObject) {
        super(s_msgBundle.getMessage("3929", false/*not uc*/), propObject);
        m_obj = obj;
        setReinitOnApply(true);
    }
    public void setObject(VboObject obj) {
        // Narrowing here makes the next initializePage load the parameters of the new capture.
        m_obj = VbolCaptureHelper.narrow(obj);
    }

    protected VboObject getObject() {
        return m_obj;
    }
    
    /** @see oracle.sysman.vto.VtoPage#onCreatePage */
    protected void onCreatePage() {
        setLayout(new BorderLayout());
        // Must exist before initializePage, which reads the data source of this table.
        m_paramsTable     = createTable();
        ScrollBox scrollBox = new ScrollBox(m_paramsTable, 
             0,
             0);
        add(scrollBox, BorderLayout.CENTER);
    }

    /**
     * Initialize the VTO and make calls to lazy-init the backend
     * Capture object.
     */
    protected void initializePage() {
        try {
            // Everything below depends on this init; on either exception the table is not
            // repopulated and the modified flag is left as it was.
            m_obj.init(4);
            //Populate the table with the capture parameters
            VbolCaptureParameter[] params =	m_obj.getAllCaptureParameters();
            VtolCaptureParametersDataSource ds = (VtolCaptureParametersDataSource)m_paramsTable.getGrid().getDataSource(); 
            ds.populate(m_obj, params);
            // Cleared after loading so that filling the table does not count as a user edit.
            setModified(false);
        }  catch(VboInitFailureException ife) {
            VxxtTRACE.out("VboInitFailureException: " + ife.reason);
            ife.printStackTrace();
        } catch(VboInsufficientInitException iie) {
            VxxtTRACE.out("VboInsufficientInitException: " + iie.getMessage());
            iie.printStackTrace();
        } 

        setHelpBook("master");
        setHelpTopic("VtolCaptureParametersPage");        
    }
    
    /**
     * Method to create the spread table component.
     * @return The table.
     */
    protected VtxSpreadTable createTable() {
        NullOneDDataSource ds1 = new NullOneDDataSource(0);
        VtolCaptureParametersDataSource ds2 = new VtolCaptureParametersDataSource(ds1);
        // The same object serves as grid and column-header source, since it supplies both cell
        // data and header labels.
        VtxSpreadTable spt = new VtxSpreadTable(ds2, ds2, ds1);
        
        VtxSTableUtil.enableAutoResize(spt);
        setGenericSpreadTableProperties(spt);

        // Starting widths of 150 each; enableAutoResize and componentResized later re-fit the
        // columns.
        spt.setColumnWidth(VtolCaptureParametersDataSource.NAME_COLUMN, 
            150);

        spt.setColumnWidth(VtolCaptureParametersDataSource.VALUE_COLUMN, 
            150);
                                                                       
        // The preferred size shows both columns and 13 rows.
        spt.getGrid().setPreferredColumnsOnScreen(2);
        spt.getGrid().setPreferredRowsOnScreen(13);
        spt.addComponentListener(this);
        
        //add single row selection
        SingleItemSelection headerSelection = new SingleItemSelection();
        spt.getRowHeader().setHeaderSelection(headerSelection);

        Grid grid = spt.getGrid();
        //Get the value field control.
        VtxTextFieldInputHandler inputHandler = new VtxTextFieldInputHandler();
        // The edit control is fetched once so the focus and text listeners stay attached to the
        // field the grid reuses for edits.
        m_valueField = (LWTextField)inputHandler.getEditControl(grid, VtolCaptureParametersDataSource.VALUE_COLUMN,0);
        m_valueField.addFocusListener(this);
        m_valueField.addTextListener(this);
        
        // Only the VALUE column gets this handler, so only values can be edited.
        grid.setColumnCellInputHandler(VtolCaptureParametersDataSource.VALUE_COLUMN, inputHandler);
        grid.setGridSelection(new VtxSingleRowSelection());
        
        return spt;
    }
    /**
     * Method to implement FocusListener.
     * @param e The FocusEvent
     */
    public void focusGained(FocusEvent e){}

    /**
     * Method to implement FocusListener
     * @param e The FocusEvent
     */
    public void focusLost(FocusEvent e) {
        // An edit is committed to the data source when the value field loses focus.
        if(e.getComponent() == m_valueField) {
            lostFocusValueField();
        }            
    }
    
    /**
     * Implementation of TextListener
     * @param e The TextEvent
     */
    public void textValueChanged(TextEvent  e) {
        // In Show SQL mode every text change is written at once rather than waiting for focus
        // loss.
        if(e.getSource() == m_valueField && getIsShowSQLMode()) {
            lostFocusValueField();
        }
    }
    
    /**
     * Method to handle the componentResized() event
     * @param e The ComponentEvent
     */
    public void componentResized(ComponentEvent e) {
        if(e.getSource() == m_paramsTable)
            VtxSTableUtil.autoResizeAllColumns(m_paramsTable, true);
    }
    
    /**
     * Method to implement ComponentListener
     * @param e The ComponentEvent
     */
    public void componentMoved(ComponentEvent e) {}

    /**
     * Method to implement ComponentListener
     * @param e The ComponentEvent
     */
    public void componentShown(ComponentEvent e) {}

    /**
     * Method to implement ComponentListener
     * @param e The ComponentEvent
     */
    public void componentHidden(ComponentEvent e) {}
    
    
    private void lostFocusValueField() {
        Grid grid = m_paramsTable.getGrid();
        Cell  cell = grid.getFocusCell();
        // Writes to whatever cell has focus; the data source ignores every column but VALUE.
        grid.getDataSource().setData(cell.column, cell.row, m_valueField.getText());
        setModified(true, true);
    }
}
