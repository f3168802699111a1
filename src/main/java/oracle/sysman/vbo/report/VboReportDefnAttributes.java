package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  This class defines the attributes for a report definition. 
 */

public class VboReportDefnAttributes extends VboAttributesObject implements Cloneable {
	
    /**
     * Report name.	
     */		
	String reportName = "";
	/**
	 * A read/write attribute which indicates a parameter list passed to 
	 * the descriptor.
	 */
	ReportElement[] elements;
    /**
     * A read/write attribute which indicates a Report owner.
     */    
	String owner;	
    /**
     * A read/write attribute which indicates the report description.
     */
	String description;
    /**
     * A read/write attribute which indicates the report title.
     */    	
	String title;	
    /**
     * A read/write attribute which indicates a Report category.
     */    	
	String category;	
    /**
     * A read/write attribute which indicates a Report subcategory.
     */    	
	String subCategory;		
    /**
     * A read/write attribute which indicates a Report folder.
     */    	
	String folder;		

    /**
     * A read/write attribute which indicates a Report type.
     */
	String reportType;	

    /**
     * A read/write attribute which indicates 
     * the list of info sources for this report.
     */	
	VdnTarget[] infoSources;	

    /**
     * A read/write property which indicates whether the Report is generic. <p>
     */    	
	boolean isGeneric;		

    /**
     * A read/write attribute which indicates
     * whether the info source list is empty.
     */    	
	boolean areInfoSourcesEmpty;		

    /**
     * A read/write property which indicates whether the report is 
     * published in the catalog. <p>
     */    	
	boolean isPublished;	

    /**
     * A read/write property which indicates whether the report is editable. <p>
     */    	
	boolean isEditable;	

    /**
     * A read/write attribute which indicates if the Report is OnDemand. <p>
     */    	
	boolean isOnDemand;		
	
    /**
     * A read/write attribute which indicates
     * if the Report times out. <p>
     */    	
	boolean isTimeOut;		

    /**
     * A read/write attribute which indicates
     * the Report timeout value.
     */    	
	int timeOutValue;			

    /**
     * A read/write attribute which indicates
     * the password for the Report.
     */    
	String password;		

	
	public VboReportDefnAttributes() {
		super();
		setDefault();
	}
	/**
	 * Text fields default to a single space rather than empty text. reportName and infoSources are
	 * not touched here.
	 */
	private void setDefault() {

		elements = null;
		owner = " ";	
		category = " ";	
		subCategory = " ";		
		title = " ";	
		folder = " ";	
		description = " ";
		reportType = " ";
		isGeneric = false;	
        // True by default, matching infoSources having no entries yet.
        areInfoSourcesEmpty = true;        
		isPublished = false;	
		isOnDemand = true;			
		isEditable = true; 	
        isTimeOut = false;            
        timeOutValue = 0;
        password = " ";  
	}
    private void readObject(java.io.ObjectInputStream inputStream)
                    throws java.lang.ClassNotFoundException, java.io.IOException {
        // Deserialization runs neither this constructor nor field initializers, so defaults are
        // set first. defaultReadObject then replaces every field found in the stream.
        setDefault();
        inputStream.defaultReadObject();

    }

    public Object clone() 
    { 
    	try { 
    		VboReportDefnAttributes obj = (VboReportDefnAttributes) super.clone();
    		// The arrays are copied so the clone does not share them
    		if ( elements != null ) obj.elements = elements.clone();
    		if ( infoSources != null) obj.infoSources = infoSources.clone();
    		return obj; 
    	} catch (CloneNotSupportedException ex) 
    	{ 
    		// On failure the error is only traced, and the caller gets null.
    		VxxtTRACE.out("In class VboReportDefnAttributes: CloneNotSupportedException caught."); 
    		return null; 
    	} 
    }   		
}
