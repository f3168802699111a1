package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Base for the wizard's pages. Each page registers with its wizard on construction and receives
 * every property change the wizard fires.
 */
abstract class DimensionWizardPage extends  BaseSMUIWizardPage
                                   implements PropertyChangeListener
{
  
  /**
   * Constructor for the DimensionWizardPage.
   */
  public DimensionWizardPage(DimensionWizard parent)
  {
    // Add listeners
    parent.addPropertyChangeListener(this);
  }

  /**
   * Fires when a wizard property has changed.
   */
  public void propertyChange(PropertyChangeEvent event) 
  {
    String property = event.getPropertyName();
    // Names are compared by identity, which matches because events are fired with these same
    // constant strings. Only the dimension and database events reach the hooks below.
    if (property == DimensionWizard.__PROPERTY_DIMENSION_IMPL) {
      // Both hooks take the new value first and the old value second.
      updateDimension((DimensionImpl)event.getNewValue(), 
                      (DimensionImpl)event.getOldValue());
    }
    else if(property == DimensionWizard.PROPERTY_DATABASE) {
      updateDatabase((SMUIDatabase)event.getNewValue(),
                     (SMUIDatabase)event.getOldValue());
    }
  }
  
  /**
   * Returns the dimension impl. Subclasses should use getDimension()
   * if possible to support custom dimension implementations.
   */
  protected DimensionImpl getDimensionImpl() 
  {
    // Throws ClassCastException if the page's parent is not a DimensionWizard.
    return ((DimensionWizard)getParent()).__getDimensionImpl();
  }
  
  /**
   * Returns the dimension being built by the dimension wizard.
   */
  protected SMUIDimension getDimension() 
  {
    return ((DimensionWizard)getParent()).getDimension();
  }
  
  /**
   * Returns the LookupTable Object
   */
  protected LookupTable getLookupTable() 
  {
    return ((DimensionWizard)getParent()).getLookupTable();
  }
  
  /**
   * Updates the page with the new database. This method is called when 
   * the wizard dispatches a "database" event.
   * 
   * @param database    the new database
   * @param oldDatabase the old database
   */
  protected void updateDatabase(SMUIDatabase database, SMUIDatabase oldDatabase)
  {
  }
  
  /**
   * Updates the page with the new dimension impl. This method is
   * called when the wizard dispatches a "dimension" event.
   * 
   * @param dimension    the new dimension impl
   * @param oldDimension the old dimension impl
   */
  protected void updateDimension(DimensionImpl dimension, DimensionImpl oldDimension)
  {
  }
  
  /**
   * Returns the dimension wizard.
   */
  protected DimensionWizard getDimensionWizard() 
  {
    return (DimensionWizard)getParent();
  }

  /**
   * Indicate if Olap Server is installed
   * @return boolean
   */
  public boolean olapServerInstalled()
  {
      return ((DimensionWizard)getParent()).olapServerInstalled();
  }
  
  public VboDBServer getDBServer()
  {  
    return getDimensionWizard().getDBServer();
  }
  
  public VdbIDLSession getSession()
  {
    return getDimensionWizard().getSession();
  }
  
  public VbosTable getVboTable()
  {
    return getDimensionWizard().getVboTable();
  }
  
}
