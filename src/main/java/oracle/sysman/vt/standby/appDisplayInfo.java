/*
 * Holds an item's internal name together with the keys for its display name and icon, and loads
 * the icon as a class resource on first request.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;

class appDisplayInfo{
    private String strInternalName="";
    private String strDisplayNameKey="";
    private String strDisplayIconKey="";

    private Image m_image=null;
    
    appDisplayInfo(String strInternalNameVal,String strDisplayNameValKey,String strDisplayIconValKey){
        this.strInternalName=strInternalNameVal;
        this.strDisplayNameKey=strDisplayNameValKey;
        this.strDisplayIconKey=strDisplayIconValKey;
    }
    
    String internalName(){
        return this.strInternalName;
    }
    
    /**
     * Returns the stored key itself, not resolved display text.
     */
    String displayName(){
        return this.strDisplayNameKey;
    }    
    
    String displayIcon(){
        return this.strDisplayIconKey;
    }    
    
    Image getImage(){
      // Only a non-null result is cached, so a failed load is retried on every call.
      if(m_image==null){
        m_image=ImageUtils.getImageResource(this.getClass(),this.displayIcon());
      }
      return m_image;
    }
}
