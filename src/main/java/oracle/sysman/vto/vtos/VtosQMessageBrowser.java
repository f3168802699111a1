/*
 * Shows the messages of a queue in a read-only data browser built on VtosDataBrowser. The caller
 * sets the type, name and qualified name, then calls init. Init picks column widths by type and,
 * for type 27, limits rows to the named queue before handing off to the superclass init. It then
 * titles the frame, sets the help topic and attaches grid tooltips. The toolbar and button-panel
 * overrides choose which commands the window offers.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.awt.event.ActionListener;

import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

public class VtosQMessageBrowser extends VtosDataBrowser

   implements ActionListener
{
    static MessageBundle  m_msgBundle = MessageBundle.getMessageBundle( "Vtos" );
    static MessageBundle  m_vtoMsgBundle = MessageBundle.getMessageBundle( "Vto" );

    private ExtractableSpreadTable dataTable = null;
    private VtosDBDataSource ds = null;
    private int m_type;
    private String m_name;
    private String m_qualifiedName;
    
    /**
     * Fifteen widths used when the type is 27; QTcolwids holds sixteen and is used for type 26.
     */
    private static int[] Qcolwids =
    { 250, 100, 100, 100,  100, 
              100, 200, 100, 100, 200, 
              100, 100, 100, 100, 100 };
              
    private static int[] QTcolwids =
    { 200, 250, 100, 100,  100, 
              100, 100, 200, 100, 100, 
              200, 100, 100, 100, 100, 100 };

    public VtosQMessageBrowser ( VtosBrowsableObject bo,
        VdbIDLSession vdbsess, 
        String title, 
        ImageLoader imageLoader,
        BufferedFrame frame )
    {
        super ( bo, vdbsess, title, imageLoader, frame);
    }

    protected
    void addUpdateTableToggleButton()
    {
        ImageBundle iBundle = new ImageBundle( m_imgContainer, "Vtos" );
        Object oIcon = null;
        // The icon and the help text are looked up by key in the "Vtos" image and message bundles.
        Image img = iBundle.getImage( "1201" );

        toggleUpdateTable = new ToolBarCommandToggleButton( 7 , img );
        m_toolbar.addItem( toggleUpdateTable );
        toggleUpdateTable.setHelpText( m_msgBundle.getMessage("5822", false) );
   
    }

    protected
    void addToolBarButtons()
    {
        addUpdateTableToggleButton();
        // The update-table toggle is added first and then switched off at once, which fits the
        // always-read-only setting made in init.
        enableUpdateTableMode(false);
        addGraphicalTaipanToggleButton();
        addFreeSQLToggleButton();
        ToolBarSeparator tsep = new ToolBarSeparator();
        tsep.setSize(10);
        m_toolbar.addItem(tsep);
                
        addFreeSQLHistoryButton();
        m_toolbar.addItem(tsep);
                
        addExtractTableButton();
        enableExtractTableButton(false);
    }

    protected
    void buildButtonPanel()
    {
        addApplyButton();
        addCancelButton( m_vtoMsgBundle.getMessage("3002", false) );
        addHelpButton();
    }
    
    public void init()
    {
        setAlwaysReadOnly();
        // Any type other than 26 or 27 keeps the base widths and gets no queue filter.
        if (m_type == 26)
        {
           overrideTableColumnWidths(QTcolwids);
        }
        else if (m_type == 27)
        {
           overrideTableColumnWidths(Qcolwids);
           // escape single quotes so the name stays a SQL string literal
           String name = (m_name == null) ? null : m_name.replace("'", "''");
           // The same queue-name test is registered in two forms, a full WHERE clause and an AND
           // fragment; for name Q1 the WHERE form ends in = 'Q1').
           setInitWhereClause ("WHERE (\"" + VtosQMessageBrowsableObject.queueName + 
             "\" = '" + name + "') ");
           setInitAndClause (" AND (\"" + VtosQMessageBrowsableObject.queueName + 
             "\" = '" + name + "') ");
        }
        super.init();
        // The title is message 4478 with the qualified name appended, so setQualifiedName must run
        // before init.
        _frame.setTitle(m_msgBundle.getMessage("4478", false) + m_qualifiedName );

        // setup help on this table
        _frame.setHelpBook("master");
        _frame.setHelpTopic("VtosQMessageBrowser");
        
        // The table is fetched only after super.init has returned.
        dataTable = getDataTable();
        dataTable.getGrid().setToolTipValue(GridToolTipClient.getToolTipClient());
    }
    
    /**
     * These setters only store values, so they must all run before init reads them.
     */
    public void setType(int type) { m_type = type;};
    
    public void setName(String name) { m_name = name;};
    
    public void setQualifiedName(String qname) { m_qualifiedName = qname;};
}
