package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;

/**
 * Class representing the display information of an application.
 */

class appDisplayInfo {

  /*
   * Internal name of application.
   */
   private String strInternalName=null;

  /*
   * Display name of application.
   */ 
   private String strDisplayNameKey=null;

  /*
   * Display icon (path+filename) of application.
   */ 
   private String strDisplayIconKey=null;
   /**
    * Cache for the icon; it is filled on the first call to getImage.
    */
   private Image m_image=null;

 /**
   * Constructor
   * @param strName name of application
   * @param strDisplayStringKey the display key of application
   * @param iconKey name of icon
   */
   appDisplayInfo(String strName, String strDisplayStringKey, 
	              String iconKey) {
    	strInternalName = strName;
    	strDisplayNameKey = strDisplayStringKey;
    	strDisplayIconKey = iconKey;
   }

  /**
   * Returns name of application.
   * @return string of application's name
   */
   String internalName() {
    	return strInternalName;
   }

  /**
   * Returns display key of application.
   * @return string of display key of application
   */
   String displayName() {
    	return strDisplayNameKey;
   }

  /**
   * Returns name of application's icon.
   * @return string of application icon
   */
   String displayIcon() {
    	return strDisplayIconKey;
   }

   /**
    * Loads the icon as a class resource, using the icon key as the resource path. A null result is
    * not cached, so the load is tried again on the next call.
    */
   Image getImage()
   {
	   if ( m_image == null )
	   {
		   Class thisclass = this.getClass();
		   m_image = ImageUtils.getImageResource( thisclass, displayIcon() );
	   }

	   return m_image;
   }
}
