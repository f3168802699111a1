package oracle.sysman.vtce;

import java.awt.Image;
import java.text.MessageFormat;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.TextImagePainter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Cell painter showing severity images and texts. Only one instance is created
 * for the default case and one for the acknowledged case, so that the images
 * are loaded only once.
 */
public class VTCEImageCellPainter extends TextImagePainter
{
  /**
   * Both painters are created together, so a null m_painter means neither exists yet.
   */
  private static VTCEImageCellPainter m_painter    = null;
  private static VTCEImageCellPainter m_painterAck = null;

  private VTCEImageCellPainter()
  {
    super();
  }

  /**
   * This is the factory used to create all the VTCEImageCellPainter objects
   * used in the default and alarm cases. It assures that only one instance
   * of each of these objects is created. The parameter is used to determine
   * which of the attributes is to be chosen.
   */
  public static synchronized VTCEImageCellPainter getVTCEImageCellPainter(boolean ack, ImageLoader loaderIn)
  {
    // loaderIn is used only on the first call. Later calls reuse the existing painters and ignore
    // it.
    if (m_painter == null)
    {
      createPainters(loaderIn);
    }

    return(ack == true) ? m_painterAck : m_painter;
  }

  /**
   * Creates the default and the acknowledged painters and fills them
   * with the severity values, images and messages.
   */
  private static void createPainters(ImageLoader loaderIn)
  {
    // Fall back to the default image loader.
    if(loaderIn == null)
    {
        // A null loader falls back to the client runtime's shared image loader.
        loaderIn = getImageLoader();
    }
    ImageBundle    resESTC          = new ImageBundle(loaderIn, "Vtc");
    MessageBundle  msg_estc         = MessageBundle.getMessageBundle("Vtc");


    // Each row is value, image (may be null) and text. Both painters share these rows.
    Object[][] 
      vecDisplayRow = {{String.valueOf(15), resESTC.getImage("1993"), msg_estc.getMessage("3801", false)},
                       {String.valueOf(-1),  null, msg_estc.getMessage("3806", false)},
                       {String.valueOf(1), null, msg_estc.getMessage("5115", false)}
                      };

    // Matched by position with img/imgAlarm and strMessage/strAckFilter. All these arrays must
    // have the same length (4).
    String[]
      strIndex      = {String.valueOf(20), 
                       String.valueOf(25),
                       String.valueOf(18), 
                       String.valueOf(303)};
		
    String[]
      strIndexAlarm = {String.valueOf(400), 
                       String.valueOf(401),
                       String.valueOf(403),
                       String.valueOf(402)};

    Image[]  
      imgAlarm      = { resESTC.getImage("1994"), 
                        resESTC.getImage("1997"), 
                        resESTC.getImage("2003"), 
                        resESTC.getImage("2000")}; 

    Image[]  
      img           = { resESTC.getImage("1996"), 
                        resESTC.getImage("1999"), 
                        resESTC.getImage("2005"), 
                        resESTC.getImage("2002")}; 

    String [] strMessage = new String[] {msg_estc.getMessage("3802", false), 
                                         msg_estc.getMessage("3803", false), 
                                         msg_estc.getMessage("3807", false),
                                         msg_estc.getMessage("3804", false)};

    String strFacet = msg_estc.getMessage("3808", false);

    // Each severity message is substituted as argument {0} into the acknowledged pattern.
    String [] strAckFilter      = new String[] {MessageFormat.format(strFacet, strMessage[0]), 
                                                MessageFormat.format(strFacet, strMessage[1]), 
                                                MessageFormat.format(strFacet, strMessage[2]),
                                                MessageFormat.format(strFacet, strMessage[3])};

    m_painter    = new VTCEImageCellPainter();
    m_painterAck = new VTCEImageCellPainter();

    m_painter.setData(vecDisplayRow);           
    m_painter.setData(strIndex, img, strMessage);

    m_painterAck.setData(vecDisplayRow);           
    // The acknowledged painter maps the normal keys to the alarm images and acknowledged texts. It
    // maps the 400-403 keys to the normal images and messages.
    m_painterAck.setData(strIndex, imgAlarm, strAckFilter);
    m_painterAck.setData(strIndexAlarm, img, strMessage); 
    
    // Values with no mapping get this image and the same text as the -1 row.
    m_painter.setDefaultData(resESTC.getImage("1992"), // Default image
                             msg_estc.getMessage("3806", false));
    
    m_painterAck.setDefaultData(resESTC.getImage("1992"), // Default image
                                msg_estc.getMessage("3806",  false));
  }


   private static ImageLoader getImageLoader()
   {
      return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
   }

   /**
    * The method <code>getText</code> gets the display text for a cell.
    * If the value of the cell passed in to this method is either the String
    * "EMDataSource.outputTruncationString" or "...", then this value is returned.
    * The method falls back to the base class implementation if any other parameter
    * value is passed.
    * @param sInput   - Value of the table cell for which display text is requested
    */
   public String getText(Object sInput)
   {
      String impString;
      if (sInput instanceof String)
      {
         impString = (String)sInput;
         // Truncation markers are shown as they are instead of being looked up as a value.
         if (impString.equals(EMDataSource.outputTruncationString) || impString.equals("..."))
            return impString;
      }
      return(super.getText(sInput));
   }

  /**
  * Returns the image for the given cell value.
  * 
  * @param aCellTest   - Value of the table cell for which image is requested
  */
   public final Image getImage(int aCellTest) {
      // Keys are stored as strings, so the int is converted before the lookup; for example 20
      // becomes "20".
      return getImage(String.valueOf(aCellTest));
   }
}
