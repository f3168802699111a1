package oracle.sysman.vto.olap;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.Measure;
import oracle.sysman.vbo.olap.MeasureHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page listing each dimension of a Measure with its aggregation function, in a two-column
 * table (dimension at column 0, function at column 1).
 */
public class MeasureAggrPage extends VtoDBPropertyPage
{

    // The Measure object being worked on.
    private Measure m_vboObj = null;

    // Column indexes of the aggregation table.
    static int _DIMENSION_COL = 0;

	static int _FUNC_COL = 1;
    private AggregationTable m_table = null;

    // The list of dimensions
    private String[] m_dimList = null;
	
    // A label displayed above the table.
	private LWLabel m_promptLabel = null;
        
	// Help topic
	private static final String _HELP_TOPIC = "vtolap_measure_property_sheet_aggregation_page";

    //------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------
    public MeasureAggrPage(Measure vboObj)
    {
        
	super(CubeGenPage.s_msgBundle.getMessage("3013", false));
        m_vboObj = vboObj;                  

		setHelpBook("master");
		setHelpTopic(_HELP_TOPIC);
		
    }

    //------------------------------------------------------------------------
    // Build the page's user interface.
    //------------------------------------------------------------------------
    protected void onCreatePage()
    {	

		MessageBundle vtoMsgBundle = null;		
		setLayout(new BorderLayout());

		setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

		m_promptLabel = new LWLabel();				
		add("North", m_promptLabel);

		m_table = new AggregationTable();
		add("Center", new TableScrollBox(m_table, 0, 0));
		// associate the prompt with the table
		m_promptLabel.setLabelFor(m_table.getGrid());
    }

    //------------------------------------------------------------------------
    // Retrieve attributes of the measure and populate the page.
    //------------------------------------------------------------------------
    protected void initializePage()
    {
        // Initialize the VB object to the aggregation level.
        try {
            // Aggregation data needs level 2. A failure here only raises an alert, and the page
            // still goes on to read the object below.
            m_vboObj.init(2);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out(e + ": " + e.reason);
			CubeGenPage.showAlert(getFrame(),
								  MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
								  0, 1);
        }               
        // Reading at too low a level is reported through VboInsufficientInitException, which the
        // catch below turns into an alert.
        try
        {
            // Get the aggregation info
            AggrInfo[] aggrInfo = m_vboObj.getAggrInfo();

            // Get the dimension object list
            m_dimList = m_vboObj.getDimensionList();            
            // The cast assumes AggregationTable's grid is backed by an AggregationDataSource. The
            // dimension list is handed over before populate receives the rows.
            AggregationDataSource dataSource = (AggregationDataSource)m_table.getGrid().getDataSource();
            dataSource.setDimList(m_dimList);	
            // Populate the table with the aggregation info.
            dataSource.populate(aggrInfo);
			
            // The prompt is the message text, a space, then the measure's object name.
            String objName           = m_vboObj.getObjectName();
            String promptMsg         = CubeGenPage.s_msgBundle.getMessage("3055",false);
            m_promptLabel.setText(promptMsg+" "+objName);
            
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e + ". Necessary init level: " + new Integer(e.necessaryInit));
			CubeGenPage.showAlert(getFrame(),
								  MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
								  0, 1);
        }                
    }

    //------------------------------------------------------------------------
    // Return the VB object being displayed in this page.
    //------------------------------------------------------------------------
    protected VboObject getObject()
    {
        return m_vboObj;
    }

    //------------------------------------------------------------------------
    // Set the object to which this page belongs.
    //------------------------------------------------------------------------
    protected void setObject(VboObject newVBObj)
    {
        // Narrowed to Measure so that later init and getter calls use the Measure interface.
        m_vboObj = MeasureHelper.narrow(newVBObj);
    }
}
