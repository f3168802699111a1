package oracle.sysman.vto.lmviewer;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.db.Column;

//================================================================================================================
/**
* <p>
* Factory class to create VisualDBUIColumn objects.
* We need a custom visual column factory so that we can create and return DBUIVisualColumn versus base visual column
* This is for showing descriptions if any.
* </p>
 
 */
//================================================================================================================
public class DBCustomVisualDBUIColumnFactory extends ColumnWrapperFactory {
	

    /**
     * Factory singleton that should be used
     * to get a ColumnWrapperFactory
     */
    private static ColumnWrapperFactory _sFactory;
    
 
    
    //******************************************************************************************************************
    /**
     * <p>
     * Get the column wrapper factory 
     * </p>
     *
     * @return ColumnWrapperFactory
     */
    //******************************************************************************************************************
  public static ColumnWrapperFactory getDBUIColumnWrapperFactory() {
     
 	  // Created on the first call. Every later call returns that same instance, and the private
 	  // constructor prevents others.
 	  if (_sFactory == null)
 	      _sFactory = new DBCustomVisualDBUIColumnFactory();

 	  return _sFactory;
  }

  
  
   //******************************************************************************************************************
   /**
    * <p>
    * Constructs a VisualColumn object from a Column
    * </p>
    *
    * @param column
    * @return ColumnWrapper
    */
   //******************************************************************************************************************
    public ColumnWrapper createColumnWrapper(Column column)
    {
        // Each call builds a new wrapper, and every wrapper from this factory is a
        // DBCustomVisualDBUIColumn, so callers can cast to it to read getDescription.
        return new DBCustomVisualDBUIColumn(column);
    }


    
   //******************************************************************************************************************
   /**
    * <p>
    * a private constructor. do not allow external classes to create new factories
    * </p>
   * 
   */
   //******************************************************************************************************************
    private DBCustomVisualDBUIColumnFactory() {}


}
