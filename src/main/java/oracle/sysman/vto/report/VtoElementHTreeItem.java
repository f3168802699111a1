package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementDisplay;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents the visible particulars of the HTree item.
 */
public class VtoElementHTreeItem  extends HTreeExtendedItem
{
    private BaseElementDescriptor m_definitionObj;  // the meta-data represented by this node
    private BaseElementDisplay m_elementDisplay;
    
    private ClientData m_clientData;
    
    // These "Strings" are the fully-qualified class names
    private String m_elementDisplayString;
    private String m_elementClassNameString;

    /**
     * The label shows the display name alone for sequence 0, or "display name (n)" otherwise.
     */
    private String m_name;		// the unique, user-friendly name - "display name()sequence"
    
    private Image m_icon;
    
    private int m_sequence;	//The node sequence for the given node name, ie, there can be multiple "InputFiles" nodes.
    /**
     * The flag value decides which state icon setFlag shows.
     */
    private boolean m_bFlag;    // state flag - selected or not
    
    private ImageBundle m_imgBundle;
    private Image m_imageSuccess;
    private Image m_imageFailure;

    /**
     * VtoElementHTreeItem
     * 
     * @param loader
     * @param definitionObj
     * @param sequence
     */
    public VtoElementHTreeItem(ImageLoader loader, BaseElementDescriptor definitionObj, int sequence)
    {
        // The placeholder label is replaced at once by setName.
        super(" ", null);
        m_definitionObj = definitionObj;
        setName(createFullElementName(definitionObj, sequence));
        
        // Null icon
        m_icon = null;
        
        // Both class-name strings must be set before initElementDisplay runs, because it loads
        // them reflectively.
        m_elementDisplayString = m_definitionObj.getDisplayClass();
        m_elementClassNameString = "oracle.sysman.vbo.report.ReportElement";

        m_sequence = sequence;
        
        // Initialize the element parameter wrapper object.
        initElementDisplay();
        
        // The loader is checked only after initElementDisplay has run. setFlag depends on the two
        // images loaded here, so they must exist before any setFlag call.
        VtxAssert.notNull(loader, "Image loader is null");
        m_imgBundle = new ImageBundle(loader, "Vtc");
        m_imageSuccess = m_imgBundle.getImage("8020");
        m_imageFailure = m_imgBundle.getImage("8021");
    }

    //  various get methods
    public String getName()
    {
        return m_name;
    }
    
    /**
     * This is the key into the tree's sequence table and never carries the "(n)" suffix.
     */
    public String getBaseElementName()
    {//must be method in BaseElementDescriptor rathe than AAReportElementDefinitionObject
        return m_definitionObj.getDisplayName();
    }
    
    
    public Image getIcon()
    {
        return m_icon;
    }
    public String getHelpId()
    {
        return m_definitionObj.getHelpId();
    }
    public  BaseElementDisplay getElementDisplay()
    {
        return m_elementDisplay;
    }
    public  BaseElementDescriptor getElementDescriptor()
    {
        return m_definitionObj;
    }
    
    public boolean getFlag()
    {
        return this.m_bFlag;
    }
    
    public int getSequence()
    {
        return this.m_sequence;
    }

    //toggle state 
    // Need to update the icon image accordingly.
    public void setFlag(boolean b)
    {
        this.m_bFlag = b;
        if(b)
        {
            // true shows the success image and false shows the failure image.
            this.setStateIcon(m_imageSuccess);
        }
        else
        {
            this.setStateIcon(m_imageFailure);
        }
    }
    
    //set the index just in case is changed
    public void setSequence(int index)
    {
        // Only the label and the field change here. The tree's sequence table is not updated, so
        // the caller must keep the two in step.
        this.m_sequence = index;
        this.setName(createFullElementName(m_definitionObj, index));
    }

    
    /**
     * After this, getBaseElementName and getHelpId fail on the nulled descriptor. The tree calls
     * this just before removing the item.
     */
    public void doCleanUp()
    {
        m_definitionObj = null;
        m_elementDisplay = null;
        m_elementDisplayString = null;
        m_elementClassNameString = null;
        
        m_name = null;
        m_icon = null;
        
        m_imgBundle = null;
        m_imageSuccess = null;
        m_imageFailure = null;
        
        m_clientData = null;
    }
    
    private String createFullElementName(BaseElementDescriptor definitionObj, int sequence)
    {
        String elementNameAtr=null;
        
        // For example, a display name "Query" with sequence 0 gives "Query"; with sequence 2 it
        // gives "Query (2)".
        if (sequence ==0)
        {
            elementNameAtr = definitionObj.getDisplayName();
        }
        else 
        {
            elementNameAtr = definitionObj.getDisplayName() + " ("+ sequence +")";
        }
        
        return elementNameAtr;
    } //createFullElementName()
    
    /**
     * setName - a private "helper" method
     */
    private void setName(String name)
    {
        m_name = name;
        setLabel(name);
    }
    
    /**
     * setClientData
     */
    void setClientData(ClientData clientData)
    {
        m_clientData = clientData;
    }
    
    /**
     * initElementDisplay - initializes the meta-data wrapper.
     */
    private void initElementDisplay()
    {
        BaseElementDisplay tempElementObj = null;
        
        try
        {
            // The display class needs an accessible no-argument constructor. Load failures are
            // only traced, and the assertion below then receives null.
            tempElementObj = (BaseElementDisplay)Class.forName(m_elementDisplayString).newInstance();
        }
        catch (ClassNotFoundException e)
        {
            VxxtTRACE.out(e);
        }
        catch (InstantiationException e)
        {
            VxxtTRACE.out(e);
        }
        catch (IllegalAccessException e)
        {
            VxxtTRACE.out(e);
        }
        catch (IllegalAccessError e)
        {
            VxxtTRACE.out(e);
        }
        
        // If we successfully created a BaseElementDisplay, then save it and do the poor man's isa.
        m_elementDisplay = tempElementObj;
        VtxAssert.notNull(m_elementDisplay);
        
        // Initialize the element type string.
        String elementClassName = null;
        
        VxxtTRACE.out("VtoElementHTreeItem : Setting the elementClassNameString for as : " + m_elementClassNameString);
        // This is always the constant set in the constructor, so the null check below is never
        // false.
        elementClassName = m_elementClassNameString;
        
        // Load the report element class before initializing the element display.
        Class element_type=null;
        ReportElement tempElementObjb=null;
        
        if (elementClassName != null)
        {
            try
            {
                VxxtTRACE.out("Ready to do the Class.forName()");
                element_type = Class.forName(elementClassName);
                VxxtTRACE.out("Ready to do the (ReportElement)element_className.newInstance()");
                // If ReportElement cannot be created, the method returns early and
                // m_elementDisplay.init() is never called.
                tempElementObjb = (ReportElement)element_type.newInstance();
                VxxtTRACE.out("Finished (ReportElement)element_className.newInstance()");
            }
            catch (ClassNotFoundException e)
            {
                VxxtTRACE.out(e);
                return;
            }
            catch (InstantiationException e)
            {
                VxxtTRACE.out(e);
                return;
            }
            catch (IllegalAccessException e)
            {
                VxxtTRACE.out(e);
                return;
            }
            catch (IllegalAccessError e)
            {
                VxxtTRACE.out(e);
                return;
            }
            VtxAssert.notNull(tempElementObjb);
            // The ReportElement instance serves only as a load check and is not kept.
            m_elementDisplay.init();
        }
    }
}// VtoElementHTreeItem
