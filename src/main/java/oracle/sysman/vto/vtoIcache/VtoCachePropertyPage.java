package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vbo.vboIcache.VboCacheHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxIcache.VxxUtil;


/**
 * Base class for other Cache property pages; this class provides
 * the functionality shared by the Cache property pages.
 */
public abstract class VtoCachePropertyPage extends VtoDBPropertyPage 
{
  /**
   * Member variables 
   */
  private       VboCache  m_middleTierObject;
  /**
   * The base class only assigns this field; subclasses read it directly.
   */
  protected      VtoSurrogate      m_object;
  
  /*/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/
   *  
   *  Constructors 
   *  
   */
  
  /**
   * Constructor.
   *
   * @param cacheObject VboCache object instance.
   * @param surrogate   Runtime device for object accessed by user interface.
   * @param pageID      Message ID of the title of this property page.
   */
  public VtoCachePropertyPage (VboCache cacheObject,
                                 VtoSurrogate  surrogate,
                                 String                   pageID)
  {

    // pageID is a message ID, and the title is looked up from it.
    super (VtoMessage.getMessage (pageID));

    m_middleTierObject = cacheObject;          
    m_object           = surrogate;   
       
  }
  
  /*\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/
   *  
   *  Public Methods
   *  
   */
  
  /** 
   * Gets the surrogate device for this object.
   *
   * @return Surrogate device.
   */
  public VtoSurrogate getSurrogate ()
  {
    return m_object;
  }  
  
  /////////////////////////////////////////////////////////////////////////
  //
  // Property page implementation
  //
  /////////////////////////////////////////////////////////////////////////

  /**
   * Sets object on which the property page must operate.
   *
   * @param middleTierObject Object to operate on.
   */
  public void setObject (VboObject middleTierObject)
  {
    try
    {
      // If narrowing fails, the exception is shown and the previous cache object is kept.
      m_middleTierObject = VboCacheHelper.narrow (middleTierObject);
    }
    catch (Throwable t) 
    {
      VxxUtil.displayExceptionBox (t);
    }
  }

   
  /**
   * Gets object that this property page operates on.
   *
   * @return Object on which property page operates.
   */
  protected VboObject getObject ()
  {
    return m_middleTierObject;
  }  
  
  /**
   * Sets object on which the property page must operate.
   *
   * @param object Object to operate on.
   */
  public void setObject (VtoObject object)
  {
    try 
    {
      // The base object is set before the cast, so a non-VtoCache object is stored by the base
      // class while m_object keeps its old surrogate.
      super.setObject (object);
      m_object = ((VtoCache) object).getSurrogate ();
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox (t);    
    }
  }

  /**
   * Public entry point for the base class's modified flag.
   */
  public void setPropertyPageModifiedFlag (boolean modified)
  {
    this.setModified (modified);
  }

  public boolean isPageLoaded ()
  {
    // The page counts as loaded once the base class no longer needs initialization.
    return (! this.isInitNeeded ());
  }  
}
