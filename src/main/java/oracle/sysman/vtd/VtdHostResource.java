/*
 * Registers fixed numbers for the NT_OS cartridge in a static block. The block runs once when the
 * class is loaded, before any constructor. The public fields are the indexes passed to addClass
 * and addResource.
 */
package oracle.sysman.vtd;

//--------------------------------------------------------------------------
//
// This class maps class and resource Ids of the NT_OS cartridge.
//
//--------------------------------------------------------------------------
public class VtdHostResource extends VtdResourceIdTable
{

  public static int PROCESSOR = 0;
  public static int IDLE_TIME = 0;
  public static int WAIT_TIME = 1;
  public static int LOGICAL_DISK = 1;
  /**
   * Resource indexes restart for each class. PERCENT_USED and IDLE_TIME are both 0, yet they are
   * registered under different classes, LOGICAL_DISK and PROCESSOR.
   */
  public static int PERCENT_USED = 0;
  
  //--------------------------------------------------------------------------
  // Register the cartridge, its classes and resources.
  //--------------------------------------------------------------------------
  static 
  {
    setCartridgeId("NT_OS");
    
    addClass(PROCESSOR,1);
    addResource(PROCESSOR,IDLE_TIME,1);
    addResource(PROCESSOR,WAIT_TIME,2);

    
    addClass(LOGICAL_DISK,2);
    addResource(LOGICAL_DISK,PERCENT_USED,1);
    
  }
  
  //--------------------------------------------------------------------------
  //
  // Contructor 
  //
  //--------------------------------------------------------------------------

  public VtdHostResource()
  {
    super();
  }

}
