/*
 * Shows a measure's general attributes (name, display name, source column, data type, description)
 * as a read-only property page. The constructor stores the measure and sets the title and help
 * topic. onCreatePage builds an icon on the left and a two-column grid of labels and non-editable
 * fields, using addLabel and addField. initializePage then initialises the measure and copies its
 * CubeMeasureInfo into those fields, so onCreatePage must run first or the fields are still null.
 * setObject can swap in another measure, which getObject returns.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.Measure;
import oracle.sysman.vbo.olap.MeasureHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MeasureGenPage extends VtoDBPropertyPage
{
    // The Measure object being worked on.
    private Measure m_vboObj = null;

    // Input fields
    private LWTextField m_nameField = null;
    private LWTextField m_dNameField = null;
    private LWChoice    m_sColChoice = null;
    private LWTextField m_dTypeField = null;
    private LWTextArea  m_descField = null;
 
    // Help topic
    private static final String _HELP_TOPIC = "vtolap_measure_property_sheet_general_page";
    //------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------
    public MeasureGenPage(Measure vboObj)
    {
        // The page title is message 3010 from the same shared cube bundle that supplies the field
        // labels below.
        super(CubeGenPage.s_msgBundle.getMessage("3010", false));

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
	
	ImageBundle vtoLocaleResourceBundle;
	
	// Loaded through the page's image loader; it supplies only the icon image shown at the west
	// edge.
	vtoLocaleResourceBundle = new ImageBundle(getImageLoader(),"VtOlap");

        setLayout(new BorderLayout());

        setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        // Icon
	ImageCanvas imageCanvas = new ImageCanvas(vtoLocaleResourceBundle.getImage("1004"));
	add(imageCanvas, BorderLayout.WEST);

        EwtContainer pane = new EwtContainer();
        add(pane, BorderLayout.CENTER);

        // addLabel and addField cast the container's layout to GridBagLayout, so this must be set
        // before either is called.
        pane.setLayout(new GridBagLayout());

        // name
        String nameLabel = CubeGenPage.s_msgBundle.getMessage("3043",false);
        LWLabel label = new LWLabel(nameLabel);
	// A width of 1 keeps the label in the first cell; the following addField call uses REMAINDER
	// to finish the row with the field.
	addLabel(pane, label, 1);
        m_nameField = new LWTextField();
	m_nameField.setEditable(false); 
	addField(pane, m_nameField, 0, 0, GridBagConstraints.HORIZONTAL);
	
	label.setLabelFor(m_nameField);
      
        // Default Display Name
        String dDisNameLabel = CubeGenPage.s_msgBundle.getMessage("3021",false);
        label = new LWLabel(dDisNameLabel);
        addLabel(pane, label, 1);
        m_dNameField = new LWTextField();
	m_dNameField.setEditable(false);
	addField(pane, m_dNameField, 0, 0, GridBagConstraints.HORIZONTAL);
       
	label.setLabelFor(m_dNameField);
       	
        MnemonicUtils.processMnemonic(label);
       
        // Source Column
        String sColLabel = CubeGenPage.s_msgBundle.getMessage("3044",false);
        label = new LWLabel(sColLabel);
        addLabel(pane, label, 1);
        m_sColChoice = new LWChoice();
	m_sColChoice.setEnabled(false);
        addField(pane, m_sColChoice, 0, 0, GridBagConstraints.HORIZONTAL);

	label.setLabelFor(m_sColChoice);       
        
	MnemonicUtils.processMnemonic(label);
        
        // Data Type
        String dTypeLabel = CubeGenPage.s_msgBundle.getMessage("3045",false);
        label = new LWLabel(dTypeLabel);
        addLabel(pane, label, 1);
        m_dTypeField = new LWTextField();
	m_dTypeField.setEditable(false);
        addField(pane, m_dTypeField, 0, 0, GridBagConstraints.HORIZONTAL);
        
	label.setLabelFor(m_dTypeField); 
       
	// Description
        String descLabel = CubeGenPage.s_msgBundle.getMessage("3025",false);
        label = new LWLabel(descLabel);
        // REMAINDER gives the description label a row of its own, so the text area lands on the
        // next row across the full width.
        addLabel(pane, label, GridBagConstraints.REMAINDER);
        m_descField = new LWTextArea();
	m_descField.setEditable(false);
        // Weights of 1.0 in both directions plus BOTH fill let the description area grow with the
        // page, while the single-line fields above keep weight 0.
        addField(pane, m_descField, 1.0, 1.0, GridBagConstraints.BOTH);

	label.setLabelFor(m_descField);
       	
	MnemonicUtils.processMnemonic(label);
        
	// An empty component with weight 1.0 both ways takes a share of the spare space below the
	// description area.
	addField(pane, new LWComponent(), 1.0, 1.0, GridBagConstraints.BOTH);
        
    }

    //------------------------------------------------------------------------
    // Add a label to the General page.
    //------------------------------------------------------------------------
    protected void addLabel(EwtContainer container, LWLabel component, int width)
    {
	// Labels are anchored west with a 10-pixel left inset and 5-pixel bottom and right gaps,
	// matching addField so labels and fields line up.
	GridBagConstraints c;
	GridBagLayout g = (GridBagLayout) container.getLayout();
	
	c = new GridBagConstraints();
	c.anchor = GridBagConstraints.WEST;
	c.gridwidth = width;	
	c.gridheight = 1;
	c.insets = new Insets(0,10,5,5);
	g.setConstraints(component, c);
	container.add(component);
    }

    /**
     * Every field ends its grid row, because gridwidth is always REMAINDER; the weights and fill
     * mode passed in decide how it grows.
     */
    protected void addField(EwtContainer container, LWComponent component,
			    double weightx, double weighty, int fillCons)
    {
	GridBagConstraints c;
	GridBagLayout g = (GridBagLayout) container.getLayout();
	
	c = new GridBagConstraints();
	c.anchor = GridBagConstraints.WEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.weightx = weightx;
        c.weighty = weighty;
	c.fill =fillCons;
	c.insets = new Insets(0,10,5,5);
	g.setConstraints(component, c);
	container.add(component);
    }

    //------------------------------------------------------------------------
    // Retrieve attributes of the measure and populate the page.
    //------------------------------------------------------------------------
    protected void initializePage()
    {
	// Initialize the VB object to the basic level.
		
        try {
            // Level 1 is enough for the basic measure info; the aggregation page asks for level 2
            // instead.
            m_vboObj.init(1);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out(e + ": " + e.reason);
			// The failure is only traced and alerted; the code then still tries to read the info,
			// which can raise a second alert below.
			CubeGenPage.showAlert(getFrame(),
								  MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
								  0, 1);

        }

        try
        {
			// Get field values from the VB object
	        CubeMeasureInfo measureInfo = m_vboObj.getMeasureInfo();
                // When no info comes back, every field stays empty and no error is shown.
                if(measureInfo != null)
                {
                    m_nameField.setText(measureInfo.name);        
                    m_dNameField.setText(measureInfo.dName);        
                    // The choice is disabled, so the source column is added as an entry and then
                    // selected purely so it is displayed.
                    m_sColChoice.addItem(measureInfo.sCol);        
                    m_sColChoice.select(measureInfo.sCol);        
                    m_dTypeField.setText(measureInfo.dType);        
                    m_descField.setText(measureInfo.desc);        
                }
        }
        catch (VboInsufficientInitException e)
        {
            // The trace records the init level the measure object says it needed.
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
        // Replaces the measure given to the constructor, so later initializePage calls read from
        // the new object.
        m_vboObj = MeasureHelper.narrow(newVBObj);
    }

   }
