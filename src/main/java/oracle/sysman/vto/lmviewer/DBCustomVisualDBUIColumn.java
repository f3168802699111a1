package oracle.sysman.vto.lmviewer;

import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.db.Column;

//=======================================================================================================================
/**
 * <p>
 * Title: DBCustomVisualDBUIColumn
 * </p>
 * <p>
 * If we are using descriptions, then we need to return the name and the description
 *
 */
//=======================================================================================================================
public class DBCustomVisualDBUIColumn  extends VisualColumn {
	     

    /**
     * Set by setDescription from the column name; the constructor calls it once.
     */
    private String _desc; 
    
    
    
   //******************************************************************************************************************
   /**
    * <p>
    * Constructor 
    * </p>
    *
    * @param column to display
    */
   //******************************************************************************************************************
    public DBCustomVisualDBUIColumn(Column column) {
    	super(column);
		// Runs after super(column), so the base wrapper exists before the description is looked
		// up.
		setDescription(column);
    }
   
   
	
	   //******************************************************************************************************************
	   /**
	    * <p>
	    * Gets the description for the markup table if there is one.
	    * This will set the Description or name
	    * </p>
	    *
	    * @param column
	    */
	   //******************************************************************************************************************
	  void setDescription(Column column) {
		  	
	      // Package code may call this again to refresh the cached description for a different
	      // column.
	      _desc = DBUITableIDL.getDescription(column.getName());
	     
	  }
		  
	     
	  
	   //******************************************************************************************************************
	   /**
	    * <p>
	    * Gets the description for the column
	    * </p>
	    *
	    * @return Comment for the column
	    */
	   //******************************************************************************************************************
	  
	  public String getDescription() {
		  // Returns the value cached by the last setDescription call.
		  return _desc;
	  }
	 
}
