package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * The VtdExtendedHelp class defines an interface to extended help provided
 * by the DataGatherer.
 *   
 */

public class VtdExtendedHelp
{
  /** Help is to be returned as plain text. **/
  public final static int HELP_FORMAT_TEXT = 0;

  /** Help is to be returned as HTML. **/
  public final static int HELP_FORMAT_HTML = 1;

  /** Help is to be returned as a URL. **/
  public final static int HELP_FORMAT_URL = 2;

  /** Help is to be returned in a form suitable for the Oracle Help Viewer. **/
  public final static int HELP_FORMAT_OHJ = 3;
  

  /** Help is for a cartridge. **/
  public final static int OBJECT_CARTRIDGE = 0;

  /** Help is for a class. **/
  public final static int OBJECT_CLASS = 1;

  /** Help is for a resource instance. **/
  public final static int OBJECT_RESOURCE = 2;

  /** Help is for a chart. **/
  public final static int OBJECT_CHART = 3;

  /** Help is for a callback. **/
  public final static int OBJECT_CALLBACK = 4;

  /** Help is for a custom chart. **/
  public final static int OBJECT_CPCHART = 5;

  /** Help is for an instance. **/
  public final static int OBJECT_INSTANCE = 7;


  private int m_format;
  private String m_cartId;
  private int m_objectType;
  /**
   * Created with the object and never replaced, so getKeys and getSegments never return null; they
   * return these live vectors, and changes made through them show up here.
   */
  private Vector m_objectKeys = new Vector();
  private Vector m_helpSegments = new Vector();
  private int m_expSegCount;
  private int m_status;
  private String m_topicId;


  /**
    Constructor.

    @param format  Format of this help.

   **/
  public VtdExtendedHelp(int format)
  {
    // this() runs first, so the success status and zero expected count are set before the format
    // is stored.
    this();
    m_format = format;
  }


  /**
    Constructor.

   **/
  public VtdExtendedHelp()
  {
    // A new help object reports success until setStatus is called.
    m_status = Vtd.VP_STAT_SUCCESS;
    m_expSegCount = 0;
  }


  /**
    Sets the id of the cartridge for which help is required.
 
    @param cartId  Cartridge id.

   **/
  public void setCartridgeId(String cartId)
  {
    m_cartId = cartId;
  }


  /**
    Gets the id of the cartridge for which help is required.
 
    @return  Cartridge id.

   **/
  public String getCartridgeId()
  {
    return m_cartId;
  }


  /**
    Sets the format of this help. Valid values are:
    <P><UL>
    <LI>HELP_FORMAT_TEXT
    <LI>HELP_FORMAT_HTML
    <LI>HELP_FORMAT_URL
    <LI>HELP_FORMAT_OHJ
    </UL>

    @param format  Format of this help.

   **/
  public void setFormat(Integer format)
  {
    // A null Integer throws NullPointerException here.
    m_format = format.intValue();
  }

  /**
    Gets the format of this help.

    @return  Format of this help.

   **/
  public int getFormat()
  {
    return m_format;
  }


  /**
    Sets the type of object for which help is required. Valid values are:
    <P><UL>
    <LI>OBJECT_CARTRIDGE
    <LI>OBJECT_CLASS
    <LI>OBJECT_RESOURCE
    <LI>OBJECT_CHART
    <LI>OBJECT_CALLBACK
    <LI>OBJECT_CPCHART
    <LI>OBJECT_INSTANCE
    </UL>

    @param objectType  Type of object for which help is required.

   **/
  public void setObjectType(int objectType)
  {
    m_objectType = objectType;
  }


  /**
    Gets the type of object for which help is required.
 
    @return  Type of object for which help is required.

   **/
  public int getObjectType()
  {
    return m_objectType;
  }


  /**
    Gets the length of the key array.
 
    @return  Length of key array.

   **/
  public int getKeyCount()
  {
    return m_objectKeys.size();
  }


  /**
    Sets the next element of the key array.

    @param key  Next element of the key array.

  **/
  public void addKey(String key)
  {
   // Keys are appended, so their order is the path from the cartridge down to the object.
   m_objectKeys.addElement(key);
  }


  /**
    Sets the next element of the key array.

    @param key  Next element of the key array.

  **/
  public void addKey(int key)
  {
   // Integer keys are stored as decimal strings, so the key vector only ever holds strings; for
   // example 42 becomes "42".
   m_objectKeys.addElement(Integer.toString(key));
  }


  /**
    Gets the key array of the object for which help is requested. The entries
    in the array designate the path from the cartridge to the object.

    @return  The key array.

   **/
  public Vector getKeys()
  {
    // Returns the live vector, not a copy.
    return m_objectKeys;
  }


  /**
    Gets the number of help segments contained in this extended help.

    @return  Number of help segments.
   
   **/
  public int getSegmentCount()
  {
    return m_helpSegments.size();
  }


  /**
    Sets the next segment of help for this extended help.

    @param segment  Next segment of extended help.

   **/
  public void addSegment(String segment)
  {
    m_helpSegments.addElement(segment);
  }


  /**
    Gets a vector containing the help segments.

    @return  Vector of help segments.
   
   **/
  public Vector getSegments()
  {
    return m_helpSegments;
  }


  /**
    Sets the next segment of help for this extended help.

    @param segment  Next segment of extended help.

   **/
  public void setSegment(String segment)
  {
    // Appends exactly like addSegment; earlier segments are kept.
    m_helpSegments.addElement(segment);
  }


  /**
    Sets the expected number of help segments to be contained in this extended
    help.

    @param count  Expected number of help segments.

   **/
  public void setExpectedSegCount(Integer count)
  {
    // The expected count is only stored; nothing here compares it with getSegmentCount.
    m_expSegCount = count.intValue();
  }

  /**
    Sets the expected number of help segments to be contained in this extended
    help.

    @param count  Expected number of help segments.

   **/
  public void setExpectedSegCount(int count)
  {
    m_expSegCount = count;
  }


  /**
    Gets the expected number of help segments to be contained in this extended 
    help.
  
    @return  Expected number of help segments.

   **/
  public int getExpectedSegCount()
  {
    return m_expSegCount;
  }

  /**
    Sets the status of this extended help.

    @param status  Extended help status.

   **/
  public void setStatus(int status)
  {
     m_status = status;
  }

  /**
    Gets the status of this extended help.
  
    @return  Extended help status.

   **/
  public int getStatus()
  {
    return m_status;
  }


  /**
    Sets the help topic id.

    @param topicId  Help topic id.

   **/
  public void setTopicId(String topicId)
  {
    m_topicId = topicId;
  }


  /**
    Gets the help topic id.
  
    @return  Help topic id.

   **/
  public String getTopicId()
  {
    return m_topicId;
  }


  //-------------------------------------------------------------------------
  // 
  // Create and return a VtdExtendedHelp that can be used when there is no
  // extended help available because the console is in analysis mode.
  //
  // Return:
  //    VtdExtendedHelp
  //
  //-------------------------------------------------------------------------
  public static VtdExtendedHelp getInAnalysisModeHelp()
  {
    VtdExtendedHelp extendedHelp = new VtdExtendedHelp();
    // A single text segment from the message catalog; the status stays at success from the
    // constructor.
    extendedHelp.addSegment(VtdMsgStr.getMessage("0096"));
    extendedHelp.setFormat(new Integer(HELP_FORMAT_TEXT));
    return extendedHelp;
  }


  //-------------------------------------------------------------------------
  // 
  // Create and return a VtdExtendedHelp that can be used when there is no
  // extended help available for an element.
  //
  // Parms:
  //    item          : (S) Name of help item.
  //
  // Return:
  //    VtdExtendedHelp
  //
  //-------------------------------------------------------------------------
  public static VtdExtendedHelp getNoHelpForItem(String item)
  {
    VtdExtendedHelp extendedHelp = new VtdExtendedHelp();
    // The item name is substituted into the catalog message, giving one text segment.
    extendedHelp.addSegment(VtdMsgStr.getMessage("0084", new String[] {item}));
    extendedHelp.setFormat(new Integer(HELP_FORMAT_TEXT));
    return extendedHelp;
  }


}
